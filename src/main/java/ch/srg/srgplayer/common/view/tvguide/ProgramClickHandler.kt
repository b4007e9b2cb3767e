package ch.srg.srgplayer.common.view.tvguide

import ch.srg.srgplayer.common.model.PlayProgram

/**
 * Told when the user taps a programme of the TV guide.
 */
interface ProgramClickHandler {
    fun onProgramClick(program: PlayProgram)
}
