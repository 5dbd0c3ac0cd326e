package com.brarivan.keyboard.bigkeysfortyping.ui.localization

/**
 * One entry in the language list; languageCode is matched against the saved locale.
 */
data class LanguagesModel(
    val languageName: String,
    val languageTranslated: String,
    val languageCode: String,
    val flagCode: Int,
)
