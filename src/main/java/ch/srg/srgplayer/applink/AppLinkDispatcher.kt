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
 * opening the show and any other urn playing the media (from its `startTime`, in seconds).
 */
class AppLinkDispatcher @Inject constructor(
    private val config: PlaySRGConfig,
    private val ilHost: IlHost,
    private val middlewareDataSource: MiddlewareDataSource
) {

    /**
     * The link of the screen [uri] leads to, in the app's scheme, or null when it leads nowhere in
     * the app.
     */
    fun dispatch(uri: Uri): Uri? {
        if (uri.scheme == PlayDeepLink.SCHEME) return uri
        val urn = uri.getQueryParameter(PlayDeepLink.PARAM_URN)
        if (urn.isNullOrEmpty()) return null
        val builder = PlayDeepLink.Builder(PlayDeepLink.SCHEME_URL)
        val deepLink = if (urn.contains(SHOW_URN_PART)) builder.show(urn) else builder.media(urn, startTimeOf(uri))
        return deepLink.uri
    }

    private fun startTimeOf(uri: Uri): Long {
        return uri.getQueryParameter(PlayDeepLink.PARAM_START_TIME)?.toLongOrNull() ?: 0
    }

    companion object {
        private const val SHOW_URN_PART = ":show:"
    }
}
