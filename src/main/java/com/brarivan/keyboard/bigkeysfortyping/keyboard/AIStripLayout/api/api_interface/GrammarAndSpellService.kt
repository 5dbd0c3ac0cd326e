/*
 * Declares the multipart POST that sends text to the grammar and spell checker as a part named
 * direct_text, resolved against the grammar base URL.
 */
package com.brarivan.keyboard.bigkeysfortyping.keyboard.AIStripLayout.api.api_interface

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface GrammarAndSpellService {
    @Multipart
    @POST("gram_spell_checker")
    fun getCorrectSpell(
        @Part("direct_text") directText:RequestBody
    ): Call<ResponseBody>
}
