// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.data.remote

import kotlinx.serialization.Serializable

/** A page of sections (a landing page, a topic's, a show's or a micro page). */
@Serializable
data class Page(
    val id: String = "",
    val vendor: Vendor = Vendor.SRF,
    val title: String? = null,
    val isPublished: Boolean = true,
    val topicUrn: String? = null,
    val sectionList: List<Section>? = null,
    val description: String? = null,
)
