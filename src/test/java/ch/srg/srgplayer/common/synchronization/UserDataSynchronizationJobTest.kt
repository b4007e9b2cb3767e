/*
 * Launches the app against a local integration-layer server and adds a show's subscription tag to
 * the push channel. It then opens the favourites screen and triggers its refresh, which runs the
 * user data synchronization. The test passes once the show appears in the list and its
 * notification row in the repository is not marked deleted.
 */
package ch.srg.srgplayer.common.synchronization

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ch.srg.srgplayer.PlayMobileApplication
import ch.srg.srgplayer.R
import ch.srg.srgplayer.StartApp
import ch.srg.srgplayer.common.dataprovider.SubscriptionRepository
import ch.srg.srgplayer.view.MainActivity
import ch.srg.srgplayer.view.profile.ProfileJobs
import ch.srg.srgplayer.views.SwipeRefreshLayoutWithRecyclerView
import com.urbanairship.UAirship
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import standin.il.IlStandInServer

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", application = PlayMobileApplication::class)
class UserDataSynchronizationJobTest {
    /**
     * Started for each test instance and stopped in tearDown.
     */
    private val server = IlStandInServer.start()

    @After
    fun tearDown() = server.stop()

    /**
     * The user data synchronization the app runs while it is open brings the favourites in line
     * with the push subscriptions: a show subscribed on the push channel (say before a reinstall)
     * is listed as a favourite with its new-episode notification after a pull-to-refresh of the
     * favourites, which synchronizes at once.
     */
    @Test
    fun aSubscribedShowBecomesAFavouriteWithNotificationsAtTheNextSynchronization() {
        val activity = StartApp.launch(server.baseUrl, settleSeconds = 0).get() as MainActivity
        val userData = ProfileJobs.mainViewModel(activity).userDataRepository
        val showUrn = "urn:rsi:show:tv:sport-weekly"
        // The tag is the subscription prefix followed by the show urn. This is the subscription
        // the synchronization must turn into a favourite.
        UAirship.shared().channel.editTags().addTag(SubscriptionRepository.TAG_PREFIX + showUrn).apply()

        ProfileJobs.openProfile(activity)
        ProfileJobs.tap(activity, activity.getString(R.string.MENU_FAVORITE))
        StartApp.waitUntil { ProfileJobs.currentDestination(activity) == R.id.favorite }
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        (navHost.childFragmentManager.primaryNavigationFragment as SwipeRefreshLayout.OnRefreshListener).onRefresh()

        val list = activity.findViewById<View>(R.id.nav_host_container).findViewById<SwipeRefreshLayoutWithRecyclerView>(R.id.recycler_view).recyclerView
        ProfileJobs.waitForRows(list, listOf("Sport Weekly"))
        // The empty observer keeps the LiveData active, so its value updates while the loop waits.
        val notification = userData.getNewOdNotification(showUrn).apply { observeForever {} }
        // A non-null value with deleted == false means the show's new-episode notification is
        // active.
        StartApp.waitUntil { notification.value?.deleted == false }
    }
}
