package ch.srg.srgplayer.view.profile.download

/**
 * A tap on a download row. What it does depends on the screen's edit mode, which only the screen
 * knows: in edit mode it deletes the download, otherwise it plays it.
 */
class OnMediaClick(
    private val onDelete: () -> Unit,
    private val onPlay: () -> Unit
) : MediaEventState {

    fun performClickAction(isEditMode: Boolean) {
        if (isEditMode) onDelete() else onPlay()
    }
}
