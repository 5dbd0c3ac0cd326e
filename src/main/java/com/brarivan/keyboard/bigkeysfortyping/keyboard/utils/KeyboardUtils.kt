@file:JvmName("KeyboardUtils")

package com.brarivan.keyboard.bigkeysfortyping.keyboard.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.brarivan.keyboard.bigkeysfortyping.R
import com.brarivan.keyboard.bigkeysfortyping.keyboard.model.CountriesModel
import java.util.Locale

private const val TAG = "BigButtonKeyboard"

fun tagE(msg: String) {
    Log.e(TAG, msg)
}

/**
 * The keyboard's input languages. engName lower-cased is the base name of the key-label assets
 * (assets/characters/<name>.json); shortFrm is the code stored in the keyboard preferences.
 */
fun getCountriesList(): ArrayList<CountriesModel> = arrayListOf(
    CountriesModel(1, "English", "English", "English", "en", flag = R.drawable.english),
    CountriesModel(2, "Spanish", "Español", "Español", "es", flag = R.drawable.spanish),
    CountriesModel(3, "French", "Français", "Français", "fr", flag = R.drawable.french),
    CountriesModel(4, "Portuguese", "Português", "Português", "pt", flag = R.drawable.portuguese),
    CountriesModel(5, "German", "Deutsch", "Deutsch", "de", flag = R.drawable.german),
)

/** "en" → "english" (asset base name of [getCountriesList]); unknown codes give "english". */
fun getFullNameFromLngShortForm(shortForm: String): String =
    (getCountriesList().firstOrNull { it.shortFrm == shortForm }?.engName ?: "English").lowercase(Locale.ROOT)

/** Upper-case ISO 3166 alpha-2 country codes. */
fun getIsoCountryCodes(): Array<String> = Locale.getISOCountries()

// Process-wide flags the app's screens set and the keyboard reads (false until set).
private var appForgrounded = false
private var appForgroundedInterAd = false

fun isAppForgrounded(): Boolean = appForgrounded

fun setAppForgrounded(value: Boolean) {
    appForgrounded = value
}

fun isAppForgroundedInterAd(): Boolean = appForgroundedInterAd

fun setAppForgroundedInterAd(value: Boolean) {
    appForgroundedInterAd = value
}

/**
 * Null until setMoveToActivity is first called.
 */
private var moveTo: String? = null

/** Screen the keyboard asked StartActivity to open ("MainActivity", "KeyboardSettingActivity"). */
val moveToActivity: String?
    get() = moveTo

fun setMoveToActivity(name: String) {
    moveTo = name
}

/** Starts [cls] with the extras [extras] puts in a Bundle. */
fun openActivityWithExtra(activity: Activity, cls: Class<*>, extras: Bundle.() -> Unit) {
    val intent = Intent(activity, cls)
    // The extras lambda fills a fresh Bundle, which is then copied into the intent.
    intent.putExtras(Bundle().apply(extras))
    activity.startActivity(intent)
}

/**
 * Without this name the extension compiles to the same static signature as the function above and
 * clashes with it.
 */
@JvmName("openActivityWithExtraExt")
fun Activity.openActivityWithExtra(cls: Class<*>, extras: Bundle.() -> Unit) =
    openActivityWithExtra(this, cls, extras)

// AI strip menu selection (-1 = none).
private var selectedItemPosition = -1

/**
 * -1 until a menu item is tapped.
 */
fun getSelectedItem(): Int = selectedItemPosition

fun setSelectedItem(position: Int) {
    selectedItemPosition = position
}

// Tone selection (-1 = none).
private var selectedToneIndex = -1

/**
 * -1 until a tone is tapped.
 */
fun getSelectedTone(): Int = selectedToneIndex

fun setSelectedTone(tone: Int) {
    selectedToneIndex = tone
}

private var langClick: ((flag: Int, langCode: String) -> Unit)? = null

/** Called with (flag drawable, language code) when a translator language is tapped. */
val onLangClick: ((flag: Int, langCode: String) -> Unit)?
    get() = langClick

fun setOnLangClick(onClick: (flag: Int, langCode: String) -> Unit) {
    langClick = onClick
}

/** Last translator language chosen. */
var selectedLangFlag: Int = R.drawable.english
/**
 * Defaults match the first entry of getCountriesList, English with "en".
 */
var selectedLanguaegsCode: String = "en"

private var toneSelected: ((Int) -> Unit)? = null

/** Called with the tone position when a tone is tapped. */
val onToneSelected: ((Int) -> Unit)?
    get() = toneSelected

fun setOnToneSelected(onSelected: (Int) -> Unit) {
    toneSelected = onSelected
}

// Click debounce: after delayClickable, getClickable is false for CLICK_DELAY_MS.
private const val CLICK_DELAY_MS = 500L
private var clicksOpen = true
/**
 * Bound to the main looper, so clicksOpen is turned back on from the main thread whichever thread
 * called delayClickable.
 */
private val clickHandler by lazy { Handler(Looper.getMainLooper()) }

fun getClickable(): Boolean = clicksOpen

fun delayClickable() {
    clicksOpen = false
    // Earlier queued re-opens are not removed. With overlapping calls, clicks open again 500 ms
    // after the first of them.
    clickHandler.postDelayed({ clicksOpen = true }, CLICK_DELAY_MS)
}
