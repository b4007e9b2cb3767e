package ch.srg.srgplayer.common.dataprovider.programGuide

import ch.srg.dataProvider.integrationlayer.data.remote.Channel
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.data.entity.ChannelEntity
import ch.srg.srgplayer.common.db.dao.ChannelDAO
import ch.srg.srgplayer.common.model.ChannelBu
import ch.srg.srgplayer.common.model.PlayChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The channels of the programme guide stored in the database, in the guide's order, so the guide
 * shows its channels before (or without) the network.
 */
class DataBaseChannelDataSource(private val channelDAO: ChannelDAO) {

    val channels: Flow<List<PlayChannel>> = channelDAO.getChannelsAsFlow().map { list -> list.map { it.toPlayChannel() } }

    suspend fun getChannels(): List<PlayChannel> = channelDAO.getChannels().map { it.toPlayChannel() }

    /**
     * Stores the channels of a guide, in the given order.
     */
    suspend fun saveChannels(channels: List<Pair<Channel, String?>>) {
        channelDAO.upsertAll(channels.mapIndexed { index, (channel, mediaUrn) ->
            ChannelEntity(channel.urn(), index, channel.transmission, channel.vendor.toChannelBu(), channel.title, channel.imageUrl, mediaUrn)
        })
    }

    companion object {
        fun Channel.urn(): String = "urn:${vendor.name.lowercase()}:channel:$id"

        private fun Vendor.toChannelBu(): ChannelBu = runCatching { ChannelBu.valueOf(name) }.getOrDefault(ChannelBu.EXTERNAL)

        private fun ChannelEntity.toPlayChannel() = PlayChannel(urn, title, imageUrl, transmission, mediaUrn)
    }
}
