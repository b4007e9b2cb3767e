/*
 * Shows a profile home screen as a refreshable list whose rows open help resources: code 1 opens
 * the FAQ in a browser, code 2 opens a support form carrying device details, and code 3 opens the
 * app's store listing. The adapter and its click callback are built in onCreate. onCreateView
 * inflates the layout and configures the list, and onViewCreated binds the view model's LiveData
 * to the adapter and installs the toolbar menu. Pull-to-refresh, onResume and onStop all trigger
 * viewModel.forceRefresh, and page-view analytics come from the same view model.
 */
package ch.srg.srgplayer.view.profile

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.mediarouter.app.MediaRouteButton
import androidx.navigation.Navigation
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.dataprovider.SubscriptionRepository
import ch.srg.srgplayer.common.synchronization.PlayIdentityManager
import ch.srg.srgplayer.common.utils.AppUtils
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import ch.srg.srgplayer.databinding.FragmentListWithAppbarAndLateralMarginBinding
import ch.srg.srgplayer.utils.RecyclerViewLayoutManagerUtils
import ch.srg.srgplayer.utils.colorWorkaroundForCastIcon
import ch.srg.srgplayer.utils.getTitleColor
import ch.srg.srgplayer.utils.UrlUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A simple [Fragment] subclass.
 */
@AndroidEntryPoint
class ProfileHomeFragment : Hilt_ProfileHomeFragment(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned in onCreateView; since it is lateinit, any access before then throws.
     */
    private lateinit var binding: FragmentListWithAppbarAndLateralMarginBinding

    /**
     * Scoped to this fragment, so the list state survives configuration changes.
     */
    private val viewModel: ProfileHomeViewModel by viewModels()

    /**
     * Hilt fills these fields before onCreate, which the adapter construction in onCreate relies
     * on.
     */
    @Inject
    lateinit var playIdentityManager: PlayIdentityManager

    @Inject
    lateinit var playPreferences: PlayPreferences

    @Inject
    lateinit var subscriptionRepository: SubscriptionRepository

    /**
     * Created once per fragment instance in onCreate, so the same adapter is reattached whenever
     * the view is recreated.
     */
    private lateinit var adapter: ProfileHomeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback receives an integer row code; since the when has no else branch, any code
        // other than 1, 2 or 3 does nothing.
        adapter = ProfileHomeAdapter(playIdentityManager) { item ->
            when (item) {
                // FAQ
                1 -> {
                    val url = playSRGConfig.faqUrl.toUri().toString()
                    UrlUtils.openUrlInBrowser(url, requireActivity())
                    tracker.trackFaqOpen()
                }

                // Technical issue
                2 -> {
                    // Open the support form with device information
                    val supportUrl = playSRGConfig.supportFormURL
                    // Builds the form URI from the configured support URL plus device information,
                    // the stored preferences, the identity state and the subscription state.
                    val uri = AppUtils.supportUrlWithDeviceInfo(
                        supportUrl,
                        requireContext(),
                        appIdentifier = "ch.rsi.player",
                        appVersion = "3.16.4_406_rsiGoogle",
                        playPreferences = playPreferences,
                        playIdentityManager = playIdentityManager,
                        subscriptionRepository = subscriptionRepository
                    )

                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)

                    tracker.trackTechnicalIssueOpen()
                }

                // App evaluation
                3 -> {
                    // Strips build-variant suffixes so the store id matches the released package,
                    // e.g. "com.example.app.beta" becomes "com.example.app".
                    val playPackageName = requireContext().packageName.replace(".debug", "").replace(".nightly", "").replace(".beta", "")
                    // Tries the market scheme first; if no installed app handles it, the
                    // ActivityNotFoundException falls back to the web store page.
                    try {
                        val intent =
                            Intent(Intent.ACTION_VIEW, "market://details?id=$playPackageName".toUri())
                        startActivity(intent)
                    } catch (anfe: ActivityNotFoundException) {
                        val intent =
                            Intent(
                                Intent.ACTION_VIEW,
                                "https://play.google.com/store/apps/details?id=$playPackageName".toUri()
                            )
                        startActivity(intent)
                    }
                    // Tracked after either branch has started its activity.
                    tracker.trackEvaluateAppOpen()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentListWithAppbarAndLateralMarginBinding.inflate(inflater, container, false)

        // Only the layout manager and divider are set here; the adapter is attached in
        // onViewCreated.
        val layoutManager =
            RecyclerViewLayoutManagerUtils.buildVerticalLayoutManager(requireContext())
        val decoration =
            RecyclerViewLayoutManagerUtils.buildVerticalItemDivider(requireContext())

        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.layoutManager = layoutManager

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so no
        // stale binding is touched.
        viewModel.getListItems().observe(viewLifecycleOwner) { adapter.submitList(it) }

        binding.recyclerView.adapter = adapter

        // Registers this fragment so the pull gesture calls onRefresh.
        binding.recyclerView.setOnRefreshListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the listener so the destroyed view no longer references this fragment.
        binding.recyclerView.setOnRefreshListener(null)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.appbarLayout.toolbar)?.let { actionBar ->
            actionBar.setDisplayShowTitleEnabled(true)
        }
        // Tied to viewLifecycleOwner at RESUMED, so the menu appears only while resumed and the
        // provider is removed with the view.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_fragment_profile, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.play_settings -> {
                        val navController = Navigation.findNavController(binding.root)
                        // The menu item id doubles as the navigation destination or action id.
                        navController.navigate(menuItem.itemId)
                        true
                    }

                    else -> false
                }
            }

            override fun onPrepareMenu(menu: Menu) {
                super.onPrepareMenu(menu)

                (requireMainActivity())
                    .mediaRouteMenuItem?.let { item ->
                        item.isVisible = true
                        // The cast icon is tinted only when the toolbar reports a title color.
                        binding.appbarLayout.toolbar.getTitleColor()?.let { color ->
                            (item.actionView as MediaRouteButton).colorWorkaroundForCastIcon(color)
                        }
                    }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onRefresh() {
        viewModel.forceRefresh()
        // The spinner is hidden at once rather than when new data arrives.
        binding.recyclerView.isRefreshing = false
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the screen returns to the foreground.
        viewModel.forceRefresh()
    }

    override fun onStop() {
        super.onStop()
        // Also refreshes when the screen leaves the foreground.
        viewModel.forceRefresh()
    }

    override fun getPageViewData(): LiveData<PageViewData> {
        return viewModel.getPageViewData()
    }
}
