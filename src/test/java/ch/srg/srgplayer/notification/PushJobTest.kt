/*
 * Delivers a push about a show through the Airship push manager and waits for it in the app's
 * notification table. The push is then opened and the started intent is handed to the activity as
 * a new intent; the test checks that navigation reaches show detail with the urn and that the row
 * becomes read. Finally it taps the subscribe button and waits for the show's tag on the Airship
 * channel. inbox() reads the database file directly and read-only; buttons() walks the view tree.
 */
package ch.srg.srgplayer.notification

import android.database.sqlite.SQLiteDatabase
import android.view.View
import androidx.navigation.Navigation
import ch.srg.srgplayer.R
import ch.srg.srgplayer.StartApp
import ch.srg.srgplayer.common.dataprovider.SubscriptionRepository
import ch.srg.srgplayer.common.utils.dagger.module.DatabaseModule
import ch.srg.srgplayer.view.MainActivity
import com.urbanairship.UAirship
import com.urbanairship.push.NotificationInfo
import com.urbanairship.push.PushMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import standin.il.IlStandInServer

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PushJobTest {
    private val server = IlStandInServer.start()

    @After
    fun tearDown() = server.stop()

    /**
     * A push about a show is stored in the inbox; opening it opens the show (and marks it
     * read), where the user subscribes to its new episodes on the push channel.
     */
    @Test
    fun pushIsStoredOpensItsShowWhereTheUserSubscribes() {
        val controller = StartApp.launch(server.baseUrl, settleSeconds = 0)
        val activity = controller.get() as MainActivity
        val showUrn = "urn:rsi:show:tv:evening-news"
        // The payload carries a send id, an alert and the show urn under the key that the app's
        // listeners read.
        val push = PushMessage(mapOf(PushMessage.EXTRA_SEND_ID to "push-1", PushMessage.EXTRA_ALERT to "A new episode", PlayUAirshipListeners.KEY_SHOW_URN to showUrn))
        val pushManager = UAirship.shared().pushManager

        pushManager.deliverPush(push)
        // Each pair is (show urn, consumed); 0 means unread.
        StartApp.waitUntil { inbox(activity) == listOf(showUrn to 0) }

        // openNotification returns true when it handled the push. The activity it started is
        // passed to the running activity with newIntent.
        assertTrue(pushManager.openNotification(NotificationInfo(push, 1)))
        controller.newIntent(shadowOf(activity.application).nextStartedActivity)
        val navController = Navigation.findNavController(activity, R.id.nav_host_container)
        StartApp.waitUntil { navController.currentDestination?.id == R.id.show_detail }
        assertEquals(showUrn, navController.currentBackStackEntry?.arguments?.getString("urn"))
        // The consumed flag becomes 1 once the show has been opened from the push.
        StartApp.waitUntil { inbox(activity) == listOf(showUrn to 1) }

        // The header is bound again when the show arrives: the button to tap is the one bound to it.
        val subscribe = { buttons(activity.window.decorView).firstOrNull { it.isShown && it.hasOnClickListeners() } }
        StartApp.waitUntil { subscribe() != null }
        subscribe()!!.performClick()
        // A subscription is stored as a channel tag made of the prefix and the show urn.
        StartApp.waitUntil { SubscriptionRepository.TAG_PREFIX + showUrn in UAirship.shared().channel.tags }
    }

    /**
     * Collects every view with the subscribe button id, depth first, hidden ones included; the
     * caller filters them.
     */
    private fun buttons(view: View): List<View> =
        (if (view.id == R.id.button_toggle_subscribe) listOf(view) else emptyList()) +
            ((view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { buttons(group.getChildAt(it)) } } ?: emptyList())

    /** The stored notifications: show urn and read flag. */
    private fun inbox(activity: MainActivity): List<Pair<String?, Int>> {
        // Until the database file exists the inbox counts as empty, so the read-only open is never
        // tried on a missing file.
        val file = activity.getDatabasePath(DatabaseModule.DATABASE_NAME).takeIf { it.exists() } ?: return emptyList()
        // use closes both the database and the cursor, even on the return from inside. The
        // sequence ends at the first null, once moveToNext is false.
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT showUrn, consumed FROM UserNotification", null).use { cursor ->
                return generateSequence { if (cursor.moveToNext()) cursor.getString(0) to cursor.getInt(1) else null }.toList()
            }
        }
    }
}
