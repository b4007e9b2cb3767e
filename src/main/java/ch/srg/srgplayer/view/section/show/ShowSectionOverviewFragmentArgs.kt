/*
 * Carries the optional radio channel id that this navigation destination receives, and converts it
 * to and from a Bundle and a SavedStateHandle under the same "radioChannelId" key. Both read paths
 * turn a missing key into null, so an empty source gives args with no channel. Both write paths
 * always store the key, even when its value is null.
 */
package ch.srg.srgplayer.view.section.show

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ShowSectionOverviewFragmentArgs(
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
		fun fromBundle(bundle: Bundle): ShowSectionOverviewFragmentArgs {
			bundle.classLoader = ShowSectionOverviewFragmentArgs::class.java.classLoader
			val __radioChannelId : String?
			if (bundle.containsKey("radioChannelId")) {
				// A key stored with a null value reads as null here, the same as an absent key.
				__radioChannelId = bundle.getString("radioChannelId")
			} else {
				__radioChannelId = null
			}
			return ShowSectionOverviewFragmentArgs(__radioChannelId)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShowSectionOverviewFragmentArgs {
			val __radioChannelId : String?
			if (savedStateHandle.contains("radioChannelId")) {
				__radioChannelId = savedStateHandle["radioChannelId"]
			} else {
				__radioChannelId = null
			}
			return ShowSectionOverviewFragmentArgs(__radioChannelId)
		}
	}
}
