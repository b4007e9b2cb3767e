package ch.srg.srgplayer.common.view.search

import ch.srg.dataProvider.integrationlayer.data.remote.SearchParams

/**
 * A media search: the words searched and the filters.
 */
data class QueryMediaParams(val query: String, val mediaParams: SearchParams.MediaParams)

/**
 * A show search: the words searched and the kind of shows.
 */
data class QueryShowParams(val query: String, val showParams: SearchParams.ShowParams)
