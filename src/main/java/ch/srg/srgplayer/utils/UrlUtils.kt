package ch.srg.srgplayer.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log

object UrlUtils {
    private const val TAG = "UrlUtils"

    /**
     * Opens [url] in the browser (or the app that handles it). Nothing happens when no app can.
     */
    @JvmStatic
    fun openUrlInBrowser(url: String, activity: Activity) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.w(TAG, "No activity to open $url", e)
        }
    }
}
