package ch.srg.srgplayer.view.player.metadata.nodata

import android.app.Application
import ch.srg.srgplayer.common.model.Player
import ch.srg.srgplayer.common.viewmodel.letterbox.SRGLetterboxControllerViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Waits for the player's media composition, to tell which metadata screen to show.
 */
@HiltViewModel
class NoMetaDataViewModel @Inject constructor(
    application: Application,
    player: Player
) : SRGLetterboxControllerViewModel(application, player)
