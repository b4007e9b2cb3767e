/*
 * Shows a two-tab screen, A to Z and by date, and swaps the matching child fragment into a
 * container when the selected tab changes. The optional radio channel id from the arguments is
 * passed to each child, and it decides whether the A to Z list shows audio or video. The selected
 * tab index is restored from saved state before the tabs are built, so the right tab starts
 * selected. The listener is attached only after that, and a child is placed at startup only on a
 * fresh start, because a restored child fragment manager already holds one.
 */
package ch.srg.srgplayer.view.shows.access

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.utils.PlayDateFormatter
import ch.srg.srgplayer.databinding.FragmentShowAccessTabsBinding
import ch.srg.srgplayer.view.shows.access.az.ShowAtoZFragment
import ch.srg.srgplayer.view.shows.access.bydate.MediaByDateFragment

import com.google.android.material.tabs.TabLayout

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShowAccessTabsFragment : Hilt_ShowAccessTabsFragment() {
    private lateinit var binding: FragmentShowAccessTabsBinding
    private val tabListener = TabListener()
    private var radioChannelId: String? = null
    /**
     * Tab index used only when building the tabs; it starts at AZ, is set by the listener and is
     * read back from saved state.
     */
    private var selectedTab = AZ

    companion object {

        private const val AZ = 0
        private const val BY_DATE = 1

        const val ARG_RADIO_CHANNEL_ID = "radioChannelId"

        /**
         * Used only as the Bundle key for the selected tab index in saved instance state.
         */
        const val SELECTED_TAB_SHARED_PREF = "tab.selectedTab"

        @JvmStatic
        fun createInstance(radioChannelId: String?): ShowAccessTabsFragment {
            val args = Bundle().apply {
                putString(ARG_RADIO_CHANNEL_ID, radioChannelId)
            }
            return ShowAccessTabsFragment().apply {
                arguments = args
            }
        }
    }

    private inner class TabListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            selectedTab = tab.position
            updateCurrentFragment()
        }

        override fun onTabUnselected(tab: TabLayout.Tab) = Unit

        /**
         * Reselecting a tab scrolls the current child to the top, but only if it is one of the two
         * known child types.
         */
        override fun onTabReselected(tab: TabLayout.Tab) {
            val currentFragment = childFragmentManager.findFragmentById(R.id.fragment_container)
            if (currentFragment is ShowAtoZFragment) {
                currentFragment.scrollToTop()
            }
            if (currentFragment is MediaByDateFragment) {
                currentFragment.scrollToTop()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentShowAccessTabsBinding.inflate(inflater, container, false)
        radioChannelId = arguments?.getString(ARG_RADIO_CHANNEL_ID)
        // Must run before createTabs, because addTab uses selectedTab to decide which tab starts
        // selected.
        savedInstanceState?.also { selectedTab = it.getInt(SELECTED_TAB_SHARED_PREF, AZ) }
        createTabs()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered after createTabs, so selecting a tab while the tabs are being built does not
        // trigger a fragment switch here.
        binding.tabs.addOnTabSelectedListener(tabListener)
        // After a restore the child fragment manager brings back the previous child, so replacing
        // it is skipped.
        if (savedInstanceState == null) {
            updateCurrentFragment()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.tabs.removeOnTabSelectedListener(tabListener)
        binding.unbind()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // onSaveInstanceState can run when binding has not been set yet; the live tab position is
        // saved rather than the field.
        if (::binding.isInitialized) {
            outState.putInt(SELECTED_TAB_SHARED_PREF, binding.tabs.selectedTabPosition)
        }
        super.onSaveInstanceState(outState)
    }

    private fun createTabs() {
        binding.tabs.addTab(binding.tabs.newTab()
            .setText(R.string.RADIO_SEARCH_BUTTON_ATOZ)
            .setContentDescription(R.string.RADIO_SEARCH_BUTTON_ATOZ),
            selectedTab == AZ)
        binding.tabs.addTab(binding.tabs.newTab()
            .setText(R.string.RADIO_SEARCH_BUTTON_DATE)
            .setContentDescription(R.string.RADIO_SEARCH_BUTTON_DATE),
            selectedTab == BY_DATE)
    }

    private fun updateCurrentFragment() {
        switchFragment(createFragmentFromTab(binding.tabs.selectedTabPosition, radioChannelId))
    }

    private fun createFragmentFromTab(tabAt: Int, radioChannel: String?): Fragment? {
        if (tabAt == AZ) {
            // create the atoZ fragment
            val currentFragment = childFragmentManager.findFragmentById(R.id.fragment_container)
            // An A to Z child with the same channel is already shown, so null tells switchFragment
            // to keep it. TextUtils.equals treats two nulls as equal.
            if (currentFragment is ShowAtoZFragment &&
                    TextUtils.equals(radioChannel, currentFragment.requireArguments().getString(ARG_RADIO_CHANNEL_ID))) {
                return null
            }
            // For example, a channel id "x" gives AUDIO, and a null id gives VIDEO.
            val type = if (radioChannel != null) MediaType.AUDIO else MediaType.VIDEO
            return ShowAtoZFragment.createInstance(type, radioChannel)
        }
        // create the "by date" fragment
        val date = PlayDateFormatter.format(requireContext(), 2, System.currentTimeMillis())
        // Every index other than AZ ends here, and a new by-date child is created each time, dated
        // from the current time.
        return MediaByDateFragment.createInstance(date!!, radioChannel)
    }

    private fun switchFragment(fragment: Fragment?) {
        // A null fragment leaves the current child in place.
        if (fragment != null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit()
        }
    }
}
