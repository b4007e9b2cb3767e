package ch.srg.srgplayer.common.model

/**
 * The business unit a channel belongs to; EXTERNAL for channels of other broadcasters.
 */
enum class ChannelBu {
    SRF,
    RTS,
    RSI,
    RTR,
    SWI,
    EXTERNAL
}
