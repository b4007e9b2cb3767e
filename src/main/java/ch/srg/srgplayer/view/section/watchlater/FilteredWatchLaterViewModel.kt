/*
 * Backs the filtered watch-later list: it reads the media type and channel id from saved state,
 * picks a TV or RADIO transmission, and fetches that list each time the reload event fires. Each
 * raw response feeds both the shown list and the loading state with its empty-list message; the
 * shown list goes through a mediator that keeps a non-empty list when a fetch fails. Deletions go
 * through the user-data repository, update the list in place, and can emit an undo event whose
 * bookmark undoWatchLater restores.
 */
package ch.srg.srgplayer.view.section.watchlater

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.MediaListResult
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.entity.BookmarkEntity
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository
import ch.srg.srgplayer.common.dataprovider.PlayDataProvider
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.common.utils.SingleLiveEvent
import ch.srg.srgplayer.common.utils.extension.getAnalyticsLevel
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.common.viewmodel.base.EditableItemViewModel
import ch.srg.srgplayer.common.viewmodel.base.LoadableContent
import ch.srg.srgplayer.view.profile.watchlater.WatchLaterViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FilteredWatchLaterViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    val playDataProvider: PlayDataProvider,
    val channelDataRepository: ChannelDataRepository,
    val userDataRepository: UserDataRepository,
    playPreferences: PlayPreferences
) : EditableItemViewModel(application) {

    /**
     * Each value set here starts a new fetch through the switchMap in init; it starts true and
     * retry sets it again.
     */
    private val reload = SingleLiveEvent<Boolean>()

    /**
     * Read straight from saved state without the defaults of FilteredWatchLaterFragmentArgs, so a
     * missing key leaves mediaType null.
     */
    private val mediaType: MediaType? = savedStateHandle.get<MediaType>("mediaType")
    private val radioChannelId: String? = savedStateHandle.get<String>("radioChannelId")
    private val transmission = getTransmission(mediaType, radioChannelId)

    val usePodcastImage = mediaType == MediaType.AUDIO && playPreferences.isPodcastImageEnabled()

    private val _watchLaterMediaList = MediatorLiveData<MediaListResult>()
    val watchLaterMediaList: LiveData<MediaListResult> = _watchLaterMediaList

    val liveDataLastDeletedMedia = SingleLiveEvent<WatchLaterViewModel.Undo?>()

    val pageViewData: MutableLiveData<PageViewData> = MutableLiveData<PageViewData>(
        PageViewData(
            application.getString(R.string.title_watchLater),
            application.getString(R.string.type_detail),
            arrayOf(application.getString(R.string.level_root), getAnalyticsLevel(transmission, application))
        )
    )

    override val state: LiveData<PlayState>
    override val stateMessage: LiveData<EmptyListView.Message?>


    /**
     * Gives RADIO when the type is AUDIO or the channel id is not blank; for example, VIDEO with
     * id "abc" gives RADIO, while VIDEO or null with a null or blank id gives TV.
     */
    private fun getTransmission(mediaType: MediaType?, radioChannelId: String?): Transmission {
        return if (mediaType == MediaType.AUDIO || !(radioChannelId.isNullOrBlank())) {
            Transmission.RADIO
        } else Transmission.TV
    }

    init {
        reload.value = true
        val rawLiveDataMedias = reload.switchMap {
            // Provide Medias
            playDataProvider.getWatchLaterMediasLiveDataResponse(transmission, radioChannelId)
        }
        // add source as to avoid clearing data
        _watchLaterMediaList.addSource(rawLiveDataMedias, {
            // After a failed fetch the list is replaced only if it is currently empty; when no
            // value exists yet, null?.isEmpty() is not true, so nothing is written.
            if (!it.isSuccess) {
                if (_watchLaterMediaList.value?.isEmpty() == true) {
                    _watchLaterMediaList.value = it.bodyOrNull()
                }
            } else {
                _watchLaterMediaList.value = it.bodyOrNull()
            }
        })
        // State comes from the raw response, not the mediator, so a failed reload still reports
        // its state while the old list stays shown.
        state = rawLiveDataMedias.map {
            LoadableContent.stateFromResponse(it)
        }
        stateMessage = state.map { playState ->
            when (playState) {
                // Only the no-content case gets the watch-later message and tutorial.
                PlayState.NoContentError -> EmptyListView.Message(
                    R.string.NO_WATCH_LATER,
                    R.string.WATCH_LATER_TUTORIAL,
                    R.drawable.ic_watch_it_later_empty
                )
                else -> {
                    EmptyListView.Message.createDefaultMessageFromState(playState)
                }
            }
        }
    }

    fun deleteFromWatchLater(media: Media, withUndo: Boolean) {
        // Runs off the main thread; the list is read and updated on the main thread, and the undo event is posted.
        MainScope().launch(Dispatchers.IO) {
            val lastDeletedMedia = userDataRepository.deleteFromWatchList(media.urn)
            withContext(Dispatchers.Main) {
                // Removes the item from the current list without refetching; a null list stays
                // null.
                _watchLaterMediaList.value = _watchLaterMediaList.value?.exceptMedia(media)
            }
            // An undo is posted only when requested and the repository returned the removed
            // bookmark.
            if (withUndo && lastDeletedMedia != null) {
                liveDataLastDeletedMedia.postValue(WatchLaterViewModel.Undo().also { it.media = media; it.bookmark = lastDeletedMedia })
            }
        }
    }


    fun undoWatchLater(bookmark: BookmarkEntity?) {
        MainScope().launch(Dispatchers.IO) {
            // Requires a non-null bookmark, such as the one carried by the undo event.
            userDataRepository.restoreWatchLater(bookmark!!)
        }
    }

    override fun retry() {
        reload.value = true
    }
}
