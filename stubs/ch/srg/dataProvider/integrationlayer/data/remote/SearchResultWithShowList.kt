// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.data.remote

import kotlinx.serialization.Serializable

/** A page of shows found for [query]: [total] in all, [next] the url of the next page. */
@Serializable
data class SearchResultWithShowList(
    val next: String? = null,
    val total: Int = 0,
    val list: List<Show> = emptyList(),
    val query: String? = null,
) {
    fun isEmpty(): Boolean = list.isEmpty()
}
