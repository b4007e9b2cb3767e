package ch.srg.srgplayer.applink

import android.content.Intent
import android.os.IBinder
import ch.srg.srgplayer.view.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Started with an app link as its intent data: opens the app on the link's destination when the
 * dispatcher resolves it, then stops.
 */
@AndroidEntryPoint
class AppLinkDispatcherService : Hilt_AppLinkDispatcherService() {

    @Inject
    lateinit var dispatcher: AppLinkDispatcher

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.data?.let { dispatcher.dispatch(it) }?.let { uri ->
            startActivity(
                Intent(Intent.ACTION_VIEW, uri, this, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
        }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
