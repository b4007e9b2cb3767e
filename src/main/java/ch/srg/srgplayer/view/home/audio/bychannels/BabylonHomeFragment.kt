package ch.srg.srgplayer.view.home.audio.bychannels

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import ch.srg.srgplayer.utils.setChannelData
import ch.srg.srgplayer.view.home.HomeFragmentBase
import com.google.android.material.appbar.AppBarLayout

/**
 * A home page in the colours of a radio channel: besides the toolbar, the whole app bar holding it
 * (and the channel tabs) takes the channel colour.
 */
abstract class BabylonHomeFragment : HomeFragmentBase() {

    override fun setSupportActionBar(toolbar: Toolbar, radioChannelId: String, titleAlpha: Int): ActionBar? {
        val actionBar = super.setSupportActionBar(toolbar, radioChannelId, titleAlpha)
        val channelData = mainViewModel.channelDataRepository.findChannelData(radioChannelId)
        val appBarLayout = toolbar.parent as? AppBarLayout
        if (channelData != null && appBarLayout != null) {
            appBarLayout.setChannelData(channelData)
        }
        return actionBar
    }
}
