/*
 * Helpers that queue a media or chapter download after checking for duplicates and free disk
 * space. Each startDownload overload starts an IO coroutine, stops if the repository already has a
 * download for the URN, and otherwise wraps tracking and the repository start in one Runnable.
 * When space is low, that Runnable runs only if the user confirms the warning dialog; otherwise it
 * runs at once on the IO thread.
 */
package ch.srg.srgplayer.utils

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import ch.srg.dataProvider.integrationlayer.data.remote.Chapter
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.dataprovider.userdata.DownloadRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Provides a set of useful methods for downloads
 */
object DownloadUtils {
    private const val TAG = "DownloadUtils"
    /** Show low available disk space warning dialogs  */
    @JvmStatic
    fun showLowDiskSpaceAlertDialog(activity: Activity, onContinue: Runnable) {
        // Callers invoke this from an IO coroutine, so the dialog is built and shown on the UI
        // thread; OK runs onContinue there, and Cancel just dismisses.
        activity.runOnUiThread {
            val builder = AlertDialog.Builder(activity)
            builder.setMessage(R.string.DOWNLOAD_SPACE_TOO_LOW)
            builder.setNegativeButton(android.R.string.cancel, null)
            builder.setPositiveButton(android.R.string.ok) { _, _ -> onContinue.run() }
            builder.show()
        }
    }

    @JvmStatic fun startDownload(
        chapter: Chapter,
        downloadRepository: DownloadRepository,
        activity: Activity,
        tracker: Tracker,
        eventOrigin: Tracker.EventOrigin
    ) {
        // The repository lookup and space check run on the IO dispatcher, and the caller returns
        // right away without waiting for them.
        MainScope().launch(Dispatchers.IO) {
            // Any non-null result means a download for this URN already exists, so the coroutine
            // ends without tracking or starting anything.
            downloadRepository.getMediaDownloadSynchronous(chapter.urn)?.let {
                Log.e(TAG, "Skip adding a duplicate download for chapter ${chapter.urn}")
                return@launch
            }

            // Tracking comes before the start, and the same Runnable is used for both the direct
            // path and the dialog's OK path.
            val action : Runnable = Runnable {
                tracker.trackDownloadAdd(chapter.urn, eventOrigin)
                downloadRepository.startDownload(chapter)
            }

            // Without the dialog the action runs on the IO thread; after OK it runs on the UI
            // thread.
            if (downloadRepository.isSpaceLow) showLowDiskSpaceAlertDialog(activity, action)
            else action.run()
        }
    }

    @JvmStatic fun startDownload(
        media: Media,
        downloadRepository: DownloadRepository,
        activity: Activity,
        tracker: Tracker,
        eventOrigin: Tracker.EventOrigin
    ) {
        MainScope().launch(Dispatchers.IO) {
            // Same duplicate check as the chapter overload, keyed on the media URN.
            downloadRepository.getMediaDownloadSynchronous(media.urn)?.let {
                Log.e(TAG, "Skip adding a duplicate download for media ${media.urn}")
                return@launch
            }

            val action : Runnable = Runnable {
                tracker.trackDownloadAdd(media.urn, eventOrigin)
                downloadRepository.startDownload(media)
            }

            // The warning dialog is hosted by the given activity.
            if (downloadRepository.isSpaceLow) showLowDiskSpaceAlertDialog(activity, action)
            else action.run()
        }
    }

    @JvmStatic fun startDownload(
        media: Media,
        downloadRepository: DownloadRepository,
        fragment: Fragment,
        tracker: Tracker,
        eventOrigin: Tracker.EventOrigin
    ) {
        MainScope().launch(Dispatchers.IO) {
            downloadRepository.getMediaDownloadSynchronous(media.urn)?.let {
                Log.e(TAG, "Skip adding a duplicate download for media ${media.urn}")
                return@launch
            }

            // Same tracking-then-start action as the activity overload.
            val action = Runnable {
                tracker.trackDownloadAdd(media.urn, eventOrigin)
                downloadRepository.startDownload(media)
            }

            if (downloadRepository.isSpaceLow) {
                // If the fragment has no activity at this point, no dialog is shown and the
                // download is not started.
                fragment.activity?.let {
                    showLowDiskSpaceAlertDialog(it, action)
                }
            }
            else action.run()
        }
    }

    /**
     * True only when the check returns PERMISSION_GRANTED; a denied permission gives false.
     */
    private fun hasPermissions(context: Context, perm: String): Boolean {
        val permissionState = ContextCompat.checkSelfPermission(context, perm)
        return (permissionState == PackageManager.PERMISSION_GRANTED)
    }

    private fun hasWritePermission(context: Context): Boolean {
        // Checks write access to external storage through hasPermissions.
        return hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}
