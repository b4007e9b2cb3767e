package ch.srg.srgplayer.common.synchronization

import ch.srg.srgplayer.common.db.dao.UserDAO
import ch.srg.srgplayer.common.offline.synchronization.OfflinePeriodicUpdater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Synchronizes the user's data in the background while the app runs, once an interval of the
 * updater; the local user is created first when there is none.
 */
class UserDataPeriodicSynchronizer(
    private val userDAO: UserDAO,
    private val offlinePeriodicUpdater: OfflinePeriodicUpdater
) {
    private var job: Job? = null

    @Synchronized
    fun start(scope: CoroutineScope) {
        if (job?.isActive == true) return
        job = scope.launch(Dispatchers.IO) {
            if (userDAO.getUserCount() == 0) {
                userDAO.createInitialUserData()
            }
            while (isActive) {
                offlinePeriodicUpdater.update()
                delay(offlinePeriodicUpdater.intervalMs)
            }
        }
    }

    /**
     * Synchronizes now, whatever the time of the last synchronization.
     */
    fun forceSynchronization(scope: CoroutineScope) {
        scope.launch(Dispatchers.IO) { offlinePeriodicUpdater.update(force = true) }
    }

    @Synchronized
    fun stop() {
        job?.cancel()
        job = null
    }
}
