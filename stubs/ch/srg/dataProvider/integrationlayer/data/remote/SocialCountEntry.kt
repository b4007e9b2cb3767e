// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.data.remote

import kotlinx.serialization.Serializable

/** A social count of a media (e.g. key "srgView", value 12). */
@Serializable
data class SocialCountEntry(val key: String = "", val value: Int = 0)
