/*
 * Inflates the app's navigation graphs in a NavController whose fragment navigator only records
 * destinations. It then runs generated Directions and destination ids, checking the current
 * destination's class name, its arguments as read by the generated Args, and which back stack
 * entries survive. Each test builds its own controller through the helper. The helper gives the
 * controller a ViewModelStore so graph-scoped owners can be requested. It registers the recording
 * navigator under the name fragment before setGraph, because the graph's fragment elements are
 * resolved by that name during inflation.
 */
package ch.srg.srgplayer

import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.srgplayer.common.data.TransmissionType
import ch.srg.srgplayer.view.profile.ProfileHomeFragmentDirections
import ch.srg.srgplayer.view.profile.favorite.FavoriteFragmentArgs
import ch.srg.srgplayer.view.search.SearchFragmentArgs
import ch.srg.srgplayer.view.section.SectionOverviewLoaderFragmentArgs
import ch.srg.srgplayer.view.section.SectionOverviewLoaderFragmentDirections
import ch.srg.srgplayer.view.section.watchlater.FilteredWatchLaterFragmentArgs
import ch.srg.srgplayer.view.shows.access.ShowAccessContent
import ch.srg.srgplayer.view.shows.access.ShowAccessHomeFragmentArgs
import ch.srg.srgplayer.view.shows.details.ShowDetailFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The graphs are inflated as the nav hosts do, and the Directions' actions are run on them: each
 * must reach the fragment the code expects, with the arguments the fragment's Args read.
 */
@RunWith(RobolectricTestRunner::class)
class NavigationGraphsTest {

    /** Reads the fragment destinations like FragmentNavigator, without creating the fragments. */
    @Navigator.Name("fragment")
    class FragmentDestinations : Navigator<FragmentNavigator.Destination>() {
        /**
         * Uses the standard FragmentNavigator.Destination, so the class name is parsed from the
         * graph XML exactly as in the app.
         */
        override fun createDestination() = FragmentNavigator.Destination(this)

        /**
         * Returning the destination, rather than null, tells NavController the navigation
         * happened, so the entry is pushed. No fragment transaction is run and no fragment class
         * is instantiated.
         */
        override fun navigate(
            destination: FragmentNavigator.Destination,
            args: Bundle?,
            navOptions: NavOptions?,
            navigatorExtras: Extras?
        ): NavDestination = destination
    }

    /**
     * Order matters: the view model store and the navigator must be in place before setGraph
     * inflates the graph and creates the start entry.
     */
    private fun controller(graph: Int) = NavController(RuntimeEnvironment.getApplication()).apply {
        setViewModelStore(ViewModelStore())
        navigatorProvider.addNavigator(FragmentDestinations())
        setGraph(graph)
    }

    /**
     * The cast fails if the current destination is not a fragment destination, so each check also
     * shows that the graph resolved to a fragment.
     */
    private val NavController.fragment: String
        get() = (currentDestination as FragmentNavigator.Destination).className

    @Test
    fun searchGraphSwitchesBetweenMostSearchedShowsAndResults() {
        // The start destination of the search graph is the search home screen.
        val nav = controller(R.xml.search_graph)
        assertEquals("ch.srg.srgplayer.view.home.search.SearchHomeFragment", nav.fragment)

        nav.navigate(SearchGraphDirections.actionOpenSearchResult())
        assertEquals("ch.srg.srgplayer.view.search.result.SearchResultFragment", nav.fragment)

        nav.navigate(SearchGraphDirections.actionOpenMostSearch())
        assertEquals("ch.srg.srgplayer.view.search.most.MostSearchedShowFragment", nav.fragment)
    }

    @Test
    fun playerMetaDataGraphKeepsOnlyTheCurrentMetaDataScreen() {
        val nav = controller(R.xml.player_meta_data_navigation)
        assertEquals("ch.srg.srgplayer.view.player.metadata.nodata.NoMetaDataFragment", nav.fragment)

        // Global actions can be used from any screen of the graph, so the metadata screens can
        // follow one another in any order.
        nav.navigate(PlayerMetaDataNavigationDirections.actionGlobalLiveMetaData())
        assertEquals("ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataFragment", nav.fragment)

        nav.navigate(PlayerMetaDataNavigationDirections.actionGlobalOnDemandMetaData())
        assertEquals("ch.srg.srgplayer.view.player.metadata.ondemand.OnDemandMetaDataFragment", nav.fragment)
        // Each switch replaces the screen below; the graph's entry (and its view model store,
        // shared by the metadata screens) stays.
        assertNull(nav.previousBackStackEntry)
        // getViewModelStoreOwner throws when the graph is not on the back stack, so this line
        // checks that the graph entry is still there.
        nav.getViewModelStoreOwner(R.id.player_meta_data_navigation)

        nav.navigate(PlayerMetaDataNavigationDirections.actionNoMetadata())
        assertEquals("ch.srg.srgplayer.view.player.metadata.nodata.NoMetaDataFragment", nav.fragment)
    }

