package ch.srg.srgplayer.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ch.srg.dataProvider.integrationlayer.data.remote.Channel
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.utils.dagger.getAppEntryPoint
import com.bumptech.glide.Glide

/**
 * Widget to display the content of a media for a live audio media
 */
class LiveAudioChannelItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    /**
     * The lazy lookups are first used after init has inflated the layout, so findViewById finds
     * these children.
     */
    private val channelLogoView: ImageView by lazy { findViewById(R.id.item_live_channel_logo) }
    private val channelTitleView: TextView by lazy { findViewById(R.id.item_live_channel_title) }

    init {
        inflate(context, R.layout.view_item_live_audio_channel, this)
    }


    /**
     * With a channel, the logo is a resource from the radio channel repository. With null, any
     * pending Glide load on the logo view is cleared, and the logo and title are emptied.
     */
    fun updateWithChannel(channel: Channel?) {
        if (channel != null) {
            val repository = context.getAppEntryPoint().radioChannelRepository
            channelLogoView.setImageResource(repository.getChannelIcon(channel))
            channelTitleView.text = channel.title
        } else {
            Glide.with(channelLogoView).clear(channelLogoView)
            channelLogoView.setImageDrawable(null)
            channelTitleView.text = null
        }
    }
}
