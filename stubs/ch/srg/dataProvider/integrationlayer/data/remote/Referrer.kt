// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.data.remote

import kotlinx.serialization.Serializable

/** Who assigned a media to a list (e.g. an editor or a recommendation). */
@Serializable
data class Referrer(val title: String? = null, val id: String? = null)
