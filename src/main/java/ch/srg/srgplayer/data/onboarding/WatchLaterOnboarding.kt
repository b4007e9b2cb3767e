/*
 * Builds the watch-later onboarding with one page for every vendor and a second synchronization
 * page only for RTS. As in the sibling builders, a companion function produces the page list
 * because it is called in the superclass constructor arguments.
 */
package ch.srg.srgplayer.data.onboarding

import android.content.res.Resources
import android.graphics.Color
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.R

class WatchLaterOnboarding(resources: Resources, vendor: Vendor) : OnboardingData(
    resources.getString(R.string.ONBOARDING_WATCH_LATER_NAME), R.drawable.ic_feature_watch_later, fillSubscriptionFeature(vendor)
) {
    companion object {
        private fun fillSubscriptionFeature(vendor: Vendor): ArrayList<OnboardingPage> {
            val listPages = ArrayList<OnboardingPage>(3)
            val textColor = Color.parseColor("#FFFFFFFF")

            listPages.add(
                OnboardingPage(
                    R.string.ONBOARDING_WATCH_LATER_TITLE,
                    R.string.ONBOARDING_WATCH_LATER_DESCRIPTION,
                    Color.parseColor("#af001d"),
                    textColor,
                    R.drawable.onboarding_watch_later,
                    R.drawable.ic_onboarding_watch_later
                )
            )
            // For any vendor other than RTS the returned list holds only the first page. The
            // capacity of 3 passed above is an initial size, not a page count.
            if (vendor == Vendor.RTS) {
                listPages.add(
                    OnboardingPage(
                        R.string.ONBOARDING_PROFILE_TITLE,
                        R.string.ONBOARDING_WATCH_LATER_SYNCHRONIZED_DESCRIPTION,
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
