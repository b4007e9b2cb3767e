// Stand-in for the broadcaster's data-provider library (outside code that cannot be had): written from its callers.
package ch.srg.dataProvider.integrationlayer.data.remote

import kotlinx.serialization.Serializable

/** Filters of a search. */
@Serializable
sealed class SearchParams {
    abstract val mediaType: MediaType?

    /**
     * Filters of a media search: kind, shows and topics (urns), a period ([fromDate] and [toDate],
     * "yyyy-MM-dd", both included), a duration in minutes ([minDurationInMinutes] included,
     * [maxDurationInMinutes] excluded) and properties; null or empty filters nothing.
     */
    @Serializable
    data class MediaParams(
        val sortBy: SortBy = SortBy.DEFAULT,
        override val mediaType: MediaType? = null,
        val showUrns: Set<String> = emptySet(),
        val topicUrns: Set<String> = emptySet(),
        val fromDate: String? = null,
        val toDate: String? = null,
        val minDurationInMinutes: Int? = null,
        val maxDurationInMinutes: Int? = null,
        val subtitlesAvailable: Boolean? = null,
        val playableAbroad: Boolean? = null,
        val downloadAvailable: Boolean? = null,
    ) : SearchParams()

    /** Filters of a show search. */
    @Serializable
    data class ShowParams(override val mediaType: MediaType? = null) : SearchParams()

    /** Order of the medias found: by relevance (DEFAULT) or newest first (DATE). */
    enum class SortBy { DEFAULT, DATE }
}
