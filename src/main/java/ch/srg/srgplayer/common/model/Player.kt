package ch.srg.srgplayer.common.model

import ch.srg.srgmediaplayer.fragment.SRGLetterboxController
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies
import ch.srg.srgplayer.common.dataprovider.PlayDataProvider
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences

/**
 * The app's player: the main letterbox controller, which plays every media of the app (built on
 * the main thread), with the user's continuous playback setting.
 */
class Player(
    letterboxDependencies: SRGLetterboxDependencies,
    val playDataProvider: PlayDataProvider,
    private val playPreferences: PlayPreferences
) {
    val letterboxController: SRGLetterboxController =
        letterboxDependencies.srgLetterboxControllerRepository.mainController
            ?: letterboxDependencies.srgLetterboxControllerRepository.createController(null)

    init {
        updateContinuousPlayback()
    }

    /**
     * Applies the continuous playback delay of the settings (seconds; 0 switches it off).
     */
    fun updateContinuousPlayback() {
        val delaySeconds = playPreferences.userContinuousPlaybackDelay
        letterboxController.continuousPlaybackDelay =
            if (delaySeconds > 0) delaySeconds * 1000L else SRGLetterboxController.CONTINUOUS_PLAYBACK_DISABLED
    }
}
