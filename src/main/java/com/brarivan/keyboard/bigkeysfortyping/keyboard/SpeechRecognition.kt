/*
 * Wraps Android's SpeechRecognizer for a subclass that supplies the recognition callbacks.
 * listenSpeech checks the connection and runs beforeListen. It then builds a fresh recognizer with
 * this object as listener and starts it with a shared free-form intent asking for one result.
 * stopListen only stops the current recognizer, which the next listenSpeech destroys before
 * creating another. getResultFromBundle hands the first recognised string, or an empty one, to a
 * callback.
 */
package com.brarivan.keyboard.bigkeysfortyping.keyboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.util.Log
import com.brarivan.keyboard.bigkeysfortyping.R
import com.brarivan.keyboard.bigkeysfortyping.utils.isInternetConnected
import com.brarivan.keyboard.bigkeysfortyping.utils.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

 abstract class SpeechRecognition(val context: Context) : CoroutineScope by MainScope(),
    RecognitionListener {

    private var mSpeechRecognizer: SpeechRecognizer? = null

    // one reusable intent per instance
    private var speechIntent: Intent? = null

    /**
     * Creates a new recognizer on every call; the previous one is destroyed first.
     */
    private fun getSpeechRecognizer(): SpeechRecognizer {
        mSpeechRecognizer?.destroy()
        return SpeechRecognizer.createSpeechRecognizer(context).also {
            it.setRecognitionListener(this)
            mSpeechRecognizer = it
        }
    }

    /**
     * Builds the intent once and caches it; listenSpeech overwrites its language extra on every
     * call, so the last language set is the one used.
     */
    private fun getRecognizerIntent(): Intent {
        return if (speechIntent != null) {
            speechIntent!!
        } else {
            speechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                this.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, context.packageName)
                this.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                this.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1)
            }
            speechIntent!!
        }
    }

    /**
     * Without a connection, nothing starts and beforeListen is not called; only the toast is
     * shown.
     */
    fun listenSpeech(isEnglish: Boolean = true,beforeListen: () -> Unit) {
        val langCode = if (isEnglish){"en"}else{"es"}
        //start listening only when the internet is connected.
        if (context.isInternetConnected()) {
            beforeListen()
            getSpeechRecognizer()?.apply {
                getRecognizerIntent().apply {
                    putExtra(RecognizerIntent.EXTRA_LANGUAGE, langCode)
                }.apply {
                    startListening(this)
                }
            }
        } else {
            context.showToast(context.getString(R.string.please_connect_to_internet))
        }
    }

    fun stopListen() {
        // The recognizer is kept so that its results still arrive; the next listen destroys it.
        mSpeechRecognizer?.stopListening()
    }

    override fun onReadyForSpeech(params: Bundle?) {

    }

    override fun onRmsChanged(rmsdB: Float) {

    }

    override fun onBufferReceived(buffer: ByteArray?) {

    }

    /**
     * Only logs; subclasses replace it, as BigButtonKeyboard does to hide its animation.
     */
    override fun onError(error: Int) {
        Log.d("OnSpeakError", "onError: "+error)

    }

    /**
     * Only the first entry of RESULTS_RECOGNITION is used; a null bundle or a missing list yields
     * an empty string.
     */
    fun getResultFromBundle(
        results: Bundle?,
        isTranslationOn: Boolean = false,
        inputLangCode: String = "en",
        outputLangCode: String = "es",
        onResult: (String) -> Unit
    ) {
        onResult(
            results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.get(0)
                ?: ""
        )
    }

    override fun onPartialResults(partialResults: Bundle?) {

    }

    override fun onEvent(eventType: Int, params: Bundle?) {

    }


}
