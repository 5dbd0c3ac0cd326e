/*
 * Produces a context whose resources use a chosen locale, and pairs the supported locale codes
 * with their display names. updateLocale sets the locale on the configuration of the given
 * context's resources. On N and later it also sets the process-wide default locale list. On N_MR1
 * and later it derives a new configuration context; older versions update the resources in place.
 * Either way the result comes back wrapped in ContextUtils.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui.localization.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import com.brarivan.keyboard.bigkeysfortyping.R
import java.util.Locale

class ContextUtils(base: Context) : ContextWrapper(base) {
    companion object {
        fun updateLocale(ctx: Context, localeToSwitchTo: Locale): ContextWrapper {
            var context = ctx
            val resources = context.resources
            // This is the configuration object held by the resources, so the changes below modify
            // it before either branch applies it.
            val configuration = resources.configuration
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val localeList = LocaleList(localeToSwitchTo)
                // Changes the default locale list for the whole process, not just this context.
                LocaleList.setDefault(localeList)
                configuration.setLocales(localeList)
            } else {
                configuration.locale = localeToSwitchTo
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                context = context.createConfigurationContext(configuration)
            } else {
                resources.updateConfiguration(
                    configuration,
                    resources.displayMetrics
                )
            }
            return ContextUtils(context)
        }

        fun getLocalesList(resources: Resources): Map<String, String> {
            val locales = resources.getStringArray(R.array.supported_locales)
            val locales_names = resources.getStringArray(R.array.supported_locales_names)
            // zip pairs codes with names by index and stops at the shorter array; if a code
            // repeats, toMap keeps its last name.
            return locales.zip(locales_names).toMap()
        }
    }
}
