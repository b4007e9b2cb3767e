package ch.srg.srgplayer.view.player.metadata.ondemand

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition
import ch.srg.dataProvider.integrationlayer.data.remote.RelatedContent
import ch.srg.dataProvider.integrationlayer.data.remote.SRGMediaMetadata
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.YouthProtectionColor
import ch.srg.mediaplayer.SRGMediaPlayerController
import ch.srg.mediaplayer.segment.model.Segment
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController
import ch.srg.srgplayer.common.data.entity.FavoriteEntity
import ch.srg.srgplayer.common.data.media.MediaCapabilities
import ch.srg.srgplayer.common.dataprovider.userdata.DownloadRepository
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.common.model.Player
import ch.srg.srgplayer.common.viewmodel.letterbox.SRGLetterboxControllerViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * What the metadata pane shows under an on-demand media: the chapter played (or the segment the
 * user picked), its show with the favourite state, its download state, its related content.
 */
@HiltViewModel
class OnDemandMetaDataViewModel @Inject constructor(
    application: Application,
    player: Player,
    private val userDataRepository: UserDataRepository,
    private val downloadRepository: DownloadRepository
) : SRGLetterboxControllerViewModel(application, player) {

    /**
     * null means no segment was picked; urn then chooses the segment.
     */
    private val userSelectedSegmentUrn = MutableLiveData<String?>(null)

    private val metadataSource = androidx.lifecycle.MediatorLiveData<SRGMediaMetadata?>().apply {
        // Each source reads the other's current value, so either change yields a result for the
        // current pair.
        addSource(mediaComposition) { value = findMetadata(it, userSelectedSegmentUrn.value) }
        addSource(userSelectedSegmentUrn) { value = findMetadata(mediaComposition.value, it) }
    }

    /**
     * The chapter played, or the segment the user picked in it.
     */
    val mediaMetaData: LiveData<SRGMediaMetadata?> = metadataSource

    val title: LiveData<String?> = mediaMetaData.map { it?.title }
    /**
     * Falls back to the lead only when the description is null, not when it is empty.
     */
    val description: LiveData<String?> = mediaMetaData.map { it?.description ?: it?.lead }
    val imageCopyright: LiveData<String?> = mediaMetaData.map { it?.imageCopyright }
    val youthProtectionColorType: LiveData<YouthProtectionColor?> = mediaMetaData.map { it?.youthProtectionColor }

    /**
     * A null metadata gives an empty list, so hasRelatedContent is false rather than null.
     */
    val relatedContentList: LiveData<List<RelatedContent>> = mediaMetaData.map { it?.relatedContentList ?: emptyList() }
    val hasRelatedContent: LiveData<Boolean> = relatedContentList.map { it.isNotEmpty() }

    val show: LiveData<Show?> = mediaComposition.map { it?.show }
    /**
     * A null show yields a new LiveData holding null, so observers see no favourite instead of
     * keeping the previous show's.
     */
    val favoriteEntry: LiveData<FavoriteEntity?> = show.switchMap { show ->
        if (show == null) MutableLiveData(null) else userDataRepository.getFavorite(show)
    }

    /**
     * The chapter can be downloaded: it has a podcast file.
     */
    val hasDownloadableContent: LiveData<Boolean> = mediaComposition.map { composition ->
        val chapter = composition?.findChapter(urn) ?: composition?.mainChapter
        // Example: a chapter with only an SD podcast url counts as downloadable; empty strings
        // count as missing.
        chapter != null && (!chapter.podcastHdUrl.isNullOrEmpty() || !chapter.podcastSdUrl.isNullOrEmpty())
    }

    /**
     * The DownloadManager status of the chapter's download, null when it has none.
     */
    val downloadStatus: LiveData<Int?> = mediaComposition.switchMap { composition ->
        val chapterUrn = (composition?.findChapter(urn) ?: composition?.mainChapter)?.urn
        // switchMap drops the previous chapter's status LiveData when the composition changes.
        if (chapterUrn == null) MutableLiveData(null) else downloadRepository.getMediaDownloadStatus(chapterUrn)
    }

    /** Set when the player knows the tracks of its stream (each time it is ready). */
    private val tracksKnown = MutableLiveData(Unit)

    /**
     * Subtitles, audio description and several audio tracks come from the tracks the player
     * found (read again once it knows them); 360° from the chapter's resources.
     */
    val mediaCapabilities: LiveData<MediaCapabilities> = androidx.lifecycle.MediatorLiveData<MediaCapabilities>().apply {
        // Track lists are read from the controller at each call, not taken from the composition.
        addSource(mediaComposition) { value = findCapabilities(it) }
        addSource(tracksKnown) { value = findCapabilities(mediaComposition.value) }
    }

    override fun onMediaPlayerEvent(
        controller: SRGLetterboxController,
        mediaPlayerController: SRGMediaPlayerController,
        event: SRGMediaPlayerController.Event,
        urn: String,
        mediaComposition: MediaComposition?
    ) {
        super.onMediaPlayerEvent(controller, mediaPlayerController, event, urn, mediaComposition)
        // Only a state change to READY triggers a new reading; other events leave the capabilities
        // as they are.
        if (event.type == SRGMediaPlayerController.Event.Type.STATE_CHANGE && event.state == SRGMediaPlayerController.State.READY) tracksKnown.value = Unit
    }

    fun setUserSelectedSegment(segment: Segment?) {
        // null clears the choice; the metadata then goes back to the segment of urn, or the
        // chapter.
        userSelectedSegmentUrn.value = segment?.urn
    }

    private fun findCapabilities(composition: MediaComposition?): MediaCapabilities {
        val chapter = composition?.findChapter(urn) ?: composition?.mainChapter
        // A null track list counts as empty: no audio description and not several tracks.
        val audioTracks = srgLetterboxController.audioTrackList ?: emptyList()
        return MediaCapabilities(
            !srgLetterboxController.subtitleTrackList.isNullOrEmpty(),
            audioTracks.any { it.isAudioDescription },
            audioTracks.size > 1,
            chapter?.is360() ?: false
        )
    }

    private fun findMetadata(composition: MediaComposition?, selectedSegmentUrn: String?): SRGMediaMetadata? {
        if (composition == null) return null
        val chapter = composition.findChapter(urn) ?: composition.mainChapter
        // Example: with no choice and urn naming a segment, that segment is found; with urn naming
        // the chapter itself, no segment matches and the chapter is returned.
        val segmentUrn = selectedSegmentUrn ?: urn
        // A picked urn that is not among this chapter's segments also falls back to the chapter.
        return chapter.segmentList?.firstOrNull { it.urn == segmentUrn } ?: chapter
    }
}
