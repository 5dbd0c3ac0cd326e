/*
 * Holds translator data for the keyboard's AI strip: a fixed list of target languages and a
 * suspend call that translates text. TranslatorInputView reads loadTranslatorLanguages to fill its
 * language grid, and the language code a user picks there is the kind of value passed as outCode
 * to getTranslatedWord. Each language entry pairs a display name, a language code, a number and a
 * flag drawable.
 */
package com.brarivan.keyboard.bigkeysfortyping.keyboard.AIStripLayout.translator

import com.brarivan.keyboard.bigkeysfortyping.R

import dev.patrickgold.florisboard.ime.translator.LanguageModel
import dev.patrickgold.florisboard.ime.translator.Translation

class TranslatorRepo() {

    /**
     * Must be called from a coroutine or another suspend function; it returns whatever string
     * Translation.execute returns. The first and last arguments are always the fixed strings
     * "manual" and "en", so only inputText and outCode change between calls.
     */
    suspend fun getTranslatedWord(inputText: String,outCode:String): String {
        return Translation.execute(
            "manual", inputText,
            outCode, "en"
        )

    }

    /**
     * Builds a new ArrayList on every call, so a caller that changes the list does not affect
     * later callers. The add order is the order shown in the grid, and the list is not strictly
     * alphabetical.
     */
    fun loadTranslatorLanguages(): ArrayList<LanguageModel> {
        val data = ArrayList<LanguageModel>()
        // Each entry has four arguments: display name, code, a number that increases with list
        // position, and a flag drawable resource.
        data.add(LanguageModel("Afrikaans", "af-ZA", 0, R.drawable.afrikaans))
        data.add(LanguageModel("Amharic", "am-ET", 1, R.drawable.amharic))
        data.add(LanguageModel("Arabic", "ar-SA",  2, R.drawable.arabic))
        data.add(LanguageModel("Armenian", "hy-AM", 3, R.drawable.armenian))
        data.add(LanguageModel("Azerbaijan", "az-AZ",  4,R.drawable.azerbaycan))
        data.add(LanguageModel("Basque", "eu-ES", 5, R.drawable.basque))
        data.add(LanguageModel("Bengali", "bn-BD", 6, R.drawable.bengali))
        data.add(LanguageModel("Bulgarian", "bg-BG", 7, R.drawable.bulgarian))
        data.add(LanguageModel("Catalan", "ca-ES", 8, R.drawable.catalan))
        data.add(LanguageModel("Croatian", "hr-HR", 9, R.drawable.croatian))
        data.add(LanguageModel("Czech", "cs-CZ", 10, R.drawable.czech))
        // Codes come in mixed forms, such as a language with a region ("cs-CZ") or a bare language
        // ("zh"). They are passed on unchanged as outCode.
        data.add(LanguageModel("Chinese", "zh", 11, R.drawable.chinese))
        data.add(LanguageModel("Danish", "da-DK", 12, R.drawable.danish))
        data.add(LanguageModel("Dutch", "nl-NL", 13, R.drawable.dutch))
        data.add(LanguageModel("English", "en-GB", 14, R.drawable.english))
        // Like Chinese, Esperanto uses a bare language code with no region part.
        data.add(LanguageModel("Esperanto", "eo",  15,R.drawable.esperanto))
        data.add(LanguageModel("Estonian", "et", 16, R.drawable.estonian))
        data.add(LanguageModel("Filipino", "fil-PH", 17, R.drawable.filipino))
        data.add(LanguageModel("French", "fr-FR", 18, R.drawable.french))
        data.add(LanguageModel("Finnish", "fi-FI", 19, R.drawable.finnish))
        data.add(LanguageModel("Galician", "gl-ES",  20,R.drawable.galician))
        data.add(LanguageModel("Georgian", "ka-GE", 21, R.drawable.georgian))
        data.add(LanguageModel("Gujarati", "gu-IN",  22,R.drawable.gujarati))
        data.add(LanguageModel("German", "de-DE",  23,R.drawable.german))
        data.add(LanguageModel("Greek", "el-GR",  24,R.drawable.greek))
        data.add(LanguageModel("Hebrew", "he-IL",  25,R.drawable.hebrew))
        data.add(LanguageModel("Hindi", "hi-IN", 26, R.drawable.hindi))
        data.add(LanguageModel("Hungarian", "hu-HU",  27,R.drawable.hungarian))
        data.add(LanguageModel("Indonesian", "id-ID", 28,R.drawable.indonesian))
        data.add(LanguageModel("Icelandic", "is-IS", 29, R.drawable.icelandic))
        data.add(LanguageModel("Italian", "it-IT", 30, R.drawable.italian))
        data.add(LanguageModel("Javanese", "jv-ID",  31,R.drawable.javanese))
        data.add(LanguageModel("Japanese", "ja-JP", 32, R.drawable.japanese))
        data.add(LanguageModel("Kannada", "kn-IN",  33,R.drawable.kannada))
        data.add(LanguageModel("Khmer", "km-KH", 34, R.drawable.khmer))
        data.add(LanguageModel("Korean", "ko-KR", 35, R.drawable.korean))
        data.add(LanguageModel("Latin", "la",  36,R.drawable.latin))
        data.add(LanguageModel("Latvian", "lv-LV", 37, R.drawable.latvian))
        data.add(LanguageModel("Lao", "lo-LA", 38, R.drawable.lao))
        // Irish is placed between Lao and Lithuanian, so grid position does not follow the English
        // name order.
        data.add(LanguageModel("Irish", "ga", 39, R.drawable.irish))
        data.add(LanguageModel("Lithuanian", "lt-LT", 40, R.drawable.lithuanian))
        data.add(LanguageModel("Malay", "ms-MY", 41, R.drawable.malay))
        data.add(LanguageModel("Malayalam", "ml-IN", 42, R.drawable.malayalam))
        // Moldavian uses the bare code "mo".
        data.add(LanguageModel("Moldavian", "mo", 43, R.drawable.moldavian))
        data.add(LanguageModel("Marathi", "mr-IN",  44,R.drawable.marathi))
        data.add(LanguageModel("Nepali", "ne-NP", 45, R.drawable.nepali))
        data.add(LanguageModel("Norwegian", "nb-NO", 46, R.drawable.norwegian))
        data.add(LanguageModel("Persian", "fa-IR", 47, R.drawable.persian))
        // Punjabi and Pashto use bare codes with no region part.
        data.add(LanguageModel("Punjabi", "pa",  48,R.drawable.punjabi))
        data.add(LanguageModel("Pashto", "ps", 49, R.drawable.pashto))
        data.add(LanguageModel("Polish", "pl-PL", 50, R.drawable.polish))
        data.add(LanguageModel("Portuguese", "pt-PT", 51, R.drawable.portuguese))
        data.add(LanguageModel("Romanian", "ro-RO", 52, R.drawable.romanian))
        data.add(LanguageModel("Russian", "ru-RU", 53, R.drawable.russian))
        data.add(LanguageModel("Sinhala", "si-LK", 54, R.drawable.sinhala))
        data.add(LanguageModel("Slovak", "sk-SK", 55, R.drawable.slovak))
        data.add(LanguageModel("Slovenian", "sl-SI",  56,R.drawable.slovenian))
        data.add(LanguageModel("Spanish", "es-ES", 57, R.drawable.spanish))
        data.add(LanguageModel("Sundanese", "su-ID", 58, R.drawable.sundanese))
        data.add(LanguageModel("Swahili", "sw-TZ", 59, R.drawable.swahili))
        data.add(LanguageModel("Swedish", "sv-SE", 60, R.drawable.swedish))
        data.add(LanguageModel("Serbian", "sr-RS",  61,R.drawable.serbian))
        data.add(LanguageModel("Tamil", "ta-IN", 62, R.drawable.tamil))
        data.add(LanguageModel("Telugu", "te-IN", 63, R.drawable.telugu))
        data.add(LanguageModel("Thai", "th-TH", 64, R.drawable.thai))
        data.add(LanguageModel("Turkish", "tr-TR",  65,R.drawable.turkish))
        data.add(LanguageModel("Ukrainian", "uk-UA",  66,R.drawable.ukrainian))
        data.add(LanguageModel("Urdu", "ur-PK", 67, R.drawable.urdu))
        // Last entry, so Zulu is shown at the end of the grid.
        data.add(LanguageModel("Zulu", "zu-ZA", 69, R.drawable.zulu))

        // Returns 69 entries, one for each add call above.
        return data
    }
}
