package ch.srg.srgplayer.common.utils.config

import android.content.Context
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.request.IlHost

/**
 * The business unit the app is built for, and the host of its middleware services.
 */
class BuConfig(val vendor: Vendor, context: Context) {

    /**
     * Lower-case name of the business unit, as the middleware expects it (e.g. "rsi").
     */
    val buName: String = vendor.name.lowercase()

    val middlewareHost: IlHost = IlHostSetting.get(context)
}
