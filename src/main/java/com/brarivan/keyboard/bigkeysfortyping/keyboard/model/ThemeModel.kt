/*
 * Mutable bundle of one keyboard theme's look: colors, optional tint, typeface, background
 * drawable, font size and a selection flag.
 */
package com.brarivan.keyboard.bigkeysfortyping.keyboard.model

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable

/**
 * All fields have defaults, so ThemeModel() needs no arguments.
 */
data class ThemeModel(
    var themeId: Int = 1,
    var kbBg: Int = Color.parseColor("#D8DEDE"),
    var txtColor: Int = Color.parseColor("#FFFFFF"),
    var viewBgTint: ColorStateList? = null,
    var fontFamily: Typeface? = null,
    var fontSize: Float = 16F,
    var bgDrawable: Drawable? = null,
    var isSelected: Boolean = false,
    var color: Int? = null,
)
