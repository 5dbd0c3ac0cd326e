/*
 * Guides the user through turning this keyboard on, then moves to TestKeyboardActivity. The step
 * is recomputed from system state on resume and on each input-method change broadcast. setupScreen
 * then redraws the texts and dots, or leaves the screen. While the user is in system settings, a
 * main-thread handler checks every 200 ms whether the keyboard is enabled; once it is, the handler
 * brings this screen back to the front.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import com.brarivan.keyboard.bigkeysfortyping.R
import com.brarivan.keyboard.bigkeysfortyping.databinding.ActivityKeyBoardSettingOneTimeBinding
import com.brarivan.keyboard.bigkeysfortyping.keyboard.inputmethod.InputMethodChangedReceiver
import com.brarivan.keyboard.bigkeysfortyping.keyboard.inputmethod.UncachedInputMethodManagerUtils
import com.brarivan.keyboard.bigkeysfortyping.utils.isInputMethodInEnabledList
import com.brarivan.keyboard.bigkeysfortyping.utils.enableEdgeToEdgeViewAdjust
import com.brarivan.keyboard.bigkeysfortyping.utils.isInputMethodEnabled

/**
 * One-time keyboard setup: step 1 enables this keyboard in the system input-method settings, step
 * 2 selects it in the input-method picker. Once it is enabled and selected the screen hands on to
 * TestKeyboardActivity.
 */
class KeyBoardSettingOneTime : BaseActivity() {
    /**
     * Set in onCreate. While it is null, isThisImeEnabled returns false and the picker call is
     * skipped.
     */
    private var mImm: InputMethodManager? = null
    /**
     * 1 = not enabled in system settings, 2 = enabled but not selected, 3 = enabled and selected;
     * recomputed in onResume and when the input method changes.
     */
    var step: Int = 1

    /**
     * Lazy, so it is created on first use, either in the step 1 click or in onDestroy.
     */
    private val settingsPollingHandler by lazy { SettingsPollingHandler() }

    /**
     * Registered in onCreate and unregistered in onDestroy, so it refreshes the step even while
     * the screen is paused behind the settings app.
     */
    private val imeReceiver = InputMethodChangedReceiver {
        updateStep()
        setupScreen()
    }

    private val binding by lazy {
        ActivityKeyBoardSettingOneTimeBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window.enableEdgeToEdgeViewAdjust(binding.root)
        mImm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        registerReceiver(imeReceiver, IntentFilter(Intent.ACTION_INPUT_METHOD_CHANGED))

        binding.enabelBtn.setOnClickListener {
            when (step) {
                1 -> {
                    // Polls while the user is in the system settings, to come back here once the
                    // keyboard is enabled.
                    settingsPollingHandler.startPollingImeSettings()
                    val intent = Intent()
                    intent.action = Settings.ACTION_INPUT_METHOD_SETTINGS
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    startActivity(intent)
                }

                else -> {
                    // Step 2, and any later value, opens the system picker where the user selects
                    // this keyboard.
                    mImm?.showInputMethodPicker()
                }
            }
        }

        binding.backBtn.setOnClickListener {
            // Goes through the dispatcher so the callback that BaseActivity registers runs
            // backPressed, which finishes the screen unless overridden.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        updateStep()
        setupScreen()
    }

    override fun onDestroy() {
        // Drops pending polling messages so none fires after the activity is gone. If the step 1
        // button was never pressed, the handler is created here.
        settingsPollingHandler.removeCallbacksAndMessages(null)
        unregisterReceiver(imeReceiver)
        super.onDestroy()
    }

    private fun updateStep() {
        // Example: this package in the enabled list but either of the other two checks false gives
        // 2. Not in the list gives 1 without running the other checks.
        step = if (UncachedInputMethodManagerUtils.isThisImeEnabled(this, mImm)) {
            if (isInputMethodEnabled(this) && isInputMethodInEnabledList(this)) 3 else 2
        } else {
            1
        }
    }

    private fun setupScreen() {
        when (step) {
            1 -> {
                binding.decptxv.text = getString(R.string.step_1_instructions)
                binding.enabelBtn.text = getString(R.string.enable_keyboard)
                binding.tvhint.text = getString(R.string.hint_enable_keyboard)
                setDots(0)
            }

            2 -> {
                binding.decptxv.text = getString(R.string.step_2_instructions)
                binding.enabelBtn.text = getString(R.string.select_keyboard)
                binding.tvhint.text = getString(R.string.hint_select_keyboard)
                setDots(1)
            }

            else -> {
                // Step 3 ends setup. Finishing removes this screen from the back stack, so
                // pressing back on the test screen does not return here.
                startActivity(Intent(this, TestKeyboardActivity::class.java))
                finish()
            }
        }
    }

    /** The dot of the current step gets dot_indicator1, the other dot_indicator0. */
    private fun setDots(current: Int) {
        // Works for any number of dots, but every child of llDots must be an ImageView or the cast
        // throws.
        for (i in 0 until binding.llDots.childCount) {
            (binding.llDots.getChildAt(i) as ImageView).setImageResource(
                if (i == current) R.drawable.dot_indicator1 else R.drawable.dot_indicator0
            )
        }
    }

    companion object {
        private const val MSG_IME_SETTINGS = 0
        private const val IME_SETTINGS_INTERVAL = 200L
    }

    private inner class SettingsPollingHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Re-queues itself every 200 ms until the IME is enabled, then brings this screen back
            // to the front and stops.
            if (msg.what == MSG_IME_SETTINGS) {
                if (UncachedInputMethodManagerUtils.isThisImeEnabled(
                        this@KeyBoardSettingOneTime,
                        mImm
                    )
                ) {
                    // CLEAR_TOP with SINGLE_TOP brings the existing instance forward instead of
                    // creating another, and its onResume then recomputes the step.
                    startActivity(
                        Intent(this@KeyBoardSettingOneTime, KeyBoardSettingOneTime::class.java)
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    )
                    // Clears any queued checks so polling stops after the first success.
                    removeCallbacksAndMessages(null)
                } else {
                    startPollingImeSettings()
                }
            }
        }

        fun startPollingImeSettings() {
            // Removing the pending check first keeps a single polling chain, even if the button is
            // tapped several times.
            removeMessages(MSG_IME_SETTINGS)
            sendMessageDelayed(obtainMessage(MSG_IME_SETTINGS), IME_SETTINGS_INTERVAL)
        }
    }
}
