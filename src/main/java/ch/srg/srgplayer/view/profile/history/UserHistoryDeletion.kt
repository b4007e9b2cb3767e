package ch.srg.srgplayer.view.profile.history

import ch.srg.dataProvider.integrationlayer.data.remote.Media

/**
 * Removes [media] from the user's history. With [withUndo], the removed entry is kept in
 * [viewModel]'s undo data and offered through its undo action. Runs the database work on the
 * calling (background) thread.
 */
internal fun deleteFromHistoryAsync(media: Media, withUndo: Boolean, viewModel: UserHistoryViewModel) {
    val userDataRepository = viewModel.userDataRepository
    val removedEntity = userDataRepository.getUserHistoryItem(media.urn)
    userDataRepository.deleteUserHistoryUrn(media.urn)
    if (withUndo && removedEntity != null) {
        val undo = viewModel.undoData
        undo.userHistoryEntity = removedEntity
        undo.media = media
        viewModel.undoActionData.postValue(undo)
    }
}
