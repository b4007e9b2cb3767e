/*
 * Holds the onboarding data the user selected and signals the end of onboarding:
 * setSelectedOnboarding stores it, listPages derives the pages from it, and finishOnboarding posts
 * it through onboardingFinish.
 */
package ch.srg.srgplayer.view.feature.pages

import androidx.lifecycle.ViewModel
import ch.srg.srgplayer.common.utils.SingleLiveEvent
import ch.srg.srgplayer.data.onboarding.OnboardingPage
import javax.inject.Inject

class OnboardingViewModel @Inject constructor(): ViewModel() {

    private var selectedOnboardingData:  ch.srg.srgplayer.data.onboarding.OnboardingData? = null

    val onboardingFinish = SingleLiveEvent< ch.srg.srgplayer.data.onboarding.OnboardingData>()

    fun setSelectedOnboarding(onboarding:  ch.srg.srgplayer.data.onboarding.OnboardingData) {
        selectedOnboardingData = onboarding
    }

    fun getSelectedOnboardingData():  ch.srg.srgplayer.data.onboarding.OnboardingData? {
        return selectedOnboardingData
    }

    val listPages: ArrayList<OnboardingPage>
        get() = selectedOnboardingData?.let {
            it.listPages
        } ?: ArrayList(0)

    fun finishOnboarding() {
        // Posts whatever is selected at call time, which is null if setSelectedOnboarding was
        // never called.
        onboardingFinish.postValue(selectedOnboardingData)
    }


}
