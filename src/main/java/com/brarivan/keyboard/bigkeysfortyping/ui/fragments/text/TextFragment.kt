/*
 * Runs a text translation screen: the user types or receives text, the view model translates it,
 * and the result appears with copy and speak controls and an optional native ad. onViewCreated
 * wires the input counter, nested scrolling and the translate button, then starts observers.
 * translateClicked checks the input and calls vm.translateText. The translation flow then moves
 * through Loading, Failed or Success, which drive the progress bar, an interstitial and the output
 * views; each handled state is followed by vm.clearTranslation. The binding, the cached nativeAd
 * and the speak timeout are shared across these paths, so each path checks them for null.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui.fragments.text

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.brarivan.keyboard.bigkeysfortyping.R
import com.brarivan.keyboard.bigkeysfortyping.ads.AdLayout
import com.brarivan.keyboard.bigkeysfortyping.ads.NativeAdHandler
import com.brarivan.keyboard.bigkeysfortyping.ads.logFirebaseAnalyticsEvent
import com.brarivan.keyboard.bigkeysfortyping.databinding.FragmentTextBinding
import com.brarivan.keyboard.bigkeysfortyping.models.ConversationModel
import com.brarivan.keyboard.bigkeysfortyping.mvvm.VoiceViewModel
import com.brarivan.keyboard.bigkeysfortyping.mvvm.states.BaseState
import com.brarivan.keyboard.bigkeysfortyping.mvvm.states.TranslationState
import com.brarivan.keyboard.bigkeysfortyping.remoteConfig.remoteConfig
import com.brarivan.keyboard.bigkeysfortyping.ui.TextResultActivity
import com.brarivan.keyboard.bigkeysfortyping.ui.fragments.BaseFragment
import com.brarivan.keyboard.bigkeysfortyping.utils.getAdLayoutRemote
import com.brarivan.keyboard.bigkeysfortyping.utils.getLanguageFlag
import com.brarivan.keyboard.bigkeysfortyping.utils.hideKeyboard
import com.brarivan.keyboard.bigkeysfortyping.utils.isAlreadyPurchased
import com.brarivan.keyboard.bigkeysfortyping.utils.isInternetConnected
import com.brarivan.keyboard.bigkeysfortyping.utils.showInterAd
import com.brarivan.keyboard.bigkeysfortyping.utils.showToast
import com.brarivan.keyboard.bigkeysfortyping.utils.copyText
import com.google.android.gms.ads.nativead.NativeAd
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TextFragment : BaseFragment() {
    /**
     * Set in onCreateView and nulled in onDestroyView, so every access is null-safe; callbacks
     * that arrive after the view is gone do nothing.
     */
    var binding: FragmentTextBinding? = null

    /**
     * Registered as a field initializer because result launchers must be registered while the
     * fragment is initializing. The result code and data are ignored: whatever the launched
     * activity returns, resetViews clears the input, the output and the progress state.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            resetViews()
        }
    private val vm by viewModels<VoiceViewModel>()

    /**
     * Cached ad that loadAndShowNative reuses instead of requesting a new one. It is dropped by
     * the refresh timer callback and in onDetach, so the next call loads a fresh ad.
     */
    var nativeAd: NativeAd? = null

    /**
     * Timeout for text-to-speech. It restarts on each speak tap, is cancelled when speech
     * finishes, and is cancelled in onDestroyView.
     */
    private var innerCountDownTimer: CountDownTimer? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentTextBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObservers()
        logFirebaseAnalyticsEvent("text_translator_screen", "text_translator_screen_open")
        binding?.apply {
            tvOutput.movementMethod = ScrollingMovementMethod()
            etInput.movementMethod = ScrollingMovementMethod()
            etInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // The counter updates only while the length is at or below the limit, and the
                // toast fires at or above it. If the limit were 200, the 200th character would
                // show "200" and also toast; any longer text would keep showing "200" and toast on
                // every change.
                override fun afterTextChanged(s: Editable?) {
                    if ((s?.length
                            ?: 0) <= root.context.resources.getInteger(R.integer.textTranslatorMaxLength)
                    ) {
                        textleft.text = s?.length.toString()
                    }
                    if ((s?.length
                            ?: 0) >= root.context.resources.getInteger(R.integer.textTranslatorMaxLength)
                    ) {
                        root.context.apply {
                            showToast(getString(R.string.text_limit_reached))
                        }
                    }
                }
            })
            // langSwap is nullable in the binding, so it exists only in some layout variants. When
            // it is present, the ad card starts invisible but keeps its space.
            if (langSwap != null) {
                smallAdCard.visibility = View.INVISIBLE
            }
            manageScroller()
            btnTranslate.setOnClickListener { translateClicked() }

            // Prefills text passed under the "text" argument. A missing or empty value leaves the
            // field blank. setText fires the watcher above, so the counter matches the prefilled
            // text.
            val input = arguments?.getString("text", "") ?: ""
            if (input.isNotEmpty()) {
                etInput.setText(input)
            }
        }

        // The callback stops the base ad timer and drops the cached ad, so the next
        // loadAndShowNative requests a new one.
        refreshAdTimer {
            countDownTimer?.cancel()
            nativeAd = null
        }
    }

    private fun setObservers() {
        // Each language list emission rebuilds the spinner. Changing the left language clears the
        // input and hides the output and ad. Changing the right language keeps the input so it can
        // be translated again.
        vm.languages.observe(viewLifecycleOwner) {
            binding?.spinnerLayoutIncluded?.apply {
                initSpinner(it, vm, onItemLeftChange = {
                    binding?.clOutput?.visibility = View.GONE
                    binding?.etInput?.setText("")
                    binding?.smallAdCard?.visibility = View.GONE
                }, onItemRightChange = {
                    binding?.clOutput?.visibility = View.GONE
                    binding?.smallAdCard?.visibility = View.GONE
                })
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // This collector is tied to viewLifecycleOwner, so it stops with the view and a
            // recreated view starts a single new one.
            vm.translation.collect {
                if (it is BaseState.Loading)
                    // Loading swaps the translate button for the progress bar, so the button
                    // cannot be tapped again mid-request.
                    showProgress()
                else if (it is BaseState.Failed) {
                    showProgress(false)
                    // INVISIBLE rather than GONE keeps the card's space, so the layout does not
                    // jump after a failure.
                    binding?.smallAdCard?.visibility = View.INVISIBLE
                    it.error?.message?.let {
                        context?.showToast(it)
                    }
                    // The state is cleared once handled, as after success.
                    vm.clearTranslation()
                } else if (it is TranslationState.Success) {
                    // On success, the output appears only inside showInterAd's callback, after the
                    // interstitial step. If the activity is null, nothing is shown and the state
                    // is not cleared.
                    activity?.let { act ->
                        act.showInterAd {
                            binding?.progressBar?.visibility = View.GONE
                            binding?.btnTranslate?.visibility = View.VISIBLE
                            binding?.clOutput?.visibility = View.VISIBLE
                            loadAndShowNative()
                            it.data.let { result ->
                                binding?.apply {
                                    tvOutput.text = result.outputText
                                    getLanguageFlag(requireContext(), languageName = result.outputLanguage) { flagId ->
                                        ivOutputFlag.setImageResource(flagId)
                                    }
                                    // Copy and speak listeners are set again on each success, so
                                    // they always use the latest result.
                                    ivCopy.setOnClickListener {
                                        requireContext().copyText(result.outputText)
                                    }
                                    // A tap swaps the speak icon for a spinner and starts a 5000
                                    // ms timeout that ticks each second with no tick work. If
                                    // onSpeakDone does not arrive first, onFinish shows a retry
                                    // toast, stops the speaker and restores the icon.
                                    ivSpeak.setOnClickListener {
                                        speakProgress.visibility = View.VISIBLE
                                        ivSpeak.visibility = View.INVISIBLE

                                        lifecycleScope.launch {
                                            innerCountDownTimer?.cancel()
                                            innerCountDownTimer = object : CountDownTimer(5000, 1000) {
                                                override fun onTick(millisUntilFinished: Long) {
                                                }

                                                override fun onFinish() {
                                                    requireContext().showToast( getString(R.string.try_again))
                                                    speaker.stopSpeaker()
                                                    speakProgress.visibility = View.INVISIBLE
                                                    ivSpeak.visibility = View.VISIBLE
                                                }
                                            }.start()
                                        }

                                        // onSpeakDone cancels the timeout so its retry toast never
                                        // fires after speech completes normally.
                                        speaker.speakText(result.outputText, result.outputLanguageCode, onSpeakDone = {
                                            innerCountDownTimer?.cancel()
                                            speakProgress.visibility = View.INVISIBLE
                                            ivSpeak.visibility = View.VISIBLE
                                        })
                                    }
                                }
                                // Runs inside the interstitial callback, so the success state is
                                // cleared only once the result has been displayed.
                                vm.clearTranslation()
                            }
                        }
                    }
                }
            }
        }
    }

    fun loadAndShowNative() {
        // Ads show only when all three hold: the device is online, no purchase is found, and the
        // remote flag equals 1. If context is null, both checks give null and the else branch
        // hides the card and shimmer.
        if (context?.let { isInternetConnected(it) } == true && context?.let { isAlreadyPurchased(it) } == false && remoteConfig.text_translator_native.value==1) {
            binding?.let { fragmentBinding ->
                fragmentBinding.smallAdCard.visibility = View.VISIBLE


                // With no cached ad, the frame is emptied and shimmer shown while a request runs.
                // A failed request is retried once, and a second failure hides the card. The
                // retried ad is not stored in nativeAd, so a later call requests again.
                if (nativeAd == null) {
                    Log.d("NativeAdLoaded", "loadAndShowNative: Timew")
                    fragmentBinding.adFrame.removeAllViews()
                    binding?.shimmer?.shimmerContainer?.visibility = View.VISIBLE
                    NativeAdHandler.getNativeAd(
                        requireActivity(),
                        getString(R.string.native_id_TextTranslator),
                        onLoaded = {
                            // The screen may have gone while the ad loaded.
                            if (!isAdded) return@getNativeAd
                            nativeAd = it
                            binding?.shimmer?.shimmerContainer?.visibility = View.GONE
                            NativeAdHandler.setAdView(
                                requireActivity(),
                                adFrame = fragmentBinding.adFrame,
                                layoutId = requireContext().getAdLayoutRemote(AdLayout.MEDIUM),
                                nativeAd = nativeAd!!
                            )
                            countDownTimer?.start()

                        }, onFailed = {
                            if (!isAdded) return@getNativeAd
                            NativeAdHandler.getNativeAd(
                                requireActivity(),
                                getString(R.string.native_id_TextTranslator),
                                onLoaded = {
                                    if (!isAdded) return@getNativeAd

                                    binding?.shimmer?.shimmerContainer?.visibility = View.GONE
                                    binding?.smallAdCard?.visibility = View.VISIBLE
                                    NativeAdHandler.setAdView(
                                        requireActivity(),
                                        adFrame = fragmentBinding.adFrame,
                                        layoutId = requireContext().getAdLayoutRemote(
                                            AdLayout.MEDIUM
                                        ),
                                        nativeAd = it
                                    )
                                    countDownTimer?.start()

                                }, onFailed = {
                                    binding?.smallAdCard?.visibility = View.GONE
                                }
                            )

                        }
                    )
                } else {
                    // Reuses the cached ad without a network request; the shimmer is hidden
                    // because nothing is loading.
                    binding?.shimmer?.shimmerContainer?.visibility = View.GONE
                    binding?.smallAdCard?.visibility = View.VISIBLE
                    nativeAd?.let {
                        NativeAdHandler.setAdView(
                            requireActivity(),
                            adFrame = fragmentBinding.adFrame,
                            layoutId = requireContext().getAdLayoutRemote(AdLayout.MEDIUM),
                            nativeAd = it
                        )
                    }


                }

            }
        } else {
            binding?.smallAdCard?.visibility=View.GONE
            binding?.shimmer?.shimmerContainer?.visibility = View.GONE

        }
    }

    /**
     * Sends the input to the view model after two checks: whitespace-only text gets a prompt
     * toast, and no connection gets an offline toast. The untrimmed text is what gets translated.
     */
    private fun translateClicked() {
        binding?.apply {
            val ctx = root.context
            val text = etInput.text.toString()

            if (text.trim().isEmpty())
                ctx.showToast(ctx.getString(R.string.please_enter_text))
            else {
                if (!isInternetConnected(ctx)) {
                    ctx.showToast(ctx.getString(R.string.no_internet_connection))

                } else {
                    // The keyboard is hidden from whichever view holds focus, so the result is not
                    // covered.
                    activity?.currentFocus?.let { hideKeyboard(it) }
                    vm.translateText(text)
                }
            }
        }
    }

    /**
     * Opens TextResultActivity with the model under the "result" extra. activityLauncher resets
     * this screen when that activity returns.
     */
    private fun setOutputViews(m: ConversationModel) {
        Intent(context, TextResultActivity::class.java).also {
            it.putExtra("result", m)
            activityLauncher.launch(it)
        }
    }

    /**
     * Stops speech and returns the screen to its empty, idle state.
     */
    private fun resetViews() {
        speaker.stopSpeaker()
        clearInputText()
        showProgress(false)
    }

    private fun clearInputText() {
        binding?.etInput?.setText("")
        binding?.tvOutput?.setText("")
        binding?.clOutput?.visibility = View.GONE
    }

    /**
     * INVISIBLE keeps the button's space while loading, so the progress bar replaces it without
     * shifting the layout.
     */
    fun showProgress(show: Boolean = true) {
        binding?.apply {
            progressBar.visibility = if (show) View.VISIBLE else View.GONE
            btnTranslate.visibility = if (show) View.INVISIBLE else View.VISIBLE
        }
    }

    override fun onPause() {
        // Speech stops whenever the screen leaves the foreground.
        speaker.stopSpeaker()
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The speak timeout works on this view, so it ends with it.
        innerCountDownTimer?.cancel()
        // Nulling the binding lets every binding?.-guarded callback become a no-op after the view
        // is destroyed.
        binding = null
    }

    /**
     * Loads a small-layout native ad into the given container, retrying once on failure. A second
     * failure hides the ad card.
     */
    private fun loadAds(container: FrameLayout, id: String) {
        Log.e("adTAG", "loadAds: ")
        NativeAdHandler.getNativeAd(
            requireActivity(),
            id,
            onLoaded = {
                binding?.shimmer?.shimmerContainer?.visibility = View.GONE
                NativeAdHandler.setAdView(
                    requireActivity(),
                    adFrame = container,
                    layoutId = requireContext().getAdLayoutRemote(AdLayout.SMALL),
                    nativeAd = it
                )

            },
            onFailed = {
                NativeAdHandler.getNativeAd(
                    requireActivity(),
                    id,
                    onLoaded = {
                        binding?.shimmer?.shimmerContainer?.visibility = View.GONE
                        NativeAdHandler.setAdView(
                            requireActivity(),
                            adFrame = container,
                            layoutId = requireContext().getAdLayoutRemote(AdLayout.SMALL),
                            nativeAd = it
                        )
                    },
                    onFailed = {
                        binding?.smallAdCard?.visibility = View.GONE
                    }
                )
            }
        )
    }

    override fun onDetach() {
        super.onDetach()
        // Clears the cached ad and stops the base ad timer once the fragment leaves its activity.
        nativeAd = null
        countDownTimer?.cancel()
    }

    private fun manageScroller() {
        binding?.apply {
            // Touching the outer scroll view releases any claim made by the inner views, so the
            // page scrolls normally.
            scrollView.setOnTouchListener { v, event ->
                // Disabling requesting parent scroll
                // on touch of child view
                tvOutput.parent.requestDisallowInterceptTouchEvent(
                    false
                );
                etInput.parent.requestDisallowInterceptTouchEvent(
                    false
                );
                false;
            }
            // Touching the output text claims the gesture from its parent, so the text scrolls
            // inside itself rather than moving the page. Returning false lets the view handle the
            // touch as usual.
            tvOutput.setOnTouchListener { view, motionEvent ->
                // Disallow the touch request for parent scroll
                // on touch of child view
                tvOutput.getParent()
                    .requestDisallowInterceptTouchEvent(true);
                false;
            }
            // Same as for the output: the input field scrolls its own content, and returning false
            // keeps cursor placement and editing working.
            etInput.setOnTouchListener { view, motionEvent ->
                // Disallow the touch request for parent scroll
                // on touch of child view
                etInput.getParent()
                    .requestDisallowInterceptTouchEvent(true);
                false;
            }
        }
    }
}
