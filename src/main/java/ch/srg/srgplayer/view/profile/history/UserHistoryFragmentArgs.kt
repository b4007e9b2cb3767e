/*
 * Holds the history screen's single boolean argument and converts it to and from a Bundle or a
 * SavedStateHandle under the same key. Both readers fall back to false when the key is absent.
 */
package ch.srg.srgplayer.view.profile.history

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class UserHistoryFragmentArgs(
    val openFromShortcuts: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("openFromShortcuts", this.openFromShortcuts)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("openFromShortcuts", this.openFromShortcuts)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserHistoryFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(UserHistoryFragmentArgs::class.java.classLoader)
            val __openFromShortcuts : Boolean
            // A missing key gives the declared default, false.
            if (bundle.containsKey("openFromShortcuts")) {
                __openFromShortcuts = bundle.getBoolean("openFromShortcuts")
            } else {
                __openFromShortcuts = false
            }
            return UserHistoryFragmentArgs(__openFromShortcuts)
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                UserHistoryFragmentArgs {
            val __openFromShortcuts : Boolean?
            if (savedStateHandle.contains("openFromShortcuts")) {
                __openFromShortcuts = savedStateHandle["openFromShortcuts"]
                // The key may be present but hold null; that case is rejected with an exception
                // rather than defaulted.
                if (__openFromShortcuts == null) {
                    throw IllegalArgumentException("Argument \"openFromShortcuts\" of type boolean does not support null values")
                }
            } else {
                __openFromShortcuts = false
            }
            return UserHistoryFragmentArgs(__openFromShortcuts)
        }
    }
}
