/*
 * Shows the keyboard theme picker: a horizontal strip of key tint colors above a vertical list of
 * thirteen theme previews, all built from the saved keyboard preferences. Picking a color stores
 * it as the keys color and rebuilds the theme list, so every preview picks up the new tint.
 * Picking a theme goes through showInterAd, then marks that theme selected and stores its id. Both
 * click handlers only act when the input method is enabled, and both share mLastClickTime as a
 * debounce. When online, not purchased and themes_native is 1, an ad placeholder model is inserted
 * at index 2 of the theme list.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui.fragments.kbSetting

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.brarivan.keyboard.bigkeysfortyping.R
import com.brarivan.keyboard.bigkeysfortyping.adapters.ColorThemeAdapter
import com.brarivan.keyboard.bigkeysfortyping.adapters.ThemesAdapter
import com.brarivan.keyboard.bigkeysfortyping.ads.logFirebaseAnalyticsEvent
import com.brarivan.keyboard.bigkeysfortyping.databinding.LayoutRecyclerViewBinding
import com.brarivan.keyboard.bigkeysfortyping.keyboard.model.ThemeModel
import com.brarivan.keyboard.bigkeysfortyping.keyboard.utils.getBgTintColorList
import com.brarivan.keyboard.bigkeysfortyping.keyboard.utils.getFont
import com.brarivan.keyboard.bigkeysfortyping.keyboard.utils.getKbBgColor
import com.brarivan.keyboard.bigkeysfortyping.keyboard.utils.getKbTextColor
import com.brarivan.keyboard.bigkeysfortyping.keyboard.utils.getKeysBg
import com.brarivan.keyboard.bigkeysfortyping.remoteConfig.remoteConfig
import com.brarivan.keyboard.bigkeysfortyping.ui.KeyboardSettingActivity
import com.brarivan.keyboard.bigkeysfortyping.ui.MainActivity
import com.brarivan.keyboard.bigkeysfortyping.ui.fragments.BaseFragment
import com.brarivan.keyboard.bigkeysfortyping.utils.hideKeyboard
import com.brarivan.keyboard.bigkeysfortyping.utils.isAlreadyPurchased
import com.brarivan.keyboard.bigkeysfortyping.utils.isInputMethodEnabled
import com.brarivan.keyboard.bigkeysfortyping.utils.isInternetConnected
import com.brarivan.keyboard.bigkeysfortyping.utils.showInterAd
import com.brarivan.keyboard.bigkeysfortyping.utils.showToast

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class KeyboardThemeFrag : BaseFragment() {
    private var _binding: LayoutRecyclerViewBinding? = null
    /**
     * Nullable on purpose: every use goes through ?., so binding work after onDestroyView does
     * nothing.
     */
    private val binding get() = _binding
    /**
     * The color click handler submits a rebuilt list to this adapter, so it depends on
     * initRecycler having set it.
     */
    var mAdapter: ThemesAdapter? = null
    var colorAdapter: ColorThemeAdapter? = null
    private var isKeyBoardEnable = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without the container; the root is returned as the fragment's view.
        _binding = LayoutRecyclerViewBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ((activity) as? KeyboardSettingActivity)?.setTabListVisibility(View.GONE)

        // Read here and again before the enable-keyboard toast, so it follows the system setting.
        isKeyBoardEnable = isInputMethodEnabled(requireContext())

        // The color handler reads mAdapter, which is only set by initRecycler on the next line.
        // Clicks cannot arrive before both have run.
        initColorRecycler()
        initRecycler()


        activity?.apply {
            currentFocus?.let {
                hideKeyboard(it)
            }
        }

        logFirebaseAnalyticsEvent("kb_themes_screen", "kb_themes_open")

        // With no activity, no back callback is registered and the default back behavior stays.
        val safeActivity = activity ?: return
        // The callback is tied to viewLifecycleOwner, so it goes when this fragment's view does.
        // Back opens MainActivity and closes this screen.
        safeActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    safeActivity.startActivity(Intent(safeActivity, MainActivity::class.java))
                    safeActivity.finish()
                }
            })

    }


    /**
     * Builds the horizontal color strip. Its click handler changes the selected color and pushes a
     * rebuilt theme list into mAdapter.
     */
    private fun initColorRecycler() {
        binding?.apply {
            this.colorRecyclerView.layoutManager = LinearLayoutManager(
                requireContext(), LinearLayoutManager.HORIZONTAL, false
            )
            colorAdapter = ColorThemeAdapter { model ->
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return@ColorThemeAdapter
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                val enableKeyboard = isInputMethodEnabled(requireContext())
                if (enableKeyboard) {
                    var previousSelectedPosition = -1
                    var newSelectedPosition = -1
                    // Tapping the color that is already selected changes nothing and shows no
                    // toast.
                    if (!model.isSelected) {
                        // Flags are flipped on the items the adapter already holds. The item equal
                        // to model is selected, and any other selected item is cleared and its
                        // index kept.
                        val copyList = colorAdapter?.currentList
                        copyList?.forEachIndexed { index, item ->
                            if (model == item) {
                                item.isSelected = true
                                newSelectedPosition = index
                            } else if (item.isSelected) {
                                item.isSelected = false
                                previousSelectedPosition = index
                            }
                        }
                        val adapter = colorAdapter
                        if (adapter != null) {
                            adapter.submitList(copyList)
                            // Since the flags changed on existing items, these notify calls are
                            // what make the rows rebind.
                            adapter.notifyDataSetChanged()
                            adapter.notifyItemChanged(previousSelectedPosition)
                            adapter.notifyItemChanged(newSelectedPosition)
                        }
                        // Throws if the chosen model has no color.
                        this@KeyboardThemeFrag.kbPrefs.keyboardKeysColor = model.color!!

                        // getList reads keyboardKeysColor, so it has to run after the store above
                        // for the previews to show the new tint.
                        val list = getList()
                        if (context != null && isInternetConnected(requireContext()) && !isAlreadyPurchased(
                                requireContext()
                            ) && remoteConfig.themes_native.value == 1
                        ) {
                            Log.d("ThemeAdsStatus", "initRecycler: Color")
                            // Native ad placeholder item at position 2
                            list.add(2, ThemeModel(111, 1, 1, null, null, 0f, null, false, 1))
                        }
                        mAdapter?.submitList(list)
                        // Forces a full redraw of the theme list one second after the submit.
                        lifecycleScope.launch {
                            delay(1000)
                            mAdapter?.notifyDataSetChanged()
                        }
                    }

                } else {
                    // The toast reads the setting again, so a keyboard turned off after the view
                    // was created still gets the prompt.
                    showToastOfKeyboardEnable()
                }
            }
            this.colorRecyclerView.adapter = colorAdapter
            // The initial colors come from getBgTintColorList, then the strip is fully redrawn
            // after one second.
            colorAdapter?.submitList(getBgTintColorList(requireContext()))
            lifecycleScope.launch {
                delay(1000)
                colorAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Refreshes the cached flag before deciding whether to show the toast.
     */
    private fun showToastOfKeyboardEnable() {
        isKeyBoardEnable = isInputMethodEnabled(requireContext())
        if (!isKeyBoardEnable) {
            showToast(requireContext(), getString(R.string.first_enable_keyboard))
        }
    }


    /**
     * Builds the vertical theme list. A click saves the theme only through the ad flow below.
     */
    private fun initRecycler() {
        binding?.apply {
            this.recyclerView.layoutManager = LinearLayoutManager(
                requireContext(), LinearLayoutManager.VERTICAL, false
            )
            mAdapter = ThemesAdapter(requireActivity(), onclick = { model ->
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return@ThemesAdapter
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                val enableKeyboard = isInputMethodEnabled(requireContext())
                if (enableKeyboard) {

                    // All selection work sits in the second lambda passed to showInterAd. Nothing
                    // changes until that lambda is invoked.
                    activity?.showInterAd({}, {
                        // Re-tapping the current theme skips the state change but still shows the
                        // success toast.
                        if (!model.isSelected) {
                            var previousSelectedPosition = -1
                            var newSelectedPosition = -1
                            val copyList = mAdapter?.currentList
                            copyList?.forEachIndexed { index, item ->
                                if (model == item) {
                                    item.isSelected = true
                                    newSelectedPosition = index
                                } else if (item.isSelected) {
                                    item.isSelected = false
                                    previousSelectedPosition = index
                                }
                            }
                            val adapter = mAdapter
                            if (adapter != null) {
                                adapter.submitList(copyList)
                                adapter.notifyItemChanged(previousSelectedPosition)
                                adapter.notifyItemChanged(newSelectedPosition)
                            }
                            // getList marks a theme selected by comparing its loop index with this
                            // stored id.
                            this@KeyboardThemeFrag.kbPrefs.keyboardTheme = model.themeId
                        }
                        // Checked because the ad callback may run after the fragment has lost its
                        // context.
                        if (context != null) {
                            showToast(
                                requireContext(),
                                getString(R.string.theme_applied_successfully)
                            )
                        }
                    })
                } else {
                    showToastOfKeyboardEnable()
                }

            })
            this.recyclerView.adapter = mAdapter

            // getList always returns 13 items, so index 2 is valid. The placeholder becomes the
            // third row and theme 3 moves to index 3.
            val list = getList()
            if (context != null && isInternetConnected(requireContext()) && !isAlreadyPurchased(
                    requireContext()
                ) && remoteConfig.themes_native.value == 1
            ) {
                Log.d("ThemeAdsStatus", "initRecycler: MainAdapter")
                // Native ad placeholder item at position 2
                val model = ThemeModel(111, 1, 1, null, null, 0f, null, false, 1)
                list.add(2, model)
            }
            mAdapter?.submitList(list)
            lifecycleScope.launch {
                delay(1000)
                mAdapter?.notifyDataSetChanged()
            }
        }


    }

    /**
     * The adapters stay in their fields, but the views they were attached to are released.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared with the view.
        _binding = null
    }

    /**
     * Builds one model per theme id. The keys drawable, font, font size and keys tint are read
     * once from kbPrefs and shared by all models. Only the background color, text color and
     * selected flag vary per theme.
     */
    private fun getList(): ArrayList<ThemeModel> {
        val previouslySelectedTheme = kbPrefs.keyboardTheme
        val list = ArrayList<ThemeModel>()
        val bg = ContextCompat.getDrawable(requireContext(), getKeysBg(kbPrefs.keysBackground))
        val font = ResourcesCompat.getFont(requireContext(), getFont(kbPrefs.keyboardFonts))
        val fontSize = kbPrefs.fontSize
        // Runs for ids 1 to 13. If the saved theme is outside that range, no item is selected.
        for (i in 1 until 14) {
            val isSelected = i == previouslySelectedTheme
            val kbBgColor = getKbBgColor(requireContext(), i)
            val textColor = getKbTextColor(requireContext(), i, kbPrefs)


            // A fresh ColorStateList is made on each pass, but from the same preference, so every
            // theme gets the same key tint.
            val keysBackgroundTint: ColorStateList =
                ColorStateList.valueOf(kbPrefs.keyboardKeysColor)
            Log.e("123454TAG", "getList: ${keysBackgroundTint}   ${kbPrefs.keyboardKeysColor}")
            list.add(
                ThemeModel(
                    i, kbBgColor, textColor, keysBackgroundTint, font, fontSize, bg, isSelected
                )
            )
        }

        return list
    }
}
