/*
 * Taps the Shows section header on the home, which opens a micro page, then checks the page's
 * sections and its toolbar title. A tap on the toolbar must open a bottom sheet holding the page's
 * description.
 */
package ch.srg.srgplayer.view.pac.micropage

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import ch.srg.srgplayer.R
import ch.srg.srgplayer.StartApp
import ch.srg.srgplayer.view.MainActivity
import ch.srg.srgplayer.view.pac.PacScreen
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowDialog
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import standin.il.IlStandInServer

/**
 * A section linked to a micro page opens the page: its title, its sections and, on a tap on
 * the title, its description.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class MicroPageJobTest {
    private val server = IlStandInServer.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun microPageShowsItsSectionsAndItsDescription() {
        val activity = StartApp.launch(server.baseUrl, settleSeconds = 0).get() as MainActivity
        val screen = PacScreen(activity)

        // A header tap, unlike an item tap, follows the section's link; here that link leads to
        // the micro page destination.
        screen.tapHeader("Shows")
        screen.waitFor("micro_page")
        screen.waitForSections("Pick of the week", "Shows A to Z")
        // The toolbar is looked up inside the navigation host, and its title is awaited because it
        // is set only once the page has loaded.
        val toolbar = activity.findViewById<View>(R.id.nav_host_container).findViewById<Toolbar>(R.id.toolbar)
        StartApp.waitUntil { toolbar.title == "All our shows" }

        toolbar.performClick()
        var sheet: BottomSheetDialog? = null
        // Takes the most recently shown BottomSheetDialog and keeps it in sheet; the wait ends
        // only once that dialog reports that it is showing.
        StartApp.waitUntil { ShadowDialog.getShownDialogs().filterIsInstance<BottomSheetDialog>().lastOrNull()?.also { sheet = it }?.isShowing == true }
        // The description view is looked up inside the sheet, not the activity, and its text must
        // match the page's description.
        val description = sheet!!.findViewById<TextView>(R.id.micro_page_description)!!
        assertEquals("Every show of our channels, from A to Z", description.text.toString())
    }
}
