// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.data.remote

import kotlinx.serialization.Serializable

/**
 * A section of a page. [type] is "MediaSection", "ShowSection", "MediaSectionWithShow" or
 * "SimpleSection"; the [representation] tells how it is shown (name e.g. "Swimlane", "HeroStage",
 * "Grid", or for simple sections what they hold, e.g. "WatchLater", "TopicSelector").
 */
@Serializable
data class Section(
    val id: String = "",
    val vendor: Vendor = Vendor.SRF,
    val type: String = "",
    val representation: Representation = Representation(),
    val mediaType: MediaType? = null,
    val isPublished: Boolean = true,
) {
    @Serializable
    data class Representation(
        val name: String = "",
        val title: String? = null,
        val description: String? = null,
        val isPaginated: Boolean = false,
        /** Whether the section opens a page of all its items. */
        val hasDetailPage: Boolean = false,
        /** Whether one of its items, picked at random, is shown (e.g. a show element). */
        val isPickRandomElement: Boolean = false,
        val link: Link? = null,
        val properties: Properties? = null,
    )

    /** Where the section's title leads (e.g. targetType "MICRO_PAGE", target a page id). */
    @Serializable
    data class Link(val targetType: String? = null, val target: String? = null)

    @Serializable
    data class Properties(val description: String? = null, val label: String? = null, val pickRandomElement: Boolean = false)
}
