/*
 * Tests the repository that screens use for favourites, watch-later bookmarks, playback history
 * and notifications, built on a Room database held in memory. Each test gets a new database and
 * repository in setUp, and the database is closed in tearDown. Calls are made directly on the test
 * thread. Results come back either as plain values or through LiveData, which the observe helper
 * reads by running the main looper until a value is delivered.
 */
package ch.srg.srgplayer.common.dataprovider.userdata

import android.content.Context
import android.os.Looper
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.room.Room
import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.data.UserHistoryItem
import ch.srg.srgplayer.common.data.entity.UserNotificationEntity
import ch.srg.srgplayer.common.dataprovider.SubscriptionRepository
import ch.srg.srgplayer.common.db.PersistedDataBaseCallback
import ch.srg.srgplayer.common.db.PlayDataBase
import ch.srg.srgplayer.common.utils.config.BuConfig
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.dagger.module.ConfigModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Favorites, watch later, history positions and notifications stored through the repository the
 * screens use, on the app's database in memory.
 */
@RunWith(RobolectricTestRunner::class)
class UserDataRepositoryTest {
    /**
     * Rebuilt before each test, so no rows carry over between tests.
     */
    private lateinit var db: PlayDataBase
    private lateinit var repository: UserDataRepository

    /**
     * The same show is favourited, notified and removed across the favourite tests. Its urn is the
     * key that the repository's per-show methods look up.
     */
    private val show = Show(id = "1", urn = "urn:rsi:show:1", title = "Show")

    @Before
    fun setUp() {
        val context: Context = RuntimeEnvironment.getApplication()
        // Uses the app's database class and creation callback, so the rows that the callback seeds
        // are present. Main-thread queries are allowed because the test calls the DAO methods
        // directly on the thread Robolectric treats as the main one.
        db = Room.inMemoryDatabaseBuilder(context, PlayDataBase::class.java)
            .addCallback(PersistedDataBaseCallback(context))
            .allowMainThreadQueries()
            .build()
        // The config is assembled from the app's own ConfigModule providers and the application
        // context, because SubscriptionRepository needs it.
        val module = ConfigModule()
        val config = PlaySRGConfig(module.providerRemoteConfig(module.providerFireBaseApp(context)),
            BuConfig(Vendor.RSI, context), module.provideIlHost(context))
        // The repository receives one DAO of each kind from the same database, so rows written by
        // one call are visible to the others and to the direct DAO reads below.
        repository = UserDataRepository(SubscriptionRepository(config, ObservableBoolean(false)),
            db.playListDAO(), db.favoriteDAO(), db.userHistoryDAO(), db.userDAO(), db.userNotificationModel())
    }

    @After
    fun tearDown() {
        db.close()
    }

    @Test
    fun favoriteAndItsNewEpisodeNotificationAreStoredAndRemoved() {
        repository.addToFavorite(show)
        assertTrue(repository.isFavorite(show))
        assertEquals(listOf(show.urn), observe(repository.getVisibleFavoritesUrn()))

        // Switched on, then off again.
        assertTrue(repository.toggleAoDNotification(show))
        // After the toggle returns true, the notification row for the show can be read. After the
        // next toggle returns false, the same query delivers null, and observe accepts that null
        // as a real value.
        assertNotNull(observe(repository.getNewOdNotification(show)))
        assertFalse(repository.toggleAoDNotification(show))
        assertNull(observe(repository.getNewOdNotification(show)))

        repository.removeFromFavorite(show.urn)
        assertFalse(repository.isFavorite(show))
        assertTrue(repository.getVisibleFavoritesUrnSynchronous().isEmpty())
        // The removed favorite stays until it is synchronized and can be restored.
        repository.restoreFavorite(db.favoriteDAO().getFavoriteSynchronous(show.urn)!!)
        assertTrue(repository.isFavorite(show))
    }

    @Test
    fun notificationSwitchedOnForAShowNotInFavoritesAddsIt() {
        // The show was never added with addToFavorite. Enabling the notification alone must create
        // the favourite.
        repository.enableAoDNotification(show)
        assertTrue(repository.isFavorite(show))
        assertNotNull(observe(repository.getNewOdNotification(show.urn)))
    }

