/*
 * Launches the whole app against a local integration-layer server. It then connects a
 * MediaBrowserCompat to PlayMediaBrowserService and walks from the root to the first list that has
 * playable items. Finally it asks the app's media session to play one item and waits until the
 * app's player has loaded that urn. The children helper and StartApp.waitUntil turn the browser's
 * asynchronous callbacks into sequential steps.
 */
package ch.srg.srgplayer.common.service

import android.content.ComponentName
import android.content.Intent
import android.media.session.MediaSession
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaBrowserCompat.MediaItem
import androidx.media.MediaBrowserServiceCompat
import ch.srg.srgplayer.PlayMobileApplication
import ch.srg.srgplayer.StartApp
import ch.srg.srgplayer.view.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import standin.il.IlStandInServer

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", application = PlayMobileApplication::class)
class PlayMediaBrowserServiceJobTest {
    /**
     * A server is started for each test instance and stopped in tearDown.
     */
    private val server = IlStandInServer.start()

    @After
    fun tearDown() = server.stop()

    /**
     * A media browser (a car screen) connects to the app's service, browses its root and the
     * radio livestreams, and plays one: the app's player plays it.
     */
    @Test
    fun browserBrowsesRootAndChildrenAndPlaysAMediaId() {
        val activity = StartApp.launch(server.baseUrl, settleSeconds = 0).get() as MainActivity
        val component = ComponentName(activity, PlayMediaBrowserService::class.java)
        val bindIntent = Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE).setComponent(component)
        // Robolectric does not bind services on its own. The created service's binder is
        // registered for the bind intent, so that connect() reaches this instance.
        val service = Robolectric.buildService(PlayMediaBrowserService::class.java, bindIntent).create().get()
        shadowOf(activity.application).setComponentNameAndServiceForBindServiceForIntent(bindIntent, component, service.onBind(bindIntent))

        val browser = MediaBrowserCompat(activity, component, MediaBrowserCompat.ConnectionCallback(), null)
        browser.connect()
        StartApp.waitUntil { browser.isConnected }

        val root = children(browser, browser.root)
        assertTrue(root.isNotEmpty() && root.all { it.isBrowsable })
        // Picks the first root child whose own children include a playable item.
        val livestreams = root.map { children(browser, it.mediaId!!) }.first { items -> items.any { it.isPlayable } }
        val media = livestreams.first { it.isPlayable }

        // The host has no media session service to carry the browser's request: it is handed to
        // the session's callback as that service would.
        val session = activity.player.letterboxController.mediaSession!!.mediaSession as MediaSession
        // Confirms that the browser's token points to the player's session, so the callback
        // reached below is the one the browser would use.
        assertEquals(session.sessionToken, browser.sessionToken.token)
        val handler = MediaSession::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(session)!!
        val callback = handler.javaClass.getDeclaredField("mCallback").apply { isAccessible = true }.get(handler) as MediaSession.Callback
        callback.onPlayFromMediaId(media.mediaId, null)
        // Playback has started once the player's controller holds the chosen media id as its urn.
        StartApp.waitUntil { activity.player.letterboxController.urn == media.mediaId }
    }

    /**
     * Subscribes, waits for the first load, then unsubscribes, so no callback stays registered for
     * that parent id.
     */
    private fun children(browser: MediaBrowserCompat, parentId: String): List<MediaItem> {
        var loaded: List<MediaItem>? = null
        browser.subscribe(parentId, object : MediaBrowserCompat.SubscriptionCallback() {
            override fun onChildrenLoaded(parentId: String, children: List<MediaItem>) {
                loaded = children
            }
        })
        StartApp.waitUntil { loaded != null }
        browser.unsubscribe(parentId)
        return loaded!!
    }
}
