/*
 * Carries the optional radioChannelId navigation argument and converts it to and from a Bundle or
 * a SavedStateHandle under the key "radioChannelId"; a missing key reads back as null, the same as
 * the default.
 */
package ch.srg.srgplayer.view.section.show.teaser

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ShowTeaserSectionOverviewFragmentArgs(
  val radioChannelId: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The key is written even when the id is null, so fromBundle finds it and still yields null.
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
    fun fromBundle(bundle: Bundle): ShowTeaserSectionOverviewFragmentArgs {
      // Sets this class's loader on the bundle before anything is read, so stored values are
      // unmarshalled with it.
      bundle.setClassLoader(ShowTeaserSectionOverviewFragmentArgs::class.java.classLoader)
      val __radioChannelId : String?
      if (bundle.containsKey("radioChannelId")) {
        __radioChannelId = bundle.getString("radioChannelId")
      } else {
        __radioChannelId = null
      }
      return ShowTeaserSectionOverviewFragmentArgs(__radioChannelId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ShowTeaserSectionOverviewFragmentArgs {
      val __radioChannelId : String?
      if (savedStateHandle.contains("radioChannelId")) {
        __radioChannelId = savedStateHandle["radioChannelId"]
      } else {
        __radioChannelId = null
      }
      return ShowTeaserSectionOverviewFragmentArgs(__radioChannelId)
    }
  }
}
