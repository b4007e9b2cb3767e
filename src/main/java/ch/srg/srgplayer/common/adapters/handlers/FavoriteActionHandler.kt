package ch.srg.srgplayer.common.adapters.handlers

import ch.srg.dataProvider.integrationlayer.data.remote.Show

/**
 * Actions of the show block in the player's metadata pane.
 */
interface FavoriteActionHandler {
    fun onFavoriteToggleClicked(show: Show)

    fun onMoreEpisodesClicked(show: Show)
}
