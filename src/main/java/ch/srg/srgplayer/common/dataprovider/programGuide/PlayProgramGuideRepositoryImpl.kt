/*
 * Builds a flow for one day's TV guide. When the TV guide is enabled it first emits the stored
 * channels, with no programmes, as Loading, then asks the remote source. A failure emits Error
 * with that same stored guide as its data. A success stores the channels with their livestream
 * urns and emits Success with the channels and their programmes keyed by channel urn.
 */
package ch.srg.srgplayer.common.dataprovider.programGuide

import ch.srg.srgplayer.common.dataprovider.Response
import ch.srg.srgplayer.common.dataprovider.programGuide.DataBaseChannelDataSource.Companion.urn
import ch.srg.srgplayer.common.model.PlayChannel
import ch.srg.srgplayer.common.model.PlayProgram
import ch.srg.srgplayer.common.model.PlayProgramGuide
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.Date

/**
 * The TV programme guide of a day: first the stored channels without programmes (Loading), then
 * the guide loaded from the integration layer (Success), whose channels are stored for next time.
 * Empty when the guide is not available for the business unit.
 */
class PlayProgramGuideRepositoryImpl(
    private val config: PlaySRGConfig,
    private val dataBaseChannelDataSource: DataBaseChannelDataSource,
    private val remoteProgramDataSource: RemoteProgramDataSource
) {

    fun getProgramGuide(date: Date): Flow<Response<PlayProgramGuide>> = flow {
        if (!config.isTvGuideEnabled()) {
            emit(Response.Success(PlayProgramGuide(emptyList(), emptyMap())))
            return@flow
        }
        // A failing database read falls back to an empty channel list, so the flow still goes on
        // to the network call.
        val stored = runCatching { dataBaseChannelDataSource.getChannels() }.getOrDefault(emptyList())
        val storedGuide = PlayProgramGuide(stored, emptyMap())
        emit(Response.Loading(storedGuide))
        val result = runCatching { remoteProgramDataSource.getProgramGuide(date) }
        // onFailure and onSuccess never both run, so after Loading the flow emits either Error or,
        // unless a step inside onSuccess throws, Success.
        result.onFailure { emit(Response.Error(it, storedGuide)) }
        result.onSuccess { guide ->
            val compositions = guide.list
            // Livestream urns are optional: if they fail to load, every channel gets a null media
            // urn and the guide still succeeds.
            val livestreamUrns = runCatching { remoteProgramDataSource.getLivestreamUrns() }.getOrDefault(emptyMap())
            // Channels are saved in composition order, so saveChannels gives them orderPosition 0,
            // 1, 2 and so on.
            dataBaseChannelDataSource.saveChannels(compositions.map { it.channel to livestreamUrns[it.channel.id] })
            val channels = compositions.map {
                PlayChannel(it.channel.urn(), it.channel.title, it.channel.imageUrl, it.channel.transmission, livestreamUrns[it.channel.id])
            }
            // zip pairs each composition with the channel built from it at the same index. If two
            // compositions share a channel urn, associate keeps only the later one's programmes.
            val programs = compositions.zip(channels).associate { (composition, channel) ->
                channel.urn to composition.list.map { PlayProgram(it, channel) }
            }
            emit(Response.Success(PlayProgramGuide(channels, programs)))
        }
    }
}
