/*
 * Builds the onboarding for the RTS profile feature, always with two pages. The second page reuses
 * the final-step drawables that the vendor-specific pages of the other features also use.
 * PlayOnboarding registers it only when the vendor is RTS. As with the other builders, fillPages
 * is in the companion because it is called while the superclass constructor arguments are
 * evaluated.
 */
package ch.srg.srgplayer.data.onboarding

import android.content.res.Resources
import android.graphics.Color
import ch.srg.srgplayer.R

class MaRtsOnboarding(resources: Resources) : OnboardingData(
    resources.getString(R.string.ONBOARDING_MARTS_NAME), R.drawable.ic_feature_marts, fillPages()
) {
    companion object {
        private fun fillPages(): ArrayList<OnboardingPage> {
            val listPages = ArrayList<OnboardingPage>(3)
            val textColor = Color.parseColor("#FFFFFFFF")

            listPages.add(OnboardingPage(
                R.string.ONBOARDING_MARTS_TITLE,
                R.string.ONBOARDING_MARTS_DESCRIPTION,
                Color.parseColor("#af001d"),
                textColor,
                R.drawable.onboarding_profile,
                R.drawable.ic_onboarding_profile
            ))
            listPages.add(
                OnboardingPage(
                    R.string.ONBOARDING_MARTS_SYNCHRONIZED_TITLE,
                    R.string.ONBOARDING_MARTS_SYNCHRONIZED_DESCRIPTION,
                    Color.parseColor("#c9002b"),
                    textColor,
                    R.drawable.onboarding_marts_last_step,
                    R.drawable.ic_onboarding_marts_last_step
                )
            )

            return listPages
        }
    }
}
