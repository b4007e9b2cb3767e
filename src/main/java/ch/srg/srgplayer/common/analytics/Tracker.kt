/*
 * Wraps SRGAnalytics for the app. Construction picks the collector, builds the analytics instance,
 * makes PlayMediaHit its delegate and registers application and player events, all once. Every
 * page view carries a pac_published label taken from the preferences at send time, and a
 * PacPageViewData also carries its page id. Each user action goes through trackAction as a hidden
 * event, with urn and origin labels only when they are given.
 */
package ch.srg.srgplayer.common.analytics

import android.app.Application
import ch.srg.analytics.AnalyticsConfig
import ch.srg.analytics.HiddenEventLabels
import ch.srg.analytics.SRGAnalytics
import ch.srg.analytics.UserIdProvider
import ch.srg.analytics.tagcommander.TagCommanderConfig
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences

/**
 * The app's analytics: page views and the user's actions (hidden events), sent through the
 * analytics library, which also measures the media views ([PlayMediaHit]) and the streams.
 */
class Tracker(
    application: Application,
    analyticsConfig: AnalyticsConfig,
    tagCommanderConfig: TagCommanderConfig,
    mediaHit: PlayMediaHit,
    userIdProvider: UserIdProvider,
    private val playPreferences: PlayPreferences
) {
    /**
     * Where the user started an action.
     */
    @Suppress("EnumEntryName")
    enum class EventOrigin {
        /**
         * The entry's name is sent as the event_source label, so these lowercase names are the
         * exact values analytics receives.
         */
        button,
        swipe
    }

    /**
     * The hits go to the collector of the service host the app is pointed at (the middleware is
     * served from it too), else to the configured one.
     */
    private val collectorConfig = playPreferences.sharedPreferences.getString(PlayPreferences.KEY_IL_HOST, null)
        ?.takeIf { it.isNotBlank() }
        ?.let { TagCommanderConfig(if (it.endsWith("/")) it else "$it/") }
        ?: tagCommanderConfig

    /**
     * Kotlin initialises properties in declaration order, so collectorConfig is already set when
     * this instance is built.
     */
    val analytics = SRGAnalytics(application, analyticsConfig, collectorConfig, userIdProvider, false).also {
        it.setDelegate(mediaHit)
        it.registerApplicationAndPlayerEvents(application)
    }

    /**
     * Take a PacPageViewData with page id "p1" while isPacPublished is true: it is sent with
     * pac_page_id=p1 and pac_published=true. A null page id, or a plain PageViewData, adds no
     * pac_page_id label.
     */
    fun sendViewEvent(pageViewData: PageViewData) {
        val labels = HashMap<String, String>()
        if (pageViewData is PacPageViewData) {
            pageViewData.pageId?.let { labels[LABEL_PAGE_ID] = it }
        }
        labels[LABEL_PAC_PUBLISHED] = playPreferences.isPacPublished.toString()
        // The levels array is spread into the vararg, root level first.
        analytics.trackPageView(pageViewData.title, pageViewData.type, labels, *pageViewData.levels)
    }

    /**
     * A page view of a screen without page view data; [fromPushNotification] tells whether a
     * notification opened it.
     */
    fun sendViewEvent(title: String, type: String, fromPushNotification: Boolean, levels: Array<String>) {
        // The boolean is sent as the text "true" or "false", next to pac_published.
        val labels = hashMapOf(LABEL_FROM_PUSH_NOTIFICATION to fromPushNotification.toString())
        labels[LABEL_PAC_PUBLISHED] = playPreferences.isPacPublished.toString()
        analytics.trackPageView(title, type, labels, *levels)
    }

    /**
     * Each helper names one hidden event action. Those taking a urn also say which content was
     * acted on and whether the user used a button or a swipe.
     */
    fun trackDownloadAdd(urn: String, origin: EventOrigin) = trackAction("download_add", urn, origin)

    fun trackDownloadOpen(urn: String, origin: EventOrigin) = trackAction("download_open", urn, origin)

    fun trackDownloadRemove(urn: String, origin: EventOrigin) = trackAction("download_remove", urn, origin)

    fun trackFavoriteAdd(urn: String, origin: EventOrigin) = trackAction("favorite_add", urn, origin)

    fun trackFavoriteOpen(urn: String, origin: EventOrigin) = trackAction("favorite_open", urn, origin)

    fun trackFavoriteRemove(urn: String, origin: EventOrigin) = trackAction("favorite_remove", urn, origin)

    fun trackWatchItLaterOpen(urn: String, origin: EventOrigin) = trackAction("watch_later_open", urn, origin)

    fun trackWatchItLaterRemove(urn: String, origin: EventOrigin) = trackAction("watch_later_remove", urn, origin)

    /**
     * The urn may be null here, in which case only the event_source label is sent.
     */
    fun trackUserNotificationRemoved(urn: String?, origin: EventOrigin) = trackAction("notification_remove", urn, origin)

    fun trackEvaluateAppOpen() = trackAction("evaluate_app_open")

    fun trackFaqOpen() = trackAction("faq_open")

    fun trackTechnicalIssueOpen() = trackAction("technical_issue_open")

    fun trackShortCutDownload() = trackAction("shortcut_download")

    fun trackShortCutFavorites() = trackAction("shortcut_favorites")

    fun trackShortCutSearch() = trackAction("shortcut_search")

    /**
     * Labels are added only for non-null arguments. trackFaqOpen sends faq_open with no labels,
     * while trackFavoriteAdd("urn:x", swipe) sends event_value=urn:x and event_source=swipe.
     */
    private fun trackAction(action: String, urn: String? = null, origin: EventOrigin? = null) {
        val labels = HiddenEventLabels()
        urn?.let { labels.put(LABEL_URN, it) }
        origin?.let { labels.put(LABEL_SOURCE, it.name) }
        analytics.trackHidden(action, labels)
    }

    /**
     * These are the label keys on hits. The page-view hits use pac_page_id, pac_published and
     * from_push_notification, and the hidden events use event_value and event_source.
     */
    companion object {
        const val LABEL_PAGE_ID = "pac_page_id"
        const val LABEL_PAC_PUBLISHED = "pac_published"
        const val LABEL_URN = "event_value"
        const val LABEL_SOURCE = "event_source"
        const val LABEL_FROM_PUSH_NOTIFICATION = "from_push_notification"
    }
}
