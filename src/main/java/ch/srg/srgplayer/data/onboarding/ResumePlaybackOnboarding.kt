/*
 * Builds the resume-playback onboarding from a localized name, its feature icon and a page list of
 * two pages, or three when the vendor is RTS. The builder runs while the superclass constructor
 * arguments are evaluated, so it is a companion function that takes the vendor as a parameter.
 */
package ch.srg.srgplayer.data.onboarding

import android.content.res.Resources
import android.graphics.Color
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.R

class ResumePlaybackOnboarding constructor(resources: Resources, vendor: Vendor) : OnboardingData(
    resources.getString(R.string.ONBOARDING_RESUME_PLAYBACK_NAME), R.drawable.ic_feature_resumeplayback, fillResumePlaybackPages(vendor)
) {
    companion object {
        private fun fillResumePlaybackPages(vendor: Vendor): ArrayList<OnboardingPage> {
            // Unlike the sibling builders, no initial capacity is given here, and the list grows
            // as pages are added.
            val listPages = ArrayList<OnboardingPage>()
            val textColor = Color.parseColor("#FFFFFFFF")

            // The resume playback page comes first, then the history page.
            listPages.add(
                OnboardingPage(
                    R.string.ONBOARDING_RESUME_PLAYBACK_TITLE,
                    R.string.ONBOARDING_RESUME_PLAYBACK_DESCRIPTION,
                    Color.parseColor("#8b0019"),
                    textColor,
                    R.drawable.onboarding_resumeplayback,
                    R.drawable.ic_onboarding_resumeplayback
                )
            )
            listPages.add(
                OnboardingPage(
                    R.string.ONBOARDING_HISTORY_TITLE,
                    R.string.ONBOARDING_HISTORY_DESCRIPTION,
                    Color.parseColor("#af001d"),
                    textColor,
                    R.drawable.onboarding_history,
                    R.drawable.ic_onboarding_history
                )
            )
            // This RTS-only last page shares the profile title and final-step drawables with the
            // favorites and watch-later builders, but has its own synchronization description.
            if (vendor == Vendor.RTS) {
                listPages.add(
                    OnboardingPage(
                        R.string.ONBOARDING_PROFILE_TITLE,
                        R.string.ONBOARDING_RESUME_PLAYBACK_SYNCHRONIZED_DESCRIPTION,
                        Color.parseColor("#c9002b"),
                        textColor,
                        R.drawable.onboarding_marts_last_step,
                        R.drawable.ic_onboarding_marts_last_step
                    )
                )
            }

            return listPages
        }
    }
}
