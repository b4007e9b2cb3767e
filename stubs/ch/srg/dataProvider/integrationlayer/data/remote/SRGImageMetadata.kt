// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.data.remote

import ch.srg.dataProvider.integrationlayer.data.ImageUrl

/** Metadata with an image. */
interface SRGImageMetadata : SRGMetadata {
    val imageUrl: ImageUrl
}
