package ch.srg.srgplayer.view.tvguide

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ch.srg.srgplayer.R
import ch.srg.srgplayer.StartApp
import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel
import ch.srg.srgplayer.view.JobScreen
import ch.srg.srgplayer.view.MainActivity
import ch.srg.srgplayer.views.SwipeRefreshLayoutWithRecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import standin.il.IlStandInServer

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class TvGuideJobTest {
    private val server = IlStandInServer.start()

    @After
    fun tearDown() = server.stop()

    /**
     * The home's TV guide button opens today's programmes of the first channel; a programme opens its
     * detail sheet; a swipe shows the day before, whose news has its episode: Play in its sheet plays it.
     */
    @Test
    fun tvGuideListsTheDaysProgrammesAndPlaysAProgrammeOfTheDayBefore() {
        val activity = StartApp.launch(server.baseUrl, settleSeconds = 0).get() as MainActivity
        val sections = activity.findViewById<View>(R.id.nav_host_container).findViewById<SwipeRefreshLayoutWithRecyclerView>(R.id.recycler_view)
        JobScreen.waitUntil(activity) { (sections.adapter?.itemCount ?: 0) > 10 }
        val recycler = sections.recyclerView
        JobScreen.waitUntil(activity) {
            recycler.scrollToPosition(recycler.adapter!!.itemCount - 1)
            JobScreen.findText(activity, activity.getString(R.string.TV_GUIDE)) != null
        }

        JobScreen.tap(activity, activity.getString(R.string.TV_GUIDE))

        val navController = Navigation.findNavController(activity, R.id.nav_host_container)
        JobScreen.waitUntil(activity) { navController.currentDestination?.id == R.id.tv_guide && JobScreen.findText(activity, "Late Movie") != null }
        JobScreen.findText(activity, "Good Morning")!!

        JobScreen.tap(activity, "Late Movie")
        JobScreen.waitUntil(activity) { ShadowDialog.getLatestDialog()?.let { JobScreen.findText(it.window!!.decorView, "The Long Winter") } != null }
        assertEquals(R.id.tv_guide, navController.currentDestination?.id)
        ShadowDialog.getLatestDialog().dismiss()

        // A swipe to the right shows the page of the day before.
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
        val today = pager.currentItem
        pager.beginFakeDrag()
        pager.fakeDragBy(pager.width * 0.6f)
        pager.endFakeDrag()
        JobScreen.waitUntil(activity) { pager.currentItem == today - 1 && page(pager)?.let { JobScreen.findText(it, "Evening News") } != null }
        JobScreen.tap(page(pager)!!, "Evening News")
        JobScreen.waitUntil(activity) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.program_image_play_button)?.isShown == true }
        val guide = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!.childFragmentManager.primaryNavigationFragment!!
        val episode = ViewModelProvider(guide)[TvGuideViewModel::class.java].selectedMedia.value!!
        assertEquals("Evening News", episode.show?.title)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.program_image_play_button).performClick()
        // Playing, or already played to the end of the stand-in's short stream.
        JobScreen.waitUntil(activity) { activity.player.letterboxController.let { it.isPlaying || (it.mediaPlayerController?.mediaPosition ?: 0) > 0 } }
        assertEquals(episode.urn, activity.player.letterboxController.urn)
    }

    /**
     * On a tablet, the guide is a grid, the channels in a column and the programmes of the first one
     * beside them; a tap on another channel shows its programmes at the same time of day.
     */
    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land-mdpi")
    fun tvGuideGridShowsTheProgrammesOfTheChannelPicked() {
        val activity = StartApp.launch(server.baseUrl, settleSeconds = 0).get() as MainActivity
        val sections = activity.findViewById<View>(R.id.nav_host_container).findViewById<SwipeRefreshLayoutWithRecyclerView>(R.id.recycler_view)
        JobScreen.waitUntil(activity) { (sections.adapter?.itemCount ?: 0) > 10 }
        JobScreen.waitUntil(activity) {
            sections.recyclerView.scrollToPosition(sections.recyclerView.adapter!!.itemCount - 1)
            JobScreen.findText(activity, activity.getString(R.string.TV_GUIDE)) != null
        }
        JobScreen.tap(activity, activity.getString(R.string.TV_GUIDE))

        val grid = activity.findViewById<View>(R.id.nav_host_container)
        JobScreen.waitUntil(activity) { JobScreen.findText(grid, "Channel Two") != null && (grid.findViewById<RecyclerView>(R.id.programs_grid)?.adapter?.itemCount ?: 0) > 0 }
        val programs = grid.findViewById<RecyclerView>(R.id.programs_grid)
        // Scrolled to the end of the day (laid out there, not only asked): the first channel's last programme.
        JobScreen.waitUntil(activity) {
            programs.scrollToPosition(programs.adapter!!.itemCount - 1)
            JobScreen.findText(programs, "Late Movie") != null &&
                (programs.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() == programs.adapter!!.itemCount - 1
        }
        JobScreen.tap(grid, "Channel Two")
        JobScreen.waitUntil(activity) { JobScreen.findText(programs, "Late Night Talk") != null && JobScreen.findText(programs, "Late Movie") == null }
    }

    /** The page the pager shows. */
    private fun page(pager: ViewPager2): View? =
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView
}
