/*
 * Keeps the app-wide set of feature onboardings, keyed by their localized names, and records in a
 * private SharedPreferences file which ones the user has read and whether the app has launched
 * before. The constructor registers the defaults. Callers then look entries up by name or string
 * resource, pick the next unread one and mark it read. Read flags and the first-launch flag share
 * one file, so clearing it resets both.
 */
package ch.srg.srgplayer.data.onboarding

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.service.PlayMediaBrowserService
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PlayOnboarding @Inject constructor(
        @ApplicationContext context: Context,
        val vendor: Vendor,
) {
    private val onBoardingPreferences: SharedPreferences =
            context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    private val mapOnboardings = HashMap<String, OnboardingData>()
    private val resources: Resources = context.resources

    init {
        buildDefaultOnboarding(context)
    }

    /**
     * Favorites, resume playback and watch later are always added. The in-car onboarding is added
     * only when the media browser service reports enabled, and the profile onboarding only for
     * RTS.
     */
    private fun buildDefaultOnboarding(context: Context) {
        put(FavoriteOnboarding(resources, vendor))
        put(ResumePlaybackOnboarding(resources, vendor))
        put(WatchLaterOnboarding(resources, vendor))
        if (PlayMediaBrowserService.isEnabled(context)) {
            put(AutoOnboarding(resources))
        }
        if (vendor == Vendor.RTS) {
            put(MaRtsOnboarding(resources))
        }
    }

    /**
     * A later entry with the same name replaces the earlier one.
     */
    fun put(onboardingData: OnboardingData) {
        mapOnboardings[onboardingData.name] = onboardingData
    }

    fun getOnboarding(name: String): OnboardingData? {
        return mapOnboardings[name]
    }

    fun getOnboarding(resId: Int): OnboardingData? {
        val onboardingName = resources.getString(resId)
        return getOnboarding(onboardingName)
    }

    /**
     * Returns a fresh copy of the values, ordered by HashMap iteration rather than by the order of
     * put calls. getNextNonReadOnboardingData inherits that order.
     */
    fun getOnboarding(): List<OnboardingData> {
        return ArrayList(mapOnboardings.values)
    }

    fun getAvailableOnboarding(): Set<String> {
        return mapOnboardings.keys
    }

    fun clearReadPages() {
        // This also removes FIRST_LAUNCH, so isFirstLaunch returns true again on its next call.
        onBoardingPreferences.edit().clear().apply()
    }

    fun getNextNonReadOnboardingData(): OnboardingData? {
        return getOnboarding().firstOrNull { !isOnboardingAlreadyRead(it) }
    }

    fun isOnboardingAlreadyRead(onboarding: OnboardingData?): Boolean {
        if (onboarding == null) return false
        return onBoardingPreferences.getBoolean(onboarding.name, false)
    }

    fun markOnboardingRead(onboarding: OnboardingData) {
        onBoardingPreferences.edit().putBoolean(onboarding.name, true).apply()
    }

    // Returns true only once: the first call also records that the app has been launched.
    fun isFirstLaunch(): Boolean {
        if (onBoardingPreferences.getBoolean(FIRST_LAUNCH, true)) {
            // apply updates the in-memory value at once and writes to disk in the background, so a
            // second call in the same process already sees false.
            onBoardingPreferences.edit().putBoolean(FIRST_LAUNCH, false).apply()
            return true
        }

        return false
    }

    companion object {
        private const val PREFERENCES_NAME = "ONBOARDIND"
        private const val FIRST_LAUNCH = "firstLaunch"
    }
}
