/*
 * Backs the notification list screen by exposing the stored user notifications and fixed page-view
 * analytics data as LiveData. Removing an entry first cancels its system notification and then
 * deletes it from the repository on a background thread.
 */
package ch.srg.srgplayer.view.profile.notification

import android.app.Application

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.entity.UserNotificationEntity
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class UserNotificationViewModel @Inject constructor(application: Application, val userDataRepository: UserDataRepository) : AndroidViewModel(application) {

    /**
     * The repository query is obtained once, when the view model is constructed, and observers
     * read it from here.
     */
    val listUserNotification: LiveData<List<UserNotificationEntity>> = userDataRepository.getAll()

    val pageViewData: LiveData<PageViewData>


    init {
        val title = application.getString(R.string.title_notifications)
        val type = application.getString(R.string.type_detail)
        val levels = arrayOf(application.getString(R.string.level_root), application.getString(R.string.level_user))
        // Built once in init from string resources, with two levels, root and user; the read-only
        // LiveData type keeps it from changing later.
        pageViewData = MutableLiveData(PageViewData(title, type, levels))
    }

    fun removeUserNotification(userNotificationEntity: UserNotificationEntity) {
        val notificationManager = NotificationManagerCompat.from(getApplication<Application>().applicationContext)
        // The tray notification is cancelled by notificationId before the stored row is deleted.
        notificationManager.cancel(userNotificationEntity.notificationId)
        // The delete runs on the IO dispatcher, off the main thread, and is not awaited, so this
        // method returns before the row is gone.
        MainScope().launch(Dispatchers.IO) {
            userDataRepository.remove(userNotificationEntity)
        }
    }
}
