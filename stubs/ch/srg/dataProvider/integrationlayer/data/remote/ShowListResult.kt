// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.data.remote

import kotlinx.serialization.Serializable

/** A page of shows; [next] is the url of the next page. */
@Serializable
data class ShowListResult(
    override val list: List<Show> = emptyList(),
    override val next: String? = null,
) : ListResult<Show>
