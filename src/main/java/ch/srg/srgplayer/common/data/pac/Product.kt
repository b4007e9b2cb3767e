package ch.srg.srgplayer.common.data.pac

/**
 * The products whose landing page the integration layer serves.
 */
enum class Product {
    PLAY_VIDEO,
    PLAY_AUDIO
}
