package ch.srg.srgplayer.view.player

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ch.srg.mediaplayer.segment.model.Segment

/**
 * Shared by the player screens: the segment the user picked in the player, if any.
 */
class LetterboxViewModel : ViewModel() {

    val selectedSegment = MutableLiveData<Segment?>()
}
