/*
 * Gives subclass fragments three shared helpers, with dependencies injected by Hilt. The first
 * starts the system speech recognizer and passes its first transcript to a callback. The second
 * fills two language spinners and syncs their selections with a VoiceViewModel. The third runs a
 * countdown that calls a callback when it expires. launchStt saves its callback in onSttResult,
 * and the result handler registered at construction reads that field later. Both timer methods
 * write to the same countDownTimer field, so a new timer replaces the reference to any earlier
 * one.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.speech.RecognizerIntent
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.brarivan.keyboard.bigkeysfortyping.R
import com.brarivan.keyboard.bigkeysfortyping.databinding.SpinnerLayoutBinding
import com.brarivan.keyboard.bigkeysfortyping.keyboard.languages.LanguagesMapper
import com.brarivan.keyboard.bigkeysfortyping.keyboard.pref.KeyboardPreferences
import com.brarivan.keyboard.bigkeysfortyping.models.LanguageModel
import com.brarivan.keyboard.bigkeysfortyping.mvvm.VoiceViewModel
import com.brarivan.keyboard.bigkeysfortyping.utils.PrefStore
import com.brarivan.keyboard.bigkeysfortyping.utils.Speaker
import com.brarivan.keyboard.bigkeysfortyping.utils.getLanguageFlag
import com.brarivan.keyboard.bigkeysfortyping.utils.log
import com.brarivan.keyboard.bigkeysfortyping.utils.rotate180
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
abstract class BaseFragment : Hilt_BaseFragment() {

    @Inject
    lateinit var speaker: Speaker

    @Inject
    lateinit var prefs: PrefStore

    @Inject
    lateinit var languageMapper: LanguagesMapper

    @Inject
    lateinit var kbPrefs: KeyboardPreferences
    /**
     * Holds the callback from the latest launchStt call. A later call overwrites it, so only the
     * most recent caller gets a transcript.
     */
    private var onSttResult: ((String) -> Unit)? = null

    /**
     * Result launchers must be registered while the fragment is being initialized, which is why
     * this is a field initializer and not part of launchStt.
     */
    private val sttLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Takes only the first recognition result, which is the top-ranked one. A missing
            // result intent or missing result list gives an empty string.
            val stt = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.get(0) ?: ""
            // Empty transcripts are dropped, so the callback never receives "".
            if (stt.isNotEmpty()) {
                onSttResult?.invoke(stt)
            }
        }
    }

    /**
     * Called after the swap button exchanges the two spinner selections.
     */
    var langSwap: (() -> Unit)? = null
    var countDownTimer: CountDownTimer? = null

    protected var mLastClickTime: Long = 0

    /**
     * When no code is given, recognition uses British English. The code is passed as
     * EXTRA_LANGUAGE.
     */
    protected fun launchStt(languageCode: String = "en-GB", onResult: (String) -> Unit) {
        try {
            // The callback is stored before launching, so the result handler can find it when the
            // recognizer returns.
            onSttResult = onResult
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE,
                languageCode  // e.g. "en-US", "ur", "hi", "fr", etc.
            )
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_now))
            // Launch failures are logged and then ignored, for example when no activity can handle
            // the recognition intent. The callback stays stored in that case.
            try {
                sttLauncher.launch(intent)
            } catch (e: java.lang.Exception) {
                log("prompt Speech Input: inner Exception =" + e.message)
            }
        } catch (e: java.lang.Exception) {
            log("prompt Speech Input: Exception =" + e.message)
        }
    }


    /**
     * The order of list sets the positions: position i in either spinner maps to list[i]. That
     * position index is what gets stored in the view model.
     */
    protected fun SpinnerLayoutBinding.initSpinner(
        list: List<LanguageModel>,
        vm: VoiceViewModel,
        onItemLeftChange: (() -> Unit)? = null,
        onItemRightChange: (() -> Unit)? = null,
    ) {
        val binding = this
        // Adapters are built on the IO dispatcher. All view changes happen after switching to
        // Main.
        lifecycleScope.launch(Dispatchers.IO) {

            val spinnerList = list.map { model -> model.name }
            val context = binding.root.context
            val adapterLeft = ArrayAdapter(context, R.layout.spinner_item_left, spinnerList)
            // Both spinners use the left item layout but get separate adapter instances.
            val adapterRight = ArrayAdapter(context, R.layout.spinner_item_left, spinnerList)

            adapterLeft.setDropDownViewResource(R.layout.spinner_dropdown_item)
            adapterRight.setDropDownViewResource(R.layout.spinner_dropdown_item)

            withContext(Dispatchers.Main) {

                binding.spInput.adapter = adapterLeft
                binding.spOutput.adapter = adapterRight

                binding.spInput.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        speaker.stopSpeaker()
                        // postValue hands the new position to the main thread asynchronously
                        // instead of setting it at once.
                        vm.selectedInputLanguagePosition.postValue(position)
                        // The flag lookup uses the model's name, the same string shown in the
                        // spinner.
                        val langCode = list[position].name
                        getLanguageFlag(context, langCode) {
                            binding.ivInputFlagSpinner.setImageResource(it)
                        }
                        onItemLeftChange?.invoke()
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }

                binding.spOutput.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        speaker.stopSpeaker()
                        vm.selectedOutputLanguagePosition.postValue(position)
                        Log.e("123TAG", "onItemSelected:$position ")
                        val langCode = list[position].name
                        getLanguageFlag(context, langCode) {
                            binding.ivOutputFlagSpinner.setImageResource(it)
                        }
                        onItemRightChange?.invoke()
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }

                // Restores a stored position. A null value leaves the spinner's own default
                // selection unchanged.
                vm.selectedInputLanguagePosition.value?.let {
                    binding.spInput.setSelection(it)
                }

                vm.selectedOutputLanguagePosition.value?.let {
                    binding.spOutput.setSelection(it)
                }

                // Example: input at position 2 and output at 5 become input 5 and output 2. Each
                // setSelection can trigger its listener, which posts the new position and updates
                // the flag.
                binding.ivSwap.setOnClickListener {
                    it.rotate180(200)
                    var pos = binding.spInput.selectedItemPosition
                    binding.spInput.setSelection(binding.spOutput.selectedItemPosition)
                    binding.spOutput.setSelection(pos)
                    langSwap?.invoke()

                }
            }
        }
    }


    /**
     * Runs for 3000 ms with 1000 ms ticks that do nothing, so the callback fires after about three
     * seconds.
     */
    fun setupAdsTimer(afterTimerEnd: () -> Unit) {
        countDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                afterTimerEnd.invoke()
                countDownTimer?.cancel()
            }
        }.start()
    }

    /**
     * Works like setupAdsTimer, but waits 30000 ms before calling the callback.
     */
    fun refreshAdTimer(afterTimerEnd: () -> Unit) {
        countDownTimer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                afterTimerEnd.invoke()
                countDownTimer?.cancel()
            }
        }.start()
    }

}
