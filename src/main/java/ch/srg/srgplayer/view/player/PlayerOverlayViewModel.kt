/*
 * Derives the mini player's state from the shared letterbox controller held by the base view
 * model. Player state and pause capability are read from the controller at construction and again
 * in update after each media player event, each loading state change and each toggle. update
 * writes a value only when it differs, so observers are not woken for nothing. Title and youth
 * protection map the media composition to the chapter of the current urn, or else the main
 * chapter, while progress follows the controller's position LiveData.
 */
package ch.srg.srgplayer.view.player

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition
import ch.srg.dataProvider.integrationlayer.data.remote.YouthProtectionColor
import ch.srg.mediaplayer.SRGMediaPlayerController
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController
import ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.common.model.Player
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import ch.srg.srgplayer.common.viewmodel.letterbox.SRGLetterboxControllerViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The player overlay and its mini player: the title and youth protection of the media played,
 * the play / pause button and the progress bar.
 */
@HiltViewModel
class PlayerOverlayViewModel @Inject constructor(
    application: Application,
    player: Player,
    private val userDataRepository: UserDataRepository,
    private val playPreferences: PlayPreferences,
    private val mediaUserInformationRepository: MediaUserInformationRepository,
    private val config: PlaySRGConfig
) : SRGLetterboxControllerViewModel(application, player) {

    enum class PlayerState {
        /** Nothing is loaded. */
        IDLE,
        /** Loading or buffering. */
        LOADING,
        PLAYING,
        PAUSED
    }

    /**
     * Where playback is, in milliseconds; [duration] is 0 while unknown (e.g. for a live stream).
     */
    data class ProgressInfo(val position: Long, val duration: Long) {
        /**
         * Example: position 30 000 of duration 120 000 gives 25; a position past the end is
         * clamped to 100, and a duration of 0 gives 0 instead of dividing by zero.
         */
        val percent: Int
            get() = if (duration > 0) (position * 100 / duration).toInt().coerceIn(0, 100) else 0
    }

    /**
     * Seeded from the controller so observers get a value before the first event.
     */
    private val _playerState = MutableLiveData(readPlayerState())
    val playerState: LiveData<PlayerState> = _playerState

    private val _canPause = MutableLiveData(readCanPause())
    val canPause: LiveData<Boolean> = _canPause

    /**
     * A composition without a chapter for urn falls back to the main chapter's title; a null
     * composition gives a null title.
     */
    val miniPlayerTitle: LiveData<String?> = mediaComposition.map { composition ->
        composition?.let { (it.findChapter(urn) ?: it.mainChapter).title }
    }

    val youthProtectionColor: LiveData<YouthProtectionColor?> = mediaComposition.map { composition ->
        composition?.let { (it.findChapter(urn) ?: it.mainChapter).youthProtectionColor }
    }

    val progressInfo: LiveData<ProgressInfo> = MediatorLiveData<ProgressInfo>().apply {
        // The duration is read again at each position emission, and a negative one becomes 0, so
        // percent then stays 0; a null position counts as 0.
        addSource(srgLetterboxController.mediaPositionAsLiveData) { position ->
            value = ProgressInfo(position ?: 0L, srgLetterboxController.mediaDuration.coerceAtLeast(0L))
        }
    }

    init {
        // Applied once, when the view model is created.
        srgLetterboxController.setContinuousPlaybackDelay(config.continuousPlaybackDelay.toLong())
    }

    /**
     * The play / pause button: pauses (or stops a live stream that cannot be paused) what plays,
     * plays what is paused.
     */
    fun togglePlayback() {
        if (srgLetterboxController.isPlaying) {
            // Example: a live stream without back-to-live capability cannot pause, so the button
            // stops it instead.
            if (readCanPause()) srgLetterboxController.pause() else srgLetterboxController.stopMedia()
        } else {
            srgLetterboxController.play()
        }
        // Re-reads the state right away; events that follow call update again.
        update()
    }

    override fun onMediaPlayerEvent(
        controller: SRGLetterboxController,
        mediaPlayerController: SRGMediaPlayerController,
        event: SRGMediaPlayerController.Event,
        urn: String,
        mediaComposition: MediaComposition?
    ) {
        super.onMediaPlayerEvent(controller, mediaPlayerController, event, urn, mediaComposition)
        update()
    }

    override fun onLoadingStateChanged(controller: SRGLetterboxController) {
        update()
    }

    private fun update() {
        val state = readPlayerState()
        // Compared first so that setValue fires only on a real change.
        if (_playerState.value != state) _playerState.value = state
        val canPause = readCanPause()
        if (_canPause.value != canPause) _canPause.value = canPause
    }

    private fun readPlayerState(): PlayerState {
        return when {
            // Order matters: a released controller, or one with no composition that is not
            // loading, is IDLE before isLoading is checked, so a controller still loading its
            // first composition counts as LOADING; && binds tighter than ||.
            srgLetterboxController.isReleased || srgLetterboxController.mediaComposition == null && !srgLetterboxController.isLoading -> PlayerState.IDLE
            srgLetterboxController.isLoading -> PlayerState.LOADING
            srgLetterboxController.isPlaying -> PlayerState.PLAYING
            else -> PlayerState.PAUSED
        }
    }

    /**
     * A live stream can only be paused when it has a time-shift window to come back to.
     */
    private fun readCanPause(): Boolean {
        // Any non-live media can be paused.
        return !srgLetterboxController.isLive || srgLetterboxController.hasBackToLiveCapability()
    }
}
