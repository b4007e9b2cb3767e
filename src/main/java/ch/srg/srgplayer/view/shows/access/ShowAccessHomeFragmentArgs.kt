/*
 * Holds the three navigation arguments of the show access home screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "mediaType", "contentType" and
 * "radioChannelId". The two write methods choose Parcelable or Serializable storage for each type
 * by a runtime class check. The companion's read methods undo this, so a value written by toBundle
 * reads back through fromBundle, and one written by toSavedStateHandle reads back through
 * fromSavedStateHandle. A missing key falls back to the constructor's default, while a present key
 * holding null for a non-null argument is rejected.
 */
package ch.srg.srgplayer.view.shows.access

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import java.io.Serializable

/**
 * The defaults VIDEO, AZ and null are repeated in fromBundle and fromSavedStateHandle, so changing
 * one here means changing it there as well.
 */
data class ShowAccessHomeFragmentArgs(
  val mediaType: MediaType = MediaType.VIDEO,
  val contentType: ShowAccessContent = ShowAccessContent.AZ,
  val radioChannelId: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check runs on the class, not the value. A Java enum is always Serializable, so an enum
    // type takes the second branch unless it also implements Parcelable. If neither branch
    // matches, no "mediaType" entry is written and fromBundle later yields VIDEO.
    if (Parcelable::class.java.isAssignableFrom(MediaType::class.java)) {
      result.putParcelable("mediaType", this.mediaType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MediaType::class.java)) {
      result.putSerializable("mediaType", this.mediaType as Serializable)
    }
    if (Parcelable::class.java.isAssignableFrom(ShowAccessContent::class.java)) {
      result.putParcelable("contentType", this.contentType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ShowAccessContent::class.java)) {
      result.putSerializable("contentType", this.contentType as Serializable)
    }
    // This is written even when null, so the key is always present, and fromBundle then reads
    // null, the same result as an absent key.
    result.putString("radioChannelId", this.radioChannelId)
    return result
  }

  /**
   * Mirrors toBundle key for key, using the same type checks, for state kept in a
   * SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(MediaType::class.java)) {
      result.set("mediaType", this.mediaType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MediaType::class.java)) {
      result.set("mediaType", this.mediaType as Serializable)
    }
    if (Parcelable::class.java.isAssignableFrom(ShowAccessContent::class.java)) {
      result.set("contentType", this.contentType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ShowAccessContent::class.java)) {
      result.set("contentType", this.contentType as Serializable)
    }
    result.set("radioChannelId", this.radioChannelId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ShowAccessHomeFragmentArgs {
      // The class loader is set before any read so that Parcelable values of app classes can be
      // unmarshalled from the Bundle.
      bundle.classLoader = ShowAccessHomeFragmentArgs::class.java.classLoader
      val mediaType : MediaType?
      if (bundle.containsKey("mediaType")) {
        // Fails with UnsupportedOperationException when the type could never have been stored by
        // toBundle.
        if (!(Parcelable::class.java.isAssignableFrom(MediaType::class.java) || Serializable::class.java.isAssignableFrom(MediaType::class.java))) {
          throw UnsupportedOperationException(MediaType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        mediaType = bundle.get("mediaType") as MediaType?
        if (mediaType == null) {
          throw IllegalArgumentException("Argument \"mediaType\" is marked as non-null but was passed a null value.")
        }
      } else {
        mediaType = MediaType.VIDEO
      }
      val contentType : ShowAccessContent?
      if (bundle.containsKey("contentType")) {
        if (!(Parcelable::class.java.isAssignableFrom(ShowAccessContent::class.java) || Serializable::class.java.isAssignableFrom(ShowAccessContent::class.java))) {
          throw UnsupportedOperationException(ShowAccessContent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        contentType = bundle.get("contentType") as ShowAccessContent?
        if (contentType == null) {
          throw IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.")
        }
      } else {
        contentType = ShowAccessContent.AZ
      }
      val radioChannelId: String?
      if (bundle.containsKey("radioChannelId")) {
        // getString returns null for a null entry, so a present null and a missing key both give
        // null.
        radioChannelId = bundle.getString("radioChannelId")
      } else {
        radioChannelId = null
      }
      // For example, a Bundle holding only radioChannelId = "x" gives
      // ShowAccessHomeFragmentArgs(VIDEO, AZ, "x").
      return ShowAccessHomeFragmentArgs(mediaType, contentType, radioChannelId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShowAccessHomeFragmentArgs {
      // Applies the same rules as fromBundle: it uses defaults for missing keys, rejects a present
      // null for mediaType or contentType, and accepts null for radioChannelId.
      val mediaType : MediaType?
      if (savedStateHandle.contains("mediaType")) {
        if (!(Parcelable::class.java.isAssignableFrom(MediaType::class.java) || Serializable::class.java.isAssignableFrom(MediaType::class.java))) {
          throw UnsupportedOperationException(MediaType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        mediaType = savedStateHandle.get<MediaType?>("mediaType")
        if (mediaType == null) {
          throw IllegalArgumentException("Argument \"mediaType\" is marked as non-null but was passed a null value")
        }
      } else {
        mediaType = MediaType.VIDEO
      }
      val contentType : ShowAccessContent?
      if (savedStateHandle.contains("contentType")) {
        if (!(Parcelable::class.java.isAssignableFrom(ShowAccessContent::class.java) || Serializable::class.java.isAssignableFrom(ShowAccessContent::class.java))) {
          throw UnsupportedOperationException(ShowAccessContent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        contentType = savedStateHandle.get<ShowAccessContent?>("contentType")
        if (contentType == null) {
          throw IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value")
        }
      } else {
        contentType = ShowAccessContent.AZ
      }
      val radioChannelId : String?
      if (savedStateHandle.contains("radioChannelId")) {
        radioChannelId = savedStateHandle.get<String?>("radioChannelId")
      } else {
        radioChannelId = null
      }
      return ShowAccessHomeFragmentArgs(mediaType, contentType, radioChannelId)
    }
  }
}
