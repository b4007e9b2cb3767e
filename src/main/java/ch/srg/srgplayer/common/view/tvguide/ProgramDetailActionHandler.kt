package ch.srg.srgplayer.common.view.tvguide

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.common.adapters.handlers.FavoriteActionHandler

/**
 * The actions of a programme's details: play its media, and the favourite actions of its show.
 */
interface ProgramDetailActionHandler : FavoriteActionHandler {
    fun onPlayMedia(media: Media)
}
