// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.data.remote

import kotlinx.serialization.Serializable

/** A list of topics. */
@Serializable
data class TopicListResult(override val list: List<Topic> = emptyList()) : ListResult<Topic> {
    /** Topic lists come in one page. */
    override val next: String?
        get() = null
}
