/*
 * Converts the loader fragment's navigation arguments between a Bundle or a SavedStateHandle and a
 * typed pair made of a required sectionId and an optional radioChannelId. The same string keys are
 * used for writing and reading, so each round trip keeps both values.
 */
package ch.srg.srgplayer.view.section

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The JvmName annotations fix the Java getter names, and radioChannelId defaults to null when
 * omitted.
 */
data class SectionOverviewLoaderFragmentArgs(
        @get:JvmName("getSectionId")
        val sectionId: String,
        @get:JvmName("getRadioChannelId")
        val radioChannelId: String? = null
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // Both keys are always written, so a null radio channel is stored as a present key with a
        // null value.
        result.putString("sectionId", this.sectionId)
        result.putString("radioChannelId", this.radioChannelId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("sectionId", this.sectionId)
        result.set("radioChannelId", this.radioChannelId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SectionOverviewLoaderFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = SectionOverviewLoaderFragmentArgs::class.java.classLoader
            val __sectionId : String?
            if (bundle.containsKey("sectionId")) {
                __sectionId = bundle.getString("sectionId")
                if (__sectionId == null) {
                    throw IllegalArgumentException("Argument \"sectionId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sectionId\" is missing and does not have an android:defaultValue")
            }
            val __radioChannelId : String?
            if (bundle.containsKey("radioChannelId")) {
                // A present key with a null value and an absent key both give a null radio
                // channel.
                __radioChannelId = bundle.getString("radioChannelId")
            } else {
                __radioChannelId = null
            }
            return SectionOverviewLoaderFragmentArgs(__sectionId, __radioChannelId)
        }

        /**
         * Applies the same rules as fromBundle to a SavedStateHandle, without the class loader
         * step.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SectionOverviewLoaderFragmentArgs {
            val __sectionId : String?
            if (savedStateHandle.contains("sectionId")) {
                // The value is read through the handle's typed getter and assigned as a String.
                __sectionId = savedStateHandle["sectionId"]
                if (__sectionId == null) {
                    throw IllegalArgumentException("Argument \"sectionId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sectionId\" is missing and does not have an android:defaultValue")
            }
            val __radioChannelId : String?
            if (savedStateHandle.contains("radioChannelId")) {
                __radioChannelId = savedStateHandle["radioChannelId"]
            } else {
                __radioChannelId = null
            }
            return SectionOverviewLoaderFragmentArgs(sectionId = __sectionId, radioChannelId =
            __radioChannelId)
        }
    }
}
