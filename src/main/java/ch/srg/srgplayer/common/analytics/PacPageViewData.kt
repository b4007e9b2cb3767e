package ch.srg.srgplayer.common.analytics

import android.content.Context

/**
 * Page view of a page built by the content editors (PAC); it carries the page id.
 */
class PacPageViewData(title: String, type: String, levels: Array<String>, val pageId: String?) :
    PageViewData(title, type, levels) {

    companion object {
        @JvmStatic
        fun createPacPageViewData(
            context: Context,
            title: String,
            type: String,
            levels: Array<String>,
            pageId: String?
        ): PageViewData {
            return PacPageViewData(title, type, levels, pageId)
        }
    }
}
