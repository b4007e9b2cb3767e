package ch.srg.srgplayer.common.model

/**
 * The programme guide of a day: the channels, in their order, and the programmes of each.
 */
class PlayProgramGuide(val channels: List<PlayChannel>, private val programsByChannel: Map<String, List<PlayProgram>>) {

    fun hasChannels(): Boolean = channels.isNotEmpty()

    fun getProgramsForChannel(channelUrn: String): List<PlayProgram>? = programsByChannel[channelUrn]
}
