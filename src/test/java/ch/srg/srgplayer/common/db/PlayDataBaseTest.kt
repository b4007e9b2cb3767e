/*
 * Tests the app's Room database through its DAOs, using a new in-memory instance for each test
 * that is built with the app's creation callback. The tests cover the seeded watch-later playlist
 * and anonymous user, bookmark ordering and removal, how a login changes ownership of data,
 * favourite merging with the server, history positions, and round trips for topics, channels and
 * downloads. LiveData queries are read with the same main-looper polling helper as in the
 * repository tests.
 */
package ch.srg.srgplayer.common.db

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.Topic
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.data.FavoriteItem
import ch.srg.srgplayer.common.data.Playlist
import ch.srg.srgplayer.common.data.entity.ChannelEntity
import ch.srg.srgplayer.common.data.entity.FavoriteEntity
import ch.srg.srgplayer.common.data.entity.MediaDownload
import ch.srg.srgplayer.common.data.entity.NotificationType
import ch.srg.srgplayer.common.data.entity.TopicEntity
import ch.srg.srgplayer.common.data.entity.UserHistoryEntity
import ch.srg.srgplayer.common.model.ChannelBu
import java.util.Date
import kotlinx.coroutines.runBlocking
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
 * The database as the app builds it (Room in memory, with the callback that seeds the watch-later
 * playlist), read and written through its DAOs.
 */
@RunWith(RobolectricTestRunner::class)
class PlayDataBaseTest {
    private lateinit var context: Context
    private lateinit var db: PlayDataBase

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        // Main-thread queries are allowed so the DAO calls can run directly on the test thread.
        db = Room.inMemoryDatabaseBuilder(context, PlayDataBase::class.java)
            .addCallback(PersistedDataBaseCallback(context))
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun tearDown() {
        db.close()
    }

    @Test
    fun createdDatabaseHasWatchLaterPlaylistAndAnAnonymousUser() {
        // The creation callback seeds this playlist, and its name comes from the app's string
        // resource.
        val watchLater = db.playListDAO().getPlaylist("watch_later")
        assertEquals(context.getString(R.string.WATCH_LATER_TITLE), watchLater.name)

        val user = db.userDAO().getCurrentUser()
        assertTrue(user.isAnonymous)
        // Asking twice yields the same id, and the count shows only one user row exists.
        assertEquals(user.id, db.userDAO().getCurrentUser().id)
        assertEquals(1, db.userDAO().getUserCount())
    }

    @Test
    fun watchLaterBookmarksAreAddedListedNewestFirstAndRemoved() {
        val playList = db.playListDAO()
        playList.addToWatchLater("urn:a")
        // The 2 ms pause gives urn:a and urn:b different timestamps, so the newest-first order is
        // fixed.
        Thread.sleep(2)
        playList.addToWatchLater("urn:b")
        // Adding urn:a again moves it ahead of urn:b instead of adding a second row, which gives
        // the order a, b.
        playList.addToWatchLater("urn:a")

        assertEquals(listOf("urn:a", "urn:b"), playList.getAllVisibleBookmarkItemIdSynchronous("watch_later"))
        assertTrue(playList.getWatchLaterForItemIdSynchronous("urn:b")!!.dirty)

        // The user is anonymous: the bookmark is deleted at once.
        assertTrue(playList.removeFromWatchItLater("urn:a"))
        // The second removal finds nothing, so the call returns false.
        assertFalse(playList.removeFromWatchItLater("urn:a"))
        assertEquals(listOf("urn:b"), playList.getAllVisibleBookmarkItemIdSynchronous("watch_later"))
        // The LiveData query gives the same list as the synchronous one.
        assertEquals(listOf("urn:b"), observe(playList.getAllVisibleBookmarkItemId("watch_later", 1)))
    }

    @Test
    fun loggingInKeepsTheUserDataOfTheAnonymousUserAndRemovalsWaitForSynchronization() {
        db.playListDAO().addToWatchLater("urn:a")
        // The anonymous user becomes the user with uid "uid-1", and the bookmark added before
        // login stays with it.
        val user = db.userDAO().getOrCreateCurrentUser("uid-1")
        assertFalse(user.isAnonymous)
        assertEquals("uid-1", db.userDAO().getCurrentUser().uid)

        // For a logged-in user, removal returns true but keeps the row marked deleted. It is
        // hidden from the visible list and returned by getDeletedBookmarks.
        assertTrue(db.playListDAO().removeFromWatchItLater("urn:a"))
        assertTrue(db.playListDAO().getAllVisibleBookmarkItemIdSynchronous("watch_later").isEmpty())
        assertEquals(listOf("urn:a"), db.playListDAO().getDeletedBookmarks("watch_later").map { it.itemId })

        // Another user wipes the data of the former one, favourites too, and gets a new watch-later playlist.
        db.favoriteDAO().insertOrUpdate(FavoriteEntity("urn:show:1", 1000L, true))
        // Switching to a different uid clears the deleted bookmarks and favourites left from
        // uid-1, then seeds a new watch-later playlist.
        db.userDAO().getOrCreateCurrentUser("uid-2")
        assertTrue(db.playListDAO().getDeletedBookmarks("watch_later").isEmpty())
        assertTrue(db.favoriteDAO().getFavoritesUrnsSynchronous().isEmpty())
        assertEquals(Playlist.Type.watch_later, db.playListDAO().getPlaylist("watch_later").type)
    }

