/*
 * Carries the single required navigation argument topicUrn and converts it to and from a Bundle or
 * a SavedStateHandle under the key "topicUrn". Both factory methods throw IllegalArgumentException
 * when the key is missing and when it holds null, so every instance they build has a non-null URN.
 */
package ch.srg.srgplayer.view.home.topic

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TopicFragmentArgs(
        val topicUrn: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("topicUrn", this.topicUrn)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("topicUrn", this.topicUrn)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TopicFragmentArgs {
            // The class loader is set before reading, so values in the bundle are unparcelled with
            // this app's classes.
            bundle.classLoader = TopicFragmentArgs::class.java.classLoader
            // The key is checked first, so an absent argument and an explicit null value produce
            // different error messages.
            val __topicUrn : String?
            if (bundle.containsKey("topicUrn")) {
                __topicUrn = bundle.getString("topicUrn")
                if (__topicUrn == null) {
                    throw IllegalArgumentException("Argument \"topicUrn\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"topicUrn\" is missing and does not have an android:defaultValue")
            }
            return TopicFragmentArgs(__topicUrn)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TopicFragmentArgs {
            // Applies the same two checks as fromBundle, but reads the value from the handle
            // without setting a class loader.
            val __topicUrn : String?
            if (savedStateHandle.contains("topicUrn")) {
                __topicUrn = savedStateHandle["topicUrn"]
                if (__topicUrn == null) {
                    throw IllegalArgumentException("Argument \"topicUrn\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"topicUrn\" is missing and does not have an android:defaultValue")
            }
            return TopicFragmentArgs(__topicUrn)
        }
    }
}
