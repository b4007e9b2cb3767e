/*
 * Data-binding adapter that lets layouts pass a media to a LiveAudioChannelItemView, which shows
 * or clears its channel.
 */
@file:JvmName("LiveAudioChannelItemViewKt")

package ch.srg.srgplayer.common.view

import androidx.databinding.BindingAdapter
import ch.srg.dataProvider.integrationlayer.data.remote.Media

@BindingAdapter("media")
fun LiveAudioChannelItemView.setMediaToLiveItemView(media: Media?) {
    updateWithChannel(media?.channel)
}
