// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.data.remote

import kotlinx.serialization.Serializable

/** How many medias of a search result are in each show and each topic. */
@Serializable
data class MediaAggregations(
    val showList: List<ShowBucket>? = null,
    val topicList: List<TopicBucket>? = null,
)
