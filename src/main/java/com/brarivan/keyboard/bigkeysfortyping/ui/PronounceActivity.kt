/*
 * Shows a screen where the user types a word, and a button press speaks it aloud through the
 * injected Speaker, then loads a native ad into the card below. The button checks for non-empty
 * text and a connection, and speakText hides the keyboard and runs speech and the ad load inside
 * the trailing lambda of showInterAd. One loaded native ad is cached in pronounciationNative and
 * reused on later presses. The cache is cleared either by the countdown timer, which is started
 * once an ad is shown, or by onPause. A speech-recognition launcher can insert recognised text at
 * the cursor in the same field.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.brarivan.keyboard.bigkeysfortyping.R
import com.brarivan.keyboard.bigkeysfortyping.ads.AdLayout
import com.brarivan.keyboard.bigkeysfortyping.ads.NativeAdHandler
import com.brarivan.keyboard.bigkeysfortyping.ads.logFirebaseAnalyticsEvent
import com.brarivan.keyboard.bigkeysfortyping.databinding.ActivityPronounceBinding
import com.brarivan.keyboard.bigkeysfortyping.keyboard.pref.KeyboardPreferences
import com.brarivan.keyboard.bigkeysfortyping.remoteConfig.remoteConfig
import com.brarivan.keyboard.bigkeysfortyping.utils.enableEdgeToEdgeViewAdjust
import com.brarivan.keyboard.bigkeysfortyping.utils.getAdLayoutRemote
import com.brarivan.keyboard.bigkeysfortyping.utils.hideKeyboard
import com.brarivan.keyboard.bigkeysfortyping.utils.isAlreadyPurchased
import com.brarivan.keyboard.bigkeysfortyping.utils.isInternetConnected
import com.brarivan.keyboard.bigkeysfortyping.utils.log
import com.brarivan.keyboard.bigkeysfortyping.utils.showInterAd
import com.brarivan.keyboard.bigkeysfortyping.utils.showToast
import com.brarivan.keyboard.bigkeysfortyping.utils.Speaker
import com.google.android.gms.ads.nativead.NativeAd
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt fills speaker during super.onCreate through the generated base class, so speaker must not
 * be touched before that call.
 */
@AndroidEntryPoint
class PronounceActivity : Hilt_PronounceActivity() {

    @Inject
    lateinit var speaker: Speaker
    /**
     * The layout is inflated on first access, which is setContentView in onCreate, and every view
     * reference in the class goes through this one instance.
     */
    private val binding by lazy { ActivityPronounceBinding.inflate(layoutInflater) }
    /**
     * While this is non-null, loadAndShowNative reuses it instead of requesting a new ad; the
     * timer's onFinish and onPause reset it to null.
     */
    var pronounciationNative: NativeAd? = null
    var refreshAdTimer: CountDownTimer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        enableEdgeToEdgeViewAdjust(window, binding.root)
        setSupportActionBar(binding.toolbarIncluded.toolbar)
        logFirebaseAnalyticsEvent("pronounce_check_screen", "pronounce_check_screen_open")
        binding.apply {
            toolbarIncluded.tvTitle1.setText(R.string.pronounce)
            toolbarIncluded.tvTitle2.setText(R.string.checker)
            toolbarIncluded.toolbar.setNavigationOnClickListener { backPressed() }
        }

