/*
 * Checks the user-notification screen by running the whole app in Robolectric against a server
 * started for each test and stopped after it. Two notification entities are saved into the user
 * data repository first. The test then opens the notifications entry of the profile and waits
 * until both rows are bound. It swipes one row away, and a tap on the remaining row must open the
 * show detail with that entry's urn as the navigation argument.
 */
package ch.srg.srgplayer.view.profile.notification

import androidx.recyclerview.widget.RecyclerView
import ch.srg.srgplayer.R
import ch.srg.srgplayer.StartApp
import ch.srg.srgplayer.common.data.entity.UserNotificationEntity
import ch.srg.srgplayer.view.MainActivity
import ch.srg.srgplayer.view.profile.ProfileJobs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import standin.il.IlStandInServer
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class UserNotificationJobTest {
    private val server = IlStandInServer.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun storedNotificationsAreListedATapOpensItsTargetAndASwipeDeletesIt() {
        val activity = StartApp.launch(server.baseUrl, settleSeconds = 0).get() as MainActivity
        // The second entry is stamped with the current time and the first 60_000 ms, one minute,
        // earlier, so the two rows carry different times.
        val now = System.currentTimeMillis()
        // The saves run on their own thread, and join() blocks until both are written, so the
        // repository is never called on the main thread and the data exists before the profile
        // opens.
        thread {
            with(ProfileJobs.mainViewModel(activity).userDataRepository) {
                save(UserNotificationEntity(1, "newod", "Jazz Hour", "Piano trios are online", null, "urn:rsi:show:radio:jazz-hour", null, now - 60_000))
                save(UserNotificationEntity(2, "newod", "Quiz Night", "The champions are back", null, "urn:rsi:show:tv:quiz-night", null, now))
            }
        }.join()

        ProfileJobs.openProfile(activity)
        ProfileJobs.tap(activity, activity.getString(R.string.title_notifications))
        StartApp.waitUntil { ProfileJobs.currentDestination(activity) == R.id.user_notification }
        val list = activity.findViewById<RecyclerView>(R.id.user_notification_recycler_view)
        // Both conditions are polled: the item count alone would pass before the rows are bound,
        // while the text lookup proves a row is on screen.
        StartApp.waitUntil { list.adapter!!.itemCount == 2 && ProfileJobs.findText(activity, "Jazz Hour") != null }

        // positionOf looks up where "Quiz Night" sits, so the swipe does not depend on the order
        // the adapter sorts the entries in.
        ProfileJobs.swipeLeft(list, ProfileJobs.positionOf(activity, list, "Quiz Night"))
        // Passes only once one row is left and no view shows "Quiz Night" any more, so the
        // deletion reached both the adapter and the screen.
        StartApp.waitUntil { list.adapter!!.itemCount == 1 && ProfileJobs.findText(activity, "Quiz Night") == null }

        ProfileJobs.tap(activity, "Jazz Hour")
        StartApp.waitUntil { ProfileJobs.currentDestination(activity) == R.id.show_detail }
        // The argument named "urn" on the top back-stack entry must match the sixth constructor
        // argument of the "Jazz Hour" entity; either !! fails the test if there is no entry or no
        // arguments.
        assertEquals("urn:rsi:show:radio:jazz-hour", ProfileJobs.navController(activity).currentBackStackEntry!!.arguments!!.getString("urn"))
    }
}
