/*
 * Backs the user's history screen. It copies the repository's history LiveData into a mediator and
 * turns each emitted list into a fresh pager of media, loaded by the entries' item ids. It maps
 * the play state to an empty-list message. Deleting, undoing and clearing run on IO coroutines
 * through the repositories and change no list here.
 */
package ch.srg.srgplayer.view.profile.history

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.entity.UserHistoryEntity
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.dataprovider.paging.PagingDataSourceProvider
import ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.common.utils.SingleLiveEvent
import ch.srg.srgplayer.common.utils.recyclerview.PagingUtils
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.common.viewmodel.base.EditableItemViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class UserHistoryViewModel @Inject constructor(
        application: Application,
        val pagingDataSourceProvider: PagingDataSourceProvider,
        val mediaUserInformationRepository: MediaUserInformationRepository,
        val userDataRepository: UserDataRepository
) : EditableItemViewModel(application) {
  /**
   * Starts as Loading, so the first message stateMessage shows is the default one for Loading.
   */
  override val state = MutableLiveData<PlayState>(PlayState.Loading)

  val undoActionData: SingleLiveEvent<Undo> = SingleLiveEvent()
  val undoData = Undo()

  private val userHistory = MediatorLiveData<List<UserHistoryEntity>>()
  val pageViewData: LiveData<PageViewData>

  init {
    val titleHistory = application.getString(R.string.title_history)
    val typePage = application.getString(R.string.type_detail)
    val levels = arrayOf(application.getString(R.string.level_root), application.getString(R.string.level_user))
    val data = PageViewData(titleHistory, typePage, levels)
    pageViewData = MutableLiveData(data)

    // distinctUntilChanged keeps an equal history list from re-emitting, so the pager is not
    // rebuilt for unchanged data.
    userHistory.addSource(mediaUserInformationRepository.liveDataHistory.distinctUntilChanged()) {
      userHistory.value = it
    }
  }

  /**
   * Each emitted list gets a new Pager whose source factory uses that list's item ids in order.
   * switchMap then stops observing the previous pager. cachedIn keeps loaded pages for as long as
   * the view model lives.
   */
  var mediaList: LiveData<PagingData<Media>> = userHistory.switchMap { userHistory ->
    Pager(
        config = PagingUtils.createDefaultPageListConfig(),
        pagingSourceFactory = {
          val ids = userHistory.map { it.itemId }
          pagingDataSourceProvider.getMediaListFromUrns(ids)
        }
    ).liveData.cachedIn(viewModelScope)
  }

  override val stateMessage: LiveData<EmptyListView.Message?> = state.map { playState ->
    when (playState) {
      // Only NoContentError gets the history-specific text and icon; any other state uses the
      // default message.
      PlayState.NoContentError -> EmptyListView.Message(
          R.string.NO_HISTORY,
          R.string.HISTORY_EMPTY_MESSAGE,
          R.drawable.ic_history_empty
      )
      else -> EmptyListView.Message.createDefaultMessageFromState(playState)
    }
  }

  /**
   * A null argument is ignored; otherwise userHistoryEntity must already be set, because it is
   * force-unwrapped.
   */
  fun undoDelete(undoData: Undo?) {
    if (undoData == null) return
    MainScope().launch(Dispatchers.IO) {
      userDataRepository.undoDelete(undoData.userHistoryEntity!!)
    }
  }

  /**
   * Remove the media from the history of the user
   */
  fun deleteFromHistory(media: Media, withUndo: Boolean) {
    MainScope().launch(Dispatchers.IO) {
      // this@UserHistoryViewModel passes the view model itself, not the coroutine scope.
      deleteFromHistoryAsync(media, withUndo, this@UserHistoryViewModel)
    }
  }

  /**
   * Delete all history for current user
   */
  fun deleteAll() {
    MainScope().launch(Dispatchers.IO) {
      userDataRepository.deleteAllHistoryForUser()
    }
  }

  override fun retry() {
    // Reassigning the value makes the mediator emit again, so switchMap builds a new Pager and
    // paging source. A null value becomes an empty list so that an emission still happens.
    userHistory.value = userHistory.value ?: emptyList()
  }

  /**
   * Holds the removed history entry and its media between a delete and a possible undo.
   */
  inner class Undo {
    var userHistoryEntity: UserHistoryEntity? = null
    var media: Media? = null
  }
}
