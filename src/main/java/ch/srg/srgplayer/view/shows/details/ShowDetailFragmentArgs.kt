/*
 * Carries the show detail screen's three navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "urn", "showJson" and "fromNotification". The to*
 * methods write every field, including a null showJson. The from* factories read them back: a
 * missing or null urn throws IllegalArgumentException, and an absent showJson or fromNotification
 * falls back to null or false. Each key string appears in all four methods, so renaming one means
 * changing it everywhere.
 */
package ch.srg.srgplayer.view.shows.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ShowDetailFragmentArgs(
    val urn: String,
    val showJson: String? = null,
    val fromNotification: Boolean = false,
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("urn", this@ShowDetailFragmentArgs.urn)
        putString("showJson", this@ShowDetailFragmentArgs.showJson)
        putBoolean("fromNotification", this@ShowDetailFragmentArgs.fromNotification)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
        it["urn"] = this.urn
        it["showJson"] = this.showJson
        it["fromNotification"] = this.fromNotification
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShowDetailFragmentArgs {
            // Points the bundle at this class's loader before any value is read, so unparceling
            // uses the same loader that defined this class.
            bundle.classLoader = ShowDetailFragmentArgs::class.java.classLoader
            val __urn : String?
            if (bundle.containsKey("urn")) {
                __urn = bundle.getString("urn")
                // A key that is present but holds null fails just like a missing key, so the
                // returned urn is never null.
                if (__urn == null) {
                  throw IllegalArgumentException("Argument \"urn\" is marked as non-null but was passed a null value.")
                }
            } else {
              throw IllegalArgumentException("Required argument \"urn\" is missing and does not have an android:defaultValue")
            }
            val __showJson : String?
            if (bundle.containsKey("showJson")) {
                __showJson = bundle.getString("showJson")
            } else {
                 __showJson = null
            }
            val __fromNotification : Boolean
            // An absent key falls back to false, the same as the constructor default.
            if (bundle.containsKey("fromNotification")) {
                __fromNotification = bundle.getBoolean("fromNotification")
            } else {
                 __fromNotification = false
            }
            return ShowDetailFragmentArgs(__urn, __showJson, __fromNotification)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShowDetailFragmentArgs {
            val __urn : String?
            if (savedStateHandle.contains("urn")) {
                __urn = savedStateHandle["urn"]
                if (__urn == null) {
                    throw IllegalArgumentException("Argument \"urn\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"urn\" is missing and does not have an android:defaultValue")
            }
            val __showJson : String?
            if (savedStateHandle.contains("showJson")) {
                __showJson = savedStateHandle["showJson"]
            } else {
                __showJson = null
            }
            // Nullable so a stored null can be caught: unlike fromBundle, a present but null
            // fromNotification throws here instead of reading as false.
            val __fromNotification : Boolean?
            if (savedStateHandle.contains("fromNotification")) {
                __fromNotification = savedStateHandle["fromNotification"]
                if (__fromNotification == null) {
                    throw IllegalArgumentException("Argument \"fromNotification\" of type boolean does not support null values")
                }
            } else {
                __fromNotification = false
            }
            return ShowDetailFragmentArgs(__urn, __showJson, __fromNotification)
        }
    }
}
