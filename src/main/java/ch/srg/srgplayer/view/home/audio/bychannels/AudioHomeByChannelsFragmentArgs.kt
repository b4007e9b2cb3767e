/*
 * Carries the optional radio channel id for the audio home by channels screen, writing it to and
 * reading it from a Bundle or a SavedStateHandle under the key "radioChannelId". Both readers fall
 * back to null when the key is absent, so a round trip through either container gives back an
 * equal instance.
 */
package ch.srg.srgplayer.view.home.audio.bychannels

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AudioHomeByChannelsFragmentArgs(
        val radioChannelId: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("radioChannelId", this.radioChannelId)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("radioChannelId", this.radioChannelId)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AudioHomeByChannelsFragmentArgs {
            // The class loader is set on the bundle before anything is read from it.
            bundle.classLoader = AudioHomeByChannelsFragmentArgs::class.java.classLoader
            val __radioChannelId : String?
            if (bundle.containsKey("radioChannelId")) {
                __radioChannelId = bundle.getString("radioChannelId")
            } else {
                __radioChannelId = null
            }
            return AudioHomeByChannelsFragmentArgs(__radioChannelId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AudioHomeByChannelsFragmentArgs {
            val __radioChannelId : String?
            if (savedStateHandle.contains("radioChannelId")) {
                __radioChannelId = savedStateHandle["radioChannelId"]
            } else {
                __radioChannelId = null
            }
            return AudioHomeByChannelsFragmentArgs(__radioChannelId)
        }
    }
}