        // The timer has to exist before any ad loads, because the load callbacks only call
        // refreshAdTimer?.start(); with a null timer the cached ad would expire only in onPause.
        setUpTimerForAd()
        setClickers()


    }

    private fun setClickers() {
        with(binding) {


            etWord.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    Log.e("1234TAG", "setClickers: ${s?.length}")

                    // If the limit resource is N, at length N both checks pass, so the counter
                    // shows N and the toast also appears; above N only the toast shows and the
                    // counter keeps its last value.
                    if ((s?.length ?: 0) <= resources.getInteger(R.integer.textTranslatorMaxLength)) {
                        textleft.text = "${s?.length}"
                    }

                    if ((s?.length ?: 0) >= resources.getInteger(R.integer.textTranslatorMaxLength)) {

                        showToast(this@PronounceActivity, getString(R.string.limit_exceed))
                    }
                    // INVISIBLE rather than GONE keeps the ad card's space, so the layout does not
                    // jump when the field is emptied.
                    if (s?.length == 0) {
                        if (smallAdCard.visibility == View.VISIBLE) {
                            smallAdCard.visibility = View.INVISIBLE
                        }
                    }
                }
            })
            btnPronounce.setOnClickListener {
                // This tests the untrimmed text, so input made only of spaces passes here and
                // becomes empty after trim, which speakText then reports.
                if (etWord.text.isNotEmpty()) {
                    if (isInternetConnected(this@PronounceActivity)) {
                        speakText(etWord.text.toString().trim())
                    } else {
                        showToast(
                            this@PronounceActivity, getString(R.string.please_connect_to_internet)
                        )
                    }
                } else {
                    showToast(this@PronounceActivity, getString(R.string.no_text_found))
                }
            }
        }
    }

    private fun speakText(text: String) {
        // Stopping first keeps a new utterance from overlapping one that is still playing.
        speaker.stopSpeaker()

        if (text.isEmpty()) {

            showToast(
                this@PronounceActivity, getString(R.string.no_text_to_speak)
            )
        } else {
            currentFocus?.let { hideKeyboard(it) }
            // The first lambda is empty; speech and the ad load happen only in the trailing one.
            showInterAd({}) {

                    // The language is read from KeyboardPreferences on every press, so a change in
                    // keyboard settings applies to the next word.
                    speaker.speakText(text, KeyboardPreferences(this).keyboardLanguage)

                    loadAndShowNative()

            }


        }
    }

    override fun onPause() {
        // Dropping the cached ad here means coming back to the screen requests a fresh ad, and
        // cancelling the timer stops it from finishing while the screen is paused.
        speaker.stopSpeaker()
        pronounciationNative = null
        refreshAdTimer?.cancel()
        super.onPause()
    }

    /**
     * Requests a small-layout ad into the given container, retrying once with the same id; if the
     * retry also fails, the small ad card is hidden.
     */
    private fun loadAds(container: FrameLayout, id: String) {
        Log.e("adTAG", "loadAds: ")
        NativeAdHandler.getNativeAd(this,
            id,
            { nativeAd ->

                binding.shimmer.shimmerContainer.visibility = View.GONE

                NativeAdHandler.setAdView(
                    this@PronounceActivity,
                    container,
                    getAdLayoutRemote(this, AdLayout.SMALL),
                    nativeAd
                ) // Update the layout
            },
            {
                NativeAdHandler.getNativeAd(this,
                    id, { nativeAd ->

                        binding.shimmer.shimmerContainer.visibility = View.GONE

                        NativeAdHandler.setAdView(
                            this@PronounceActivity,
                            container,
                            getAdLayoutRemote(this, AdLayout.SMALL),
                            nativeAd
                        ) // Update the layout
                    },
                    {
                        binding.smallAdCard.visibility = View.GONE
                    })
            })
    }


    fun loadAndShowNative() {
        // Any one of the three conditions hides both the card and the shimmer; for example, a
        // remote value of 0 hides them even when online and not purchased.
        if (!isInternetConnected(this) || isAlreadyPurchased(this) || !remoteConfig.nativePronounce.value.equals(
                1
            )
        ) {

            binding?.smallAdCard?.visibility = View.GONE
            binding?.shimmer?.shimmerContainer?.visibility = View.GONE
        }

        else {
            binding?.let { binding ->

                binding.smallAdCard?.visibility = View.VISIBLE
                                    //show medium ad
                    if (this.pronounciationNative == null) {
                        NativeAdHandler.getNativeAd(
                            this,
                            getString(R.string.native_id_pronounceChecker),
                            { natAd ->
                                this.pronounciationNative = natAd
                                binding.shimmer?.shimmerContainer?.visibility = View.GONE

                                NativeAdHandler.setAdView(
                                    this,
                                    binding.adFrame,
                                    getAdLayoutRemote(this, AdLayout.MEDIUM),
                                    natAd
                                ) // Update the layout
                                // Starting here makes the 30 seconds count from when this ad was
                                // shown, not from screen creation.
                                refreshAdTimer?.start()
                            },
                            {
                                // On the first failure the same id is requested once more; a
                                // second failure hides the card, and the timer is then never
                                // started.
                                NativeAdHandler.getNativeAd(
                                    this,
                                    getString(R.string.native_id_pronounceChecker),
                                    { nativeAd ->
                                        this.pronounciationNative = nativeAd
                                        binding.shimmer?.shimmerContainer?.visibility = View.GONE

                                        binding?.smallAdCard?.visibility = View.VISIBLE
                                        NativeAdHandler.setAdView(
                                            this, binding.adFrame,
                                            getAdLayoutRemote(this, AdLayout.MEDIUM),
                                            nativeAd
                                        ) // Update the layout
                                        refreshAdTimer?.start()
                                    },
                                    {
                                        binding?.smallAdCard?.visibility = View.GONE
                                    })
                            })
                    } else {
                        // The reuse path makes no request and does not restart the timer, so the
                        // cached ad still expires on the original schedule.
                        binding?.shimmer?.shimmerContainer?.visibility = View.GONE
                        binding.smallAdCard?.visibility = View.VISIBLE
                        pronounciationNative?.let {
                            NativeAdHandler.setAdView(
                                this, binding.adFrame, getAdLayoutRemote(this, AdLayout.MEDIUM), it
                            )
                        }
                    }

            }
        }
    }



// Drops the cached native ad after 30 seconds so the next request loads a fresh one.
private fun setUpTimerForAd() {
    // The total is 30000 ms with 1000 ms ticks; onTick is empty, so only onFinish has an effect.
    refreshAdTimer = object : CountDownTimer(30000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            refreshAdTimer?.cancel()
            pronounciationNative = null
        }
    }
}

/**
 * Registered as a property initializer, so the launcher exists before the activity starts, which
 * registerForActivityResult requires.
 */
private val sttLauncher: ActivityResultLauncher<Intent> =
    this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Takes the first entry of the recognizer's result list and falls back to an empty
            // string when the data or the list is missing, so nothing is inserted.
            var spokenText =
                result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.get(0) ?: ""
            if (spokenText.isNotEmpty()) {
                with(binding) {
                    loadAndShowNative()
                    val cursorPos = etWord.selectionStart
                    // Pads with spaces on both sides, so with "hello" and the cursor at 5, "world"
                    // gives "hello world "; the insert also triggers the TextWatcher, which
                    // updates the counter.
                    etWord.text.insert(cursorPos, " $spokenText ")

                    Log.e("12345TAG", ": ${etWord.selectionStart}")
                    Log.e("12345TAG", ": ${etWord.selectionEnd}")

                }

            }
        }
    }

/**
 * Builds a free-form recognition intent in the given language, en-GB by default, with a prompt
 * from resources.
 */
private fun launchStt(languageCode: String = "en-GB") {
    try {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageCode)
            putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_now))
        }

        // The inner catch logs failures from launching the intent, for example when no activity
        // can handle it; the outer catch logs errors while building the intent.
        try {
            sttLauncher.launch(intent)
        } catch (e: Exception) {
            log("prompt Speech Input: inner Exception =${e.message}")
        }
    } catch (e: Exception) {
        log("prompt Speech Input: Exception =${e.message}")
    }
}
}
