/*
 * Shows the six key-background choices in a vertical list and saves the one the user picks to
 * kbPrefs.keysBackground. onViewCreated hides any open soft keyboard and calls initRecycler.
 * initRecycler builds the adapter and its click handler, then fills it from getList, which creates
 * the items from the stored preferences and marks the saved choice as selected. A click is acted
 * on only when it is debounced through mLastClickTime and the input method is enabled. The view is
 * reached only through the nullable binding, which holds the view from onCreateView until
 * onDestroyView.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui.fragments.kbSetting

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.brarivan.keyboard.bigkeysfortyping.R
import com.brarivan.keyboard.bigkeysfortyping.adapters.ThemesAndKeysAdapter
import com.brarivan.keyboard.bigkeysfortyping.ads.logFirebaseAnalyticsEvent
import com.brarivan.keyboard.bigkeysfortyping.databinding.LayoutRecyclerViewBinding
import com.brarivan.keyboard.bigkeysfortyping.keyboard.model.ThemeModel
import com.brarivan.keyboard.bigkeysfortyping.keyboard.utils.getFont
import com.brarivan.keyboard.bigkeysfortyping.keyboard.utils.getKeysBg
import com.brarivan.keyboard.bigkeysfortyping.keyboard.utils.getKeysBgPrefPosition
import com.brarivan.keyboard.bigkeysfortyping.remoteConfig.getRemoteConfig
import com.brarivan.keyboard.bigkeysfortyping.ui.fragments.BaseFragment
import com.brarivan.keyboard.bigkeysfortyping.utils.hideKeyboard
import com.brarivan.keyboard.bigkeysfortyping.utils.isAlreadyPurchased
import com.brarivan.keyboard.bigkeysfortyping.utils.isInputMethodEnabled
import com.brarivan.keyboard.bigkeysfortyping.utils.isInternetConnected
import com.brarivan.keyboard.bigkeysfortyping.utils.showToast

class KeysFragment : BaseFragment() {
    /**
     * This is a field because the click lambda reads mAdapter?.currentList at click time, after
     * the assignment has finished.
     */
    private var mAdapter: ThemesAndKeysAdapter? = null
    private var _binding: LayoutRecyclerViewBinding? = null
    /**
     * Returns null after onDestroyView, so every access uses a safe call.
     */
    private val binding get() = _binding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Uses the fragment's layoutInflater and does not attach to container; the returned root
        // is added by the caller.
        _binding = LayoutRecyclerViewBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            it.currentFocus?.let { currentFocusedView ->
                currentFocusedView.hideKeyboard()
            }
        }
        initRecycler()
        logFirebaseAnalyticsEvent("kb_keys_screen", "kb_keys_screen_open")
    }

    private fun initRecycler() {
        binding?.apply {
            recyclerView.layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            // If the fragment is not attached, no adapter is set and the list stays empty.
            if (isAdded && activity != null) {
                // Debounce: a click less than 500 ms after the last accepted one does nothing. For
                // example, with clicks at 1000 ms and 1300 ms only the first acts, and a click at
                // 1600 ms acts again.
                mAdapter = ThemesAndKeysAdapter(requireActivity(), { model ->
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    } else {
                        mLastClickTime = SystemClock.elapsedRealtime()
                        // When isInputMethodEnabled is false, the selection is left unchanged and
                        // only the toast is shown.
                        if (requireContext().isInputMethodEnabled()) {
                            // Clicking the item that is already selected does nothing, so the
                            // preference is not rewritten.
                            if (!model.isSelected) {
                                var preSelectedPosition = -1
                                var currentItemPosition = -1
                                val list = mAdapter?.currentList
                                var i = 0
                                // Walks the items in order with i as the index, selecting the
                                // clicked model (by equals) and clearing all others. For example,
                                // with item 1 selected and item 2 clicked, preSelectedPosition is
                                // 0 and currentItemPosition is 1.
                                list?.forEach { item ->
                                    if (model == item) {
                                        currentItemPosition = i
                                        item.isSelected = true
                                    } else {
                                        if (item.isSelected) {
                                            preSelectedPosition = i
                                        }
                                        item.isSelected = false
                                    }
                                    i++
                                }
                                // The flags were changed on the list's own items, so both changed
                                // positions are notified so that both rows rebind.
                                mAdapter?.apply {
                                    submitList(list)
                                    notifyItemChanged(preSelectedPosition)
                                    notifyItemChanged(currentItemPosition)
                                }
                                // getList maps this stored value back to a position through
                                // getKeysBgPrefPosition when the list is rebuilt.
                                kbPrefs.keysBackground = model.themeId.getKeysBg()
                            }
                        } else {
                            requireContext().showToast(getString(R.string.first_enable_keyboard))
                        }
                    }
                })
                recyclerView.adapter = mAdapter
                val list = getList()
                // The extra item needs a connection, no purchase and nativeKeys equal to 1. Adding
                // it shifts the third and later key items down one index.
                if (context?.isInternetConnected() == true && context?.isAlreadyPurchased() == false && getRemoteConfig().nativeKeys.value == 1) {
                    // Native ad item shown at the third position
                    list.add(
                        2, ThemeModel(
                            111, 1, 1, null, null, 0.0f, null, false, 1
                        )
                    )
                }
                mAdapter?.submitList(list)
            }
        }
    }

    /**
     * The binding is cleared in onDestroyView, so it does not hold the view while the fragment is
     * on the back stack without one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun getList(): ArrayList<ThemeModel> {
        val keysBgPrefPosition = kbPrefs.keysBackground.getKeysBgPrefPosition()
        val list = ArrayList<ThemeModel>()
        // All items share the same font, text size, colours and keys background; only the number,
        // drawable and selection flag differ.
        val font = requireContext().let { ResourcesCompat.getFont(it, kbPrefs.keyboardFonts.getFont()) }
        val txtSize: Float = kbPrefs.fontSize
        val keysBg = requireContext().let { ContextCompat.getColorStateList(it, R.color.kb_bg_1) }
        val txtColor = requireContext().let { ContextCompat.getColor(it, R.color.keys_txt_color_1) }
        val iconsColor = requireContext().let { ContextCompat.getColor(it, R.color.white) }
        // Items are numbered 1 to 6. The last argument is true only where the number equals the
        // saved position, so a saved position outside 1..6 leaves no item selected.
        for (i in 1..6) {
            (i == keysBgPrefPosition).let {
                list.add(
                    ThemeModel(
                        i,
                        iconsColor,
                        txtColor,
                        keysBg,
                        font,
                        txtSize,
                        when (i) {
                            1 -> requireContext().let { ContextCompat.getDrawable(it, R.drawable.ic_bg_white_circle) }
                            2 -> requireContext().let { ContextCompat.getDrawable(it, R.drawable.ic_bg_cube) }
                            3 -> requireContext().let { ContextCompat.getDrawable(it, R.drawable.ic_bg_diamond) }
                            4 -> requireContext().let { ContextCompat.getDrawable(it, R.drawable.ic_bg_butterfly) }
                            5 -> requireContext().let { ContextCompat.getDrawable(it, R.drawable.ic_bg_flower) }
                            6 -> requireContext().let { ContextCompat.getDrawable(it, R.drawable.ic_bg_pentagone) }
                            else -> requireContext().let { ContextCompat.getDrawable(it, R.drawable.ic_bg_white_circle) }
                        },
                        it
                    )
                )
            }
        }
        return list
    }
}
