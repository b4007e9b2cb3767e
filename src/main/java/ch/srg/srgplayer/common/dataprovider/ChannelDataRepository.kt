/*
 * Reads radio channels out of the configuration JSON and serves them to screens. Channels are
 * looked up by id and given coloured disc icons. Parsing runs once, when listRadioChannel is first
 * used, and bad entries are logged and skipped. Livestreams come from IlDataProvider through a
 * LiveData that starts its request only when observed, and a failure turns into an empty list.
 */
package ch.srg.srgplayer.common.dataprovider

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.Log
import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import ch.srg.dataProvider.integrationlayer.data.remote.Channel
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.data.channel.ChannelData
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import org.json.JSONException
import javax.inject.Inject

/**
 * The radio channels of the business unit, from the configuration, and their livestreams, from the
 * integration layer.
 */
class ChannelDataRepository @Inject constructor(
    private val context: Context,
    private val ilDataProvider: IlDataProvider,
    private val config: PlaySRGConfig,
    private val vendor: Vendor
) {

    /**
     * Kotlin's lazy parses the configuration only on first access, then keeps the list.
     * Configuration changes made after that point are not picked up.
     */
    val listRadioChannel: List<ChannelData> by lazy { readRadioChannels() }

    /**
     * The radio livestreams, loaded when first observed; empty when they can't be loaded.
     */
    val liveRadioChannel: LiveData<List<Media>> = liveData {
        emit(runCatching { ilDataProvider.getLivestreams(vendor, MediaType.AUDIO).list }.getOrElse {
            Log.e(TAG, "Livestreams not loaded", it)
            emptyList()
        })
    }

    fun findChannelData(channelId: String?): ChannelData? {
        if (channelId == null) return null
        // A null id returns before the lazy list is touched. When several channels share a uid,
        // the first one in configuration order wins.
        return listRadioChannel.firstOrNull { it.channelId == channelId }
    }

    /**
     * The icon of a channel: a disc of its colour.
     */
    fun getRadioChannelIcon(channelData: ChannelData): Drawable {
        // Converts dp to whole pixels by truncation, for example density 1.5 × 24 = 36 px, or
        // 2.625 × 24 = 63 px.
        val size = (context.resources.displayMetrics.density * ICON_SIZE_DP).toInt()
        return GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            // Two colours make a gradient disc. When secondColor equals color, the disc is a
            // single flat colour.
            colors = intArrayOf(channelData.color, channelData.secondColor)
            setSize(size, size)
        }
    }

    /**
     * The logo of a radio channel. The app ships no channel logos: each shows the audio placeholder.
     */
    @Suppress("UNUSED_PARAMETER")
    @DrawableRes
    fun getChannelIcon(channel: Channel): Int = R.drawable.ic_tab_audio

    private fun readRadioChannels(): List<ChannelData> {
        val json = config.radioChannels
        // Capacity is the entry count, but invalid entries are skipped, so the list can end up
        // shorter.
        val channels = ArrayList<ChannelData>(json.length())
        for (i in 0 until json.length()) {
            try {
                val channel = json.getJSONObject(i)
                // Color.parseColor throws IllegalArgumentException for an unknown colour string,
                // and getString throws JSONException when uid, name or color is missing. Either
                // one drops only this entry.
                val color = Color.parseColor(channel.getString("color"))
                // optString returns an empty string for an absent key, so takeIf makes secondColor
                // fall back to color and titleColor fall back to white.
                channels += ChannelData(
                    channelId = channel.getString("uid"),
                    name = channel.getString("name"),
                    color = color,
                    secondColor = channel.optString("secondColor").takeIf { it.isNotEmpty() }?.let { Color.parseColor(it) } ?: color,
                    titleColor = channel.optString("titleColor").takeIf { it.isNotEmpty() }?.let { Color.parseColor(it) } ?: Color.WHITE,
                    isLiveOnly = channel.optBoolean("liveOnly", false),
                    homepageHidden = channel.optBoolean("homepageHidden", false)
                )
            } catch (e: JSONException) {
                // The loop keeps going, so one bad entry never hides the channels after it.
                Log.e(TAG, "Invalid radio channel at $i", e)
            } catch (e: IllegalArgumentException) {
                Log.e(TAG, "Invalid radio channel colour at $i", e)
            }
        }
        return channels
    }

    companion object {
        private const val TAG = "ChannelDataRepository"
        private const val ICON_SIZE_DP = 24
    }
}
