/*
 * Picks a Swiss locale from the unit name in resources and applies it to the process defaults and
 * to a Context configuration. getLocal decides the locale and setLocal, which uses it by default,
 * installs it and returns the Context to use from then on.
 */
package ch.srg.srgplayer.common.utils

import android.content.Context
import android.os.Build
import android.os.LocaleList
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.R
import java.util.Locale

class LocaleHelper {

    companion object {

        /**
         * The resource value is upper-cased and passed to Vendor.valueOf, which throws
         * IllegalArgumentException if no Vendor constant matches; matching vendors without their
         * own branch get English.
         */
        fun getLocal(context: Context) =
            when (Vendor.valueOf(context.resources.getString(R.string.bu_name).uppercase())) {
                Vendor.SRF -> Locale("de", "CH")
                Vendor.RSI -> Locale("it", "CH")
                Vendor.RTS -> Locale("fr", "CH")
                Vendor.RTR -> Locale("rm", "CH")
                else -> Locale("en", "CH")
            }

        /**
         * Changes process-wide defaults and the Configuration object held by the passed context's
         * resources, not only the returned context.
         */
        fun setLocal(context: Context, locale: Locale = getLocal(context)): Context {
            Locale.setDefault(locale)
            val configuration = context.resources.configuration
            configuration.setLocale(locale)
            val localeList = LocaleList(locale)
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)
            // From N_MR1 on a new Context carries the locale; older versions update the resources
            // in place and return the same Context.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                context.createConfigurationContext(configuration)
            } else {
                context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
                context
            }
        }
    }
}
