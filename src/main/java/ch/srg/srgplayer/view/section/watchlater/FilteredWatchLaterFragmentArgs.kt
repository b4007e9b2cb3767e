/*
 * Holds the navigation arguments for the filtered watch-later screen: a media type, which defaults
 * to VIDEO, and an optional radio channel id. It converts them to and from a Bundle or a
 * SavedStateHandle under the keys "mediaType" and "radioChannelId". Both directions check at
 * runtime whether MediaType is Parcelable or Serializable to choose how the type is stored.
 */
package ch.srg.srgplayer.view.section.watchlater

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import ch.srg.dataProvider.integrationlayer.data.remote.MediaType

import java.io.Serializable

data class FilteredWatchLaterFragmentArgs(val mediaType: MediaType = MediaType.VIDEO, val radioChannelId: String? = null) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both is stored as Parcelable; if it
        // implements neither, no mediaType key is written and reading falls back to VIDEO.
        if (Parcelable::class.java.isAssignableFrom(MediaType::class.java)) {
            result.putParcelable("mediaType", this.mediaType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MediaType::class.java)) {
            result.putSerializable("mediaType", this.mediaType as Serializable)
        }

        // The key is written even when the id is null, so fromBundle finds the key and getString
        // returns null.
        result.putString("radioChannelId", this.radioChannelId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(MediaType::class.java)) {
            result.set("mediaType", this.mediaType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MediaType::class.java)) {
            result.set("mediaType", this.mediaType as Serializable)
        }

        result.set("radioChannelId", this.radioChannelId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FilteredWatchLaterFragmentArgs {
            // The bundle uses this class's class loader so the stored media type can be
            // unmarshalled.
            bundle.classLoader = FilteredWatchLaterFragmentArgs::class.java.classLoader
            var mediaType: MediaType
            // A missing key gives the default VIDEO, but a key holding null is rejected below
            // instead of defaulted.
            if (bundle.containsKey("mediaType")) {
                if (!Parcelable::class.java.isAssignableFrom(MediaType::class.java) && !Serializable::class.java.isAssignableFrom(MediaType::class.java)) {
                    throw UnsupportedOperationException("${MediaType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                mediaType = bundle.get("mediaType") as MediaType? ?: throw IllegalArgumentException("Argument \"mediaType\" is marked as non-null but was passed a null value.")
            } else {
                mediaType = MediaType.VIDEO
            }

            return FilteredWatchLaterFragmentArgs(mediaType, if (bundle.containsKey("radioChannelId")) bundle.getString("radioChannelId") else null)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FilteredWatchLaterFragmentArgs {
            val mediaType: MediaType
            // Same rules as fromBundle: a missing key gives VIDEO and a stored null throws
            // IllegalArgumentException.
            if (savedStateHandle.contains("mediaType")) {
                if (!Parcelable::class.java.isAssignableFrom(MediaType::class.java) && !Serializable::class.java.isAssignableFrom(MediaType::class.java)) {
                    throw UnsupportedOperationException("${MediaType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                mediaType = savedStateHandle.get<MediaType>("mediaType") ?: throw IllegalArgumentException("Argument \"mediaType\" is marked as non-null but was passed a null value")
            } else {
                mediaType = MediaType.VIDEO
            }

            // A missing key yields null, and the cast throws ClassCastException if a non-String
            // value is stored there.
            return FilteredWatchLaterFragmentArgs(mediaType, if (savedStateHandle.contains("radioChannelId")) savedStateHandle["radioChannelId"] as String? else null)
        }
    }
}
