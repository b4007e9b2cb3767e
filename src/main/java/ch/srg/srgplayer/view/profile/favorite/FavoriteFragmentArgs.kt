/*
 * Holds the three navigation arguments of the favorites screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "transmission", "radioChannelId" and
 * "openFromShortcuts". The to-methods write every field. The from-methods read each key only if it
 * is present and otherwise use the same defaults as the constructor, so an empty Bundle gives
 * transmission UNKNOWN, a null channel id and openFromShortcuts false. The transmission value is
 * stored as Parcelable if its type is one, otherwise as Serializable, and the readers check the
 * same types before casting it back.
 */
package ch.srg.srgplayer.view.profile.favorite

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import ch.srg.srgplayer.common.data.TransmissionType
import java.io.Serializable

/**
 * These defaults match the fallbacks in fromBundle and fromSavedStateHandle, so leaving out a
 * constructor argument and leaving out its key give equal instances.
 */
data class FavoriteFragmentArgs(
    val transmission: TransmissionType = TransmissionType.UNKNOWN,
    val radioChannelId: String? = null,
    val openFromShortcuts: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __result = Bundle()
        // Parcelable is checked first, so a type that implements both is written with
        // putParcelable. If neither check passes, no transmission key is written, and a reader
        // then falls back to UNKNOWN.
        if (Parcelable::class.java.isAssignableFrom(TransmissionType::class.java)) {
            __result.putParcelable("transmission", this.transmission as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransmissionType::class.java)) {
            __result.putSerializable("transmission", this.transmission as Serializable)
        }
        // A null radioChannelId is still written, so the key exists with a null value, and reading
        // it back gives null just as when the key is absent.
        __result.putString("radioChannelId", this.radioChannelId)
        __result.putBoolean("openFromShortcuts", this.openFromShortcuts)
        return __result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        // Uses the same type checks and keys as toBundle, so fromSavedStateHandle reads back
        // exactly what is written here.
        if (Parcelable::class.java.isAssignableFrom(TransmissionType::class.java)) {
            __result.set("transmission", this.transmission as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransmissionType::class.java)) {
            __result.set("transmission", this.transmission as Serializable)
        }
        __result.set("radioChannelId", this.radioChannelId)
        __result.set("openFromShortcuts", this.openFromShortcuts)
        return __result
    }

    companion object {
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        @JvmStatic
        fun fromBundle(bundle: Bundle): FavoriteFragmentArgs {
            // The class loader is set before any read so that a Parcelable or Serializable
            // transmission value can be resolved when the Bundle is unparcelled.
            bundle.classLoader = FavoriteFragmentArgs::class.java.classLoader
            val __transmission : TransmissionType?
            if (bundle.containsKey("transmission")) {
                // A key that is present but holds null throws instead of falling back to UNKNOWN,
                // because the constructor needs a non-null transmission.
                if (Parcelable::class.java.isAssignableFrom(TransmissionType::class.java) ||
                        Serializable::class.java.isAssignableFrom(TransmissionType::class.java)) {
                    __transmission = bundle.get("transmission") as TransmissionType?
                    if (__transmission == null) {
                        throw IllegalArgumentException("Argument \"transmission\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    // Reached only when the key is present and the type is neither Parcelable nor
                    // Serializable.
                    throw UnsupportedOperationException(TransmissionType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __transmission = TransmissionType.UNKNOWN
            }
            val __radioChannelId : String?
            if (bundle.containsKey("radioChannelId")) {
                __radioChannelId = bundle.getString("radioChannelId")
            } else {
                __radioChannelId = null
            }
            val __openFromShortcuts : Boolean
            if (bundle.containsKey("openFromShortcuts")) {
                // Bundle.getBoolean returns false when the stored value is null or not a Boolean,
                // so this path never throws for openFromShortcuts.
                __openFromShortcuts = bundle.getBoolean("openFromShortcuts")
            } else {
                __openFromShortcuts = false
            }
            return FavoriteFragmentArgs(__transmission, __radioChannelId, __openFromShortcuts)
        }

        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FavoriteFragmentArgs {
            val __transmission : TransmissionType?
            if (savedStateHandle.contains("transmission")) {
                if (Parcelable::class.java.isAssignableFrom(TransmissionType::class.java) ||
                        Serializable::class.java.isAssignableFrom(TransmissionType::class.java)) {
                    __transmission = savedStateHandle.get<TransmissionType?>("transmission")
                    if (__transmission == null) {
                        throw IllegalArgumentException("Argument \"transmission\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(TransmissionType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __transmission = TransmissionType.UNKNOWN
            }
            val __radioChannelId : String?
            if (savedStateHandle.contains("radioChannelId")) {
                __radioChannelId = savedStateHandle["radioChannelId"]
            } else {
                __radioChannelId = null
            }
            // Declared nullable because SavedStateHandle can hold a stored null under this key.
            // That case throws below, while a missing key defaults to false.
            val __openFromShortcuts : Boolean?
            if (savedStateHandle.contains("openFromShortcuts")) {
                __openFromShortcuts = savedStateHandle["openFromShortcuts"]
                if (__openFromShortcuts == null) {
                    throw IllegalArgumentException("Argument \"openFromShortcuts\" of type boolean does not support null values")
                }
            } else {
                __openFromShortcuts = false
            }
            return FavoriteFragmentArgs(__transmission, __radioChannelId, __openFromShortcuts)
        }
    }
}
