package com.brarivan.keyboard.bigkeysfortyping.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject

/**
 * TextToSpeech wrapper. A request the engine refuses because it is not ready yet is kept and
 * spoken once it is; onSpeakDone runs on the main thread when the utterance ends.
 */
class Speaker @Inject constructor(@ApplicationContext context: Context) {

    private val mainHandler = Handler(Looper.getMainLooper())
    private var pending: (() -> Unit)? = null
    private var onDone: (() -> Unit)? = null
    private var utteranceCount = 0
    private var currentUtteranceId: String? = null

    private val tts: TextToSpeech = TextToSpeech(context.applicationContext) { status ->
        if (status == TextToSpeech.SUCCESS) {
            pending?.invoke()
        }
        pending = null
    }

    init {
        tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {}

            override fun onDone(utteranceId: String?) {
                finished(utteranceId)
            }

            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String?) {
                finished(utteranceId)
            }
        })
    }

    /** Only the latest utterance reports done. */
    private fun finished(utteranceId: String?) {
        mainHandler.post {
            if (utteranceId != currentUtteranceId) return@post
            val callback = onDone
            onDone = null
            callback?.invoke()
        }
    }

    /**
     * Speaks [text] in the language of [languageCode] ("en", "en-GB", "es"), replacing anything
     * still being spoken.
     */
    fun speakText(text: String, languageCode: String = "en", onSpeakDone: (() -> Unit)? = null) {
        val utteranceId = "speaker_" + ++utteranceCount
        currentUtteranceId = utteranceId
        val speak = {
            tts.setLanguage(Locale.forLanguageTag(languageCode.replace('_', '-')))
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId)
        }
        onDone = onSpeakDone
        pending = null
        if (speak() != TextToSpeech.SUCCESS) {
            pending = { speak() }
        }
    }

    fun stopSpeaker() {
        pending = null
        onDone = null
        tts.stop()
    }
}
