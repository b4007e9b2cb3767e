/*
 * Backs the favorites screen. A reload trigger drives a switchMap that picks which favorite-show
 * query to run from the saved-state transmission and radio channel. The single response stream is
 * then mapped into a load state, a title-sorted show list and an empty-list message. retry
 * re-fires the trigger. Deletions and restores run on the IO dispatcher through the user data
 * repository. A deletion with undo posts an Undo carrying the removed show and its stored entity,
 * which can be handed back to undoFavorite.
 */
package ch.srg.srgplayer.view.profile.favorite

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.TransmissionType
import ch.srg.srgplayer.common.data.entity.FavoriteEntity
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.dataprovider.pac.PlayPacRepository
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.common.utils.SingleLiveEvent
import ch.srg.srgplayer.common.utils.extension.getAnalyticsLevel
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.common.viewmodel.base.EditableItemViewModel
import ch.srg.srgplayer.common.viewmodel.base.LoadableContent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class FavoriteViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    val playPacRepository: PlayPacRepository,
    val isNotificationEnabled: ObservableBoolean,
    val userDataRepository: UserDataRepository,
    playPreferences: PlayPreferences
) : EditableItemViewModel(application) {
    /**
     * Emitting true re-runs the switchMap below; the Boolean value itself is never read.
     */
    private val reload: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val liveDataLastRemovedShow: SingleLiveEvent<Undo> = SingleLiveEvent()
    /**
     * Read once from the navigation arguments; null when the key is absent.
     */
    private val radioChannelId: String? =
        savedStateHandle["radioChannelId"]

    private val transmission: TransmissionType? =
        savedStateHandle["transmission"]

    val pageViewData: LiveData<PageViewData>
    override val state: LiveData<PlayState>
    val liveDataShowList: LiveData<List<Show>?>
    override val stateMessage: LiveData<EmptyListView.Message?>
    val usePodcastImage: Boolean

    init {
        // The analytics levels are the root level plus one derived from the transmission.
        pageViewData = MutableLiveData(
            PageViewData(
                application.getString(R.string.title_favorites),
                application.getString(R.string.type_detail),
                arrayOf(
                    application.getString(R.string.level_root),
                    getAnalyticsLevel(transmission, application)
                )
            )
        )

        // Seeds the trigger so the first observer of the show list gets a query without waiting
        // for retry.
        reload.setValue(true)

        val showListResponse = reload.switchMap {
            // Since && binds tighter than ||, this reads as a null transmission, or UNKNOWN with
            // no channel. For example, UNKNOWN with a channel id set falls through to the audio
            // branch with that channel.
            if (transmission == null || radioChannelId == null && transmission == TransmissionType.UNKNOWN) {
                playPacRepository.getFavoriteShowsLiveData()
            } else if (transmission == TransmissionType.TV) {
                // TV ignores any radio channel id.
                playPacRepository.getFavoriteShowsLiveData(MediaType.VIDEO, null)
            } else {
                playPacRepository.getFavoriteShowsLiveData(MediaType.AUDIO, radioChannelId)
            }
        }
        // State and the show list both derive from the same response stream, so they describe the
        // same load.
        state = showListResponse.map { LoadableContent.stateFromShowListResponse(it) }

        liveDataShowList =
            showListResponse.map {
                if (it.isSuccess()) {
                    it.bodyOrNull()?.let { showListResult ->
                        ArrayList(showListResult.list).apply {
                            sortWith(showTitleComparator)
                        }
                    }
                } else {
                    // A failed response gives null rather than an empty list, and the empty-screen
                    // message is then driven by state instead.
                    null
                }
            }

        stateMessage = state.map { playstate ->
            when (playstate) {
                // An empty result gets the favorites tutorial message; every other state uses the
                // shared default message.
                PlayState.NoContentError -> EmptyListView.Message(
                    R.string.NO_FAVORITE,
                    R.string.FAVORITE_TUTORIAL,
                    R.drawable.ic_favorite_empty
                )
                else -> EmptyListView.Message.createDefaultMessageFromState(playstate)
            }
        }

        // Podcast artwork applies only in a radio context, either a RADIO transmission or any
        // channel id, and only if the preference is on.
        usePodcastImage = (transmission == TransmissionType.RADIO || radioChannelId != null) && playPreferences.isPodcastImageEnabled()
    }

    override fun retry() {
        reload.setValue(true)
    }

    /**
     * Restores on the IO dispatcher; the entity must be non-null, normally the one carried by an
     * Undo.
     */
    fun undoFavorite(favoriteEntity: FavoriteEntity?) {
        MainScope().launch(Dispatchers.IO) {
            userDataRepository.restoreFavorite(favoriteEntity!!)
        }
    }

    fun deleteFromFavorite(removedShow: Show, withUndo: Boolean) {
        MainScope().launch(Dispatchers.IO) {
            // Keeps the removed entry so the deletion can be undone
            val removedEntity = userDataRepository.getFavoriteSynchronous(removedShow)
            userDataRepository.removeFromFavorite(removedShow.urn)
            if (withUndo) {
                // postValue is used because this block runs off the main thread; the entity was
                // read before removal so it can still be restored.
                liveDataLastRemovedShow.postValue(Undo().apply {
                    show = removedShow
                    favoriteEntity = removedEntity
                })
            }
        }
    }

    /**
     * Inner class, so each instance belongs to an enclosing view model.
     */
    inner class Undo {
        var show: Show? = null
        var favoriteEntity: FavoriteEntity? = null
    }

    companion object {
        /**
         * Case-insensitive ordering by title, e.g. "apple" sorts before "Banana".
         */
        private val showTitleComparator =
            Comparator<Show> { b1: Show, b2: Show ->
                b1.title.compareTo(
                    b2.title, true // ignore case = true
                )
            }
    }
}
