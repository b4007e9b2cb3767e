/*
 * Checks the profile of a user with no account, with the app running against a server started for
 * the test. A media is first put into the watch-later list from its context menu, and the
 * repository is polled until the entry is stored. The hub must then lack its login, FAQ and
 * support rows. A log-out event sent to the account screen must bring the user back to
 * profile_home, and the same poll must then find the watch-later entry gone.
 */
package ch.srg.srgplayer.view.profile.userProfile

import androidx.lifecycle.ViewModelProvider
import ch.srg.srgplayer.R
import ch.srg.srgplayer.StartApp
import ch.srg.srgplayer.common.viewmodel.ProfileViewModel
import ch.srg.srgplayer.view.MainActivity
import ch.srg.srgplayer.view.profile.ProfileHomeFragmentDirections
import ch.srg.srgplayer.view.profile.ProfileJobs
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import standin.il.IlStandInServer
import java.util.concurrent.Callable
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class UserProfileJobTest {
    private val server = IlStandInServer.start()

    @After
    fun tearDown() = server.stop()

    /**
     * With the offline identity there is no account: the hub has no login row (and, with the
     * in-app configuration, no FAQ or support rows). The account screen still handles a log-out
     * as the code does: the user's data is cleared and the screen closes.
     */
    @Test
    fun offlineIdentityHasNoLoginRowAndALogOutClearsTheUserData() {
        val activity = StartApp.launch(server.baseUrl, settleSeconds = 0).get() as MainActivity
        ProfileJobs.choose(ProfileJobs.longPress(activity, "Rivers of the Alps"), activity.getString(R.string.MENU_LATER))
        val userData = ProfileJobs.mainViewModel(activity).userDataRepository
        // Each poll submits the synchronous repository read to this single-thread executor and
        // blocks on get(), so the database is read off the main thread while the test stays
        // sequential.
        val io = Executors.newSingleThreadExecutor()
        StartApp.waitUntil { io.submit(Callable { userData.getWatchItLaterSynchronous("urn:rsi:video:doc-1") }).get() != null }

        ProfileJobs.openProfile(activity)
        // findViewById returns null when no view has the login_container id, so the row is absent,
        // not just hidden.
        assertNull(activity.findViewById(R.id.login_container))
        assertNull(ProfileJobs.findText(activity, activity.getString(R.string.MENU_FAQ)))
        assertNull(ProfileJobs.findText(activity, activity.getString(R.string.MENU_CONTACT_SUPPORT)))

        // The generated direction is used because no row on this hub leads to the account screen.
        ProfileJobs.navController(activity).navigate(ProfileHomeFragmentDirections.actionProfileHomeToUserProfile())
        StartApp.waitUntil { ProfileJobs.currentDestination(activity) == R.id.user_profile_home }
        // The log-out is triggered by setting the event on the activity-scoped ProfileViewModel
        // instead of by tapping a button.
        ViewModelProvider(activity)[ProfileViewModel::class.java].event.value = ProfileViewModel.Event.EVENT_LOG_OUT
        StartApp.waitUntil { ProfileJobs.currentDestination(activity) == R.id.profile_home }
        // The same read as before the log-out, now waiting for null: the entry added at the start
        // is removed as part of clearing the user data.
        StartApp.waitUntil { io.submit(Callable { userData.getWatchItLaterSynchronous("urn:rsi:video:doc-1") }).get() == null }
    }
}
