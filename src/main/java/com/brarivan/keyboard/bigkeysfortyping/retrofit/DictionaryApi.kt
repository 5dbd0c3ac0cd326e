/*
 * Retrofit endpoint that fetches the dictionary entry for one word from the base URL's en/ path.
 */
package com.brarivan.keyboard.bigkeysfortyping.retrofit

import com.brarivan.keyboard.bigkeysfortyping.models.dictionaryModel.DictionaryModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface DictionaryApi
{
    @GET("en/{word}")
    fun getDictionaryResult(@Path("word") word: String): Call<DictionaryModel>
}
