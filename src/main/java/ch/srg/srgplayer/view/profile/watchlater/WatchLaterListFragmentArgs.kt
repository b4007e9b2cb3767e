/*
 * Carries the single flag openFromShortcuts for the watch-later list screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "openFromShortcuts". Both readers use the same
 * key as the writers, so a round trip keeps the value, and an absent key yields false, the same as
 * the constructor default.
 */
package ch.srg.srgplayer.view.profile.watchlater

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WatchLaterListFragmentArgs(
  val openFromShortcuts: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("openFromShortcuts", this.openFromShortcuts)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("openFromShortcuts", this.openFromShortcuts)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WatchLaterListFragmentArgs {
      // Sets the class loader on the bundle before it is read, so any values unparcelled from it
      // resolve through this class's loader.
      bundle.setClassLoader(WatchLaterListFragmentArgs::class.java.getClassLoader())
      val __openFromShortcuts : Boolean
      if (bundle.containsKey("openFromShortcuts")) {
        __openFromShortcuts = bundle.getBoolean("openFromShortcuts")
      } else {
        __openFromShortcuts = false
      }
      return WatchLaterListFragmentArgs(__openFromShortcuts)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WatchLaterListFragmentArgs {
      val __openFromShortcuts : Boolean?
      if (savedStateHandle.contains("openFromShortcuts")) {
        __openFromShortcuts = savedStateHandle["openFromShortcuts"]
        // Only an absent key falls back to false; a key that is present but holds null is rejected
        // with IllegalArgumentException.
        if (__openFromShortcuts == null) {
          throw IllegalArgumentException("Argument \"openFromShortcuts\" of type boolean does not support null values")
        }
      } else {
        __openFromShortcuts = false
      }
      return WatchLaterListFragmentArgs(__openFromShortcuts)
    }
  }
}
