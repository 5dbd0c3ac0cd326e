/*
 * Walks the user through turning on this keyboard as an input method and then choosing it as the
 * current one, tracking progress in a step value of 1, 2 or 3. onResume recomputes the step from
 * the input method checks and redraws the instruction text and button label. While the user is in
 * system settings, a main-thread Handler polls every 200 ms for the IME to become enabled. An
 * input-method-changed broadcast receiver then sends the user to MainActivity with a toast and a
 * stored flag. A native ad is loaded only when connectivity, purchase and remote config allow it.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui.fragments.kbSetting

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

import com.brarivan.keyboard.bigkeysfortyping.R
import com.brarivan.keyboard.bigkeysfortyping.ads.AdLayout
import com.brarivan.keyboard.bigkeysfortyping.ads.NativeAdHandler
import com.brarivan.keyboard.bigkeysfortyping.ads.logFirebaseAnalyticsEvent
import com.brarivan.keyboard.bigkeysfortyping.databinding.FragmentEnableKeyboardBinding
import com.brarivan.keyboard.bigkeysfortyping.keyboard.inputmethod.InputMethodChangedReceiver
import com.brarivan.keyboard.bigkeysfortyping.keyboard.inputmethod.UncachedInputMethodManagerUtils
import com.brarivan.keyboard.bigkeysfortyping.keyboard.pref.KeyboardPreferences
import com.brarivan.keyboard.bigkeysfortyping.remoteConfig.remoteConfig
import com.brarivan.keyboard.bigkeysfortyping.ui.KeyboardSettingActivity
import com.brarivan.keyboard.bigkeysfortyping.ui.MainActivity
import com.brarivan.keyboard.bigkeysfortyping.ui.TestKeyboardActivity
import com.brarivan.keyboard.bigkeysfortyping.ui.fragments.BaseFragment
import com.brarivan.keyboard.bigkeysfortyping.utils.getAdLayoutRemote
import com.brarivan.keyboard.bigkeysfortyping.utils.hideKeyboard
import com.brarivan.keyboard.bigkeysfortyping.utils.isAlreadyPurchased
import com.brarivan.keyboard.bigkeysfortyping.utils.isInputMethodEnabled
import com.brarivan.keyboard.bigkeysfortyping.utils.isInternetConnected
import com.brarivan.keyboard.bigkeysfortyping.utils.showToast

class EnableKeyboardFrag : BaseFragment(){
    /**
     * Nulled in onDestroy, so binding is nullable and every view access goes through ?. and
     * quietly does nothing once the views are gone.
     */
    private var _binding: FragmentEnableKeyboardBinding? = null
    /**
     * Only set in onViewCreated; it is null before then and is passed to both isThisImeEnabled
     * checks.
     */
    private var mImm: InputMethodManager?=null
    private val binding
        get() = _binding
    /**
     * 1 means the IME is not enabled in settings, 2 means it is enabled but isInputMethodEnabled
     * is false, and 3 means both checks pass. onResume and updateState rewrite it.
     */
    var step = 1
    private val settingsPollingHandler = SettingsPollingHandler()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Uses the one-argument inflate, so the root is not attached to container; the fragment
        // manager adds it.
        _binding = FragmentEnableKeyboardBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logFirebaseAnalyticsEvent("enable_kb_inner", "enable_kb_screen_open")
        activity?.currentFocus?.let { hideKeyboard(it) }
        mImm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The receiver is registered with the view and unregistered in onDestroyView.
        requireContext().registerReceiver(imeReceiver, IntentFilter(Intent.ACTION_INPUT_METHOD_CHANGED))

        // Sets only the starting button text and test-button visibility. The step-based text from
        // setupScreen in onResume replaces the button label afterwards.
        if (isInputMethodEnabled(requireContext())) {
            binding?.btnEnable?.text = getString(R.string.disable_keyboard)
            binding?.btnTestKb?.visibility = VISIBLE
        }else{
            binding?.btnEnable?.text = getString(R.string.enable_keyboard)
            binding?.btnTestKb?.visibility = GONE
        }

        setupAdsTimer {
            val context = context
            val context1 = context

            // All three must hold: a non-null context with internet, no purchase, and the remote
            // value exactly 1. Any other remote value, such as 0, takes the else branch and hides
            // both the shimmer and the ad card.
            if (
                (context != null && isInternetConnected(context)) &&
                (context1 != null && !context1.isAlreadyPurchased()) &&
                remoteConfig.keyboard_enable_disable_native.value == 1
                ) {

                binding?.smallAdCard?.visibility = View.VISIBLE
                binding?.adFrame?.let {
                    loadAds(it, getString(R.string.native_id_Setting))
                }
            } else {
                binding?.shimmer?.shimmerContainer?.visibility = GONE
                binding?.smallAdCard?.visibility = GONE
            }
        }

        binding?.btnEnable?.setOnClickListener {
            when (step) {
                1 -> {
                    // One handler serves every tap, so repeated taps restart the same polling loop.
                    settingsPollingHandler.startPollingImeSettings()
                    val intent = Intent()
                    intent.action = Settings.ACTION_INPUT_METHOD_SETTINGS
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    startActivity(intent)
                }
                // Step 2 and every other value open the system keyboard picker, so the user can
                // select this keyboard or, at step 3, switch away from it.
                2 -> {
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE).let {
                        val inputManager = it as InputMethodManager
                        inputManager.showInputMethodPicker()
                    }
                }

                else -> {
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE).let {
                        val inputManager = it as InputMethodManager
                        inputManager.showInputMethodPicker()
                    }
                }
            }
        }

        binding?.btnTestKb?.setOnClickListener {
            startActivity(Intent(context, TestKeyboardActivity::class.java))
            activity?.finish()
        }
        binding?.doneBtn?.setOnClickListener {
            startActivity(Intent(context, MainActivity::class.java))
            activity?.finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Order matters, since setupScreen reads step. Running on every resume picks up changes
        // the user made in system settings or the picker.
        updateStep()
        setupScreen()
    }

    private fun updateStep(){
        if (UncachedInputMethodManagerUtils.isThisImeEnabled(
                requireContext(),
                mImm,
            )
        ) {
            step = 2
            if (isInputMethodEnabled(requireContext())) {
                step = 3
            }
        }
        else {
            step = 1

        }
    }

    private fun setupScreen(){
        // A step outside 1 to 3 leaves the text as it is. Steps 2 and 3 log their analytics event
        // on every resume that lands on them, not just the first one.
        when (step) {
            1 -> {
                binding?.textView?.text = getString(R.string.step_1_instructions)
                binding?.btnEnable?.text = getString(R.string.enable_keyboard)
            }

            2 -> {
                logFirebaseAnalyticsEvent("enable_kb_inner", "kb_enabled_from_setting")
                binding?.textView?.text = getString(R.string.step_2_instructions)
                binding?.btnEnable?.text = getString(R.string.enable_keyboard)
            }

            3 -> {
                logFirebaseAnalyticsEvent("enable_kb_inner", "kb_selected")
                binding?.textView?.text = getString(R.string.step_3_instructions)
                binding?.btnEnable?.text = getString(R.string.disable_keyboard)
            }
        }
    }

    /**
     * The callback receives true when isInputMethodEnabled is false. For example, if the user
     * switches to another keyboard, it receives true and step becomes 2. The callback runs before
     * step and the screen are updated.
     */
    private fun updateState(onExecute: ((hasKeyboardDisable:Boolean) -> Unit)? = null){
        if (isInputMethodEnabled(requireContext())){
            onExecute?.invoke(false)
            step = 3
            setupScreen()
        }else{
            onExecute?.invoke(true)
            step = 2
            setupScreen()
        }
    }

    companion object {
        /**
         * The message's what value, used to find and drop queued polling checks.
         */
        private const val MSG_IME_SETTINGS = 0
        /**
         * Delay in milliseconds between two settings checks.
         */
        private const val IME_SETTINGS_INTERVAL= 200L
    }

    // Polls until this IME is enabled in the system settings, then opens the keyboard settings screen.
    private inner class SettingsPollingHandler : Handler(Looper.getMainLooper()) {
        fun startPollingImeSettings() {
            // Each check reschedules itself every 200 ms until the IME is enabled, so polling
            // continues for as long as it stays disabled or until the fragment is destroyed. A
            // queued check is dropped first, so only one loop runs.
            removeMessages(MSG_IME_SETTINGS)
            sendMessageDelayed(obtainMessage(MSG_IME_SETTINGS), IME_SETTINGS_INTERVAL)
        }

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_IME_SETTINGS -> {
                    // Runs on the main looper. When the check passes, the screen opens and
                    // removeCallbacksAndMessages(null) clears the queue, so no further check
                    // fires. Otherwise startPollingImeSettings queues the next check.
                    if (UncachedInputMethodManagerUtils.isThisImeEnabled(
                            requireContext(),
                            mImm,
                        )
                    ) {
                        val intent = Intent(requireContext(), KeyboardSettingActivity::class.java)
                        requireContext().startActivity(intent)
                        removeCallbacksAndMessages(null)
                    } else {
                        startPollingImeSettings()
                    }
                }
            }
        }
    }

    /**
     * Requests a native ad and, if the first request fails, requests the same id once more. A
     * second failure hides the small ad card, so at most two requests are made per call.
     */
    private fun loadAds(container: FrameLayout, id:String) {
        activity?.let { activity ->
            if (isAdded && !isDetached) {
                NativeAdHandler.getNativeAd(
                    activity = activity,
                    nativeId = id,
                    onLoaded = { nativeAd ->
                        if (isAdded && !isDetached) {
                            // The shimmer placeholder hides only once an ad is ready. The ad is
                            // drawn with the LARGE layout returned for this context.
                            binding?.shimmer?.shimmerContainer?.visibility = GONE
                            NativeAdHandler.setAdView(
                                activity,
                                container,
                                requireContext().getAdLayoutRemote(AdLayout.LARGE),
                                nativeAd
                            )
                        }
                    },
                    { NativeAdHandler.getNativeAd(
                        activity = activity,
                        nativeId = id,
                        onLoaded = { nativeAd ->
                            if (isAdded && !isDetached) {
                                binding?.shimmer?.shimmerContainer?.visibility = GONE
                                NativeAdHandler.setAdView(
                                    activity,
                                    container,
                                    requireContext().getAdLayoutRemote(AdLayout.LARGE),
                                    nativeAd
                                )
                            }
                        },
                        {
                            // The fallback failed too, so the whole ad card is removed instead of
                            // leaving the shimmer showing.
                            if (isAdded && !isDetached) {
                                binding?.smallAdCard?.visibility = View.GONE
                            }
                        }
                    ) })
                }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onViewCreated. Each view instance registers once and
        // unregisters once.
        requireContext().unregisterReceiver(imeReceiver)
    }
    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending polling check, so the handler does not call requireContext after the
        // fragment is gone.
        settingsPollingHandler.removeCallbacksAndMessages(null)
        // From here on, view access through binding yields null and does nothing.
        _binding= null
    }
    override fun onDetach() {
        super.onDetach()
        // Cancels the timer inherited from BaseFragment, if one exists, when the fragment leaves
        // its activity.
        countDownTimer?.cancel()
    }

    /**
     * Fires on each input method change. Both branches open MainActivity and finish the current
     * activity, so this screen closes after any switch.
     */
    private val imeReceiver: InputMethodChangedReceiver = InputMethodChangedReceiver {
        updateState {
            if (it){
                requireContext().startActivity(Intent(requireContext(), MainActivity::class.java))
                // The "disabled" toast appears only when the stored flag was true, and the flag is
                // then reset. A repeated switch away therefore shows no second toast.
                if (KeyboardPreferences(requireContext()).isKeyBoardEnable) {
                    showToast(requireContext(), getString(R.string.keyboard_disable_successfully))
                    KeyboardPreferences(requireContext()).isKeyBoardEnable = false
                }
                activity?.finish()
            }else{
                requireContext().startActivity(Intent(requireContext(), MainActivity::class.java))
                showToast(requireContext(), getString(R.string.keyboard_enable_successfully))
                // Records that the keyboard is active, so a later switch away triggers the
                // disabled toast.
                KeyboardPreferences(requireContext()).isKeyBoardEnable = true
                activity?.finish()
            }
        }
    }
}
