/*
 * Builds the video home screen. In onViewCreated it reads accessibility, configuration and
 * user-preference flags, builds a section adapter from them, attaches it to the refreshable list,
 * and feeds it the section lists that the view model emits. The same view model also backs the
 * base class's list handling and supplies the page-view data. The adapter has to be created before
 * the observer is registered, because the observer writes into it.
 */
package ch.srg.srgplayer.view.home.video

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.utils.AppUtils
import ch.srg.srgplayer.common.utils.extension.isNotEmpty
import ch.srg.srgplayer.common.viewmodel.VideoHomeViewModel
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import ch.srg.srgplayer.utils.SnackBarUtils
import ch.srg.srgplayer.view.pac.PacSectionAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoHomeFragment : Hilt_VideoHomeFragment() {
  /**
   * Scoped to this fragment, so it outlives view recreation; sections therefore survive the view
   * being destroyed and built again.
   */
  private val videoHomeViewModel: VideoHomeViewModel by viewModels()
  /**
   * Assigned only in onViewCreated. Reading it before then throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var pacSectionAdapter: PacSectionAdapter

  /**
   * Returns the same instance as videoHomeViewModel, so the base class works on this screen's data
   * and not on a separate model.
   */
  override val baseListViewModel: AutoRetryViewModel get() = videoHomeViewModel

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val pacSectionHandler = pacSectionHandler
    // These four flags are read once for each view creation. A setting changed later takes effect
    // only when the view is rebuilt.
    val isTouchExplorationEnabled = AppUtils.isTouchExplorationEnabled(requireContext())
    val isTVGuideEnabled = playSRGConfig.isTvGuideEnabled()
    val isShowPosterEnabled = playSRGConfig.isShowPosterEnabled()
    val isPodcastImageEnabled = userPreferences.isPodcastImageEnabled()

    pacSectionAdapter = VideoPacSectionAdapter(viewLifecycleOwner,
      pacSectionHandler,
      isTouchExplorationEnabled,
      isTVGuideEnabled,
      isShowPosterEnabled,
      isPodcastImageEnabled
    )

    val swipeRefreshLayout = swipeRefreshLayoutWithRecyclerView
    swipeRefreshLayout.adapter = pacSectionAdapter


    // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed. A
    // new view registers again and receives the latest section list.
    videoHomeViewModel.sections.observe(viewLifecycleOwner) {
      pacSectionAdapter.submitList(it)
    }

    // Show a message to the user if we are not in release mode and a custom pac page has been defined
    if (!AppUtils.isRelease() && userPreferences.pacVideoHomePageId.isNotEmpty()) {
      // This runs on every onViewCreated, so the message appears again each time the view is
      // recreated while a custom page id is set.
      SnackBarUtils.showMessage(requireActivity(),
        R.id.snackbar_coordinator,
        "A custom pac page has been defined in settings. This is not the default video homepage.",
        5000)
    }
  }

  /**
   * Declared as out PageViewData? so the view model may expose a subtype, and it may emit null.
   */
  override fun getPageViewData(): LiveData<out PageViewData?> {
    return videoHomeViewModel.pageViewData
  }
}
