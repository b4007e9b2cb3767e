// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.data.remote

import kotlinx.serialization.Serializable

/** The point of an image to keep when it is cropped, in percent of its width and height. */
@Serializable
data class FocalPoint(val relativeWidth: Int = 50, val relativeHeight: Int = 50)