    @Test
    fun watchLaterItemIsStoredRemovedAndRestored() {
        repository.addToWatchItLater("urn:rsi:video:1")
        assertEquals(listOf("urn:rsi:video:1"), repository.getWatchLaterItemIdSynchronous())
        // The bookmark is read before it is removed, so the same entity can be passed to
        // restoreWatchLater.
        val bookmark = repository.getWatchItLaterSynchronous("urn:rsi:video:1")!!

        // Returns true because a bookmark existed. A second removal of the same id returns false,
        // as PlayDataBaseTest shows.
        assertTrue(repository.removeFromWatchItLater("urn:rsi:video:1"))
        assertTrue(observe(repository.getWatchLaterItemId()).isEmpty())

        repository.restoreWatchLater(bookmark)
        assertEquals(listOf("urn:rsi:video:1"), observe(repository.watchLater).map { it.itemId })
    }

    @Test
    fun historyPositionsAreMergedFromServerListedAndDeleted() {
        // History rows belong to a user, so the anonymous user that the database callback creates
        // supplies the id.
        val userId = db.userDAO().getCurrentUser().id
        // This stores a local position of 42.0 for video 1 as the phone wrote it, dated now.
        db.userHistoryDAO().updatePositionFromUserId("urn:rsi:video:1", userId, "phone", 42.0)
        // Server items replace local ones only when newer. Video 2 is new and dated 1 s ahead, so
        // it is inserted first in the list. The video 1 item is dated 1 ms, older than the local
        // row, so the 42.0 position is kept.
        repository.updateIfOlder(listOf(
            UserHistoryItem("urn:rsi:video:2", System.currentTimeMillis() + 1000, "tablet", 7.5),
            UserHistoryItem("urn:rsi:video:1", 1L, "tablet", 1.0)
        ), userId)

        // History is listed newest first: video 2, dated now + 1000, comes before video 1, dated
        // now.
        assertEquals(listOf("urn:rsi:video:2", "urn:rsi:video:1"), repository.getHistory().map { it.itemId })
        assertEquals(42.0, repository.getUserHistoryItem("urn:rsi:video:1")!!.lastPlaybackPosition, 0.0)
        assertEquals(listOf("urn:rsi:video:2", "urn:rsi:video:1"), observe(repository.liveDataHistory).map { it.urn })

        // Kept so that undoDelete can put back the same entity with its 7.5 position.
        val removed = repository.getUserHistoryItem("urn:rsi:video:2")!!
        repository.deleteUserHistoryUrn("urn:rsi:video:2")
        assertEquals(listOf("urn:rsi:video:1"), repository.getHistory().map { it.itemId })
        repository.undoDelete(removed)
        assertEquals(7.5, repository.getUserHistoryItem("urn:rsi:video:2")!!.lastPlaybackPosition, 0.0)
    }

    @Test
    fun notificationsAreStoredMarkedReadAndCleanedUp() {
        // Notification 1 refers to a show, has an image and was received at 1000. Notification 2
        // refers to a media item, with no show and no image, and was received at 2000.
        repository.save(UserNotificationEntity(1, "show", "New episode", "Alert", null, show.urn, ImageUrl("https://image/1"), 1000L))
        repository.save(UserNotificationEntity(2, "media", "New media", "Alert", "urn:rsi:video:1", null, null, 2000L))
        assertEquals(2, observe(repository.getNotRead()).size)

        repository.markAsRead(2)
        assertEquals(listOf(1), observe(repository.getNotRead()).map { it.notificationId })
        assertEquals(ImageUrl("https://image/1"), observe(repository.getLastNotRead()).single().imageUrl)
        // Counts notifications from 1500 on. Only notification 2, received at 2000, is in that
        // range, so the count is 1.
        assertEquals(1, observe(repository.getReceivedNotificationFrom(1500L)))

        // Removes notification 1, received at 1000, which is before 1500, and keeps notification
        // 2, received at 2000.
        repository.removeOldNotification(1500L)
        assertEquals(listOf(2), observe(repository.getAll()).map { it.notificationId })
        repository.remove(observe(repository.getAll()).single())
        assertTrue(observe(repository.getAll()).isEmpty())
    }

    /**
     * Room LiveData delivers on the main looper, so the loop idles that looper until the observer
     * fires, giving up after 5 s. The separate flag tells a delivered null apart from no delivery.
     * The observer is removed before returning, so it does not keep the query live into later
     * calls.
     */
    private fun <T> observe(liveData: LiveData<T>): T {
        var value: T? = null
        var set = false
        val observer = Observer<T> { value = it; set = true }
        liveData.observeForever(observer)
        val end = System.currentTimeMillis() + 5000
        while (!set && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        liveData.removeObserver(observer)
        assertTrue("no value from $liveData", set)
        // The cast is unchecked because T may itself be nullable. Once the flag is set, value
        // holds exactly what was delivered.
        @Suppress("UNCHECKED_CAST")
        return value as T
    }
}
