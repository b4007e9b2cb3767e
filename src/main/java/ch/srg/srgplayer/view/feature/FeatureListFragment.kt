/*
 * Shows the onboarding entries in a vertical list with dividers and opens the onboarding screen
 * for the entry that was tapped. The adapter arrives through field injection in the Hilt base
 * class. onViewCreated first gives it a click handler and then attaches it to the RecyclerView.
 * Page view data is a fixed three-level path built from string resources.
 */
package ch.srg.srgplayer.view.feature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.data.onboarding.OnboardingData
import ch.srg.srgplayer.databinding.FragmentFeatureListBinding
import ch.srg.srgplayer.utils.RecyclerViewLayoutManagerUtils
import ch.srg.srgplayer.view.feature.pages.OnBoardingFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The list of the feature tours; a tap opens the tour.
 */
@AndroidEntryPoint
class FeatureListFragment : Hilt_FeatureListFragment() {

    /**
     * The same adapter instance stays for the life of this fragment instance. Its handler is
     * replaced on every onViewCreated, so a recreated view gets a handler that refers to the
     * current fragment.
     */
    @Inject
    lateinit var adapter: OnboardingAdapter

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentFeatureListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFeatureListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSupportActionBar(binding.appbarLayout.toolbar)
        // The handler is set before the adapter is attached. onBindViewHolder reads
        // itemListHandler at bind time, so even the first rows bound get it.
        adapter.itemListHandler = object : ItemListHandler<OnboardingData> {
            override fun itemClicked(item: OnboardingData) {
                // The tapped OnboardingData is passed as the destination's argument bundle through
                // the generated args class.
                findNavController().navigate(R.id.action_feature_list_to_onboarding, OnBoardingFragmentArgs(item).toBundle())
            }

            // Returns false, so a long press is not consumed and starts no action.
            override fun itemLongClicked(item: OnboardingData): Boolean = false
        }
        binding.featureList.layoutManager = RecyclerViewLayoutManagerUtils.buildVerticalLayoutManager(requireContext())
        binding.featureList.addItemDecoration(RecyclerViewLayoutManagerUtils.buildVerticalItemDivider(requireContext()))
        binding.featureList.adapter = adapter
    }

    /**
     * Builds a new LiveData holding a single value on each call. The levels run root, then
     * application, then feature.
     */
    override fun getPageViewData(): LiveData<out PageViewData?> {
        return MutableLiveData(
            PageViewData(
                getString(R.string.level_feature),
                getString(R.string.type_help),
                arrayOf(getString(R.string.level_root), getString(R.string.level_application), getString(R.string.level_feature))
            )
        )
    }
}
