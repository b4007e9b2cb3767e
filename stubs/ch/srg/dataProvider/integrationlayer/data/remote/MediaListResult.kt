// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.data.remote

import kotlinx.serialization.Serializable

/** A page of medias; [next] is the url of the next page, null on the last one. */
@Serializable
data class MediaListResult(
    override val list: List<Media> = emptyList(),
    override val next: String? = null,
    val recommendationId: String? = null,
) : ListResult<Media> {
    /** The same page without [media] (matched by urn). */
    fun exceptMedia(media: Media): MediaListResult = copy(list = list.filter { it.urn != media.urn })
}
