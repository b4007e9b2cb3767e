/*
 * Exposes the search graph's result and most-searched navigation actions for this screen by
 * delegating each call to SearchGraphDirections.
 */
package ch.srg.srgplayer.view.search.most

import androidx.navigation.NavDirections

import ch.srg.srgplayer.SearchGraphDirections

class MostSearchedShowFragmentDirections private constructor() {
    companion object {
        fun actionOpenSearchResult(): NavDirections = SearchGraphDirections.actionOpenSearchResult()
        fun actionOpenMostSearch(): NavDirections = SearchGraphDirections.actionOpenMostSearch()
    }
}
