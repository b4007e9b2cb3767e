package ch.srg.srgplayer.common.data.media

/**
 * What a media offers beyond its picture and sound, as the indicators under it show.
 */
data class MediaCapabilities(
    @get:JvmName("isHasSubtitle") val hasSubtitle: Boolean,
    @get:JvmName("isHasAudioDescription") val hasAudioDescription: Boolean,
    @get:JvmName("isHasMultipleAudioTrack") val hasMultipleAudioTrack: Boolean,
    @get:JvmName("isHas360") val has360: Boolean
)
