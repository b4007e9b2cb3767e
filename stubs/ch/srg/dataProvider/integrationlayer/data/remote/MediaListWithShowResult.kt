// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.data.remote

import kotlinx.serialization.Serializable

/** A page of medias of one [show]; [next] is the url of the next page. */
@Serializable
data class MediaListWithShowResult(
    override val list: List<Media> = emptyList(),
    val show: Show? = null,
    override val next: String? = null,
) : ListResult<Media>
