package ch.srg.srgplayer.view

import android.view.View
import android.widget.TextView
import ch.srg.srgplayer.R
import ch.srg.srgplayer.StartApp
import org.junit.After
import org.junit.Assert.assertEquals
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
class GeneralInformationJobTest {
    private val server = IlStandInServer.start()

    @After
    fun tearDown() = server.stop()

    /** The service status message shows in a banner at the start; its Dismiss button hides it. */
    @Test
    fun statusMessageShowsAndDismissHidesIt() {
        val activity = StartApp.launch(server.baseUrl, settleSeconds = 0).get() as MainActivity
        val message = activity.findViewById<TextView>(R.id.general_information)
        // The text arrives after the middleware loads, so the wait covers both visibility and a
        // non-blank text.
        StartApp.waitUntil { message.isShown && message.text.isNotBlank() }
        // The banner shows the first status message of the server's content.
        assertEquals(server.content.file.middleware.statusMessages.first().text, message.text.toString())

        val dismiss = activity.findViewById<View>(R.id.button_dismiss_general_information)
        assertEquals("Dismiss", dismiss.contentDescription)
        dismiss.performClick()
        // isShown becomes false once the banner or any of its parents is hidden.
        StartApp.waitUntil { !message.isShown }
    }
}
