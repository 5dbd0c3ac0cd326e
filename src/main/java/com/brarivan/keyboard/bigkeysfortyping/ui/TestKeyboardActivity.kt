/*
 * Walks the user through setting up this keyboard and tracks progress as an integer step: 1 while
 * isThisImeEnabled is false, 2 once it is true but isInputMethodEnabled is false, and 3 when both
 * are true. onResume recomputes the step, and setupScreen leaves for KeyBoardSettingOneTime at
 * steps 1 and 2, so the screen stays open only at step 3. A broadcast receiver for input method
 * changes and a 200 ms polling handler also send the user to KeyBoardSettingOneTime. The receiver
 * stays registered from onCreate to onDestroy.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import com.brarivan.keyboard.bigkeysfortyping.R
import com.brarivan.keyboard.bigkeysfortyping.ads.loadCollapsibleBanner
import com.brarivan.keyboard.bigkeysfortyping.databinding.ActivityTestKeyboardBinding
import com.brarivan.keyboard.bigkeysfortyping.keyboard.inputmethod.InputMethodChangedReceiver
import com.brarivan.keyboard.bigkeysfortyping.keyboard.inputmethod.UncachedInputMethodManagerUtils
import com.brarivan.keyboard.bigkeysfortyping.keyboard.pref.KeyboardPreferences
import com.brarivan.keyboard.bigkeysfortyping.remoteConfig.remoteConfig
import com.brarivan.keyboard.bigkeysfortyping.utils.hideKeyboard
import com.brarivan.keyboard.bigkeysfortyping.utils.enableEdgeToEdgeViewAdjust
import com.brarivan.keyboard.bigkeysfortyping.utils.isAlreadyPurchased
import com.brarivan.keyboard.bigkeysfortyping.utils.isInputMethodEnabled
import com.brarivan.keyboard.bigkeysfortyping.utils.isInternetConnected
import com.brarivan.keyboard.bigkeysfortyping.utils.showToast

class TestKeyboardActivity : BaseActivity() {
    private var mImm: InputMethodManager? = null
    /**
     * Holds 1, 2 or 3, set by updateStep and updateState and read by the setup card's click
     * handler and setupScreen.
     */
    var step: Int = 1

    /**
     * Runs on each ACTION_INPUT_METHOD_CHANGED broadcast. Both branches open
     * KeyBoardSettingOneTime and finish this screen, and each records the result in
     * KeyboardPreferences.isKeyBoardEnable.
     */
    private val imeReceiver = InputMethodChangedReceiver {
        updateState { isKeyboardDisabled ->
            if (isKeyboardDisabled) {
                startActivity(Intent(this, KeyBoardSettingOneTime::class.java))
                // The "disabled" toast is shown only if the stored flag was true, so repeated
                // disable broadcasts show it once until the keyboard is enabled again.
                if (
                    KeyboardPreferences(
                        this@TestKeyboardActivity,
                    ).isKeyBoardEnable
                ) {
                    showToast(
                        this@TestKeyboardActivity,
                        getString(R.string.keyboard_disable_successfully),
                    )
                    KeyboardPreferences(this@TestKeyboardActivity).isKeyBoardEnable = false
                }
                finish()
            } else {
                startActivity(Intent(this, KeyBoardSettingOneTime::class.java))
                showToast(
                    this@TestKeyboardActivity,
                    getString(R.string.keyboard_enable_successfully),
                )
                KeyboardPreferences(this@TestKeyboardActivity).isKeyBoardEnable = true

                finish()
            }
        }
    }


    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy {
        ActivityTestKeyboardBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window.enableEdgeToEdgeViewAdjust(binding.root)
        loadTestScreenCollapsibleBanner()
        // Pans the window instead of resizing it when a soft keyboard appears on this screen.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Hides the keyboard only if some view already has focus; otherwise this does nothing.
        currentFocus?.let { hideKeyboard(it) }
        // Kept for the uncached enabled checks in updateStep and the polling handler.
        mImm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Unregistered in onDestroy.
        registerReceiver(
            imeReceiver,
            IntentFilter(Intent.ACTION_INPUT_METHOD_CHANGED),)


        // At step 1, polling starts before the system input method settings open, so the handler
        // can detect the enable while the user is in Settings. Every other step opens the input
        // method picker instead.
        binding.setupKbCard.setOnClickListener {
            when (step) {
                1 -> {
                    /** start polling for IME enabled -- it should detect our enabling of the IME */
                    SettingsPollingHandler().startPollingImeSettings()
                    val intent = Intent()
                    intent.action = Settings.ACTION_INPUT_METHOD_SETTINGS
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    startActivity(intent)
                }

                3 -> {
                    (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).showInputMethodPicker()
                }

                else -> {
                    (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).showInputMethodPicker()
                }
            }
        }

        // Starts MainActivity and finishes this screen so it does not stay on the back stack.
        binding.doneBtn.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }


    }

    override fun onResume() {
        super.onResume()
        updateStep()
        setupScreen()
    }

    /**
     * Example: the IME is enabled in system settings, but isInputMethodEnabled returns false, so
     * the step stays at 2. If isThisImeEnabled is false, the second check is skipped and the step
     * becomes 1.
     */
    private fun updateStep() {
        if (UncachedInputMethodManagerUtils.isThisImeEnabled(
                this@TestKeyboardActivity,
                mImm
            )
        ) {
            step = 2
            if (isInputMethodEnabled(this@TestKeyboardActivity)) {
                step = 3
            }
        } else {
            step = 1
        }
    }

    /**
     * Step 3 has no branch, so only at step 3 does the activity stay visible after onResume.
     */
    private fun setupScreen() {
        when (step) {
            1 -> {
                startActivity(Intent(this, KeyBoardSettingOneTime::class.java))
                finish()
            }

            2 -> {
                startActivity(Intent(this, KeyBoardSettingOneTime::class.java))
                finish()
            }
        }
    }



    companion object {
        /**
         * The message code used by SettingsPollingHandler. Messages with any other code are
         * ignored.
         */
        private const val MSG_IME_SETTINGS = 0
        /**
         * The delay between IME checks, in milliseconds.
         */
        private const val IME_SETTINGS_INTERVAL = 200L
    }

    /**
     * The callback runs before step is set and setupScreen is called, so it sees the old step.
     * Note the inverted boolean: it gets false when the IME is enabled. For step 2 the callback
     * has already opened KeyBoardSettingOneTime, so setupScreen is not called to open it again.
     */
    private fun updateState(action: ((Boolean) -> Unit)? = null) {
        if (isInputMethodEnabled(this)) {
            action?.invoke(false)
            step = 3
            setupScreen()
        } else {
            action?.invoke(true)
            step = 2
        }
    }




    /**
     * After the base back handling, MainActivity is started as well.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        gotoMain()
    }

    private fun gotoMain() {
        startActivity(Intent(this, MainActivity::class.java))
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(imeReceiver)
    }

    /**
     * Runs on the main looper and re-queues itself every IME_SETTINGS_INTERVAL until the IME shows
     * as enabled. It then opens KeyBoardSettingOneTime and clears all pending messages, which ends
     * the loop.
     */
    private inner class SettingsPollingHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == MSG_IME_SETTINGS) {
                if (UncachedInputMethodManagerUtils.isThisImeEnabled(
                        this@TestKeyboardActivity,
                        mImm
                    )
                ) {
                    startActivity(Intent(this@TestKeyboardActivity, KeyBoardSettingOneTime::class.java))
                    removeCallbacksAndMessages(null)
                } else {
                    startPollingImeSettings()
                }
            }
        }

        /**
         * Each call queues one delayed message on this handler instance. Each tap at step 1
         * creates a new handler, so each tap starts its own loop.
         */
        fun startPollingImeSettings() {
            val msg = obtainMessage(MSG_IME_SETTINGS)
            sendMessageDelayed(msg, IME_SETTINGS_INTERVAL)
        }
    }

    private fun loadTestScreenCollapsibleBanner() {
        // The banner loads only if the remote value equals 1, a connection exists and nothing was
        // purchased. In every other case the banner frame is hidden, and it is also hidden if
        // loading fails.
        if (
            remoteConfig.testKeyboardCollapsibleBanner.value == 1 &&
            isInternetConnected(this) &&
            !isAlreadyPurchased(this)
        ) {
            loadCollapsibleBanner(
                context = this,
                id = getString(R.string.test_collapsible_banner),
                frameView = binding.testScreenBanner,
                onFailToLoad = {
                    binding.testScreenBanner.visibility = View.GONE
                }
            )
        } else {
            binding.testScreenBanner.visibility = View.GONE
        }
    }




}
