package ch.srg.srgplayer.common.synchronization

import android.content.Context
import android.content.Intent

/**
 * The user's account: whether the app offers one, whether the user must log in, and the login.
 */
interface PlayIdentityManager {
    val enabled: Boolean

    val needToLogin: Boolean

    /**
     * Logs the user in, then opens [intent].
     */
    fun startLogin(context: Context, intent: Intent)

    /**
     * Refreshes the account state.
     */
    fun update()
}
