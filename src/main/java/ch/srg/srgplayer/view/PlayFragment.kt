/*
 * Abstract base for fragments that share the activity-scoped MainViewModel, send page-view
 * tracking, install a toolbar as the activity's action bar and register network listeners with the
 * application. onCreate fetches the view model, so subclasses can use mainViewModel from then on.
 * onViewCreated observes getPageViewData for the view's lifetime and forwards each non-null value
 * to the tracker. Subclasses override getPageViewData to opt into tracking.
 */
package ch.srg.srgplayer.view

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import ch.srg.srgplayer.PlayMobileApplication
import ch.srg.srgplayer.common.NetworkListener
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import ch.srg.srgplayer.common.viewmodel.MainViewModel
import ch.srg.srgplayer.utils.setChannelData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class PlayFragment : Hilt_PlayFragment() {

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var userPreferences: PlayPreferences

    @Inject
    lateinit var playSRGConfig: PlaySRGConfig

    /**
     * Initialised in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mainViewModel: MainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.mainViewModel = requireActivity().run {
            ViewModelProvider(this).get(MainViewModel::class.java)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getPageViewData().observe(viewLifecycleOwner) { pageViewData ->
            trackPageView(pageViewData)
        }
    }

    /**
     * Throws ClassCastException if the hosting activity is not a MainActivity.
     */
    fun requireMainActivity(): MainActivity {
        return (requireActivity() as MainActivity)
    }

    protected open fun setSupportActionBar(toolbar: Toolbar): ActionBar? {
        requireMainActivity().setSupportActionBar(toolbar)
        val actionBar = requireMainActivity().supportActionBar
        // Links the toolbar's title and up button to the navigation controller found from the
        // toolbar view. The activity's appBarConfiguration decides which destinations count as
        // top-level.
        NavigationUI.setupActionBarWithNavController(requireMainActivity() as AppCompatActivity,Navigation.findNavController(toolbar), requireMainActivity().appBarConfiguration)
        return actionBar
    }

    protected open fun setSupportActionBar(toolbar: Toolbar, radioChannelId: String, titleAlpha: Int = 255): ActionBar? {
        val actionBar = setSupportActionBar(toolbar)
        // When no channel data matches radioChannelId, the toolbar keeps only the navigation
        // setup. titleAlpha goes to setChannelData unchanged.
        val channelData = mainViewModel.channelDataRepository.findChannelData(radioChannelId)
        if (channelData != null) {
            toolbar.setChannelData(channelData, titleAlpha)
        }
        return actionBar
    }

    protected open fun getPageViewData(): LiveData<out PageViewData?> {
        // The default emits null, which trackPageView ignores, so fragments that don't override
        // this send no page views.
        return MutableLiveData(null)
    }

    private fun trackPageView(pageViewData: PageViewData?) {
        if (pageViewData == null) {
            return
        }
        tracker.sendViewEvent(pageViewData)
    }

    protected fun registerNetworkListener(listener: NetworkListener) {
        PlayMobileApplication.get(requireContext()).registerNetworkListener(listener)
    }

    protected fun unRegisterNetworkListener(listener: NetworkListener) {
        PlayMobileApplication.get(requireContext()).unregisterNetworkListener(listener)
    }
}
