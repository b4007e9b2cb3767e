package ch.srg.srgplayer.common.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import ch.srg.srgplayer.common.data.entity.UserNotificationEntity

/**
 * The push notifications the user received, newest first.
 */
@Dao
interface UserNotificationDAO {
    @get:Query("SELECT * FROM UserNotification ORDER BY recievedTime DESC")
    val all: LiveData<List<UserNotificationEntity>>

    @get:Query("SELECT * FROM UserNotification WHERE consumed = 0 ORDER BY recievedTime DESC")
    val unconsumed: LiveData<List<UserNotificationEntity>>

    /**
     * The newest notification not read yet, as a list of at most one.
     */
    @get:Query("SELECT * FROM UserNotification WHERE consumed = 0 ORDER BY recievedTime DESC LIMIT 1")
    val lastUnconsumed: LiveData<List<UserNotificationEntity>>

    /**
     * Number of notifications received at or after lastTime.
     */
    @Query("SELECT COUNT(*) FROM UserNotification WHERE recievedTime >= :lastTime")
    fun getReceivedNotificationFrom(lastTime: Long): LiveData<Int>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(notification: UserNotificationEntity)

    @Update
    fun update(notification: UserNotificationEntity)

    @Delete
    fun remove(notification: UserNotificationEntity)

    @Query("UPDATE UserNotification SET consumed = 1 WHERE notificationId = :notificationId")
    fun markAsRead(notificationId: Int)

    /**
     * Removes the notifications received before time.
     */
    @Query("DELETE FROM UserNotification WHERE recievedTime < :time")
    fun removeOldNotification(time: Long)
}
