/*
 * Turns the downloads stored by DownloadRepository into the rows of the downloads screen: one row
 * per download and a final storage row. It also derives the screen's play state and empty message
 * from the same list. Taps and long taps on rows go through one shared handler that emits
 * MediaEventState objects on a single LiveData. A tap event carries delete and play callbacks that
 * the screen runs depending on its edit mode, and those callbacks emit further events. All events
 * pass through a queue, so events raised while an observer is busy are delivered afterwards, in
 * order.
 */
package ch.srg.srgplayer.view.profile.download

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.handlers.EditableItemListHandler
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.entity.MediaDownload
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.dataprovider.userdata.DownloadRepository
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.common.viewmodel.base.EditableItemViewModel
import ch.srg.srgplayer.view.profile.download.adapter.DownloadItem
import ch.srg.srgplayer.view.profile.download.adapter.DownloadSpaceStatus
import ch.srg.srgplayer.view.profile.download.adapter.MediaDownloadItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The downloads screen: the downloads stored in the database, followed by the free and used
 * storage, and the events of their rows (see [MediaEventState]).
 */
@HiltViewModel
class DownloadViewModel @Inject constructor(
    application: Application,
    private val downloadRepository: DownloadRepository
) : EditableItemViewModel(application) {

    private val _mediaDownloadState = MutableLiveData<MediaEventState?>()
    val mediaDownloadState: LiveData<MediaEventState?> = _mediaDownloadState
    /**
     * Events waiting for delivery. emit fills it, and only the emit call that set
     * dispatchingEvents drains it.
     */
    private val pendingEvents = ArrayDeque<MediaEventState>()
    private var dispatchingEvents = false

    private val rowHandler = object : EditableItemListHandler<MediaDownload> {
        override fun getLiveDataEditMode(): LiveData<Boolean> = this@DownloadViewModel.liveDataEditMode

        override fun itemClicked(item: MediaDownload, isInEditMode: Boolean) {
            emit(OnMediaClick(onDelete = { deleteDownload(item) }, onPlay = { playDownload(item) }))
        }

        override fun itemLongClicked(item: MediaDownload, isInEditMode: Boolean): Boolean {
            emit(OnMediaLongClick(item))
            return true
        }
    }

    private val mediaDownloads: LiveData<List<MediaDownload>> = downloadRepository.getMediaDownloads()

    val downloadItems: LiveData<List<DownloadItem>> = mediaDownloads.map { downloads ->
        val items = ArrayList<DownloadItem>(downloads.size + 1)
        downloads.mapTo(items) { MediaDownloadItem(it, rowHandler) }
        // Example: one download with 100 bytes downloaded and another with no downloaded bytes but
        // a size of 500 give a used space of 600. A download with neither value counts 0. The
        // list's capacity of size + 1 leaves room for the storage row.
        val usedSpace = downloads.sumOf { it.downloadedBytes ?: it.downloadSize ?: 0L }
        items.add(DownloadSpaceStatus(downloadRepository.freeSpace, usedSpace))
        items
    }

    /**
     * An empty list gives NoContentError, which stateMessage turns into the empty message with the
     * download icon.
     */
    override val state: LiveData<PlayState> = mediaDownloads.map { downloads ->
        if (downloads.isEmpty()) PlayState.NoContentError else PlayState.Success
    }

    override val stateMessage: LiveData<EmptyListView.Message?> = state.map { playState ->
        when (playState) {
            PlayState.NoContentError -> EmptyListView.Message(R.string.NO_CONTENT, 0, R.drawable.ic_menu_download)
            else -> EmptyListView.Message.createDefaultMessageFromState(playState)
        }
    }

    /**
     * Built once from string resources and never changed afterwards.
     */
    val pageViewData: LiveData<PageViewData> = MutableLiveData(
        PageViewData(
            application.getString(R.string.MENU_DOWNLOAD),
            application.getString(R.string.type_detail),
            arrayOf(application.getString(R.string.level_root), application.getString(R.string.level_user))
        )
    )

    /**
     * The list comes from the database and follows it by itself; only the download statuses are
     * read again.
     */
    override fun retry() {
        downloadRepository.refreshDownloadStatus()
    }

    private fun deleteDownload(mediaDownload: MediaDownload) {
        downloadRepository.stopAndDeleteDownload(mediaDownload.urn)
        emit(TrackDeletedMedia(mediaDownload.urn))
    }

    /**
     * The play event goes out before its tracking event, so observers see them in that order.
     */
    private fun playDownload(mediaDownload: MediaDownload) {
        emit(PlayMedia(mediaDownload))
        emit(TrackPlayedMedia(mediaDownload.urn))
    }

    /**
     * Delivers the events one after the other, also those raised while an observer handles an
     * event, then clears the value so that a new observer does not replay the last one.
     */
    private fun emit(event: MediaEventState) {
        // Example: outside edit mode, an observer handling OnMediaClick calls playDownload, which
        // emits PlayMedia and TrackPlayedMedia. Both calls only queue, because dispatching is
        // already set. The outer loop delivers them after OnMediaClick returns, then sends the
        // final null. Setting value notifies observers synchronously, so this runs on the main
        // thread.
        pendingEvents.addLast(event)
        if (dispatchingEvents) return
        dispatchingEvents = true
        while (pendingEvents.isNotEmpty()) {
            _mediaDownloadState.value = pendingEvents.removeFirst()
        }
        _mediaDownloadState.value = null
        dispatchingEvents = false
    }
}
