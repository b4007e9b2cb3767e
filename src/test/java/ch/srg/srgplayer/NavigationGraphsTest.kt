package ch.srg.srgplayer

import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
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
        override fun createDestination() = FragmentNavigator.Destination(this)

        override fun navigate(
            destination: FragmentNavigator.Destination,
            args: Bundle?,
            navOptions: NavOptions?,
            navigatorExtras: Extras?
        ): NavDestination = destination
    }

    private fun controller(graph: Int) = NavController(RuntimeEnvironment.getApplication()).apply {
        setViewModelStore(ViewModelStore())
        navigatorProvider.addNavigator(FragmentDestinations())
        setGraph(graph)
    }

    private val NavController.fragment: String
        get() = (currentDestination as FragmentNavigator.Destination).className

    @Test
    fun searchGraphSwitchesBetweenMostSearchedShowsAndResults() {
        val nav = controller(R.xml.search_graph)
        assertEquals("ch.srg.srgplayer.view.search.most.MostSearchedShowFragment", nav.fragment)

        nav.navigate(SearchGraphDirections.actionOpenSearchResult())
        assertEquals("ch.srg.srgplayer.view.search.result.SearchResultFragment", nav.fragment)

        nav.navigate(SearchGraphDirections.actionOpenMostSearch())
        assertEquals("ch.srg.srgplayer.view.search.most.MostSearchedShowFragment", nav.fragment)
    }

    @Test
    fun playerMetaDataGraphKeepsOnlyTheCurrentMetaDataScreen() {
        val nav = controller(R.xml.player_meta_data_navigation)
        assertEquals("ch.srg.srgplayer.view.player.metadata.nodata.NoMetaDataFragment", nav.fragment)

        nav.navigate(PlayerMetaDataNavigationDirections.actionGlobalLiveMetaData())
        assertEquals("ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataFragment", nav.fragment)

        nav.navigate(PlayerMetaDataNavigationDirections.actionGlobalOnDemandMetaData())
        assertEquals("ch.srg.srgplayer.view.player.metadata.ondemand.OnDemandMetaDataFragment", nav.fragment)
        // Each switch replaces the screen below; the graph's entry (and its view model store,
        // shared by the metadata screens) stays.
        assertNull(nav.previousBackStackEntry)
        nav.getViewModelStoreOwner(R.id.player_meta_data_navigation)

        nav.navigate(PlayerMetaDataNavigationDirections.actionNoMetadata())
        assertEquals("ch.srg.srgplayer.view.player.metadata.nodata.NoMetaDataFragment", nav.fragment)
    }
}
