/*
 * Inflates a fixed layout that carries its own cast button instead of an app bar, and sets that
 * button up for casting. The button's visibility follows the activity's cast state. That state is
 * read once the view exists and again on each resume, and a listener delivers changes between
 * onResume and onPause.
 */
package ch.srg.srgplayer.view.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.mediarouter.app.MediaRouteButton
import ch.srg.srgplayer.R
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * Base for all home fragment without app bar layout. HomeFragment in this case has usually a mediaRouteButton for cast.
 */
@AndroidEntryPoint
abstract class HomeWithoutAppBarFragment : Hilt_HomeWithoutAppBarFragment(), CastStateListener {

    /**
     * Assigned in onViewCreated; a visibility update before that would throw.
     */
    private lateinit var homeMediaRouteButton: MediaRouteButton

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_home_without_app_bar, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeMediaRouteButton = requireView().findViewById(R.id.home_media_route_button)
        CastButtonFactory.setUpMediaRouteButton(requireContext(), homeMediaRouteButton)
        updateCastButtonVisibility(requireMainActivity().castState)
    }

    override fun onResume() {
        super.onResume()
        // With no cast context no listener is added, and the button only reflects the state read
        // on the next line.
        requireMainActivity().castContext?.addCastStateListener(this)
        // Re-reads the state because changes made while paused were not delivered to this
        // listener.
        updateCastButtonVisibility(requireMainActivity().castState)
    }

    override fun onPause() {
        // Unregisters before super.onPause so callbacks match the registration made in onResume.
        requireMainActivity().castContext?.removeCastStateListener(this)
        super.onPause()
    }

    override fun onCastStateChanged(state: Int) {
        updateCastButtonVisibility(state)
    }

    private fun updateCastButtonVisibility(castState: Int) {
        // The button is hidden only when no devices are available. NOT_CONNECTED, CONNECTING and
        // CONNECTED all show it, and GONE frees the button's space in the layout.
        val visible = castState != CastState.NO_DEVICES_AVAILABLE
        homeMediaRouteButton.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
