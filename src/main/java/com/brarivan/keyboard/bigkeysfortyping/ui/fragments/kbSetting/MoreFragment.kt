/*
 * Shows the keyboard vibration and key-sound toggles and, under remote-config and purchase
 * conditions, a native ad card. onViewCreated logs the screen and gives setupAdsTimer a block that
 * shows or hides the card. It then binds the two radio buttons to kbPrefs and disables them while
 * the input method is not enabled. loadAds asks NativeAdHandler for an ad and puts it in the given
 * frame. On failure it retries once and hides the card if that request also fails. Because the
 * binding is cleared in onDestroyView, view updates after that point are skipped by the safe
 * calls.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui.fragments.kbSetting

import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.brarivan.keyboard.bigkeysfortyping.R
import com.brarivan.keyboard.bigkeysfortyping.ads.AdLayout
import com.brarivan.keyboard.bigkeysfortyping.ads.NativeAdHandler
import com.brarivan.keyboard.bigkeysfortyping.ads.logFirebaseAnalyticsEvent
import com.brarivan.keyboard.bigkeysfortyping.databinding.SettingFragmentMoreBinding
import com.brarivan.keyboard.bigkeysfortyping.remoteConfig.getRemoteConfig
import com.brarivan.keyboard.bigkeysfortyping.ui.fragments.BaseFragment
import com.brarivan.keyboard.bigkeysfortyping.utils.getAdLayoutRemote
import com.brarivan.keyboard.bigkeysfortyping.utils.hideKeyboard
import com.brarivan.keyboard.bigkeysfortyping.utils.isAlreadyPurchased
import com.brarivan.keyboard.bigkeysfortyping.utils.isInputMethodEnabled
import com.brarivan.keyboard.bigkeysfortyping.utils.isInternetConnected
import com.brarivan.keyboard.bigkeysfortyping.utils.showToast

class MoreFragment : BaseFragment() {
    private var _binding: SettingFragmentMoreBinding? = null
    private val binding get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = SettingFragmentMoreBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logFirebaseAnalyticsEvent("kb_settings_more_screen", "kb_settings_more_screen_open")
        // The check runs whenever setupAdsTimer runs the block. With a connection, no purchase and
        // setting_native equal to 1, the card is shown and an ad requested; otherwise the card is
        // hidden.
        setupAdsTimer {
            if (context?.isInternetConnected() == true && context?.isAlreadyPurchased() == false && getRemoteConfig().setting_native.value == 1) {
                binding?.apply {
                    smallAdCard.visibility = View.VISIBLE
                    loadAds(adFrame, getString(R.string.native_id_settingMore))
                }
            } else {
                binding?.smallAdCard?.visibility = View.GONE
            }
        }
        binding?.apply {
            // A ColorStateList uses the first row that matches, so the negated state_enabled row
            // comes first. It gives disabled buttons white and enabled buttons black.
            val states = arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_enabled)
            )

            val colors = intArrayOf(
                ContextCompat.getColor(context!!, android.R.color.white),
                ContextCompat.getColor(context!!, android.R.color.black)
            )

            val colorStateList = ColorStateList(states, colors)
            radioBtnVibration.buttonTintList = colorStateList
            radioKeyBtnSound.buttonTintList = colorStateList
            // The checked state is loaded from the saved preferences before the listeners are
            // attached.
            radioBtnVibration.isChecked = kbPrefs.keyVibration
            radioKeyBtnSound.isChecked = kbPrefs.keySound
            if (requireContext().isInputMethodEnabled()) {
                radioBtnVibration.isEnabled = true
                radioKeyBtnSound.isEnabled = true
            } else {
                // The toast appears each time this view is created while the input method is off.
                requireContext().showToast(getString(R.string.first_enable_keyboard))
                radioBtnVibration.isEnabled = false
                radioKeyBtnSound.isEnabled = false
            }

            radioBtnVibration.setOnClickListener {
                // A RadioButton on its own only becomes checked when clicked. Flipping the stored
                // value and setting isChecked from it lets a click uncheck the button too:
                // keyVibration true becomes false and the button clears.
                kbPrefs.keyVibration = !kbPrefs.keyVibration
                radioBtnVibration.isChecked = kbPrefs.keyVibration
            }
            radioKeyBtnSound.setOnClickListener {
                kbPrefs.keySound = !kbPrefs.keySound
                radioKeyBtnSound.isChecked = kbPrefs.keySound
            }
        }

        // Dismisses the soft keyboard if the activity has a focused view.
        activity?.let {
            it.currentFocus?.let { view ->
                view.hideKeyboard()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun loadAds(container: FrameLayout, id: String) {
        // id is passed unchanged to both the first request and the retry.
        Log.e("adTAG", "loadAds: ")
        activity?.let {
            NativeAdHandler.getNativeAd(
                it, id, { nativeAd ->
                    binding?.apply { shimmer.shimmerContainer.visibility = View.GONE }
                    activity?.let { it ->
                        NativeAdHandler.setAdView(
                            it,
                            container,
                            getAdLayoutRemote(requireContext(), AdLayout.LARGE),
                            nativeAd
                        )
                    }
                }, {
                    // Retry once; hide the ad card if the second attempt also fails
                    activity?.let { it ->
                        NativeAdHandler.getNativeAd(
                            it, id, { nativeAd ->
                                binding?.apply { shimmer.shimmerContainer.visibility = View.GONE }
                                activity?.let { it ->
                                    NativeAdHandler.setAdView(
                                        it,
                                        container,
                                        getAdLayoutRemote(requireContext(), AdLayout.LARGE),
                                        nativeAd
                                    )
                                }
                            }, {
                                // After a second failure the whole card is hidden, which also
                                // covers the shimmer inside it.
                                binding?.smallAdCard?.visibility = View.GONE
                            })
                    }
                })
        }
    }
}
