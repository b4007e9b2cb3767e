// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.data.remote

import kotlinx.serialization.Serializable

/** A link to content related to a media. */
@Serializable
data class RelatedContent(
    val id: String = "",
    val title: String = "",
    val description: String? = null,
    val url: String? = null,
)
