/*
 * Runs a voice translation screen: the speak button or mic icon starts speech-to-text in the
 * selected input language, and the recognized text goes to VoiceViewModel.translateText. States
 * collected from vm.translation drive the progress bar, error toasts and, on success, a native ad
 * plus an interstitial, after which the result is added to the conversation adapter. The native ad
 * is cached in voiceTranslatorNative and reused until the refresh-timer block clears it. The
 * binding exists only between onCreateView and onDestroyView, so view access goes through
 * binding?, and async ad callbacks check isAdded before touching the screen.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui.fragments.voice

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.brarivan.keyboard.bigkeysfortyping.R
import com.brarivan.keyboard.bigkeysfortyping.ads.AdLayout
import com.brarivan.keyboard.bigkeysfortyping.ads.NativeAdHandler
import com.brarivan.keyboard.bigkeysfortyping.ads.logFirebaseAnalyticsEvent
import com.brarivan.keyboard.bigkeysfortyping.adapters.ConversationAdapter
import com.brarivan.keyboard.bigkeysfortyping.databinding.FragmentVoiceBinding
import com.brarivan.keyboard.bigkeysfortyping.mvvm.VoiceViewModel
import com.brarivan.keyboard.bigkeysfortyping.mvvm.states.BaseState
import com.brarivan.keyboard.bigkeysfortyping.mvvm.states.TranslationState
import com.brarivan.keyboard.bigkeysfortyping.remoteConfig.remoteConfig
import com.brarivan.keyboard.bigkeysfortyping.ui.fragments.BaseFragment
import com.brarivan.keyboard.bigkeysfortyping.utils.getAdLayoutRemote
import com.brarivan.keyboard.bigkeysfortyping.utils.isAlreadyPurchased
import com.brarivan.keyboard.bigkeysfortyping.utils.isInternetConnected
import com.brarivan.keyboard.bigkeysfortyping.utils.showInterAd
import com.brarivan.keyboard.bigkeysfortyping.utils.showToast
import com.google.android.gms.ads.nativead.NativeAd
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VoiceFragment : Hilt_VoiceFragment() {

    /**
     * Null outside the view lifecycle; onDestroyView clears it so the fragment does not keep a
     * destroyed view hierarchy.
     */
    private var binding: FragmentVoiceBinding? = null

    private val vm by viewModels<VoiceViewModel>()

    @Inject
    lateinit var adapter: ConversationAdapter
    /**
     * Cached native ad; null means the next loadAndShowNative fetches a new one instead of reusing
     * it.
     */
    var voiceTranslatorNative: NativeAd? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVoiceBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObservers()
        initRecycler()
        // The block passed here cancels the timer and drops the cached ad, so the next successful
        // translation requests a fresh ad.
        refreshAdTimer { 
            countDownTimer?.cancel()
            voiceTranslatorNative = null
        }
        logFirebaseAnalyticsEvent("voice_translator_screen", "voice_translator_screen_open")
    }

    private fun initRecycler() {
        binding?.apply {
            rvList.adapter = adapter

            // The adapter reports its item count after each update, so the list appears with the
            // first item and hides again if it empties.
            adapter.setOnListUpdated { itemCount ->
                showList(itemCount > 0)
            }
        }
    }

    private fun showList(show: Boolean) {
        binding?.apply {
            rvList.visibility = if (show) View.VISIBLE else View.GONE
            // The speak hint is hidden on any list update, even one that leaves the list empty.
            speakButtonLayout.tvSpeakLabel.visibility = View.GONE

            if (show) {
                // Only scrolls when the list has items.
                rvList.smoothScrollToPosition(0)
            }
        }
    }

    private fun micClicked(languageCode: String) {
        // The text handed to the callback is sent straight to translation.
        launchStt(languageCode) {
            vm.translateText(it)
        }
    }

    private fun setObservers() {
        vm.languages.observe(viewLifecycleOwner) { languages ->
            binding?.apply {

                spinnerLayoutIncluded.initSpinner(languages, vm)


                // The animation starts only if the device is online when the languages arrive; it
                // is not restarted if the connection comes back later.
                if (requireContext().isInternetConnected()) {
                    speakButtonLayout.animationView.playAnimation()
                }
                speakButtonLayout.root.setOnClickListener {
                    if (requireContext().isInternetConnected()) {
                        val selectedLanguagePosition = vm.selectedInputLanguagePosition.value
                        // A null selection falls back to index 0, so before any spinner choice the
                        // first language's code is used.
                        micClicked(languages[selectedLanguagePosition ?: 0].code)
                    } else {
                        showToast(requireContext(), getString(R.string.please_connect_to_internet))
                    }
                }

                spinnerLayoutIncluded.ivMic.setOnClickListener {
                    // Routes the mic icon through the speak button so both share the same
                    // connectivity check.
                    speakButtonLayout.root.performClick()
                }
            }
        }
        // This collector is tied to the view lifecycle, so it stops with the view and a recreated
        // view starts a single new one.
        viewLifecycleOwner.lifecycleScope.launch {
            vm.translation.collect {
                when (it) {
                    is BaseState.Loading -> {
                        showProgress()
                    }

                    is BaseState.Failed -> {
                        // INVISIBLE keeps the ad card's space in the layout, unlike the GONE used
                        // elsewhere.
                        binding?.smallAdCard?.visibility = View.INVISIBLE
                        showProgress(false)
                        // No toast is shown when the error or its message is null.
                        it.error?.message?.let { message ->
                            context?.let { context ->
                                showToast(context, message)
                            }
                        }
                    }

                    is TranslationState.Success -> {
                        // The native ad request starts before the interstitial, so it can load
                        // while the interstitial is up.
                        loadAndShowNative()
                        activity?.let { activity ->
                            activity.showInterAd {
                                // The item is added and the progress bar hidden only in the
                                // interstitial callback, so the spinner stays visible until that
                                // callback runs; the view model's translation is then cleared.
                                adapter.submitItem(it.data)
                                showProgress(false)
                                vm.clearTranslation()

                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Called with no argument it shows the bar, as the Loading branch does.
     */
    fun showProgress(show: Boolean = true) {
        binding?.progressBar?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onPause() {
        // Stops speech output whenever the screen leaves the foreground.
        adapter.stopSpeaker()
        super.onPause()
    }

    override fun onDestroyView() {
        // Clears the view model's translation before the view goes; binding is nulled only after
        // super so teardown still sees the views.
        vm.clearTranslation()
        super.onDestroyView()
        binding = null
    }

    private fun loadAds(container: FrameLayout, id: String) {
        Log.e("adTAG", "loadAds: ")

        // Makes up to two requests with the same id: the failure callback retries once, and a
        // second failure hides the small ad card. The ad is shown in the SMALL remote layout and
        // is not cached.
        NativeAdHandler.getNativeAd(requireActivity(), id, onLoaded = {


            binding?.shimmer?.shimmerContainer?.visibility = View.GONE
            NativeAdHandler.setAdView(
                requireActivity(),
                container,
                requireContext().getAdLayoutRemote(AdLayout.SMALL),
                it
            )

        }, {
            NativeAdHandler.getNativeAd(
                requireActivity(),
                id,
                onLoaded = {

                    binding?.shimmer?.shimmerContainer?.visibility = View.GONE
                    NativeAdHandler.setAdView(
                        requireActivity(),
                        container,
                        requireContext().getAdLayoutRemote(AdLayout.SMALL),
                        it
                    )

                },
                onFailed = {

                    binding?.smallAdCard?.visibility = View.GONE

                }
            )

        })
    }

    fun loadAndShowNative() {
        // All three must hold to show an ad: a connection, an isAlreadyPurchased result of exactly
        // false (null counts as purchased), and a conversation_native value of exactly 1; a value
        // of 0 or 2 hides the card and shimmer.
        if (context?.isInternetConnected() != true || context?.isAlreadyPurchased() != false || remoteConfig.conversation_native.value != 1) {
            binding?.smallAdCard?.visibility = View.GONE
            binding?.shimmer?.shimmerContainer?.visibility = View.GONE
            return
        }

        binding?.apply {
            smallAdCard?.visibility = View.VISIBLE
            // No cached ad: clear the frame, show the shimmer and request one; otherwise skip to
            // reusing the cache below.
            if (voiceTranslatorNative == null) {
                adFrame.removeAllViews()
                shimmer.shimmerContainer.visibility = View.VISIBLE
                // Only an ad from this first attempt is cached and starts the refresh timer.
                NativeAdHandler.getNativeAd(requireActivity() ,getString(R.string.native_id_Conversation), onLoaded = {
                    // The screen may have gone while the ad loaded.
                    if (!isAdded) return@getNativeAd
                    voiceTranslatorNative = it
                    binding?.shimmer?.shimmerContainer?.visibility = View.GONE
                    NativeAdHandler.setAdView(
                        requireActivity(),
                        adFrame,
                        requireContext().getAdLayoutRemote(AdLayout.MEDIUM),
                        it
                    )
                    countDownTimer?.start()
                }, {
                    // The retry's ad is shown but not stored, so voiceTranslatorNative stays null
                    // and the next call requests again.
                    if (!isAdded) return@getNativeAd
                    NativeAdHandler.getNativeAd(requireActivity(),getString(R.string.native_id_Conversation), onLoaded = {
                        if (!isAdded) return@getNativeAd
                        binding?.shimmer?.shimmerContainer?.visibility = View.GONE
                        binding?.smallAdCard?.visibility = View.VISIBLE
                        NativeAdHandler.setAdView(
                            requireActivity(),
                            adFrame,
                            requireContext().getAdLayoutRemote(AdLayout.MEDIUM),
                            it
                        )
                        countDownTimer?.start()
                    }, {
                        // After two failed attempts the card is hidden, leaving the shimmer state
                        // as it was.
                        binding?.smallAdCard?.visibility = View.GONE
                    })
                })
                // Ends the fetch path so the reuse code below does not run with a null cache.
                return
            }
            // Reuse path: nothing is loading, so the shimmer is hidden and the card shown at once.
            binding?.shimmer?.shimmerContainer?.visibility = View.GONE
            binding?.smallAdCard?.visibility = View.VISIBLE

            // Reusing already loaded ad
            voiceTranslatorNative?.let {
                NativeAdHandler.setAdView(
                    requireActivity(),
                    adFrame,
                    requireContext().getAdLayoutRemote(AdLayout.MEDIUM),
                    it
                )
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // The cached ad and the timer outlive onDestroyView and are cleared only when the fragment
        // detaches; the ad is destroyed then, as nothing shows it any more.
        voiceTranslatorNative?.destroy()
        voiceTranslatorNative = null
        countDownTimer?.cancel()
    }
}
