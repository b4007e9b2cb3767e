/*
 * Holds the optional radio channel id for the media section overview and converts it to and from a
 * Bundle or a SavedStateHandle under the key "radioChannelId".
 */
package ch.srg.srgplayer.view.section.media

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MediaSectionOverviewFragmentArgs(
  val radioChannelId: String? = null,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("radioChannelId", this.radioChannelId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("radioChannelId", this.radioChannelId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MediaSectionOverviewFragmentArgs {
      // The bundle is read with this class's class loader.
      bundle.classLoader = MediaSectionOverviewFragmentArgs::class.java.classLoader
      val __radioChannelId : String?
      if (bundle.containsKey("radioChannelId")) {
        __radioChannelId = bundle.getString("radioChannelId")
      } else {
        __radioChannelId = null
      }
      return MediaSectionOverviewFragmentArgs(__radioChannelId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MediaSectionOverviewFragmentArgs {
      val __radioChannelId : String?
      if (savedStateHandle.contains("radioChannelId")) {
        // The typed get treats the stored value as String?, so what was saved under this key by
        // toSavedStateHandle reads back unchanged.
        __radioChannelId = savedStateHandle["radioChannelId"]
      } else {
        __radioChannelId = null
      }
      return MediaSectionOverviewFragmentArgs(__radioChannelId)
    }
  }
}
