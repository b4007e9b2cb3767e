/*
 * Hosts the app's player in a motion layout that moves between an expanded player and a mini
 * player. The whole overlay is shown or hidden as the view model's media composition turns
 * non-null or null. expand and collapse drive the transition and toggle a back-press callback, so
 * back is taken over only while expanded. A nested PlayerVideoFragment, added once as a child,
 * binds a PlayerView to the letterbox controller's media player and detaches it while stopped. A
 * PlayerOrientationListener is created with each view and enabled only between onResume and
 * onPause.
 */
package ch.srg.srgplayer.view.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.media3.ui.PlayerView
import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition
import ch.srg.mediaplayer.SRGMediaPlayerController
import ch.srg.mediaplayer.SRGMediaPlayerException
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.model.Player
import ch.srg.srgplayer.databinding.FragmentPlayerOverlayBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The player over the screens: expanded, the video with its controls above the metadata of the
 * media; collapsed, a mini player with the title, a play / pause button and the progress. It is
 * hidden while nothing is loaded. In the motion scene of the overlay, the start state is the
 * expanded player and the end state the mini player.
 */
@AndroidEntryPoint
class PlayerOverlayFragment : Hilt_PlayerOverlayFragment() {

    @Inject
    lateinit var player: Player

    private val overlayViewModel: PlayerOverlayViewModel by viewModels()
    private lateinit var binding: FragmentPlayerOverlayBinding
    /**
     * Created in onViewCreated from the saved state; null before that, hence the safe calls in the
     * lifecycle callbacks.
     */
    private var orientationListener: PlayerOrientationListener? = null

    /** While expanded, back collapses the player. */
    private val collapseOnBack = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            collapse()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPlayerOverlayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.overlayViewModel = overlayViewModel
        binding.playerOverlay.touchableViewId = R.id.mini_player_content

        // The child fragment manager restores the video fragment after recreation, so it is added
        // only when absent; replacing it every time would discard the restored instance and build
        // another.
        if (childFragmentManager.findFragmentById(R.id.videoView) == null) {
            childFragmentManager.commit { replace(R.id.videoView, PlayerVideoFragment()) }
        }

        // Seeded from the current value so that a view recreated while something already plays
        // does not expand again: the first observer call then has both playsSomething and
        // wasPlayingSomething true, and expand is skipped.
        var wasPlayingSomething = overlayViewModel.mediaComposition.value != null
        binding.root.isVisible = wasPlayingSomething
        overlayViewModel.mediaComposition.observe(viewLifecycleOwner) { composition ->
            val playsSomething = composition != null
            binding.root.isVisible = playsSomething
            // A media that starts from nothing opens the player.
            if (playsSomething && !wasPlayingSomething) expand()
            // With nothing loaded the overlay is hidden, so back must not be held by the collapse
            // callback.
            if (!playsSomething) collapseOnBack.isEnabled = false
            wasPlayingSomething = playsSomething
        }

        binding.miniPlayerContent.setOnClickListener { expand() }
        // Stops through the shared controller; the overlay hides only once the view model's
        // composition turns null.
        binding.miniPlayerCloseButton.setOnClickListener { player.letterboxController.stopMedia() }
        binding.playerToolbar.setNavigationOnClickListener { collapse() }
        // Registered with viewLifecycleOwner so the callback goes away with the view; it starts
        // disabled and only expand enables it.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, collapseOnBack)

        orientationListener = PlayerOrientationListener(requireActivity(), savedInstanceState, userPreferences)
    }

    override fun onResume() {
        super.onResume()
        // Orientation changes are followed only while the fragment is resumed.
        orientationListener?.enable()
    }

    override fun onPause() {
        orientationListener?.disable()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The next listener, built in onViewCreated from savedInstanceState, gets this state back.
        orientationListener?.onSaveInstanceState(outState)
    }

    /**
     * Shows the mini player.
     */
    fun collapse() {
        // May be called before the view exists; it is then a no-op and the back callback is left
        // as it is.
        if (!::binding.isInitialized) return
        binding.playerOverlay.transitionToEnd()
        collapseOnBack.isEnabled = false
    }

    /**
     * Shows the whole player.
     */
    fun expand() {
        // Same guard as collapse; the back callback is enabled only once the transition has been
        // started.
        if (!::binding.isInitialized) return
        binding.playerOverlay.transitionToStart()
        collapseOnBack.isEnabled = true
    }

    /**
     * The video of the app's player, with its playback controls.
     */
    class PlayerVideoFragment : Fragment(), SRGLetterboxController.Listener {

        /**
         * Read through the parent on each use instead of being held; null when the parent is not a
         * PlayerOverlayFragment, which turns every call below into a no-op.
         */
        private val letterboxController: SRGLetterboxController?
            get() = (parentFragment as? PlayerOverlayFragment)?.player?.letterboxController

        private var playerView: PlayerView? = null

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            return PlayerView(requireContext()).also { playerView = it }
        }

        override fun onStart() {
            super.onStart()
            letterboxController?.registerListener(this)
            // Picks up a media player the controller already holds, whatever callbacks came while
            // the fragment was stopped.
            attachPlayer()
        }

        override fun onStop() {
            // Unregistered and detached while stopped, so the view holds no player in the
            // background; onStart attaches it again.
            letterboxController?.unregisterListener(this)
            playerView?.player = null
            super.onStop()
        }

        override fun onDestroyView() {
            // Drops the view reference with the view; the safe calls make later callbacks no-ops.
            playerView = null
            super.onDestroyView()
        }

        override fun onMediaPlayerConnected(controller: SRGLetterboxController, mediaPlayerController: SRGMediaPlayerController) {
            playerView?.player = mediaPlayerController.player
        }

        override fun onMediaPlayerDisconnected(controller: SRGLetterboxController, mediaPlayerController: SRGMediaPlayerController) {
            playerView?.player = null
        }

        override fun onMediaCompositionLoaded(controller: SRGLetterboxController, mediaComposition: MediaComposition) {
            // A new composition may come with another media player, so the view is attached again;
            // showError also clears a message when the controller has no fatal error.
            attachPlayer()
            showError(controller)
        }

        override fun onPlaybackStart(controller: SRGLetterboxController, controllerIdentifier: String, seekPosition: Long?, settings: SRGLetterboxController.PlaybackSettings?, playlistDirection: Int) {
            // Clears a message left by an earlier failure once playback starts.
            playerView?.setCustomErrorMessage(null)
        }

        override fun onMediaLoadFailed(controller: SRGLetterboxController, exception: SRGMediaPlayerException) {
            showError(controller)
        }

        /** A media that cannot be played (blocked, unknown, no network) shows the controller's message on the video. */
        private fun showError(controller: SRGLetterboxController) {
            // Shows the first element of localizedErrorException only while fatalError is
            // non-null; otherwise null clears the message.
            playerView?.setCustomErrorMessage(controller.fatalError?.let { controller.localizedErrorException.first })
        }

        private fun attachPlayer() {
            playerView?.player = letterboxController?.mediaPlayerController?.player
        }
    }
}
