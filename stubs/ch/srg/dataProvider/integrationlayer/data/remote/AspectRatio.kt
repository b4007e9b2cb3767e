// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.data.remote

import kotlinx.serialization.Serializable

/** Aspect ratio of a video, e.g. 16:9. */
@Serializable
data class AspectRatio(val numerator: Int = 16, val denominator: Int = 9)