    /**
     * Fails with a null pointer if the current entry has no arguments, which also checks that the
     * action passed some.
     */
    private val NavController.args: Bundle
        get() = currentBackStackEntry!!.arguments!!

    @Test
    fun everyGlobalActionOfTheMainGraphReachesItsScreenWithItsArguments() {
        val nav = controller(R.xml.main_navigation)
        val p = "ch.srg.srgplayer.view."
        assertEquals(p + "home.video.VideoHomeFragment", nav.fragment)

        nav.navigate(MainNavigationDirections.openCuratedAudioHome())
        assertEquals(p + "home.audio.curated.CuratedAudioHomeFragment", nav.fragment)
        nav.navigate(MainNavigationDirections.openAudioHomeByChannels("ch1"))
        assertEquals(p + "home.audio.bychannels.AudioHomeByChannelsFragment", nav.fragment)
        nav.navigate(MainNavigationDirections.openRadioChannelHome("ch2"))
        // Only the argument is checked for this screen: the channel id given to the action arrives
        // under radioChannelId.
        assertEquals("ch2", nav.args.getString("radioChannelId"))
        nav.navigate(MainNavigationDirections.openTopic("urn:topic:1"))
        assertEquals(p + "home.topic.TopicFragment", nav.fragment)
        nav.navigate(MainNavigationDirections.openMicroPage("page1"))
        assertEquals(p + "pac.micropage.MicroPageFragment", nav.fragment)
        nav.navigate(MainNavigationDirections.openShow("urn:show:1", fromNotification = true))
        // Generated Args compare by value, so this checks all three fields at once. The middle
        // field is left at its null default, and fromNotification arrives as true.
        assertEquals(ShowDetailFragmentArgs("urn:show:1", null, true), ShowDetailFragmentArgs.fromBundle(nav.args))
        nav.navigate(MainNavigationDirections.openUserProfile())
        assertEquals(p + "profile.ProfileHomeFragment", nav.fragment)
        nav.navigate(MainNavigationDirections.openShowAccess(MediaType.AUDIO, ShowAccessContent.BY_DATE, "ch1"))
        assertEquals(ShowAccessHomeFragmentArgs(MediaType.AUDIO, ShowAccessContent.BY_DATE, "ch1"),
            ShowAccessHomeFragmentArgs.fromBundle(nav.args))
        nav.navigate(MainNavigationDirections.openSearchResult("news", "AUDIO"))
        // The third field was not passed and keeps its default, false.
        assertEquals(SearchFragmentArgs("news", "AUDIO", false), SearchFragmentArgs.fromBundle(nav.args))
        nav.navigate(MainNavigationDirections.openFavorite(TransmissionType.RADIO, "ch1"))
        assertEquals(FavoriteFragmentArgs(TransmissionType.RADIO, "ch1", false), FavoriteFragmentArgs.fromBundle(nav.args))
        nav.navigate(MainNavigationDirections.openWatchLater(true))
        assertEquals(p + "profile.watchlater.WatchLaterListFragment", nav.fragment)
        assertEquals(true, nav.args.getBoolean("openFromShortcuts"))
        // The profile menu item's id is also the settings destination's id.
        nav.navigate(R.id.play_settings)
        assertEquals(p + "settings.SettingsFragment", nav.fragment)
        // Navigating by destination id works because the main graph declares the TV guide as a
        // destination.
        nav.navigate(R.id.tv_guide)
        assertEquals(p + "tvguide.TvGuideFragment", nav.fragment)
    }

