package ch.srg.srgplayer.common.utils

import android.net.Uri

/**
 * A link into the app: the app's scheme URL (R.string.app_scheme_url) followed by the destination,
 * e.g. `<scheme>audio?channelId=<id>`. MainActivity navigates to it through the deep links of the navigation graph.
 */
class PlayDeepLink private constructor(val uri: Uri) {

    class Builder(private val baseUrl: String) {

        /**
         * The audio home page, of the given radio channel when there is one.
         */
        fun audioHomePage(channelId: String?): PlayDeepLink {
            val builder = Uri.parse(baseUrl + PATH_AUDIO_HOME).buildUpon()
            if (!channelId.isNullOrEmpty()) {
                builder.appendQueryParameter(PARAM_CHANNEL_ID, channelId)
            }
            return PlayDeepLink(builder.build())
        }

        /**
         * A media, played from [startPositionSeconds] when it is more than 0.
         */
        fun media(urn: String, startPositionSeconds: Long = 0): PlayDeepLink {
            val builder = Uri.parse(baseUrl + PATH_MEDIA).buildUpon().appendQueryParameter(PARAM_URN, urn)
            if (startPositionSeconds > 0) {
                builder.appendQueryParameter(PARAM_START_TIME, startPositionSeconds.toString())
            }
            return PlayDeepLink(builder.build())
        }

        /**
         * The page of a show.
         */
        fun show(urn: String): PlayDeepLink {
            return PlayDeepLink(Uri.parse(baseUrl + PATH_SHOW).buildUpon().appendQueryParameter(PARAM_URN, urn).build())
        }
    }

    override fun toString(): String = uri.toString()

    companion object {
        /** The app's scheme, as in R.string.app_scheme_url, for code without resources. */
        const val SCHEME = "playapp"
        const val SCHEME_URL = "$SCHEME://"
        const val PATH_AUDIO_HOME = "audio"
        const val PARAM_CHANNEL_ID = "channelId"
        const val PATH_MEDIA = "media"
        const val PATH_SHOW = "show"
        const val PARAM_URN = "urn"
        const val PARAM_START_TIME = "startTime"
    }
}
