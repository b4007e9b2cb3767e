package ch.srg.srgplayer.utils

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import com.google.android.material.snackbar.Snackbar

object SnackBarUtils {

    /**
     * Shows [message] in the coordinator layout [coordinatorId] of [activity], with an optional
     * action. Returns null when the activity has no such view.
     */
    @JvmStatic
    @JvmOverloads
    fun showMessage(
        activity: Activity,
        @IdRes coordinatorId: Int,
        message: CharSequence,
        duration: Int = Snackbar.LENGTH_SHORT,
        actionLabel: CharSequence? = null,
        onActionClickListener: ((View) -> Unit)? = null
    ): Snackbar? {
        val coordinator = activity.findViewById<View>(coordinatorId) ?: return null
        val snackbar = Snackbar.make(coordinator, message, duration)
        if (actionLabel != null && onActionClickListener != null) {
            snackbar.setAction(actionLabel, onActionClickListener)
        }
        snackbar.show()
        return snackbar
    }
}
