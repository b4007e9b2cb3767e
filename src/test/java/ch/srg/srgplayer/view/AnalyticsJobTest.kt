package ch.srg.srgplayer.view

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import ch.srg.srgplayer.R
import ch.srg.srgplayer.StartApp
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowAlertDialog
import standin.il.IlStandInServer

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AnalyticsJobTest {
    private val server = IlStandInServer.start()

    @After
    fun tearDown() = server.stop()

    /**
     * The page views of the screens the user opens and the events of the jobs reach the
     * collector through the analytics library, with the consents the user gave.
     */
    @Test
    fun pageViewsAndEventsReachTheCollectorWithTheConsents() {
        val controller = StartApp.launch(server.baseUrl, settleSeconds = 0)
        val activity = controller.get() as MainActivity
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StartApp.waitUntil { hits().any { it["event_id"]?.asString == "screen" } }

        // The count of page views before the tap lets the wait below detect a new one.
        val pageViews = hits().count { it["event_id"]?.asString == "screen" }
        activity.findViewById<View>(R.id.profile_home).performClick()
        StartApp.waitUntil { hits().count { it["event_id"]?.asString == "screen" } > pageViews }
        // The last page view is the one sent for the profile screen.
        val profile = hits().last { it["event_id"]?.asString == "screen" }
        assertEquals("true", profile["consent_usage-statistics"]?.asString)

        // The deep link is delivered as a new intent; openFromShortcuts=true is the case that
        // sends the shortcut_favorites event.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("playapp://favorites?openFromShortcuts=true")))
        StartApp.waitUntil { hits().any { it["event_name"]?.asString == "shortcut_favorites" } }
    }

    /**
     * Parses the recorded request bodies as JSON objects, fetched anew on each call.
     */
    private fun hits(): List<JsonObject> = server.hits.recorded("tagcommander").map { JsonParser.parseString(it).asJsonObject }
}
