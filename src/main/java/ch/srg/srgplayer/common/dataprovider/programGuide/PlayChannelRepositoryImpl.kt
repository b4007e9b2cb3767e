package ch.srg.srgplayer.common.dataprovider.programGuide

import ch.srg.srgplayer.common.model.PlayChannel
import kotlinx.coroutines.flow.Flow

/**
 * The channels of the programme guide, as last loaded.
 */
class PlayChannelRepositoryImpl(private val dataBaseChannelDataSource: DataBaseChannelDataSource) {

    fun getChannels(): Flow<List<PlayChannel>> = dataBaseChannelDataSource.channels
}
