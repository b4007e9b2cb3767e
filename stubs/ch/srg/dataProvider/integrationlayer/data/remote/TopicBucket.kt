// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.data.remote

import kotlinx.serialization.Serializable

/** The number of medias of a search result in a topic. */
@Serializable
data class TopicBucket(val urn: String = "", val title: String = "", val count: Int = 0)
