/*
 * Mirrors the shared player's letterbox controller into observable state: the composition being
 * played and its channel. Both start from the controller's current composition, and the
 * controller's callbacks keep them current while the view model is registered, from creation until
 * onCleared. Every callback goes through setMediaComposition, the only writer of both live data.
 * The urn is read from the controller on each access.
 */
package ch.srg.srgplayer.common.viewmodel.letterbox

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.srg.dataProvider.integrationlayer.data.remote.Channel
import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition
import ch.srg.mediaplayer.SRGMediaPlayerController
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController
import ch.srg.srgplayer.common.model.Player
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Follows the app's player: the media composition being played, its urn and its channel.
 */
@HiltViewModel
open class SRGLetterboxControllerViewModel @Inject constructor(
    application: Application,
    player: Player
) : AndroidViewModel(application), SRGLetterboxController.Listener {

    /**
     * Taken once from the injected player. It is protected so subclasses act on the same
     * controller this view model listens to.
     */
    protected val srgLetterboxController: SRGLetterboxController = player.letterboxController

    /**
     * Starts from the controller's composition, so a screen opened during playback sees it at
     * once.
     */
    private val _mediaComposition = MutableLiveData<MediaComposition?>(srgLetterboxController.mediaComposition)
    val mediaComposition: LiveData<MediaComposition?> = _mediaComposition

    private val _channel = MutableLiveData<Channel?>(srgLetterboxController.mediaComposition?.channel)
    val channel: LiveData<Channel?> = _channel

    /**
     * The urn the player was asked to play (a chapter or a segment).
     */
    val urn: String?
        get() = srgLetterboxController.urn

    init {
        // Callbacks can arrive from here on. The matching unregisterListener in onCleared stops
        // the controller from calling a cleared view model.
        srgLetterboxController.registerListener(this)
    }

    override fun onMediaCompositionLoaded(controller: SRGLetterboxController, mediaComposition: MediaComposition) {
        setMediaComposition(mediaComposition)
    }

    override fun onMediaPlayerEvent(
        controller: SRGLetterboxController,
        mediaPlayerController: SRGMediaPlayerController,
        event: SRGMediaPlayerController.Event,
        urn: String,
        mediaComposition: MediaComposition?
    ) {
        if (event.type == SRGMediaPlayerController.Event.Type.MEDIA_STOPPED) {
            setMediaComposition(null)
        } else if (mediaComposition != null && !mediaPlayerController.isReleased && mediaComposition != _mediaComposition.value) {
            setMediaComposition(mediaComposition)
        }
    }

    override fun onLetterboxControllerReleased(controller: SRGLetterboxController) {
        setMediaComposition(null)
    }

    /**
     * Switching between two media of the same channel notifies composition observers but leaves
     * channel observers silent. These value writes belong on the main thread.
     */
    private fun setMediaComposition(mediaComposition: MediaComposition?) {
        _mediaComposition.value = mediaComposition
        if (_channel.value != mediaComposition?.channel) {
            _channel.value = mediaComposition?.channel
        }
    }

    override fun onCleared() {
        super.onCleared()
        srgLetterboxController.unregisterListener(this)
    }
}
