/*
 * Builds PAC page view data for a topic page, using the topic title, the overview type, the levels
 * root, audio or video, and topic, and the page id. If either the page or the topic is null, it
 * returns null and no page view is produced.
 */
package ch.srg.srgplayer.common.viewmodel

import android.app.Application
import ch.srg.dataProvider.integrationlayer.data.remote.Page
import ch.srg.dataProvider.integrationlayer.data.remote.Topic
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.analytics.PacPageViewData
import ch.srg.srgplayer.common.analytics.PageViewData

/**
 * Compute the [PageViewData] for the specified page, topic.
 * No [PageViewData] object is sent when null value are associated to the input.
 */
internal class TopicPageViewDataFlow constructor(private val application: Application) {
    operator fun invoke(page: Page?, topic: Topic?): PageViewData? {
        return if (page != null && topic != null) {
            // Only RADIO selects the audio level; every other transmission is reported as video.
            val level = if (topic.transmission === Transmission.RADIO) {
                R.string.level_audio
            } else {
                R.string.level_video
            }
            val mediaType = application.getString(level)
            PacPageViewData.createPacPageViewData(
                    application,
                    topic.title,
                    application.getString(R.string.type_overview),
                    arrayOf(application.getString(R.string.level_root), mediaType, application.getString(R.string.level_topic)),
                    page.id
            )
        } else {
            null
        }
    }


}
