package com.brarivan.keyboard.bigkeysfortyping.repositories

import android.content.Context
import com.brarivan.keyboard.bigkeysfortyping.utils.log
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONObject

@Singleton
class TranslationRepository @Inject constructor(@ApplicationContext val context: Context) {

    fun runTranslation(text: String, fromCode: String, toCode: String): String =
        translateWithApertium(text, fromCode, toCode)
}

/**
 * Asks an Apertium APy server (`<base>/translate?langpair=from|to&q=text`) with the language
 * part of the codes ("en-GB" -> "en"; APy maps two-letter codes to the three-letter ones it
 * lists). The base address is the system property `translation.base.url`, by default the public
 * APy. Blocks, so it runs off the main thread; any failure (pair not installed, no network)
 * returns "".
 */
fun translateWithApertium(text: String, fromCode: String, toCode: String): String {
    return try {
        val base = System.getProperty("translation.base.url", "https://apertium.org/apy")
        // Only the part before '-' is sent: "en-GB" and "fr" give "en|fr", which encodes to
        // en%7Cfr.
        val pair = fromCode.substringBefore('-') + "|" + toCode.substringBefore('-')
        val url = URL("$base/translate?langpair=${URLEncoder.encode(pair, "UTF-8")}&q=${URLEncoder.encode(text, "UTF-8")}")
        val connection = url.openConnection() as HttpURLConnection
        // 15 s to connect and 15 s per read; a timeout throws and ends in "".
        connection.connectTimeout = 15000
        connection.readTimeout = 15000
        // An HTTP error status makes inputStream throw, which also returns "".
        val body = connection.inputStream.bufferedReader().use { it.readText() }
        // A body without responseData.translatedText throws JSONException and likewise gives "".
        JSONObject(body).getJSONObject("responseData").getString("translatedText")
    } catch (e: Exception) {
        log("runTranslation exception: ${e.message}")
        ""
    }
}
