/*
 * Stores the language choice and the onboarding state in one private SharedPreferences file.
 * LocaleSettings holds this instance and exposes typed properties. Each getter reads straight from
 * the preferences and each setter writes with apply, so no value is cached in memory by this
 * class.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui.localization.utils

import android.content.Context
import android.content.SharedPreferences

class PreferencesLocale(context: Context) {
    /**
     * Using the application context means this object holds no reference to an Activity.
     */
    private var shared: SharedPreferences = context.applicationContext.getSharedPreferences("shared_psfs", Context.MODE_PRIVATE)
    private inline fun <reified T> getPref(key: String, defaultValue: T): T {
        return shared.getBoolean(key, defaultValue as Boolean) as T
    }

    private inline fun <reified T> setPref(key: String, value: T) {
        shared.edit().putBoolean(key, value as Boolean).apply()
    }

    /**
     * Declared after shared, so shared is already set by the time any LocaleSettings property
     * reads it.
     */
    val localeSettings = LocaleSettings(this)

    class LocaleSettings(private val prefs: PreferencesLocale) {
        companion object {
            const val IS_LANG_SELECTED = "is_lang_selected"
            const val LANG_POSITION = "lang_position"
            const val LOCALE = "locale"
            const val IS_ONBOARDING_DONE = "is_onboarding_done"
        }

        var isLanguageSelected: Boolean
            get() = prefs.shared.getBoolean(IS_LANG_SELECTED, false)
            set(v) {
                prefs.shared.edit().putBoolean(IS_LANG_SELECTED, v).apply()
            }

        // Index into the order of localizationLanguages(); the default 0 is English.
        var languagePosition: Int
            get() = prefs.shared.getInt(LANG_POSITION, 0)
            set(v) {
                // apply commits to disk in the background, but a read right after the write
                // already returns the new value.
                prefs.shared.edit().putInt(LANG_POSITION, v).apply()
            }

        // Falls back to "en" both when the key is absent and when a null string comes back.
        var locale: String
            get() = prefs.shared.getString(LOCALE, "en") ?: "en"
            set(v) {
                prefs.shared.edit().putString(LOCALE, v).apply()
            }

        var isOnboardingDone: Boolean
            get() = prefs.shared.getBoolean(IS_ONBOARDING_DONE, false)
            set(v) {
                prefs.shared.edit().putBoolean(IS_ONBOARDING_DONE, v).apply()
            }

    }
}
