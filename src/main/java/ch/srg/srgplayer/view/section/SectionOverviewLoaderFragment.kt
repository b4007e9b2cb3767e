/*
 * Reads a section id from the navigation arguments into a view model shared across the
 * section_overview_navigation graph, then observes that view model's section response and
 * navigates once a final result arrives. Loading responses are ignored; a loaded section is routed
 * first by a micro-page link, then by section type and, for simple sections, by representation
 * name, and each branch ends with exactly one navigate or pop. Errors, unknown types and
 * unexpected responses pop this loader off the back stack. An IO failure also asks the main view
 * model to refresh, and any other error is recorded in Crashlytics.
 */
package ch.srg.srgplayer.view.section

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.navGraphViewModels

import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.Section
import ch.srg.srgplayer.MainNavigationDirections
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.data.PlayResponse
import ch.srg.srgplayer.common.data.TransmissionType
import ch.srg.srgplayer.common.data.pac.PageType
import ch.srg.srgplayer.common.utils.AppUtils
import ch.srg.srgplayer.view.PlayFragment

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.IOException

/**
 * Loads a section from its id and routes to the matching section overview.
 * This fragment only routes; it is popped or replaced once the section is loaded.
 */
class SectionOverviewLoaderFragment : PlayFragment() {

    /**
     * Set in onCreateView, which runs before onViewCreated and its observer, so loadOverview can
     * rely on it.
     */
    private lateinit var navController: NavController

    /**
     * Scoped to the section_overview_navigation graph, so the same instance outlives this
     * fragment's view and is shared by the destinations in that graph.
     */
    private val sectionOverviewLoaderViewModel by navGraphViewModels<SectionOverviewLoaderViewModel>(R.id.section_overview_navigation)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Resolves the controller from the container view; the container is required to be
        // non-null here.
        navController = Navigation.findNavController(container!!)
        return inflater.inflate(R.layout.fragment_section_overview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The graph-scoped view model keeps the id across recreation, so arguments are only parsed
        // on first creation.
        if (savedInstanceState == null) {
            // Parse parameters
            val arg = SectionOverviewLoaderFragmentArgs.fromBundle(requireArguments())
            sectionOverviewLoaderViewModel.setSectionId(arg.sectionId)
        }

        // Load overview
        sectionOverviewLoaderViewModel.sectionInfoResponse.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                // The observer can fire several times, for example loading then success, and each
                // non-null value is passed on.
                loadOverview(response)
            }
        }
    }

    /**
     * Picks a destination from the response and returns after the first navigation; a success with
     * a null body, or any response that is neither loading, success nor error, falls through to
     * the final pop.
     */
    private fun loadOverview(response: PlayResponse<Section>) {
        if (response.isLoading()) {
            // Nothing to do
            return
        }

        // Success
        if (response.isSuccess() && response.bodyOrNull() != null) {
            val section = response.bodyOrNull()!!
            val radioChannel = sectionOverviewLoaderViewModel.radioChannel

            // Open micro page link
            val link = section.representation.link
            // The target type is compared with the enum constant's name, and the link must also
            // have a target; popping inclusively up to overview_selector removes this loader from
            // the back stack before the micro page opens.
            if (link?.targetType == PageType.MICRO_PAGE.name && link.target != null) {
                val directions = MainNavigationDirections.openMicroPage(link.target!!)
                val navigateOptionsBuilder = NavOptions.Builder().setPopUpTo(R.id.overview_selector, true).build()
                navController.navigate(directions, navigateOptionsBuilder)
                return
            }

            // Create the appropriate navigation fragment/direction
            when (section.type) {
                "MediaSection" -> {
                    // The action directions only carry the radio channel; the section itself stays
                    // in the shared view model.
                    navController.navigate(SectionOverviewLoaderFragmentDirections.actionOverviewSelectorToMediaSectionOverview(radioChannel))
                    return
                }
                "ShowSection" -> {
                    navController.navigate(SectionOverviewLoaderFragmentDirections.actionOverviewSelectorToShowSectionOverview(radioChannel))
                    return
                }
                "MediaSectionWithShow" -> {
                    navController.navigate(SectionOverviewLoaderFragmentDirections.actionOverviewSelectorToShowTeaserOverview(radioChannel))
                    return
                }
                "SimpleSection" -> {
                    // A simple section is routed by its representation name, and several names
                    // share one overview.
                    when (section.representation.name) {
                        "ContinueWatching", "ContinueStreaming", "MyProgram" -> {
                            navController.navigate(SectionOverviewLoaderFragmentDirections.actionOverviewSelectorToMediaSectionOverview(radioChannel))
                            return
                        }
                        "TopicSelector" -> {
                            navController.navigate(SectionOverviewLoaderFragmentDirections.actionOverviewSelectorToTopicSectionOverview(radioChannel))
                            return
                        }
                        "WatchLater", "StreamLater" -> {
                            // An explicit media type wins; otherwise a null or blank radio channel
                            // gives VIDEO and a non-blank one gives AUDIO.
                            val mediaType = section.mediaType ?: if (radioChannel.isNullOrBlank()) MediaType.VIDEO else MediaType.AUDIO
                            navController.navigate(
                                SectionOverviewLoaderFragmentDirections.actionOverviewSelectorToWatchLater(
                                    mediaType,
                                    radioChannel
                                )
                            )
                            return
                        }
                        "FavoriteShows" -> {
                            // Either signal is enough: a VIDEO section with a non-blank radio
                            // channel still opens the RADIO favorites.
                            val transmissionType = if (section.mediaType == MediaType.AUDIO || !radioChannel.isNullOrBlank()) {
                                TransmissionType.RADIO
                            } else {
                                TransmissionType.TV
                            }
                            val directions = MainNavigationDirections.openFavorite(transmissionType, radioChannel)
                            // Like the micro-page link, this pops the loader inclusively so back
                            // navigation skips it.
                            val navigateOptionsBuilder = NavOptions.Builder().setPopUpTo(R.id.overview_selector, true).build()
                            navController.navigate(directions, navigateOptionsBuilder)
                            return
                        }
                        else -> {
                            Log.e(TAG, "Don't know what to do with representation ${section.representation.name}")
                            navController.popBackStack()
                            return
                        }
                    }
                }
                else -> {
                    // The toast is shown only in non-release builds; the log and the pop happen in
                    // every build.
                    if (AppUtils.isNotRelease()) {
                        Toast.makeText(requireContext(), "Unknown section type", Toast.LENGTH_SHORT).show()
                    }
                    Log.e(TAG, "Unknown section type ${section.type}")
                    navController.popBackStack()
                    return
                }
            }
        } else if (response is PlayResponse.Error<Section>) {
            // A network failure leaves the screen and triggers a refresh instead of being
            // reported.
            if (response.throwable is IOException) {
                navController.popBackStack()
                mainViewModel.forceRefresh()
            } else {
                // Other failures are recorded with the requested section id, wrapped in a new
                // IOException, before the screen is left.
                FirebaseCrashlytics.getInstance().recordException(IOException("Can't load section for id = ${sectionOverviewLoaderViewModel.sectionId.value}"))
                navController.popBackStack()
            }

            return
        }

        // Don't know what to do
        navController.popBackStack()
    }

    companion object {
        /**
         * Log tag shared by the error logs above.
         */
        private const val TAG = "SectionOverview"
    }
}
