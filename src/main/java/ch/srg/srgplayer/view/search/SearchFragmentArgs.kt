/*
 * Holds the search screen's three navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "query", "media_type" and "openFromShortcuts". In both readers a
 * missing key falls back to the default: null, null or false.
 */
package ch.srg.srgplayer.view.search

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SearchFragmentArgs(
  val query: String? = null,
  val mediaType: String? = null,
  val openFromShortcuts: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("query", this.query)
    result.putString("media_type", this.mediaType)
    result.putBoolean("openFromShortcuts", this.openFromShortcuts)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("query", this.query)
    result.set("media_type", this.mediaType)
    result.set("openFromShortcuts", this.openFromShortcuts)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchFragmentArgs {
      // The class loader is set on the bundle before its values are read.
      bundle.setClassLoader(SearchFragmentArgs::class.java.classLoader)
      val __query : String?
      if (bundle.containsKey("query")) {
        __query = bundle.getString("query")
      } else {
        __query = null
      }
      val __mediaType : String?
      if (bundle.containsKey("media_type")) {
        __mediaType = bundle.getString("media_type")
      } else {
        __mediaType = null
      }
      val __openFromShortcuts : Boolean
      // A missing key gives false; getBoolean also returns false for a key stored with a
      // non-boolean value.
      if (bundle.containsKey("openFromShortcuts")) {
        __openFromShortcuts = bundle.getBoolean("openFromShortcuts")
      } else {
        __openFromShortcuts = false
      }
      return SearchFragmentArgs(__query, __mediaType, __openFromShortcuts)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchFragmentArgs {
      val __query : String?
      if (savedStateHandle.contains("query")) {
        __query = savedStateHandle["query"]
      } else {
        __query = null
      }
      val __mediaType : String?
      if (savedStateHandle.contains("media_type")) {
        __mediaType = savedStateHandle["media_type"]
      } else {
        __mediaType = null
      }
      val __openFromShortcuts : Boolean?
      if (savedStateHandle.contains("openFromShortcuts")) {
        __openFromShortcuts = savedStateHandle["openFromShortcuts"]
        // Unlike the Bundle path, a key present with a null value is rejected here rather than
        // read as false.
        if (__openFromShortcuts == null) {
          throw IllegalArgumentException("Argument \"openFromShortcuts\" of type boolean does not support null values")
        }
      } else {
        __openFromShortcuts = false
      }
      return SearchFragmentArgs(__query, __mediaType, __openFromShortcuts)
    }
  }
}
