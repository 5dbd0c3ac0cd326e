/*
 * Holds a set of remotely configured ad placement entries that Gson fills from a JSON object, one
 * RemoteAdDetails per key. Each property's @SerializedName string matches the JSON key, so
 * renaming a Kotlin property keeps the wire format unchanged, but editing an annotation string
 * changes which key is read. Every constructor parameter has a default, so Kotlin also generates a
 * no-argument constructor. Gson can use that constructor to start from these defaults and then
 * overwrite only the keys present in the JSON.
 */
package com.brarivan.keyboard.bigkeysfortyping.remoteConfig

import com.google.gson.annotations.SerializedName

/**
 * Every default is RemoteAdDetails built only with a named value argument: 1 for most entries, and
 * 0 for exactly five (onboarding_banner, splash_banner, splash_appOpen, on_resume_inter and
 * onboarding_native_without_media). A new entry therefore needs a SerializedName key, the
 * RemoteAdDetails type and a deliberately chosen default value. interstitial is the only val, so
 * Kotlin code cannot reassign it after construction, while all the other entries are var and can
 * be replaced in place. Because this is a data class, equals and copy compare and copy every
 * entry.
 */
data class RemoteConfigModel(
    @SerializedName("keyboard_banner") var keyboard_banner: RemoteAdDetails = RemoteAdDetails(value = 1),
    @SerializedName("onboarding_banner") var onboarding_banner: RemoteAdDetails = RemoteAdDetails(value = 0),
    @SerializedName("interstitial") val interstitial: RemoteAdDetails = RemoteAdDetails(value = 1),
    @SerializedName("splash_inter") var splash_inter: RemoteAdDetails = RemoteAdDetails(value = 1),
    @SerializedName("appOpen") var appOpen: RemoteAdDetails = RemoteAdDetails(value = 1),
    @SerializedName("appOpenNew") var appOpenNew: RemoteAdDetails = RemoteAdDetails(value = 1),


    @SerializedName("index_native") var index_native: RemoteAdDetails = RemoteAdDetails(value = 1),
    @SerializedName("splash_native") var splash_native: RemoteAdDetails =
        RemoteAdDetails(value = 1),
    @SerializedName("themes_native") var themes_native: RemoteAdDetails =
        RemoteAdDetails(value = 1),
    @SerializedName("notification_native") var notification_native: RemoteAdDetails =
        RemoteAdDetails(value = 1),
    @SerializedName("conversation_native") var conversation_native: RemoteAdDetails =
        RemoteAdDetails(value = 1),
    @SerializedName("text_translator_native") var text_translator_native: RemoteAdDetails =
        RemoteAdDetails(value = 1),
    @SerializedName("dictionary_native") var dictionary_native: RemoteAdDetails =
        RemoteAdDetails(value = 1),
    @SerializedName("nativePronounce") var nativePronounce: RemoteAdDetails =
        RemoteAdDetails(value = 1),
    @SerializedName("keyboard_enable_disable_native") var keyboard_enable_disable_native: RemoteAdDetails =
        RemoteAdDetails(value = 1),
    @SerializedName("nativeSpellChecker") var nativeSpellChecker: RemoteAdDetails =
        RemoteAdDetails(value = 1),
    @SerializedName("setting_native") var setting_native: RemoteAdDetails =
        RemoteAdDetails(value = 1),
    @SerializedName("nativeKeys") var nativeKeys: RemoteAdDetails = RemoteAdDetails(value = 1),
    @SerializedName("nativeSetupKeyboard") var nativeSetupKeyboard: RemoteAdDetails =
        RemoteAdDetails(value = 1),
    @SerializedName("nativeLanguage") var nativeLanguage: RemoteAdDetails =
        RemoteAdDetails(value = 1),
    @SerializedName("mainCollapsibleBanner") var mainCollapsibleBanner: RemoteAdDetails =
        RemoteAdDetails(value = 1),
    @SerializedName("testKeyboardCollapsibleBanner") var testKeyboardCollapsibleBanner: RemoteAdDetails =
        RemoteAdDetails(value = 1),

    @SerializedName("splash_banner") var splash_banner: RemoteAdDetails =
        RemoteAdDetails(value = 0),
    @SerializedName("splash_appOpen") var splash_appOpen: RemoteAdDetails =
        RemoteAdDetails(value = 0),
    @SerializedName("onboarding_native") var onboarding_native: RemoteAdDetails =
        RemoteAdDetails(value = 1),
    @SerializedName("full_screen_native") var full_screen_native: RemoteAdDetails =
        RemoteAdDetails(value = 1),
    @SerializedName("on_resume_inter") var on_resume_inter: RemoteAdDetails =
        RemoteAdDetails(value = 0),

    @SerializedName("native_large_layout_old") var native_large_layout_old: RemoteAdDetails = RemoteAdDetails(value = 1),
    @SerializedName("native_medium_layout_old") var native_medium_layout_old: RemoteAdDetails = RemoteAdDetails(value = 1),
    @SerializedName("native_small_layout_old") var native_small_layout_old: RemoteAdDetails = RemoteAdDetails(value = 1),
    @SerializedName("onboarding_native_without_media") var onboarding_native_without_media: RemoteAdDetails = RemoteAdDetails(value = 0)
)
