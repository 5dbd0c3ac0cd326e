/*
 * Shows the keyboard's languages in a vertical list and lets the user pick the one stored in
 * kbPrefs.keyboardLanguage. onViewCreated marks the entry whose shortFrm matches the saved code.
 * setupRecyclerView then hands that same list to LanguagesAdapter, so the adapter and the click
 * handler share the CountriesModel objects whose isSelected flags the handler flips. A pick is
 * applied only while the input method is enabled; the code is then saved and the language data is
 * loaded by its lowercase English name.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui.fragments.kbSetting

import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.brarivan.keyboard.bigkeysfortyping.R
import com.brarivan.keyboard.bigkeysfortyping.adapters.LanguagesAdapter
import com.brarivan.keyboard.bigkeysfortyping.ads.logFirebaseAnalyticsEvent
import com.brarivan.keyboard.bigkeysfortyping.databinding.LayoutRecyclerViewBinding
import com.brarivan.keyboard.bigkeysfortyping.keyboard.model.CountriesModel
import com.brarivan.keyboard.bigkeysfortyping.keyboard.utils.getCountriesList
import com.brarivan.keyboard.bigkeysfortyping.ui.fragments.BaseFragment
import com.brarivan.keyboard.bigkeysfortyping.utils.hideKeyboard
import com.brarivan.keyboard.bigkeysfortyping.utils.isInputMethodEnabled
import com.brarivan.keyboard.bigkeysfortyping.utils.showToast
import java.util.Locale

class InputLangFragment : BaseFragment() {
    private var _binding: LayoutRecyclerViewBinding? = null

    private val binding get() = _binding
    private var lngAdapter: LanguagesAdapter? = null
    val list: ArrayList<CountriesModel> = getCountriesList()
    var checkedItemLanguageCode: String = "en"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = LayoutRecyclerViewBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.currentFocus?.let { hideKeyboard(it) }

        // Every entry is set or cleared here, so only entries whose shortFrm equals the saved code
        // show as selected; if none match, nothing is selected.
        checkedItemLanguageCode = kbPrefs.keyboardLanguage
        for (i in list.indices) {
            list[i].isSelected = checkedItemLanguageCode == list[i].shortFrm
        }

        setupRecyclerView()

        //analytics call
        logFirebaseAnalyticsEvent("kb_languages_screen", "kb_lang_screen_open")
    }

    private fun setupRecyclerView() {
        lngAdapter = LanguagesAdapter { model, position ->
            // preventing double clicks, using threshold of 200. using SystemClock.elapsedRealtime() as it also counts sleep time of device.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
                return@LanguagesAdapter
            }
            mLastClickTime = SystemClock.elapsedRealtime()

            // When the keyboard isn't enabled, the list, the adapter and the prefs stay unchanged
            // and only a toast is shown.
            if (isInputMethodEnabled(requireContext())) {
                checkedItemLanguageCode = model.shortFrm
                // Only rows that need redrawing are notified. The chosen row is always notified,
                // and any other row only if it was selected before. For example, switching from en
                // to fr refreshes two rows instead of the whole list.
                for (i in list.indices) {
                    if (checkedItemLanguageCode == list[i].shortFrm) {
                        list[i].isSelected = true
                        lngAdapter?.notifyItemChanged(i)
                    } else if (list[i].isSelected) {
                        list[i].isSelected = false
                        lngAdapter?.notifyItemChanged(i)
                    }
                }

                // The code is saved before the language data loads. Lowercasing with Locale.ROOT
                // keeps the name passed to loadLanguageData the same whatever the device locale
                // is.
                kbPrefs.keyboardLanguage = checkedItemLanguageCode
                languageMapper.loadLanguageData(model.engName.lowercase(Locale.ROOT))
            } else {
                showToast(requireContext(), getString(R.string.first_enable_keyboard))
            }
            Log.e("123TAG", "setupRecyclerView: " + model.engName.lowercase(Locale.ROOT))

        }

        binding?.apply {
            recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext()).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
                adapter = lngAdapter
            }
            // submitList receives the same ArrayList that the click handler mutates, so later
            // selection changes reach the rows through notifyItemChanged rather than through a new
            // list.
            lngAdapter?.submitList(list)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
