package ch.srg.srgplayer.common.offline.identity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import ch.srg.srgplayer.common.synchronization.PlayIdentityManager
import javax.inject.Inject

/**
 * Identity of a build without user accounts: the user's data stays on the device, there is nothing
 * to log in to.
 */
class OfflinePlayIdentityManager @Inject constructor() : PlayIdentityManager {
    override val enabled: Boolean = false

    override val needToLogin: Boolean = false

    /**
     * There is no login: [intent] is opened at once.
     */
    override fun startLogin(context: Context, intent: Intent) {
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    override fun update() {
        Log.d(TAG, "No account to update")
    }

    companion object {
        private const val TAG = "OfflineIdentity"
    }
}
