/*
 * Supplies the data for the watch-later screen. Equal repeated emissions of the repository's list
 * of watch-later ids are dropped, the list is copied into a mediator, and each new list starts a
 * new pager that loads the media by URN. A state LiveData produces the empty-list message.
 * Deleting an item can first save the media and its bookmark in a one-time Undo event, and undo
 * then restores that saved bookmark. Retry sets the current id list again so the pager is rebuilt.
 */
package ch.srg.srgplayer.view.profile.watchlater

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.entity.BookmarkEntity
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.dataprovider.paging.PagingDataSourceProvider
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.common.utils.SingleLiveEvent
import ch.srg.srgplayer.common.utils.recyclerview.PagingUtils
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.common.viewmodel.base.EditableItemViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class WatchLaterViewModel @Inject constructor(application: Application,
                                              val pagingDataSourceProvider: PagingDataSourceProvider,
                                              val userDataRepository: UserDataRepository)
  : EditableItemViewModel(application) {
  /**
   * Starts as Loading; stateMessage maps this value and every later one.
   */
  override val state = MutableLiveData<PlayState>(PlayState.Loading)

  /**
   * Holds the latest id list; it triggers switchMap, and retry re-emits it from here.
   */
  private val mediaIds: MediatorLiveData<List<String>> = MediatorLiveData()

  /**
   * Writable side of the undo event; deleteFromWatchLater posts to it from the IO thread, and
   * liveDataLastDeletedMedia exposes it read-only.
   */
  internal val lastDeletedMedia: SingleLiveEvent<Undo> = SingleLiveEvent()

  /**
   * Last media deleted from watch later list. Used by view to restore deleted item if requested.
   */
  val liveDataLastDeletedMedia: LiveData<Undo>
    get() = lastDeletedMedia

  /**
   * Fixed analytics data built once from string resources: title, type, and a two-level path, root
   * then user.
   */
  val pageViewData: LiveData<PageViewData> = MutableLiveData(PageViewData(application.getString(R.string.title_watchLater),
      application.getString(R.string.type_detail),
      arrayOf(application.getString(R.string.level_root),
      application.getString(R.string.level_user))))

  /**
   * distinctUntilChanged stops an equal id list emitted again by the repository from rebuilding
   * the pager.
   */
  val mediaList: LiveData<PagingData<Media>> = userDataRepository.getWatchLaterItemId().distinctUntilChanged().let {
    mediaIds.addSource(it) { list ->
      mediaIds.value = list
    }
    // Each id list gets a new Pager whose source loads the media for exactly those URNs; cachedIn
    // keeps the loaded pages across observers until viewModelScope ends.
    mediaIds.switchMap { list ->
      Pager(PagingUtils.createDefaultPageListConfig()) {
        pagingDataSourceProvider.getMediaListFromUrns(list)
      }
          .flow
          .cachedIn(viewModelScope)
          .asLiveData()
    }
  }

  override val stateMessage: LiveData<EmptyListView.Message?> = state.map { state ->
    when (state) {
      // NoContentError gets the watch-later title, tutorial text and illustration; every other
      // state falls back to the default message.
      PlayState.NoContentError -> EmptyListView.Message(R.string.NO_WATCH_LATER, R.string.WATCH_LATER_TUTORIAL, R.drawable.ic_watch_it_later_empty)
      else -> EmptyListView.Message.createDefaultMessageFromState(state)
    }
  }

  /** Delete media from watch later list. If withUndo is true, delete media data are stored in order to restore it. */
  fun deleteFromWatchLater(media: Media, withUndo: Boolean) {

    // Launched in a new MainScope on the IO dispatcher, so this work is not cancelled together
    // with viewModelScope.
    MainScope().launch(Dispatchers.IO) {
      if (withUndo) {
        val undo = Undo()
        undo.media = media
        // The bookmark is read before removeFromWatchItLater runs, because after removal there
        // would be no entry left to save for undo.
        undo.bookmark = userDataRepository.getWatchItLaterSynchronous(media.urn)
        lastDeletedMedia.postValue(undo)
      }
      // The entry is removed whether or not undo data was captured.
      userDataRepository.removeFromWatchItLater(media.urn)
    }
  }


  fun undoWatchLater(bookmark: BookmarkEntity?) {
    MainScope().launch(Dispatchers.IO) {
      // The bookmark must not be null; the non-null assertion throws inside the coroutine if it
      // is.
      userDataRepository.restoreWatchLater(bookmark!!)
    }
  }

  override fun retry() {
    // Setting the same value still notifies observers of mediaIds, and the distinct check only
    // applies to the repository source, so switchMap builds a new Pager.
    mediaIds.value = mediaIds.value
  }

  /**
   * Pairs the deleted media, for the view, with its bookmark, needed by undoWatchLater; both stay
   * null unless set.
   */
  class Undo {
    var media: Media? = null
    var bookmark: BookmarkEntity? = null
  }

}
