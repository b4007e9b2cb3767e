// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.data.remote

import kotlinx.serialization.Serializable

/**
 * A page of medias found for a search: [total] in all, [next] the url of the next page, and the
 * counts by show and topic of all the medias found ([aggregations]).
 */
@Serializable
data class SearchResultMediaList(
    override val list: List<Media> = emptyList(),
    override val next: String? = null,
    val total: Int = 0,
    val aggregations: MediaAggregations? = null,
) : ListResult<Media>
