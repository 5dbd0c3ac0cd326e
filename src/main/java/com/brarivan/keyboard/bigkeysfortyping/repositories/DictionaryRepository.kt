/*
 * Exposes dictionary lookups from the injected DictionaryApi through a single app-wide instance.
 */
package com.brarivan.keyboard.bigkeysfortyping.repositories

import com.brarivan.keyboard.bigkeysfortyping.models.dictionaryModel.DictionaryModel
import com.brarivan.keyboard.bigkeysfortyping.retrofit.DictionaryApi
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Call

@Singleton
class DictionaryRepository @Inject constructor(private val api: DictionaryApi) {

    /**
     * Returns the Retrofit Call without running it, so the caller chooses whether to execute or
     * enqueue it.
     */
    fun getDictionaryResult(word: String): Call<DictionaryModel> {
        return api.getDictionaryResult(word)
    }
}
