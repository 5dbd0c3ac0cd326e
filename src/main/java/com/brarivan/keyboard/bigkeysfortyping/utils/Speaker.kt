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
 * TextToSpeech wrapper. A request made before the engine is ready is kept and spoken once it is;
 * onSpeakDone runs on the main thread when the utterance ends.
 */
class Speaker @Inject constructor(@ApplicationContext context: Context) {

    private val mainHandler = Handler(Looper.getMainLooper())
    private var isReady = false
    private var pending: (() -> Unit)? = null
    private var onDone: (() -> Unit)? = null

    private val tts: TextToSpeech = TextToSpeech(context.applicationContext) { status ->
        isReady = status == TextToSpeech.SUCCESS
        if (isReady) {
            pending?.invoke()
        }
        pending = null
    }

    init {
        tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {}

            override fun onDone(utteranceId: String?) {
                finished()
            }

            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String?) {
                finished()
            }
        })
    }

    private fun finished() {
        mainHandler.post {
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
        val speak: () -> Unit = {
            onDone = onSpeakDone
            tts.setLanguage(Locale.forLanguageTag(languageCode))
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, UTTERANCE_ID)
        }
        if (isReady) speak() else pending = speak
    }

    fun stopSpeaker() {
        pending = null
        onDone = null
        if (isReady) tts.stop()
    }

    private companion object {
        const val UTTERANCE_ID = "speaker_utterance"
    }
}
