/*
 * Drives the profile hub end to end against a local IL server that each test instance starts and
 * tearDown stops. The app is launched, a notification is saved on a background thread and the
 * remote-config defaults gain two help page keys before the hub opens. The test then checks the
 * hub's rows and unread dot and follows the help and rating entries by reading the intent
 * Robolectric recorded as the next started activity. It ends by reaching settings through the
 * toolbar menu, waiting through StartApp.waitUntil wherever the result comes from asynchronous
 * work.
 */
package ch.srg.srgplayer.view.profile

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.Toolbar
import ch.srg.srgplayer.R
import ch.srg.srgplayer.StartApp
import ch.srg.srgplayer.common.data.entity.UserNotificationEntity
import ch.srg.srgplayer.view.MainActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import standin.il.IlStandInServer
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ProfileHomeJobTest {
    private val server = IlStandInServer.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun profileHubShowsItsRowsTheUnreadDotAndOpensHelpLinksAndSettings() {
        val activity = StartApp.launch(server.baseUrl, settleSeconds = 0).get() as MainActivity
        // A notification arrives, and the remote configuration gives the help pages.
        thread {
            // The save runs on its own thread and join() blocks until it returns, so the
            // notification is stored before the profile opens and the unread dot can be awaited.
            ProfileJobs.mainViewModel(activity).userDataRepository.save(
                UserNotificationEntity(1, "newod", "Evening News", "A new episode", "urn:rsi:video:news-0", "urn:rsi:show:tv:evening-news", null, System.currentTimeMillis())
            )
        }.join()
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Every current value is kept as a default, read as a string, and Kotlin's map plus lets
        // the two help keys override any existing entry of the same name.
        val values = remoteConfig.all.mapValues { it.value.asString() as Any } +
            mapOf("faqURL" to "https://help.example.org/faq", "supportFormURL" to "https://help.example.org/support")
        val defaults = remoteConfig.setDefaultsAsync(values)
        // setDefaultsAsync returns a task, and the help rows read the new values only once it has
        // completed.
        StartApp.waitUntil { defaults.isComplete }

        ProfileJobs.openProfile(activity)

        // Each of the six hub rows must be a shown text view; assertNotNull stops at the first one
        // missing.
        listOf(R.string.title_notifications, R.string.MENU_FAVORITE, R.string.HISTORY, R.string.MENU_DOWNLOAD, R.string.MENU_LATER, R.string.MENU_HELP_AND_CONTACT)
            .forEach { assertNotNull(ProfileJobs.findText(activity, activity.getString(it))) }
        StartApp.waitUntil { activity.findViewById<View>(R.id.unread_indicator).isShown }

        // ProfileJobs.tap climbs from the text to the nearest ancestor with a click listener, so
        // the row itself handles the tap.
        ProfileJobs.tap(activity, activity.getString(R.string.MENU_FAQ))
        assertEquals(Uri.parse("https://help.example.org/faq"), shadowOf(activity).nextStartedActivity.data)

        ProfileJobs.tap(activity, activity.getString(R.string.MENU_CONTACT_SUPPORT))
        // Only the host and the query of the support form are checked; the query must carry the
        // package name, and the full URI is the failure message.
        val support = shadowOf(activity).nextStartedActivity.data!!
        assertEquals("help.example.org", support.host)
        assertTrue(support.toString(), support.query!!.contains("ch.rsi.player"))

        ProfileJobs.tap(activity, activity.getString(R.string.MENU_EVALUATE_APP))
        // With activity checking off, Robolectric records the store intent even though nothing on
        // the test device could open it.
        assertEquals("market://details?id=ch.srg.srgplayer", shadowOf(activity).nextStartedActivity.dataString)
        // Without a store app, the store's web page opens.
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=ch.srg.srgplayer"))
        // The web intent gets a resolver while checkActivities(true) makes the store intent
        // unresolvable, which drives the app onto its web fallback.
        shadowOf(activity.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        shadowOf(activity.application).checkActivities(true)
        ProfileJobs.tap(activity, activity.getString(R.string.MENU_EVALUATE_APP))
        assertEquals(web.data, shadowOf(activity).nextStartedActivity.data)
        // Checking goes back off so later starts are recorded unchecked again.
        shadowOf(activity.application).checkActivities(false)

        val toolbar = activity.findViewById<View>(R.id.nav_host_container).findViewById<Toolbar>(R.id.toolbar)
        // performIdentifierAction returns true only when the settings item exists and its action
        // ran.
        assertTrue(toolbar.menu.performIdentifierAction(R.id.play_settings, 0))
        StartApp.waitUntil { ProfileJobs.currentDestination(activity) == R.id.play_settings }
    }
}