    @Test
    fun favoritesAreStoredAndServerUpdateKeepsDirtyOnes() {
        val favorites = db.favoriteDAO()
        // The third argument is the dirty flag and the fourth marks the row deleted. Shows 1 and 3
        // are unsynchronized, show 2 is synchronized and show 3 is deleted.
        favorites.insertOrUpdate(FavoriteEntity("urn:show:1", 1000L, true))
        favorites.insertOrUpdate(FavoriteEntity("urn:show:2", 2000L, false))
        favorites.insertOrUpdate(FavoriteEntity("urn:show:3", 3000L, true, true))
        // Favourites are sorted by date, newest first, so show 2 (2000) comes before show 1
        // (1000). Show 3 is left out because it is deleted.
        assertEquals(listOf("urn:show:2", "urn:show:1"), favorites.getFavoritesUrnsSynchronous())
        assertNull(favorites.getNotDeletedFavoriteSynchronous("urn:show:3"))

        // The server list holds only show 4, with a new-episode notification. Show 2 is dropped,
        // while dirty show 1 is kept.
        favorites.updateAll(listOf(FavoriteItem("urn:show:4", 4000L, NotificationType.NEW_OD)))
        // Show 2 was synchronized and is not on the server any more; the dirty ones stay.
        assertEquals(listOf("urn:show:4", "urn:show:1"), favorites.getFavoritesUrnsSynchronous())
        assertNotNull(favorites.getFavoriteNotificationSynchronous("urn:show:4"))
        // Show 4 came from the server and is not dirty. The call returns show 1 and clears its
        // flag, so the next query is empty.
        assertEquals(listOf("urn:show:1"), favorites.getDirtyFavoritesAndMarkNotDirty().map { it.showUrn })
        assertTrue(favorites.getDirtyFavorites().isEmpty())
    }

    @Test
    fun historyPositionIsStoredReplacedByANewerServerEntryAndRemoved() {
        val history = db.userHistoryDAO()
        val userId = db.userDAO().getCurrentUser().id
        // A position written locally is stored as dirty, 12.5 here.
        history.updatePositionFromUserId("urn:media:1", userId, "device", 12.5)
        val stored = history.getUserHistoryItem("urn:media:1")!!
        assertEquals(12.5, stored.lastPlaybackPosition, 0.0)
        assertTrue(stored.dirty)

        // The server entry is dated 1 ms after the stored one, so it replaces it and the position
        // becomes 30.0.
        history.updateIfOlder(UserHistoryEntity("urn:media:1", stored.date + 1, "server", 30.0, userId, false))
        assertEquals(30.0, history.getForUrnSynchronous("urn:media:1", userId)!!.lastPlaybackPosition, 0.0)

        history.removeUserHistoryUrn("urn:media:1")
        assertNull(history.getUserHistoryItem("urn:media:1"))
    }

    @Test
    fun topicsChannelsAndDownloadsRoundTrip() = runBlocking {
        val topic = Topic(urn = "urn:topic:1", title = "News", transmission = Transmission.TV)
        // Topics are stored under the transmission key "TV", so a query for "RADIO" returns none.
        db.topicDAO().updateTopicList(listOf(TopicEntity(topic.urn, "TV", topic)))
        assertEquals(listOf(topic), db.topicDAO().getTopics("TV"))
        assertTrue(db.topicDAO().getTopics("RADIO").isEmpty())

        // Inserted as channel 2 then channel 1, and read back as One then Two. The image URL of
        // channel 1 survives the round trip.
        db.getChannelDAO().upsertAll(listOf(
            ChannelEntity("urn:channel:2", 2, Transmission.RADIO, ChannelBu.RSI, "Two", null, null),
            ChannelEntity("urn:channel:1", 1, Transmission.TV, ChannelBu.RTS, "One", ImageUrl("https://image/c"), "urn:live")
        ))
        assertEquals(listOf("One", "Two"), db.getChannelDAO().getChannels().map { it.title })
        assertEquals(ImageUrl("https://image/c"), db.getChannelDAO().getChannels().first().imageUrl)

        val downloads = db.mediaDownloadDAO()
        val download = MediaDownload("urn:media:1", "Title", imageUrl = ImageUrl("https://image/m"), date = Date(5000L),
            mediaType = MediaType.AUDIO, downloadId = 7L)
        // A new download is not reported as successful. It is only once its status and local URI
        // have been updated.
        downloads.insert(download)
        assertNull(downloads.getSuccessFullDownloadSynchronous("urn:media:1"))
        downloads.updateDownloadStatus("urn:media:1", 8)
        downloads.updateLocalUri("urn:media:1", "file:///media")
        val stored = downloads.getSuccessFullDownloadSynchronous("urn:media:1")!!
        assertEquals(MediaType.AUDIO, stored.mediaType)
        assertEquals("file:///media", stored.localUri)
        // Looking up the download by its id, 7, returns the same row as looking it up by urn.
        assertEquals(stored, downloads.getDownloadSynchronous(7L))
    }

    /**
     * Idles the main looper until the LiveData delivers, for at most 5 s. The flag accepts a
     * delivered null, and the observer is removed afterwards.
     */
    private fun <T> observe(liveData: LiveData<T>): T {
        var value: T? = null
        var set = false
        val observer = androidx.lifecycle.Observer<T> { value = it; set = true }
        liveData.observeForever(observer)
        val end = System.currentTimeMillis() + 5000
        while (!set && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        liveData.removeObserver(observer)
        assertTrue("no value from $liveData", set)
        @Suppress("UNCHECKED_CAST")
        return value as T
    }
}
