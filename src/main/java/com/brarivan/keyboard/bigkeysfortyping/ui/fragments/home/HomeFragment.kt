/*
 * Drives the home screen menu. Each of five tiles logs an analytics event, starts an activity, and
 * then asks the hosting activity for an interstitial ad. Three tiles open KeyboardSettingActivity,
 * and only their boolean extra tells the target which entry was used. The binding lives from
 * onCreateView to onDestroyView, and onDetach cancels the countDownTimer inherited from
 * BaseFragment.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui.fragments.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.brarivan.keyboard.bigkeysfortyping.ads.logFirebaseAnalyticsEvent
import com.brarivan.keyboard.bigkeysfortyping.databinding.FragmentHomeBinding
import com.brarivan.keyboard.bigkeysfortyping.ui.KeyboardSettingActivity
import com.brarivan.keyboard.bigkeysfortyping.ui.PronounceActivity
import com.brarivan.keyboard.bigkeysfortyping.ui.SpellCheckerActivity
import com.brarivan.keyboard.bigkeysfortyping.ui.fragments.BaseFragment
import com.brarivan.keyboard.bigkeysfortyping.utils.setDebouncedClickListener
import com.brarivan.keyboard.bigkeysfortyping.utils.showInterAd

class HomeFragment : BaseFragment() {
    /**
     * Non-null only while the view exists; click handlers are set up through binding? in
     * onViewCreated.
     */
    private var _binding: FragmentHomeBinding? = null
    private val binding get() = _binding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setMenuClickers()
    }

    private fun setMenuClickers() {
        binding?.run {
            clEnableKeyboard.setDebouncedClickListener {
                logFirebaseAnalyticsEvent("main_screen","kb_setting_clicked")
                // clEnableKeyboard and clKeyboardSettings log the same event name, so only the
                // extra key separates the two entries into KeyboardSettingActivity.
                startActivity(Intent(context, KeyboardSettingActivity::class.java).apply {
                    putExtra("fromEnableKeyboardSettings",true)
                })
                // The ad is requested after startActivity. requireActivity throws if the fragment
                // is no longer attached when the click runs.
                requireActivity().showInterAd()
            }
            clSpellChecker.setDebouncedClickListener {
                logFirebaseAnalyticsEvent("main_screen","spell_checker_clicked")
                startActivity(Intent(context, SpellCheckerActivity::class.java))
                requireActivity().showInterAd()
            }
            clProChecker.setDebouncedClickListener {
                logFirebaseAnalyticsEvent("main_screen","pronounce_clicked")
                startActivity(Intent(context, PronounceActivity::class.java))
                requireActivity().showInterAd()
            }
            clKeyboardSettings.setDebouncedClickListener {
                logFirebaseAnalyticsEvent("main_screen", "kb_setting_clicked")
                startActivity(Intent(context,KeyboardSettingActivity::class.java).apply {
                    putExtra("DirectFromKbSettings",true)
                })
                requireActivity().showInterAd()
            }
            clKeyboardThemes.setDebouncedClickListener {
                logFirebaseAnalyticsEvent("main_screen", "kb_theme_clicked")
                startActivity(Intent(context,KeyboardSettingActivity::class.java).apply {
                    putExtra("DirectFromThemes",true)
                })
                requireActivity().showInterAd()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // countDownTimer belongs to BaseFragment and may be null. Cancelling it here keeps it from
        // firing after the fragment has left its activity.
        countDownTimer?.cancel()
    }
}
