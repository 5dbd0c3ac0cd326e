package com.brarivan.keyboard.bigkeysfortyping.ui.localization

/**
 * One entry in the language list; LanguageCode is matched against the saved locale.
 */
data class LanguagesModel(
    val languageName: String,
    val languageTranslated: String,
    val LanguageCode: String,
    val flagCode: Int,
)
