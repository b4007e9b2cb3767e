package ch.srg.srgplayer

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * Global actions of the search graph (the nav host inside the search screen).
 */
public class SearchGraphDirections private constructor() {
  public companion object {
    public fun actionOpenSearchResult(): NavDirections =
        ActionOnlyNavDirections(R.id.action_open_search_result)

    public fun actionOpenMostSearch(): NavDirections =
        ActionOnlyNavDirections(R.id.action_open_most_search)
  }
}
