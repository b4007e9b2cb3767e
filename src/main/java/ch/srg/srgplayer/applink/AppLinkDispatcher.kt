package ch.srg.srgplayer.applink

import android.net.Uri
import android.util.Log
import ch.srg.dataProvider.integrationlayer.request.IlHost
import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareDataSource
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import javax.inject.Inject

/**
 * Resolves an incoming app link into the link the app's navigation knows. Links in the app's own
 * scheme are the navigation graph's deep links and go through as they are; web links have no
 * destination in the app and are refused (null).
 */
class AppLinkDispatcher @Inject constructor(
    private val config: PlaySRGConfig,
    private val ilHost: IlHost,
    private val middlewareDataSource: MiddlewareDataSource
) {
    fun dispatch(uri: Uri): Uri? {
        val scheme = uri.scheme?.lowercase()
        if (scheme == null || scheme == "http" || scheme == "https") {
            Log.i(TAG, "No app destination for $uri")
            return null
        }
        return uri
    }

    companion object {
        private const val TAG = "AppLinkDispatcher"
    }
}
