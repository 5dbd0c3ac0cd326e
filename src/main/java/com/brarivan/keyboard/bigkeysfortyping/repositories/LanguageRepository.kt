/*
 * Loads LanguageModel entries once from a raw JSON array resource and then serves that same list.
 * The constructor starts the load, so each later call to getLanguageList returns the cached list
 * without reading the resource again.
 */
package com.brarivan.keyboard.bigkeysfortyping.repositories

import android.content.Context
import com.brarivan.keyboard.bigkeysfortyping.R
import com.brarivan.keyboard.bigkeysfortyping.models.LanguageModel
import com.brarivan.keyboard.bigkeysfortyping.utils.log
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.io.readText
import org.json.JSONArray

const val defaultInputLanguagePosition = 13
const val defaultOutputLanguagePosition = 0

@Singleton
class LanguageRepository @Inject constructor(@ApplicationContext val context: Context) {

    /**
     * Null means not loaded yet. Once it has been set it is never null again, even if parsing
     * fails.
     */
    private var languagesList: MutableList<LanguageModel>? = null

    init {
        languagesList = getLanguageList().toMutableList()
    }


    fun getLanguageList(): List<LanguageModel> {
        if (languagesList == null) {
            languagesList = mutableListOf()
            // If reading or parsing throws, the entries added so far are kept and the error is
            // only logged. A bad entry therefore shortens the list instead of failing the load.
            try {
                val inputStream = context.resources.openRawResource(R.raw.languages)
                val jsonString = inputStream.bufferedReader().use { it.readText() }
                val jsonArray = JSONArray(jsonString)
                val gson = Gson()
                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    val language = gson.fromJson(jsonObject.toString(), LanguageModel::class.java)
                    languagesList?.add(language)
                }
            } catch (e: Exception) {
                "getLanguages exception: ${e.message}".log()
            }
            return languagesList!!
        }
        return languagesList!!
    }
}
