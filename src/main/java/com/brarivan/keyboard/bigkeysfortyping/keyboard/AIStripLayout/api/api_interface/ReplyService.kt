/*
 * Declares the GET that asks the reply server for generated text. Retrofit URL-encodes both query
 * values and adds them to generate-reply/.
 */
package com.brarivan.keyboard.bigkeysfortyping.keyboard.AIStripLayout.api.api_interface

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ReplyService {
    @GET("generate-reply/")
    fun generateReply(
        @Query("option") option: Int,
        @Query("user_input") userInput: String
    ): Call<ResponseBody>
}
