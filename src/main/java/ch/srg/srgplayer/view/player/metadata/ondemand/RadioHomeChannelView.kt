package ch.srg.srgplayer.view.player.metadata.ondemand

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ch.srg.dataProvider.integrationlayer.data.remote.Channel
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.common.utils.dagger.getAppEntryPoint
import ch.srg.srgplayer.databinding.ViewRadioHomeChannelBinding

/**
 * The "radio channel home" button under an on-demand audio: the logo and name of the channel of
 * the media, or else of the show's main channel.
 */
class RadioHomeChannelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ViewRadioHomeChannelBinding.inflate(LayoutInflater.from(context), this, true)

    fun updateView(show: Show?, channel: Channel?) {
        val repository = context.getAppEntryPoint().radioChannelRepository
        if (channel != null) {
            binding.radioToHomeIcon.setImageResource(repository.getChannelIcon(channel))
            binding.radioToHomeName.text = channel.title
        } else {
            binding.radioToHomeIcon.setImageDrawable(null)
            binding.radioToHomeName.text = repository.findChannelData(show?.primaryChannelId)?.name
        }
    }
}
