package ch.srg.srgplayer.common.utils.extension

import android.content.Context
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.data.TransmissionType

/**
 * The analytics level of a screen opened for [transmission]: audio for radio, video for TV, user
 * for a screen bound to neither (opened from the profile).
 */
fun getAnalyticsLevel(transmission: TransmissionType?, context: Context): String {
    return context.getString(
        when (transmission) {
            TransmissionType.RADIO -> R.string.level_audio
            TransmissionType.TV -> R.string.level_video
            else -> R.string.level_user
        }
    )
}

fun getAnalyticsLevel(transmission: Transmission, context: Context): String {
    return getAnalyticsLevel(
        when (transmission) {
            Transmission.RADIO -> TransmissionType.RADIO
            Transmission.TV -> TransmissionType.TV
            else -> TransmissionType.UNKNOWN
        }, context
    )
}
