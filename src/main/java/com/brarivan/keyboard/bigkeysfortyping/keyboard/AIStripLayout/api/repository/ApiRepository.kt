/*
 * Passes callers the Retrofit calls from ApiHelper, so its first use also builds both clients.
 */
package com.brarivan.keyboard.bigkeysfortyping.keyboard.AIStripLayout.api.repository

import com.brarivan.keyboard.bigkeysfortyping.keyboard.AIStripLayout.api.ApiHelper
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call

class ApiRepository {

    /**
     * Each call returns a new Call that has not run yet. The caller must execute or enqueue it,
     * and a Call runs only once.
     */
    fun getReplyService(option: Int, userInput: String): Call<ResponseBody> = ApiHelper.replyService.generateReply(option, userInput)
    fun getGrammarAndSpellService(directText: RequestBody): Call<ResponseBody> = ApiHelper
            .grammarService.getCorrectSpell(directText)
}
