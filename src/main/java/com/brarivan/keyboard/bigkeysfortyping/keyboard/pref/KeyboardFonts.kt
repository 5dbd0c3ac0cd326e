/*
 * Font weight choices, saved by constant name; BOLD is the default.
 */
package com.brarivan.keyboard.bigkeysfortyping.keyboard.pref

enum class KeyboardFonts() {
    EXTRA_BOLD,BOLD,LIGHT,MEDIUM,REGULAR
}
