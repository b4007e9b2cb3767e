/*
 * Asks the Play in-app update API for the app's update state and, when an update is available and
 * may be installed as a flexible update, starts that flow over the given activity. The update
 * manager is created once per instance from the injected context and is reused by every check. A
 * failed query is only logged, with the configured business unit name in the message.
 */
package ch.srg.srgplayer.common.utils.google

import android.app.Activity
import android.content.Context
import android.util.Log
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import javax.inject.Inject

/**
 * Offers the store's update of the app when one is available (a flexible update, downloaded while
 * the app is used).
 */
class InAppUpdate @Inject constructor(context: Context, private val config: PlaySRGConfig) {
    private val appUpdateManager = AppUpdateManagerFactory.create(context)

    /**
     * Nothing is shown when no update is available, or when the store allows only an immediate
     * update for it; the outcome of the started flow is not observed here.
     */
    fun checkForUpdate(activity: Activity) {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                appUpdateManager.startUpdateFlow(info, activity, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))
            }
        }.addOnFailureListener {
            Log.w(TAG, "No update information for ${config.buConfig.buName}", it)
        }
    }

    companion object {
        private const val TAG = "InAppUpdate"
    }
}
