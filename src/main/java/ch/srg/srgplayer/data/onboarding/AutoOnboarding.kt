/*
 * Describes the in-car feature onboarding as an OnboardingData whose name is read from string
 * resources at construction and whose pages come from a companion builder. The builder runs inside
 * the superclass constructor call, before any instance exists, so it lives in the companion and
 * uses no instance state.
 */
package ch.srg.srgplayer.data.onboarding

import android.content.res.Resources
import android.graphics.Color
import ch.srg.srgplayer.R

class AutoOnboarding(resources: Resources) : OnboardingData(
    resources.getString(R.string.ONBOARDING_AUTO_NAME), R.drawable.ic_feature_auto, fillSubscriptionFeature()
) {
    companion object {
        private fun fillSubscriptionFeature(): ArrayList<OnboardingPage> {
            val listPages = ArrayList<OnboardingPage>(3)
            // One text color is parsed once and shared by both pages, and only the background
            // color differs between them.
            val textColor = Color.parseColor("#FFFFFFFF")

            listPages.add(
                OnboardingPage(
                    R.string.ONBOARDING_AUTO_INTRO_TITLE,
                    R.string.ONBOARDING_AUTO_INTRO_DESCRIPTION,
                    Color.parseColor("#8b0019"),
                    textColor,
                    R.drawable.onboarding_auto_intro,
                    R.drawable.ic_onboarding_auto_intro
                )
            )
            listPages.add(
                OnboardingPage(
                    R.string.ONBOARDING_AUTO_APPS_TITLE,
                    R.string.ONBOARDING_AUTO_APPS_DESCRIPTION,
                    Color.parseColor("#af001d"),
                    textColor,
                    R.drawable.onboarding_auto_apps,
                    R.drawable.ic_onboarding_auto_apps
                )
            )

            return listPages
        }
    }
}
