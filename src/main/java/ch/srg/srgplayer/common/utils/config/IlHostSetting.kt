package ch.srg.srgplayer.common.utils.config

import android.content.Context
import androidx.preference.PreferenceManager
import ch.srg.dataProvider.integrationlayer.request.IlHost
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences

/**
 * The integration-layer server the app talks to: the address stored under
 * [PlayPreferences.KEY_IL_HOST] in the default shared preferences (set from the settings, by tests
 * and by the start command), else the one configured in the app's resources. The app's middleware
 * is served from the same host.
 */
object IlHostSetting {

    @JvmStatic
    fun get(context: Context): IlHost {
        val stored = PreferenceManager.getDefaultSharedPreferences(context).getString(PlayPreferences.KEY_IL_HOST, null)
        val url = if (stored.isNullOrBlank()) context.getString(R.string.config_il_host_url) else stored
        return IlHost(if (url.endsWith("/")) url else "$url/")
    }

    /**
     * Points the app at another integration-layer server; read when the app's components are
     * built.
     */
    @JvmStatic
    fun set(context: Context, baseUrl: String?) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(PlayPreferences.KEY_IL_HOST, baseUrl).commit()
    }
}
