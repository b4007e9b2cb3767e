// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.request.parameters

import ch.srg.dataProvider.integrationlayer.data.remote.MediaType

/** A media type as a request parameter ("VIDEO" or "AUDIO"). */
data class IlMediaType(val mediaType: MediaType) {
    override fun toString(): String = mediaType.name
}
