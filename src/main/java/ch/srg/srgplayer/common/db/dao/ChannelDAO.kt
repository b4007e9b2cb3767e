/*
 * Room DAO for the Channel table: its upserts are keyed by urn, and its reads come sorted by
 * orderPosition.
 */
package ch.srg.srgplayer.common.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import ch.srg.srgplayer.common.data.entity.ChannelEntity
import kotlinx.coroutines.flow.Flow

/**
 * The channels, in the order they are shown.
 */
@Dao
interface ChannelDAO {
    /**
     * An upsert inserts a new urn and updates an existing urn in place.
     */
    @Upsert
    suspend fun upsert(channel: ChannelEntity)

    @Upsert
    suspend fun upsertAll(channelList: Collection<ChannelEntity>)

    @Query("Select * from Channel ORDER BY orderPosition ASC")
    suspend fun getChannels(): List<ChannelEntity>

    /**
     * The flow emits again after each write to the Channel table.
     */
    @Query("Select * from Channel ORDER BY orderPosition ASC")
    fun getChannelsAsFlow(): Flow<List<ChannelEntity>>
}
