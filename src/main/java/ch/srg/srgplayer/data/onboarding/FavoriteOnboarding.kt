/*
 * Builds the favorites onboarding from a localized name, a feature icon and a page list whose
 * length depends on the vendor the caller passes in. fillPages runs while the superclass
 * constructor arguments are evaluated, so it is a companion function that receives the vendor as a
 * parameter instead of reading a property.
 */
package ch.srg.srgplayer.data.onboarding

import android.content.res.Resources
import android.graphics.Color
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.R

class FavoriteOnboarding(resources: Resources, vendor: Vendor) : OnboardingData(
    resources.getString(R.string.ONBOARDING_FAVORITES_NAME), R.drawable.ic_feature_favorite, fillPages(vendor)
) {
    companion object {
        private fun fillPages(vendor: Vendor): ArrayList<OnboardingPage> {
            val listPages = ArrayList<OnboardingPage>(3)
            // Color.parseColor throws IllegalArgumentException on a malformed string, which would
            // make constructing this onboarding fail.
            val textColor = Color.parseColor("#FFFFFFFF")

            // Pages are shown in list order: the favorites page first, then notifications.
            listPages.add(
                OnboardingPage(
                    R.string.ONBOARDING_FAVORITE_TITLE,
                    R.string.ONBOARDING_FAVORITE_DESCRIPTION,
                    Color.parseColor("#8b0019"),
                    textColor,
                    R.drawable.onboarding_favorite,
                    R.drawable.ic_onboarding_favorite
                )
            )
            listPages.add(
                OnboardingPage(
                    R.string.ONBOARDING_NOTIFICATION_TITLE,
                    R.string.ONBOARDING_NOTIFICATION_DESCRIPTION,
                    Color.parseColor("#af001d"),
                    textColor,
                    R.drawable.onboarding_notification,
                    R.drawable.ic_onboarding_notification
                )
            )
            // Only RTS gets a third page about synchronization. Every other vendor ends with the
            // two pages above, so callers must not assume a fixed page count.
            if (vendor == Vendor.RTS) {
                listPages.add(
                    OnboardingPage(
                        R.string.ONBOARDING_PROFILE_TITLE,
                        R.string.ONBOARDING_FAVORITE_SYNCHRONIZED_DESCRIPTION,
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
