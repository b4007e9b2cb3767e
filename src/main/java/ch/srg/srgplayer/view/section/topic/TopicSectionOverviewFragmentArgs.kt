/*
 * Holds the optional radioChannelId argument of the topic section overview and round-trips it
 * through a Bundle or a SavedStateHandle; both readers return null when the key is absent,
 * matching the default.
 */
package ch.srg.srgplayer.view.section.topic

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TopicSectionOverviewFragmentArgs(
  val radioChannelId: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("radioChannelId", this.radioChannelId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Stored even when null, so contains() is true on read-back and the value comes back as null.
    result.set("radioChannelId", this.radioChannelId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TopicSectionOverviewFragmentArgs {
      // The class loader is attached before the first read from the bundle.
      bundle.setClassLoader(TopicSectionOverviewFragmentArgs::class.java.classLoader)
      val __radioChannelId : String?
      if (bundle.containsKey("radioChannelId")) {
        __radioChannelId = bundle.getString("radioChannelId")
      } else {
        __radioChannelId = null
      }
      return TopicSectionOverviewFragmentArgs(__radioChannelId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TopicSectionOverviewFragmentArgs {
      val __radioChannelId : String?
      if (savedStateHandle.contains("radioChannelId")) {
        __radioChannelId = savedStateHandle["radioChannelId"]
      } else {
        __radioChannelId = null
      }
      return TopicSectionOverviewFragmentArgs(__radioChannelId)
    }
  }
}
