package ch.srg.srgplayer.view.home

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import ch.srg.srgplayer.R
import ch.srg.srgplayer.StartApp
import ch.srg.srgplayer.view.JobScreen
import ch.srg.srgplayer.view.MainActivity
import ch.srg.srgplayer.view.pac.PacScreen
import com.google.android.gms.cast.framework.CastState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class CastJobTest {
    private val server = IlStandInServer.start()

    @After
    fun tearDown() = server.stop()

    /**
     * Cast devices cannot be had here (the cast framework cannot start without Google Play
     * services): the video home builds its cast button hidden, and shows it when the cast framework
     * tells of a device; a home with a toolbar builds its menu with the cast item hidden.
     */
    @Test
    fun theCastButtonIsHiddenWhileNoCastDeviceIsAvailable() {
        val activity = StartApp.launch(server.baseUrl, settleSeconds = 0).get() as MainActivity
        JobScreen.waitUntil(activity) { activity.findViewById<View>(R.id.home_media_route_button) != null }
        val castButton = activity.findViewById<View>(R.id.home_media_route_button)
        assertNull(activity.castContext)
        assertEquals(View.GONE, castButton.visibility)
        // The cast state listener of the home, as the cast framework calls it when a device shows up.
        val home = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as HomeWithoutAppBarFragment
        home.onCastStateChanged(CastState.NOT_CONNECTED)
        assertEquals(View.VISIBLE, castButton.visibility)

        val screen = PacScreen(activity)
        screen.tapTab(R.id.live_home)
        screen.waitFor("live_home")
        val toolbar = { JobScreen.find(activity.window.decorView) { it is Toolbar } as Toolbar? }
        JobScreen.waitUntil(activity) { toolbar()?.menu?.findItem(R.id.media_route_menu_item) != null }
        assertFalse(toolbar()!!.menu.findItem(R.id.media_route_menu_item).isVisible)
    }
}
