package ch.srg.srgplayer.common.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The user the local data belongs to. Until the user logs in, the user is anonymous.
 */
@Entity(tableName = "User", indices = [Index("row_id")])
data class UserEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "row_id")
    var id: Long = 0,
    var uid: String,
    var historyLocalSynchronizationDate: Long? = null,
    var historyServerSynchronizationDate: Long? = null
) {
    @get:Ignore
    val isAnonymous: Boolean
        get() = uid == ANONYMOUS_UID

    companion object {
        const val ANONYMOUS_UID = "anonymous"

        fun createAnonymous() = UserEntity(uid = ANONYMOUS_UID)
    }
}
