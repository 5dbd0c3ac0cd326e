/*
 * Previews two rows of keyboard keys and lets the user choose the key font weight and font size,
 * saving each choice to kbPrefs. onViewCreated loads a ThemeModel once. The radio-group and
 * seek-bar listeners change its fontFamily or fontSize and then call setupView, which copies the
 * theme onto the preview background and its eight key views. setInputViewHeight turns
 * kbPrefs.keyboardSize into a pixel height, and setHeight applies it to the preview container
 * together with a tiered padding on every key. The controls are enabled only while the input
 * method is enabled; otherwise a toast is shown.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui.fragments.kbSetting

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.brarivan.keyboard.bigkeysfortyping.R
import com.brarivan.keyboard.bigkeysfortyping.databinding.SettingFragmentPreviewBinding
import com.brarivan.keyboard.bigkeysfortyping.keyboard.model.ThemeModel
import com.brarivan.keyboard.bigkeysfortyping.keyboard.pref.KeyboardFonts
import com.brarivan.keyboard.bigkeysfortyping.keyboard.utils.getFont
import com.brarivan.keyboard.bigkeysfortyping.keyboard.utils.getKeyBoardThemeStyle
import com.brarivan.keyboard.bigkeysfortyping.ui.fragments.BaseFragment
import com.brarivan.keyboard.bigkeysfortyping.utils.hideKeyboard
import com.brarivan.keyboard.bigkeysfortyping.utils.isInputMethodEnabled
import com.brarivan.keyboard.bigkeysfortyping.utils.showToast

class KeyboardPreviewFrag : BaseFragment() {
    private var _binding: SettingFragmentPreviewBinding? = null
    /**
     * Preview height in pixels, recomputed by setInputViewHeight and then passed to setHeight.
     */
    var keyboard_size = 0
    var selectedRadio: Int? = null


    private val binding get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = SettingFragmentPreviewBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.currentFocus?.let { hideKeyboard(it) }
        // This one ThemeModel instance is mutated by both listeners below, so a font change keeps
        // the current size and a size change keeps the current font.
        val themeModel = getKeyBoardThemeStyle(requireContext(), kbPrefs)

        binding?.let {
            // Styling and sizing touch the same eight key views but set different properties, so
            // neither call undoes the other.
            setupView(themeModel)
            setInputViewHeight()

            if (isInputMethodEnabled(requireContext())) {
                it.apply {
                    radioExtraBold.isEnabled = true
                    radioBold.isEnabled = true
                    radioMedium.isEnabled = true
                    radioRegular.isEnabled = true
                    radioLight.isEnabled = true
                    seekBarfFontSize.isEnabled = true
                }
            } else {
                showToast(requireContext(), getString(R.string.first_enable_keyboard))
                it.apply {
                    radioExtraBold.isEnabled = false
                    radioBold.isEnabled = false
                    radioMedium.isEnabled = false
                    radioRegular.isEnabled = false
                    radioLight.isEnabled = false
                    seekBarfFontSize.isEnabled = false
                }
            }

            // Maps the disabled state to a white button tint and the enabled state to a black one;
            // it is applied only to a radio button when it becomes checked.
            val states = arrayOf(
                intArrayOf(-android.R.attr.state_enabled),  // disabled
                intArrayOf(android.R.attr.state_enabled)    // enabled
            )


            val colors = intArrayOf(
                ContextCompat.getColor(context!!, android.R.color.white),  // disabled color
                ContextCompat.getColor(context!!, android.R.color.black)   // enabled color
            )
            val colorStateList = ColorStateList(states, colors)




            // The listener is registered before the saved font is restored below. Setting
            // isChecked there fires it when that button isn't already checked, which re-saves the
            // same font and redraws the preview with it.
            it.radioGroup.setOnCheckedChangeListener { _, checkedId ->

                val selected = when (checkedId) {
                    it.radioExtraBold.id -> {
                        it.radioExtraBold.buttonTintList = colorStateList
                        KeyboardFonts.EXTRA_BOLD
                    }

                    it.radioBold.id -> {
                        it.radioBold.buttonTintList = colorStateList

                        KeyboardFonts.BOLD
                    }

                    it.radioMedium.id -> {

                        it.radioMedium.buttonTintList = colorStateList
                        KeyboardFonts.MEDIUM
                    }

                    it.radioRegular.id -> {
                        it.radioRegular.buttonTintList = colorStateList
                        KeyboardFonts.REGULAR
                    }

                    it.radioLight.id -> {
                        it.radioLight.buttonTintList = colorStateList

                        KeyboardFonts.LIGHT
                    }

                    else -> {
                        it.radioExtraBold.buttonTintList = colorStateList
                        KeyboardFonts.EXTRA_BOLD
                    }
                }

                // The choice is saved first and then read back through getFont, so the preview
                // typeface always matches what is stored.
                kbPrefs.keyboardFonts = selected
                themeModel.fontFamily =
                    ResourcesCompat.getFont(requireContext(), getFont(kbPrefs.keyboardFonts))
                setupView(themeModel)

                Log.e("123TAG", "onViewCreated: " + kbPrefs.keyboardFonts)
            }

            // A stored value with no matching branch leaves the radio buttons as the layout set
            // them.
            when (kbPrefs.keyboardFonts) {
                KeyboardFonts.EXTRA_BOLD -> {
                    it.radioExtraBold.isChecked = true
                }

                KeyboardFonts.BOLD -> {
                    it.radioBold.isChecked = true
                }

                KeyboardFonts.MEDIUM -> {
                    it.radioMedium.isChecked = true
                }

                KeyboardFonts.REGULAR -> {
                    it.radioRegular.isChecked = true
                }

                KeyboardFonts.LIGHT -> {
                    it.radioLight.isChecked = true
                }
            }
            // The stored float size is truncated to whole seek-bar steps; for example, 18.7 shows
            // as 18.
            it.seekBarfFontSize.progress = kbPrefs.fontSize.toInt()
            it.seekBarfFontSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                // The size is saved only when the drag ends, not on every progress step. The
                // progress value is used directly as the text size, which the TextView textSize
                // setter reads in sp.
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    if (seekBar != null) {
                        kbPrefs.fontSize = seekBar.progress.toFloat()
                        themeModel.fontSize = seekBar.progress.toFloat()

                        setupView(themeModel)
                    }
                }
            })
        }


    }

    private fun setupView(
        themeModel: ThemeModel
    ) {
        // Only the container background and the eight named key views are styled. Does nothing
        // once the binding is null.
        binding?.layoutKbView?.let { kbSettings ->
            kbSettings.layoutMain.setBackgroundColor(themeModel.kbBg)
            setView(kbSettings.row1View1, themeModel)
            setView(kbSettings.row1View2, themeModel)
            setView(kbSettings.row1View3, themeModel)
            setView(kbSettings.row1View4, themeModel)

            setView(kbSettings.row2View1, themeModel)
            setView(kbSettings.row2View2, themeModel)
            setView(kbSettings.row2View3, themeModel)
            setView(kbSettings.row2View4, themeModel)


        }
    }

    private fun setView(view: AppCompatTextView, themeModel: ThemeModel) {
        // The background drawable is set before its tint list, so the theme's tint applies to the
        // new drawable.
        view.background = themeModel.bgDrawable
        view.setTextColor(themeModel.txtColor)
        view.backgroundTintList = themeModel.viewBgTint
        view.typeface = themeModel.fontFamily
        view.textSize = themeModel.fontSize
    }

    /**
     * For example, with a default dimension D of 300 px and a screen of 2000 px, the do-while runs
     * once and gives 280. With keyboardSize 50 the for loop then runs for i = 30, 35, 40 and 45,
     * adding 20 each time while the height stays below 1700, for a result of 360. With
     * keyboardSize 30 or less, the loop never runs and the height stays at 280.
     */
    private fun setInputViewHeight() {
        var keySize = kbPrefs.keyboardSize

        Log.e("mTAG", "setInputViewHeight: key size " + keySize)

        keyboard_size = getKeyboardDefaultSize()

        // The starting value is D truncated, so it is never above D, and a single pass always
        // exits this loop, leaving 20 px below the default.
        do {
            keyboard_size = keyboard_size - 20
        } while (keyboard_size.toFloat() > resources.getDimension(R.dimen.keyBoard_Height_default_for_two_row))

        // Each 5-unit step of keyboardSize above 30 adds 20 px. The loop stops early once the
        // height reaches the screen height minus D.
        for (i in 30 until keySize step 5) {

            if (keyboard_size.toFloat() < getScreenHeight(requireContext()) - resources.getDimension(
                    R.dimen.keyBoard_Height_default_for_two_row
                )
            ) {
                keyboard_size += 20

            } else {
                break
            }
        }
        setHeight(keyboard_size)
    }


    /**
     * Returns the default display's height in pixels.
     */
    private fun getScreenHeight(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display: Display = windowManager.defaultDisplay
        val displayMetrics = DisplayMetrics()
        display.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    /**
     * height is in pixels and sets both the container height and a uniform padding on every
     * key. Padding rises in tiers: up to 500 px gives 1sdp, up to 600 gives 2sdp, and so on
     * through 8sdp up to 1000 and 9sdp up to 1100. Anything taller gets 0.
     */
    private fun setHeight(height: Int) {
        Log.e("TAG", "setHeight: $height ")

        // The same LayoutParams object is changed and set back at the end, which makes the new
        // height take effect.
        val layoutParams = binding?.layoutKbView?.layoutMain?.layoutParams!!

        layoutParams.height = height

        // setting paddings
        val padding_size = when {
            height <= 500 -> {
                resources.getDimension(com.intuit.sdp.R.dimen._1sdp)
            }

            height <= 600 -> {
                resources.getDimension(com.intuit.sdp.R.dimen._2sdp)
            }

            height <= 700 -> {
                resources.getDimension(com.intuit.sdp.R.dimen._3sdp)
            }

            height <= 800 -> {
                resources.getDimension(com.intuit.sdp.R.dimen._4sdp)
            }

            height <= 900 -> {
                resources.getDimension(com.intuit.sdp.R.dimen._5sdp)
            }

            height <= 1000 -> {
                resources.getDimension(com.intuit.sdp.R.dimen._8sdp)
            }

            height <= 1100 -> {
                resources.getDimension(com.intuit.sdp.R.dimen._9sdp)
            }

            else -> {
                0f
            }
        }

        // Every key gets the same padding on all four sides, truncated to whole pixels.
        binding?.let {
            it.layoutKbView.let { kv ->

                kv.row1View1.setPadding(
                    padding_size.toInt(),
                    padding_size.toInt(),
                    padding_size.toInt(),
                    padding_size.toInt()
                )
                kv.row1View2.setPadding(
                    padding_size.toInt(),
                    padding_size.toInt(),
                    padding_size.toInt(),
                    padding_size.toInt()
                )
                kv.row1View3.setPadding(
                    padding_size.toInt(),
                    padding_size.toInt(),
                    padding_size.toInt(),
                    padding_size.toInt()
                )
                kv.row1View4.setPadding(
                    padding_size.toInt(),
                    padding_size.toInt(),
                    padding_size.toInt(),
                    padding_size.toInt()
                )

                kv.row2View1.setPadding(
                    padding_size.toInt(),
                    padding_size.toInt(),
                    padding_size.toInt(),
                    padding_size.toInt()
                )
                kv.row2View2.setPadding(
                    padding_size.toInt(),
                    padding_size.toInt(),
                    padding_size.toInt(),
                    padding_size.toInt()
                )
                kv.row2View3.setPadding(
                    padding_size.toInt(),
                    padding_size.toInt(),
                    padding_size.toInt(),
                    padding_size.toInt()
                )
                kv.row2View4.setPadding(
                    padding_size.toInt(),
                    padding_size.toInt(),
                    padding_size.toInt(),
                    padding_size.toInt()
                )
            }
        }

        // applying height to kb
        binding?.layoutKbView?.layoutMain?.setLayoutParams(layoutParams)


    }

    private fun getKeyboardDefaultSize(): Int {
        // The dimension is truncated to whole pixels; setInputViewHeight starts from this value.
        return resources.getDimension(R.dimen.keyBoard_Height_default_for_two_row).toInt()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
