package ch.srg.srgplayer.applink

import android.net.Uri
import ch.srg.dataProvider.integrationlayer.request.IlHost
import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareDataSource
import ch.srg.srgplayer.common.utils.PlayDeepLink
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import javax.inject.Inject

/**
 * Turns a link the app is opened with into a link to one of its screens: a link in the app's own
 * scheme is kept; another link is read for the urn it carries (query parameter `urn`), a show urn
 * opening the show and any other urn playing the media.
 */
class AppLinkDispatcher @Inject constructor(
    private val config: PlaySRGConfig,
    private val ilHost: IlHost,
    private val middlewareDataSource: MiddlewareDataSource
) {

    /**
     * The screen [uri] leads to, or null when it leads nowhere in the app.
     */
    fun dispatch(uri: Uri, appSchemeUrl: String): PlayDeepLink? {
        val builder = PlayDeepLink.Builder(appSchemeUrl)
        val appScheme = Uri.parse(appSchemeUrl).scheme
        val urn = uri.getQueryParameter(PlayDeepLink.PARAM_URN)
        if (uri.scheme == appScheme) {
            return when (uri.host) {
                PlayDeepLink.PATH_AUDIO_HOME -> builder.audioHomePage(uri.getQueryParameter(PlayDeepLink.PARAM_CHANNEL_ID))
                PlayDeepLink.PATH_SHOW -> urn?.let { builder.show(it) }
                PlayDeepLink.PATH_MEDIA -> urn?.let { builder.media(it, startTimeOf(uri)) }
                else -> null
            }
        }
        if (urn.isNullOrEmpty()) return null
        return if (urn.contains(SHOW_URN_PART)) builder.show(urn) else builder.media(urn, startTimeOf(uri))
    }

    private fun startTimeOf(uri: Uri): Long {
        return uri.getQueryParameter(PlayDeepLink.PARAM_START_TIME)?.toLongOrNull() ?: 0
    }

    companion object {
        private const val SHOW_URN_PART = ":show:"
    }
}
