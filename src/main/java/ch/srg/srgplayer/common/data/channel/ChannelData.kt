package ch.srg.srgplayer.common.data.channel


/**
 * A radio channel as configured for the app: its id, name and colours (background, second
 * gradient colour, and the colour of text over them). A live-only channel has no on-demand
 * content of its own; a channel hidden from the home page is not offered as a default choice.
 */
data class ChannelData(
    val channelId: String,
    val name: String,
    val color: Int,
    val secondColor: Int,
    val titleColor: Int,
    val isLiveOnly: Boolean,
    val homepageHidden: Boolean = false
)
