// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.data.remote

import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import kotlinx.serialization.Serializable

/** A TV or radio channel. */
@Serializable
data class Channel(
    val id: String = "",
    val vendor: Vendor = Vendor.SRF,
    val title: String = "",
    val transmission: Transmission = Transmission.TV,
    val imageUrl: ImageUrl? = null,
)
