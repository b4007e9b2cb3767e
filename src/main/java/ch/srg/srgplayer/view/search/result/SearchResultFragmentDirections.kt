/*
 * Exposes the result and most-searched navigation actions for the search result screen, each
 * forwarded to the shared SearchGraphDirections.
 */
package ch.srg.srgplayer.view.search.result

import androidx.navigation.NavDirections

import ch.srg.srgplayer.SearchGraphDirections

class SearchResultFragmentDirections private constructor() {
    companion object {
        fun actionOpenSearchResult(): NavDirections = SearchGraphDirections.actionOpenSearchResult()
        fun actionOpenMostSearch(): NavDirections = SearchGraphDirections.actionOpenMostSearch()
    }
}
