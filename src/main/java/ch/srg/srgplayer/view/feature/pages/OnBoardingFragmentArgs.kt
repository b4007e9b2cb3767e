/*
 * Carries the single onboarding-data navigation argument between a Bundle or SavedStateHandle and
 * a typed object, always under the key "onBoardingData". toBundle and toSavedStateHandle write the
 * value, choosing the Parcelable path first and the Serializable path second by checking the
 * OnboardingData class at runtime. fromBundle and fromSavedStateHandle read it back and reject a
 * missing key or a null value with IllegalArgumentException. All four methods throw
 * UnsupportedOperationException when the class is neither Parcelable nor Serializable, so writing
 * and reading agree on which types can be stored.
 */
package ch.srg.srgplayer.view.feature.pages

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class OnBoardingFragmentArgs(
    val onBoardingData: ch.srg.srgplayer.data.onboarding.OnboardingData
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a class implementing both is stored with
        // putParcelable; the test is on the declared class, not on the instance.
        if (Parcelable::class.java.isAssignableFrom(ch.srg.srgplayer.data.onboarding.OnboardingData::class.java)) {
            result.putParcelable("onBoardingData", this.onBoardingData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ch.srg.srgplayer.data.onboarding.OnboardingData::class.java)) {
            result.putSerializable("onBoardingData", this.onBoardingData as Serializable)
        } else {
            throw UnsupportedOperationException(ch.srg.srgplayer.data.onboarding.OnboardingData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same type dispatch as toBundle but stores into a fresh SavedStateHandle under the
     * same key, which is the key fromSavedStateHandle looks up.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ch.srg.srgplayer.data.onboarding.OnboardingData::class.java)) {
            result.set("onBoardingData", this.onBoardingData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ch.srg.srgplayer.data.onboarding.OnboardingData::class.java)) {
            result.set("onBoardingData", this.onBoardingData as Serializable)
        } else {
            throw UnsupportedOperationException(ch.srg.srgplayer.data.onboarding.OnboardingData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnBoardingFragmentArgs {
            // The bundle's class loader is set to this class's loader before reading, so that
            // get() can unmarshal the app's own OnboardingData type from a parcelled bundle.
            bundle.classLoader = OnBoardingFragmentArgs::class.java.classLoader
            val __onBoardingData : ch.srg.srgplayer.data.onboarding.OnboardingData?
            if (bundle.containsKey("onBoardingData")) {
                if (Parcelable::class.java.isAssignableFrom(ch.srg.srgplayer.data.onboarding.OnboardingData::class.java) ||
                        Serializable::class.java.isAssignableFrom(ch.srg.srgplayer.data.onboarding.OnboardingData::class.java)) {
                    // A value of some other type under this key fails the cast with
                    // ClassCastException, while a stored null passes the cast and is rejected just
                    // below.
                    __onBoardingData = bundle.get("onBoardingData") as ch.srg.srgplayer.data.onboarding.OnboardingData?
                } else {
                    throw UnsupportedOperationException(ch.srg.srgplayer.data.onboarding.OnboardingData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__onBoardingData == null) {
                    throw IllegalArgumentException("Argument \"onBoardingData\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key and a present-but-null value are reported with separate messages,
                // since the argument has no default to fall back on.
                throw IllegalArgumentException("Required argument \"onBoardingData\" is missing and does not have an android:defaultValue")
            }
            return OnBoardingFragmentArgs(__onBoardingData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                OnBoardingFragmentArgs {
            val __onBoardingData : ch.srg.srgplayer.data.onboarding.OnboardingData?
            if (savedStateHandle.contains("onBoardingData")) {
                if (Parcelable::class.java.isAssignableFrom(ch.srg.srgplayer.data.onboarding.OnboardingData::class.java) ||
                        Serializable::class.java.isAssignableFrom(ch.srg.srgplayer.data.onboarding.OnboardingData::class.java)) {
                    // The indexed read returns whatever is stored, typed by inference as
                    // OnboardingData?, so the null check below is what enforces the non-null
                    // property.
                    __onBoardingData =
                            savedStateHandle["onBoardingData"]
                } else {
                    throw UnsupportedOperationException(ch.srg.srgplayer.data.onboarding.OnboardingData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__onBoardingData == null) {
                    throw IllegalArgumentException("Argument \"onBoardingData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"onBoardingData\" is missing and does not have an android:defaultValue")
            }
            return OnBoardingFragmentArgs(__onBoardingData)
        }
    }
}
