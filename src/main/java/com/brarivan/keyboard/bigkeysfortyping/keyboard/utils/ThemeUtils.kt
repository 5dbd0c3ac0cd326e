@file:JvmName("ThemeUtils")

package com.brarivan.keyboard.bigkeysfortyping.keyboard.utils

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.brarivan.keyboard.bigkeysfortyping.R
import com.brarivan.keyboard.bigkeysfortyping.keyboard.model.ColorModel
import com.brarivan.keyboard.bigkeysfortyping.keyboard.model.ThemeModel
import com.brarivan.keyboard.bigkeysfortyping.keyboard.pref.KeyboardFonts
import com.brarivan.keyboard.bigkeysfortyping.keyboard.pref.KeyboardPreferences
import com.brarivan.keyboard.bigkeysfortyping.keyboard.pref.KeysBackground

/**
 * The three arrays are parallel: entry i of each belongs to theme i + 1. themeIndex bounds only by
 * kbBgColors.size, so all three must keep the same length.
 */
private val kbBgColors = intArrayOf(
    R.color.kb_bg_1, R.color.kb_bg_2, R.color.kb_bg_3, R.color.kb_bg_4, R.color.kb_bg_5,
    R.color.kb_bg_6, R.color.kb_bg_7, R.color.kb_bg_8, R.color.kb_bg_9, R.color.kb_bg_10,
    R.color.kb_bg_11, R.color.kb_bg_12, R.color.kb_bg_13, R.color.kb_bg_14, R.color.kb_bg_15,
)

private val keysTxtColors = intArrayOf(
    R.color.keys_txt_color_1, R.color.keys_txt_color_2, R.color.keys_txt_color_3,
    R.color.keys_txt_color_4, R.color.keys_txt_color_5, R.color.keys_txt_color_6,
    R.color.keys_txt_color_7, R.color.keys_txt_color_8, R.color.keys_txt_color_9,
    R.color.keys_txt_color_10, R.color.keys_txt_color_11, R.color.keys_txt_color_12,
    R.color.keys_txt_color_13, R.color.keys_txt_color_14, R.color.keys_txt_color_15,
)

private val keysBgTints = intArrayOf(
    R.color.keys_bg_tint_1, R.color.keys_bg_tint_2, R.color.keys_bg_tint_3,
    R.color.keys_bg_tint_4, R.color.keys_bg_tint_5, R.color.keys_bg_tint_6,
    R.color.keys_bg_tint_7, R.color.keys_bg_tint_8, R.color.keys_bg_tint_9,
    R.color.keys_bg_tint_10, R.color.keys_bg_tint_11, R.color.keys_bg_tint_12,
    R.color.keys_bg_tint_13, R.color.keys_bg_tint_14, R.color.keys_bg_tint_15,
)

/** Index into the 15 theme colours for a theme id (1..15; others use theme 1). */
private fun themeIndex(themeId: Int) = if (themeId in 1..kbBgColors.size) themeId - 1 else 0

/** Keyboard background colour (kb_bg_N) of theme [themeId]. */
fun getKbBgColor(context: Context, themeId: Int): Int =
    ContextCompat.getColor(context, kbBgColors[themeIndex(themeId)])

/** Key text colour (keys_txt_color_N) of theme [themeId]. */
fun getKbTextColor(context: Context, themeId: Int, prefs: KeyboardPreferences): Int =
    ContextCompat.getColor(context, keysTxtColors[themeIndex(themeId)])

/** The 15 key tints (keys_bg_tint_N); the stored keys colour is marked selected. */
fun getBgTintColorList(context: Context): List<ColorModel> {
    // Matched as a colour int; a stored colour equal to none of the 15 tints leaves every entry
    // unselected.
    val stored = KeyboardPreferences(context).keyboardKeysColor
    return keysBgTints.indices.map { i ->
        val color = ContextCompat.getColor(context, keysBgTints[i])
        // Each tint carries the text colour at the same index, i.e. of the same theme number.
        ColorModel(color, color == stored, ContextCompat.getColor(context, keysTxtColors[i]))
    }
}

/** Font resource for a weight. */
fun getFont(font: KeyboardFonts): Int = when (font) {
    KeyboardFonts.EXTRA_BOLD -> R.font.urbanist_extra_bold
    KeyboardFonts.BOLD -> R.font.urbanist_bold
    KeyboardFonts.MEDIUM -> R.font.urbanist_medium
    KeyboardFonts.REGULAR -> R.font.urbanist_regular
    KeyboardFonts.LIGHT -> R.font.urbanist_light
}

/**
 * Without this name the extension compiles to a static getFont(KeyboardFonts), the same signature
 * as the function above.
 */
@JvmName("getFontExt")
fun KeyboardFonts.getFont(): Int = getFont(this)

/** Key-shape drawable of a keys background (STAR has no drawable and uses the white circle). */
fun getKeysBg(keysBackground: KeysBackground): Int = when (keysBackground) {
    KeysBackground.WHITE_CIRCLE -> R.drawable.ic_bg_white_circle
    KeysBackground.QUBE_SHAPE -> R.drawable.ic_bg_cube
    KeysBackground.DIAMOND -> R.drawable.ic_bg_diamond
    KeysBackground.BUTTERFLY -> R.drawable.ic_bg_butterfly
    KeysBackground.FLOWER -> R.drawable.ic_bg_flower
    KeysBackground.PENTAGON -> R.drawable.ic_bg_pentagone
    KeysBackground.STAR -> R.drawable.ic_bg_white_circle
}

/** Keys background of a key-style position (1 WHITE_CIRCLE .. 6 PENTAGON, 7 STAR; others WHITE_CIRCLE). */
fun Int.getKeysBg(): KeysBackground =
    KeysBackground.values().getOrNull(this - 1) ?: KeysBackground.WHITE_CIRCLE

/** Position of a keys background in the key-style list (inverse of [Int.getKeysBg]). */
fun KeysBackground.getKeysBgPrefPosition(): Int = ordinal + 1

/** The stored keyboard theme: colours of the theme id, key tint, font, font size and key shape. */
fun getKeyBoardThemeStyle(context: Context, prefs: KeyboardPreferences): ThemeModel {
    // An id outside 1..15 gets theme 1's colours through themeIndex.
    val themeId = prefs.keyboardTheme
    // The key tint comes from the stored keys colour, not from the theme id, so it can differ from
    // that theme's keys_bg_tint.
    return ThemeModel(
        themeId = themeId,
        kbBg = getKbBgColor(context, themeId),
        txtColor = getKbTextColor(context, themeId, prefs),
        viewBgTint = ColorStateList.valueOf(prefs.keyboardKeysColor),
        fontFamily = ResourcesCompat.getFont(context, getFont(prefs.keyboardFonts)),
        fontSize = prefs.fontSize,
        bgDrawable = ContextCompat.getDrawable(context, getKeysBg(prefs.keysBackground)),
    )
}
