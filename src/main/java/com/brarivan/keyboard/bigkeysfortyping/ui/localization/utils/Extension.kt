/*
 * Builds the fixed list of languages offered on the language screen. Its order defines the indices
 * that the adapter reports and that are stored as the language position.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui.localization.utils

import com.brarivan.keyboard.bigkeysfortyping.R
import com.brarivan.keyboard.bigkeysfortyping.ui.localization.LanguagesModel

fun localizationLanguages(): ArrayList<LanguagesModel> {
    val languageList = ArrayList<LanguagesModel>()

    // Add languages to the list
    languageList.add(LanguagesModel("English", "English", "en", R.drawable.english))
    languageList.add(LanguagesModel("Hindi", "हिंदी", "hi", R.drawable.hindi))
    languageList.add(LanguagesModel("Portuguese", "Português", "pt", R.drawable.portuguese))
    languageList.add(LanguagesModel("Spanish", "Español", "es", R.drawable.spanish))
    // Indonesian is listed under the code "in", not "id".
    languageList.add(LanguagesModel("Indonesian", "Bahasa", "in", R.drawable.indonesian))
    languageList.add(LanguagesModel("French", "Français", "fr", R.drawable.french))
    languageList.add(LanguagesModel("Korean", "한국어", "ko", R.drawable.korean))

    // A new list is returned on every call, so callers can change it without affecting other
    // callers.
    return languageList
}
