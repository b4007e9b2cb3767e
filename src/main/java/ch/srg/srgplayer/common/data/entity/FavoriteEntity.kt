package ch.srg.srgplayer.common.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import ch.srg.srgplayer.common.db.dao.TABLE_NAME_MY_LIST

/**
 * A favorite show. dirty: changed since the last synchronization; deleted: removed by the user,
 * kept until synchronized.
 */
@Entity(tableName = TABLE_NAME_MY_LIST)
data class FavoriteEntity(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_SHOW_URN)
    val showUrn: String,
    @ColumnInfo(name = COLUMN_SAVING_DATE)
    val date: Long,
    var dirty: Boolean = false,
    var deleted: Boolean = false
) {
    companion object {
        const val COLUMN_SHOW_URN = "showUrn"
        const val COLUMN_SAVING_DATE = "date"
    }
}
