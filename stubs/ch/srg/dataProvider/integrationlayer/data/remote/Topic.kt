// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.data.remote

import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import kotlinx.serialization.Serializable

/** A topic that medias and shows are filed under. */
@Serializable
data class Topic(
    val id: String = "",
    val vendor: Vendor = Vendor.SRF,
    override val urn: String = "",
    override val title: String = "",
    val transmission: Transmission = Transmission.TV,
    override val lead: String? = null,
    override val description: String? = null,
    val imageUrl: ImageUrl? = null,
) : SRGIdentifierMetadata
