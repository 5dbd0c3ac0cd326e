/*
 * Builds the two Retrofit service proxies that the AI strip calls, one for reply generation and
 * one for grammar and spell checking, once per process. Both share one OkHttpClient and one
 * lenient Gson converter. Each points at its own base URL, read from JVM system properties when
 * the object first initialises.
 */
package com.brarivan.keyboard.bigkeysfortyping.keyboard.AIStripLayout.api

import com.brarivan.keyboard.bigkeysfortyping.keyboard.AIStripLayout.api.api_interface.GrammarAndSpellService
import com.brarivan.keyboard.bigkeysfortyping.keyboard.AIStripLayout.api.api_interface.ReplyService
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiHelper {

    // The AI servers' addresses are settings (JVM system properties); runs and tests set them.
    private val base_url = System.getProperty("ai.reply.base.url", "https://203.0.113.10:51230/")

    private val baseUrlGrammar = System.getProperty("ai.grammar.base.url", "https://203.0.113.10:33230/")

    private val gson = GsonBuilder()
        .setLenient()
        .create()

    /**
     * One client serves both servers, so its 90-second connect, read and write limits apply to
     * every call.
     */
    private val okHttpClient = OkHttpClient.Builder()
        .connectTimeout(90, TimeUnit.SECONDS)
        .readTimeout(90, TimeUnit.SECONDS)
        .writeTimeout(90, TimeUnit.SECONDS)
        .build()

    private val retrofit = Retrofit.Builder()
        .baseUrl(base_url)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    private val retrofitGrammar = Retrofit.Builder()
        .baseUrl(baseUrlGrammar)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    val replyService: ReplyService = retrofit.create(ReplyService::class.java)
    val grammarService: GrammarAndSpellService = retrofitGrammar.create(GrammarAndSpellService::class.java)
}
