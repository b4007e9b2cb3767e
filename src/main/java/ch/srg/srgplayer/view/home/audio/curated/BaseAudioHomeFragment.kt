package ch.srg.srgplayer.view.home.audio.curated

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import ch.srg.srgplayer.databinding.FragmentAudioHomeBinding
import ch.srg.srgplayer.view.home.HomeFragmentBase

/**
 * An audio landing page in the audio home layout: the toolbar is the action bar, and the channel
 * tabs, which a page over all channels does not need, are hidden.
 */
abstract class BaseAudioHomeFragment : HomeFragmentBase() {

    private lateinit var binding: FragmentAudioHomeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAudioHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tabs.isVisible = false
        setSupportActionBar(binding.toolbar)
    }
}