    @Test
    fun profileActionsOpenTheProfilePages() {
        val nav = controller(R.xml.main_navigation)
        val p = "ch.srg.srgplayer.view.profile."
        val actions = listOf(
            ProfileHomeFragmentDirections.actionProfileHomeToUserProfile() to "userProfile.UserProfileHomeFragment",
            ProfileHomeFragmentDirections.actionProfileHomeToUserNotification() to "notification.UserNotificationFragment",
            ProfileHomeFragmentDirections.actionProfileHomeToFavorite(TransmissionType.TV) to "favorite.FavoriteFragment",
            ProfileHomeFragmentDirections.actionProfileHomeToUserHistory(true) to "history.UserHistoryFragment",
            ProfileHomeFragmentDirections.actionProfileHomeToDownloads(true) to "download.DownloadFragment",
            ProfileHomeFragmentDirections.actionProfileHomeToWatchLater() to "watchlater.WatchLaterListFragment",
        )
        // The profile actions belong to the profile home screen and are only found from there, so
        // each iteration returns to it first.
        for ((action, fragment) in actions) {
            nav.navigate(MainNavigationDirections.openUserProfile())
            nav.navigate(action)
            assertEquals(p + fragment, nav.fragment)
        }
        // The favorite entry pushed in an earlier iteration is still on the back stack. Its Args
        // equal the TV type with every other field at its default.
        assertEquals(FavoriteFragmentArgs(TransmissionType.TV), FavoriteFragmentArgs.fromBundle(
            nav.getBackStackEntry(R.id.favorite).arguments!!))
    }

    @Test
    fun sectionLoaderIsReplacedByTheOverviewThatFitsTheSection() {
        val nav = controller(R.xml.main_navigation)
        val p = "ch.srg.srgplayer.view.section."
        nav.navigate(MainNavigationDirections.openMediaSection("section1", "ch1", MediaType.AUDIO))
        assertEquals(p + "SectionOverviewLoaderFragment", nav.fragment)
        // The loader receives the section and channel ids from the global action.
        assertEquals(SectionOverviewLoaderFragmentArgs("section1", "ch1"), SectionOverviewLoaderFragmentArgs.fromBundle(nav.args))
        // The section graph's entry holds the loader's view model while the overviews are shown.
        val graphEntry = nav.getBackStackEntry(R.id.section_overview_navigation)

        // Leaving the loader for an overview replaces the loader while the section graph's entry
        // stays. The next assertions check both, and that the overview receives the type and
        // channel.
        nav.navigate(SectionOverviewLoaderFragmentDirections.actionOverviewSelectorToWatchLater(MediaType.AUDIO, "ch1"))
        assertEquals(p + "watchlater.FilteredWatchLaterFragment", nav.fragment)
        assertEquals(FilteredWatchLaterFragmentArgs(MediaType.AUDIO, "ch1"), FilteredWatchLaterFragmentArgs.fromBundle(nav.args))
        assertEquals(graphEntry, nav.getBackStackEntry(R.id.section_overview_navigation))
        // The loader is gone: back leaves the section.
        nav.popBackStack()
        // Back from the overview leaves the section entirely and lands on the start screen, since
        // the loader is no longer below it.
        assertEquals("ch.srg.srgplayer.view.home.video.VideoHomeFragment", nav.fragment)

        val overviews = listOf(
            SectionOverviewLoaderFragmentDirections.actionOverviewSelectorToMediaSectionOverview("ch1") to "media.MediaSectionOverviewFragment",
            SectionOverviewLoaderFragmentDirections.actionOverviewSelectorToShowSectionOverview("ch1") to "show.ShowSectionOverviewFragment",
            SectionOverviewLoaderFragmentDirections.actionOverviewSelectorToShowTeaserOverview("ch1") to "show.teaser.ShowTeaserSectionOverviewFragment",
            SectionOverviewLoaderFragmentDirections.actionOverviewSelectorToTopicSectionOverview("ch1") to "topic.TopicSectionOverviewFragment",
        )
        for ((action, fragment) in overviews) {
            // The section is opened without a channel each time, so the channel id seen on the
            // overview can only come from the selector action.
            nav.navigate(MainNavigationDirections.openMediaSection("section2"))
            nav.navigate(action)
            assertEquals(p + fragment, nav.fragment)
            // Each overview reads the channel passed to its action under radioChannelId; here that
            // is ch1 for every overview.
            assertEquals("ch1", nav.args.getString("radioChannelId"))
        }
    }
}
