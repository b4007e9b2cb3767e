/*
 * Shows an onboarding flow as swipeable pages in a ViewPager with a dot tab indicator, and a start
 * button that appears only on the last page. The navigation argument is passed to
 * OnboardingViewModel in onCreate, and its listPages then feeds the adapter, the dot tabs and
 * every visibility check. Page and tab listeners are attached in onResume and removed in onPause,
 * so they react only while the fragment is resumed. The current page index is saved across
 * recreation, and when onboardingFinish emits, the navigation back stack is popped.
 */
package ch.srg.srgplayer.view.feature.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.Navigation
import androidx.viewpager.widget.ViewPager

import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.databinding.FragmentOnboardingBinding
import ch.srg.srgplayer.fragments.DepthPageTransformer
import ch.srg.srgplayer.view.PlayFragment

import com.google.android.material.tabs.TabLayout

class OnBoardingFragment : PlayFragment(), ViewPager.OnPageChangeListener, TabLayout.OnTabSelectedListener {
    private lateinit var binding: FragmentOnboardingBinding
    /**
     * Page index the pager opens on; a saved value replaces it, and the pager reads it in
     * onViewCreated.
     */
    private var position: Int = 0
    private val onboardingViewModel: OnboardingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val onboardingData = OnBoardingFragmentArgs.fromBundle(requireArguments()).onBoardingData
        onboardingViewModel.setSelectedOnboarding(onboardingData)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.onboardingViewModel = onboardingViewModel
        binding.executePendingBindings()
        // With three pages, the button is visible only when position is 2 or more. An empty list
        // gives size - 1 = -1, so 0 < -1 is false and the button is visible.
        binding.buttonStart.visibility = if (position < onboardingViewModel.listPages.size - 1) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // The restored index only reaches the pager in onViewCreated, which runs after this
        // method.
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt(ARG_POSITION, 0)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = OnBoardingPageAdapter(requireContext(), childFragmentManager, onboardingViewModel.listPages)
        binding.viewPager.adapter = adapter
        binding.viewPager.currentItem = position

        // The dot tab is hidden for an empty list, but setup below still runs with that empty
        // list.
        if (onboardingViewModel.listPages.isEmpty()) {
            binding.dotTab.visibility = View.GONE
        }

        binding.dotTab.setup(binding.viewPager, onboardingViewModel.listPages)
        binding.viewPager.setPageTransformer(true, DepthPageTransformer())

        // Observing with the view lifecycle owner ends delivery at onDestroyView, so
        // onOnboardFinish never touches an unbound view.
        onboardingViewModel.onboardingFinish.observe(viewLifecycleOwner) { onOnboardFinish() }
        setSupportActionBar(binding.toolbar)?.setDisplayShowTitleEnabled(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
    }

    private fun onOnboardFinish() {
        Navigation.findNavController(binding.root).popBackStack()
    }

    override fun onResume() {
        super.onResume()
        binding.viewPager.addOnPageChangeListener(this)
        binding.dotTab.addOnTabSelectedListener(this)
    }

    override fun getPageViewData(): LiveData<out PageViewData?> {
        // Reports the selected onboarding's name with fixed help type and level strings; without
        // selected data, the superclass value is returned.
        onboardingViewModel.getSelectedOnboardingData()?.let { onboardingData ->
            return MutableLiveData(
                    PageViewData(
                            onboardingData.name,
                            getString(R.string.type_help),
                            arrayOf(
                                    getString(R.string.level_root),
                                    getString(R.string.level_application),
                                    getString(R.string.level_feature)
                            )
                    )
            )
        }
        return super.getPageViewData()
    }

    override fun onPause() {
        super.onPause()
        // Mirrors onResume, so each resume adds the listeners only once.
        binding.viewPager.removeOnPageChangeListener(this)
        binding.dotTab.removeOnTabSelectedListener(this)
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Hide the start button as soon as the last page starts to be scrolled away
        if (position == onboardingViewModel.listPages.size - 1) {
            // Offsets up to 0.01 still count as resting on the last page, so the button stays
            // visible.
            if (positionOffset > 0.01) {
                binding.buttonStart.visibility = View.GONE
            } else {
                binding.buttonStart.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Fires once a page becomes selected, so the button ends up matching the final page even when
     * onPageScrolled only ran for other pages.
     */
    override fun onPageSelected(position: Int) {
        if (position == onboardingViewModel.listPages.size - 1) {
            binding.buttonStart.visibility = View.VISIBLE
        } else {
            binding.buttonStart.visibility = View.GONE
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    private fun getTabImageView(tab: TabLayout.Tab) : ImageView? {
        return tab.customView?.findViewById(R.id.icon)
    }
    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        // Unselected tabs share one indicator drawable, while a selected tab takes its own page's
        // icon.
        getTabImageView(tab)?.setImageResource(R.drawable.onboarding_page_indicator_unselected)
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // A tab whose position lies outside listPages keeps its current image instead of throwing
        // an index error.
        getTabImageView(tab)?.let { imageView ->
            onboardingViewModel.listPages.let { onboardingPages ->
                tab.position.takeIf { it in onboardingPages.indices }?.let { position ->
                    imageView.setImageResource(onboardingPages[position].bottomBarIconRes)
                }
            }

        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The state can be saved before onCreateView has set binding; the check then skips saving,
        // and a later restore falls back to 0.
        if (this::binding.isInitialized) {
            val viewPager = binding.viewPager
            outState.putInt(ARG_POSITION, viewPager.currentItem)
        }
    }

    companion object {
        /**
         * Bundle key shared by onSaveInstanceState and the restore in onCreateView.
         */
        private const val ARG_POSITION = "position"
    }
}
