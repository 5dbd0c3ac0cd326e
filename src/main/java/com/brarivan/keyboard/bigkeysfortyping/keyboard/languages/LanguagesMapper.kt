/*
 * Reads one language's keyboard layouts from JSON assets into four Font fields that the getters
 * return. loadLanguageData fills them in order: first the main and "_second" character layouts
 * from characters/, then two numeric layouts from numeric/ under a base name chosen by
 * defaultNumericJson. The constructor loads english at once, and each later call replaces all four
 * fields.
 */
package com.brarivan.keyboard.bigkeysfortyping.keyboard.languages

import android.content.Context

import com.google.gson.Gson

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LanguagesMapper @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    private var keySelectedLangFonts: Font? = null
    private var keySelectedLangSecondFonts: Font? = null
    private var keySelectedLngNumberFontsOneOffTwo: Font? = null
    private var keySelectedLngNumberFontsTwoOffTwo: Font? = null

    init {
        loadLanguageData()
    }

    /**
     * A missing asset makes assets.open throw. Because the fields are set one by one, a failure
     * partway leaves the earlier fields on the new language.
     */
    fun loadLanguageData(lng: String = "english") {
        keySelectedLangFonts = loadSelectedLngJson(lng)
        keySelectedLangSecondFonts = loadSelectedLngSecondJson(lng)
        keySelectedLngNumberFontsOneOffTwo = loadSelectedLngNumericJson(
            defaultNumericJson(lng)
        )
        keySelectedLngNumberFontsTwoOffTwo = loadSelectedLngNumericSecondJson(
            defaultNumericJson(lng)
        )
    }

    @Suppress("KotlinConstantConditions")
    private fun defaultNumericJson(lng: String): String {
        // Maps a language to a numeric layout base name. For example, "russian" gives
        // numeric_eight_row, so numeric/numeric_eight_row.json and
        // numeric/numeric_eight_row_second.json are read. Unlisted languages fall back to
        // numeric_seven_row.
        return when (lng) {
            "english", "spanish", "french", "portuguese" -> "numeric_seven_row"
            "russian" -> "numeric_eight_row"
            "arabic" -> "arabic_numeric"
            "hindi" -> "hindi_numeric"
            "urdu" -> "urdu_numeric"
            else -> "numeric_seven_row"
        }
    }
    /**
     * use closes the reader after readText, and Gson fills Font through its SerializedName keys.
     */
    private fun loadSelectedLngJson(lang: String): Font? {
        val inputStream = context.assets.open("characters/$lang.json")
        val json = inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
        return Gson().fromJson(json, Font::class.java)
    }

    private fun loadSelectedLngSecondJson(lang: String): Font? {
        val inputStream = context.assets.open("characters/${lang}_second.json")
        val json = inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
        return Gson().fromJson(json, Font::class.java)
    }

    /**
     * Takes a numeric layout base name from defaultNumericJson, not a language name.
     */
    private fun loadSelectedLngNumericJson(lang: String): Font? {
        val inputStream = context.assets.open("numeric/$lang.json")
        val json = inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
        return Gson().fromJson(json, Font::class.java)
    }

    private fun loadSelectedLngNumericSecondJson(lang: String): Font? {
        val inputStream = context.assets.open("numeric/${lang}_second.json")
        val json = inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
        return Gson().fromJson(json, Font::class.java)
    }

    fun getSelectedLangFonts(): Font? {
        return keySelectedLangFonts
    }

    fun getSelectedLangSecondFonts(): Font? {
        return keySelectedLangSecondFonts
    }

    fun getNumericFontsOne(): Font? {
        return  keySelectedLngNumberFontsOneOffTwo
    }

    fun getNumericFontsTwo(): Font? {
        return keySelectedLngNumberFontsTwoOffTwo
    }

}
