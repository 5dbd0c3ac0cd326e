/*
 * Enumerates five ad layout variants that callers can choose between.
 */
package com.brarivan.keyboard.bigkeysfortyping.ads

enum class AdLayout {
    SMALL,
    MEDIUM,
    LARGE,
    WITHOUT_MEDIA,
    THEME
}
