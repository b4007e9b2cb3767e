/*
 * Downloads a media from its context menu, completes the download by hand in Robolectric's
 * DownloadManager shadow, then plays the file offline and deletes it from the downloads list. An
 * external storage directory that does not exist brings up the low-space dialog, and its positive
 * button lets the download go ahead. The shadow transfers no bytes, so the test fetches the
 * request's URI from the local server, writes the body to the requested destination, marks the
 * request successful and broadcasts the completion with its id. Repository reads run on a
 * single-thread executor and block on Future.get.
 */
package ch.srg.srgplayer.view.profile.download

import android.app.AlertDialog
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.Toolbar
import ch.srg.srgplayer.R
import ch.srg.srgplayer.StartApp
import ch.srg.srgplayer.view.MainActivity
import ch.srg.srgplayer.view.profile.ProfileJobs
import ch.srg.srgplayer.views.SwipeRefreshLayoutWithRecyclerView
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowEnvironment
import standin.il.IlStandInServer
import java.io.File
import java.nio.file.Paths
import java.util.concurrent.Callable
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class DownloadJobTest {
    private val server = IlStandInServer.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun aDownloadFromTheContextMenuIsListedPlayedOfflineAndDeleted() {
        val activity = StartApp.launch(server.baseUrl, settleSeconds = 0).get() as MainActivity
        // The shared storage has no free space left: the app asks before downloading.
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(File("target/no-such-volume").absolutePath))
        // longPress waits for a newly shown context menu dialog, and choose fails listing the
        // menu's titles if the download entry is absent.
        ProfileJobs.choose(ProfileJobs.longPress(activity, "Rivers of the Alps"), activity.getString(R.string.MENU_DOWNLOAD))
        // The dialog is matched by its message, since until the space check runs the latest dialog
        // may still be the context menu.
        StartApp.waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message == activity.getString(R.string.DOWNLOAD_SPACE_TOO_LOW) } == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        // The request reaches Android's download manager with the stand-in's file; the host then reports it complete.
        val downloadManager = shadowOf(activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        val downloads = ProfileJobs.mainViewModel(activity).downloadRepository
        val io = Executors.newSingleThreadExecutor()
        // Both must hold: the manager has received exactly one request and the repository holds a
        // row for the media, read off the main thread through the executor.
        StartApp.waitUntil { downloadManager.requestCount == 1 && io.submit(Callable { downloads.getMediaDownloadSynchronous("urn:rsi:video:doc-1") }).get() != null }
        // The row's downloadId is the key of the request in the manager's shadow.
        val id = io.submit(Callable { downloads.getMediaDownloadSynchronous("urn:rsi:video:doc-1")!!.downloadId }).get()
        val request = shadowOf(downloadManager.getRequest(id))
        assertTrue(request.uri.toString(), request.uri.toString().startsWith(server.baseUrl + "streams/download/doc-1"))
        // mkdirs creates the destination's folders before the whole body at the request's URI is
        // read into the file.
        File(request.destination.path!!).apply { parentFile!!.mkdirs() }.writeBytes(java.net.URL(request.uri.toString()).readBytes())
        // Status, total size and bytes so far are set as a finished transfer would report them,
        // the size taken from the file just written.
        request.status = DownloadManager.STATUS_SUCCESSFUL
        request.totalSize = File(request.destination.path!!).length()
        request.bytesSoFar = request.totalSize
        activity.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))

        ProfileJobs.openProfile(activity)
        ProfileJobs.tap(activity, activity.getString(R.string.MENU_DOWNLOAD))
        StartApp.waitUntil { ProfileJobs.currentDestination(activity) == R.id.downloads }
        val list = activity.findViewById<View>(R.id.nav_host_container).findViewById<SwipeRefreshLayoutWithRecyclerView>(R.id.recycler_view).recyclerView
        // The adapter must hold two items and one laid-out row must show the downloaded title.
        StartApp.waitUntil { list.adapter!!.itemCount == 2 && "Rivers of the Alps" in ProfileJobs.rowTexts(list) }

        ProfileJobs.tap(activity, "Rivers of the Alps")
        // A file scheme on the player's media URI shows the downloaded copy is playing, and it
        // must be exactly the request's destination.
        StartApp.waitUntil { activity.player.letterboxController.mediaPlayerController?.mediaUri?.scheme == "file" }
        assertEquals(request.destination, activity.player.letterboxController.mediaPlayerController.mediaUri)
        // Pausing and collapsing the overlay leave the downloads screen and its toolbar in front,
        // and settle(0) lets that take effect.
        activity.player.letterboxController.pause()
        activity.collapsePlayerOverlay()
        StartApp.settle(0)

        val toolbar = activity.findViewById<View>(R.id.nav_host_container).findViewById<Toolbar>(R.id.toolbar)
        // Delete mode turns a tap on a row into deleting that download.
        assertTrue(toolbar.menu.performIdentifierAction(R.id.action_delete_mode, 0))
        // The row, not the mini player showing the same title.
        var row: View? = ProfileJobs.findText(activity, "Rivers of the Alps", list)
        // The search is limited to the list, then climbs to the first ancestor with a click
        // listener.
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.performClick()
        // Deleting the download takes the adapter from two items to one.
        StartApp.waitUntil { list.adapter!!.itemCount == 1 }
    }
}
