package ch.srg.srgplayer.common.analytics

/**
 * A page view as sent to analytics: title, page type and the levels of the page in the app,
 * from the root down.
 */
open class PageViewData(val title: String, val type: String, val levels: Array<String>) {

    override fun toString(): String {
        return "PageViewData(title='$title', type='$type', levels=${levels.contentToString()})"
    }
}
