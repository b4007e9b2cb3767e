/*
 * Drives the search tab, where a nested search nav host moves between search_home, search_result
 * and most_searched_show as the query changes. Queries are typed into the SearchView without
 * submitting. Each check polls JobScreen.waitUntil until the expected texts appear or disappear.
 * The filter dialog is reached through the search fragment's child fragment manager by its tag. At
 * the end, an edited copy of the most-searched list is pushed straight into the adapter to check
 * that a row changed in place is bound again.
 */
package ch.srg.srgplayer.view.search

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import ch.srg.srgplayer.R
import ch.srg.srgplayer.StartApp
import ch.srg.srgplayer.common.view.search.MostSearchedShowViewModel
import ch.srg.srgplayer.fragments.base.BaseItemsFragment
import ch.srg.srgplayer.view.JobScreen
import ch.srg.srgplayer.view.MainActivity
import ch.srg.srgplayer.view.search.most.MostSearchedShowAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import standin.il.IlStandInServer

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SearchJobTest {
    private val server = IlStandInServer.start()

    @After
    fun tearDown() = server.stop()

    /**
     * The search tab opens on the search home page; typed words show the shows and medias
     * found; the type filter narrows them, clearing the filters widens them again; words matching
     * nothing show the no-result message, also right after a show row; back to no words, the most
     * searched shows again.
     */
    @Test
    fun typedWordsShowResultsThatFiltersChange() {
        val activity = StartApp.launch(server.baseUrl, settleSeconds = 0).get() as MainActivity
        activity.findViewById<View>(R.id.search).performClick()
        JobScreen.waitUntil(activity) { JobScreen.findText(activity, "Evening News") != null }
        // The search tab has its own nav host, separate from nav_host_container, so its
        // destinations are read from this controller.
        val searchHost = Navigation.findNavController(activity, R.id.nav_host_search_container)
        assertEquals(R.id.search_home, searchHost.currentDestination?.id)

        val searchView = activity.findViewById<SearchView>(R.id.search_view)
        // Passing false sets the text without submitting, so results come from the query text
        // changing alone.
        searchView.setQuery("jazz", false)
        JobScreen.waitUntil(activity) { JobScreen.findText(activity, "Jazz Hour: piano trios") != null }
        assertEquals(R.id.search_result, searchHost.currentDestination?.id)
        // The !! fails the test when no "Jazz Hour" text is found, which checks that the show row
        // sits next to the media result.
        JobScreen.findText(activity, "Jazz Hour")!!

        searchView.setQuery("glacier", false)
        // "glacier" must find two results; the audio filter below tells them apart.
        JobScreen.waitUntil(activity) { JobScreen.findText(activity, "Science Talk: glaciers") != null && JobScreen.findText(activity, "Rivers of the Alps") != null }
        activity.findViewById<View>(R.id.search_settings).performClick()
        // The page shown in nav_host_container owns the filter dialog, so the dialog is looked up
        // in that page's child fragment manager.
        val searchFragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!.childFragmentManager.primaryNavigationFragment!!
        // Polls for the dialog's view, since the dialog fragment is added asynchronously and
        // requireView() would throw before then.
        JobScreen.waitUntil(activity) { searchFragment.childFragmentManager.findFragmentByTag("SETTINGS_FRAGMENT_TAG")?.view != null }
        val filters = searchFragment.childFragmentManager.findFragmentByTag("SETTINGS_FRAGMENT_TAG") as DialogFragment
        // Taps are searched inside the dialog's own view, because the dialog window is not under
        // the activity's decor view.
        JobScreen.tap(filters.requireView(), activity.getString(R.string.SEARCH_FILTER_CONTENT_TYPE_AUDIO))
        // With the audio type only, "Rivers of the Alps" must go and "Science Talk: glaciers" must
        // stay.
        JobScreen.waitUntil(activity) { JobScreen.findText(activity, "Rivers of the Alps") == null && JobScreen.findText(activity, "Science Talk: glaciers") != null }
        JobScreen.tap(filters.requireView(), activity.getString(R.string.SEARCH_FILTER_CLEAR))
        JobScreen.waitUntil(activity) { JobScreen.findText(activity, "Science Talk: glaciers") != null && JobScreen.findText(activity, "Rivers of the Alps") != null }
        // Dismissed so later lookups see only the activity.
        filters.dismiss()

        // From results with a show row to words that find nothing, several times: the message shows each time.
        repeat(5) {
            searchView.setQuery("jazz", false)
            JobScreen.waitUntil(activity) {
                // Exact equality on a TextView's text picks the show row and not the media whose
                // title begins with the same words.
                JobScreen.find(activity.window.decorView) { (it as? TextView)?.text == "Jazz Hour" } != null &&
                    JobScreen.findText(activity, "Jazz Hour: piano trios") != null
            }
            searchView.setQuery("zebra", false)
            JobScreen.waitUntil(activity) { JobScreen.findText(activity, activity.getString(R.string.SEARCH_NO_RESULT)) != null }
            // After the no-result message appears, the show row from the previous query must not
            // linger above it.
            assertNull(JobScreen.findText(activity, "Jazz Hour"))
        }

        // An empty query leads back to the most-searched shows, not to the search home.
        searchView.setQuery("", false)
        JobScreen.waitUntil(activity) { searchHost.currentDestination?.id == R.id.most_searched_show && JobScreen.findText(activity, "Evening News") != null }

        // A refreshed list where the second show changed in place: its own row, under the header, shows the change.
        val shows = JobScreen.find(activity.window.decorView) { (it as? RecyclerView)?.adapter is MostSearchedShowAdapter } as RecyclerView
        // Reads the list currently held by the fragment's view model; !! needs it to be loaded
        // already.
        val list = (FragmentManager.findFragment<BaseItemsFragment>(shows).baseListViewModel as MostSearchedShowViewModel).mostSearchedShowList.value!!
        (shows.adapter as MostSearchedShowAdapter).submitList(list.mapIndexed { i, show -> if (i == 1) show.copy(title = "Renamed show") else show })
        JobScreen.waitUntil(activity) { JobScreen.findText(activity, "Renamed show") != null }
    }
}
