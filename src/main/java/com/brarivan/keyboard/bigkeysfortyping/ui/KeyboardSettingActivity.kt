/*
 * Runs the keyboard settings screen, where a vertical list of six tabs decides which fragment
 * fills the fragment container. onCreate reads three launch extras that set which tabs start
 * selected and which fragment shows first, then builds the list through getList and initRecycler.
 * A tab tap moves the selection and calls handleTabClick, which swaps the fragment and may set
 * isThemesTabOpen. That flag and the "fromKBSettingScreen" extra decide whether the toolbar button
 * and back open TestKeyboardActivity, return to the keys tab or leave normally.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.brarivan.keyboard.bigkeysfortyping.R
import com.brarivan.keyboard.bigkeysfortyping.adapters.KeyboardSettingAdapter
import com.brarivan.keyboard.bigkeysfortyping.databinding.ActivityKeyboardSettingBinding
import com.brarivan.keyboard.bigkeysfortyping.keyboard.model.KbSettingModel
import com.brarivan.keyboard.bigkeysfortyping.ui.fragments.kbSetting.EnableKeyboardFrag
import com.brarivan.keyboard.bigkeysfortyping.ui.fragments.kbSetting.InputLangFragment
import com.brarivan.keyboard.bigkeysfortyping.ui.fragments.kbSetting.KeyboardPreviewFrag
import com.brarivan.keyboard.bigkeysfortyping.ui.fragments.kbSetting.KeyboardThemeFrag
import com.brarivan.keyboard.bigkeysfortyping.ui.fragments.kbSetting.KeysFragment
import com.brarivan.keyboard.bigkeysfortyping.ui.fragments.kbSetting.MoreFragment
import com.brarivan.keyboard.bigkeysfortyping.utils.enableEdgeToEdgeViewAdjust
import com.brarivan.keyboard.bigkeysfortyping.utils.hideKeyboard
import com.brarivan.keyboard.bigkeysfortyping.utils.isInputMethodEnabled
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KeyboardSettingActivity : Hilt_KeyboardSettingActivity() {
    /**
     * When true, getList marks tab 1 as selected in the first list.
     */
    private var fromSetting = false
    /**
     * When true, tab 3 starts selected and initRecycler loads KeyboardThemeFrag straight away.
     */
    private var fromThemes = false
    /**
     * When true, tab 5 starts selected and initRecycler opens the preview tab.
     */
    private var fromKbSetting = false
    private val binding by lazy {
        ActivityKeyboardSettingBinding.inflate(layoutInflater)
    }

    /**
     * Stays null until initRecycler runs, so the click handler reaches it through safe calls.
     */
    var mAdapter: KeyboardSettingAdapter? = null
    /**
     * Only handleTabClick(3) sets this to true. Only the back paths taken with the
     * "fromKBSettingScreen" extra clear it.
     */
    var isThemesTabOpen = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window.enableEdgeToEdgeViewAdjust(binding.root)
        prefs.setNotFirstTime(true)
        // Initialize views and set click listeners
        fromThemes = intent.getBooleanExtra("DirectFromThemes", false)
        fromSetting = intent.getBooleanExtra("fromEnableKeyboardSettings", false)
        fromKbSetting = intent.getBooleanExtra("DirectFromKbSettings", false)
        binding.toolbarIncluded.tvTitle1.setText(R.string.keyboard)
        binding.toolbarIncluded.tvTitle2.setText(R.string.setting)
        // Follows onBackPressed case by case, with one difference: the last branch calls
        // backPressed() without super.onBackPressed(). If themes is open but the extra is missing,
        // it also falls through to backPressed().
        binding.toolbarIncluded.toolbar.setNavigationOnClickListener {
            Log.d("MainActivity", "onCreate: 123")
            if (intent != null && intent.getBooleanExtra("fromKBSettingScreen", false) && !isThemesTabOpen) {
                startActivity(Intent(this@KeyboardSettingActivity,TestKeyboardActivity::class.java))
                finish()
            } else if (isThemesTabOpen) {
                if (intent != null && intent.getBooleanExtra("fromKBSettingScreen", false)) {
                    Log.d("isFromActivity", "onCreate: ${isThemesTabOpen}")
                    handleTabClick(2)
                    isThemesTabOpen = false
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.toolbarIncluded.tvTitle1.setText(R.string.keyboard)
                    binding.toolbarIncluded.tvTitle2.setText(R.string.setting)
                } else {
                    backPressed()
                }
            }else {
                backPressed()

            }

        }
        // currentFocus can be null this early in onCreate, and then nothing is hidden.
        currentFocus?.let { hideKeyboard(it) }
        initRecycler()

    }

    private fun initRecycler() {
        binding.recyclerView.apply {
            // Create a LinearLayoutManager with vertical orientation
            val layoutManager = LinearLayoutManager(this@KeyboardSettingActivity)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            // Set the LinearLayoutManager for the RecyclerView
            this.layoutManager = layoutManager
            // A tap on a tab that is already selected does nothing. Otherwise the loop clears
            // every selected item and selects the tapped one. For example, with tab 1 selected and
            // tab 4 tapped, index 0 is cleared and index 3 is set, and each gets its own
            // notifyItemChanged call because the items are changed in place rather than through a
            // new list.
            mAdapter = KeyboardSettingAdapter { tab ->
                if (tab.isSelected == false){
                    mAdapter?.currentList?.let { currentList ->
                        currentList.forEachIndexed { index, item ->
                            if (item.isSelected) {
                                item.isSelected = false
                                mAdapter?.notifyItemChanged(index)
                            }  else if (tab == item) {
                                tab.isSelected = true
                                mAdapter?.notifyItemChanged(index)
                            }

                        }
                        handleTabClick(tab.id)
                    }
                }

            }
            binding.recyclerView.adapter = mAdapter
            // The first selection comes only from the launch extras. If both fromThemes and
            // fromKbSetting are true, rows 3 and 5 both start selected, and the next tap clears
            // both.
            mAdapter?.submitList(getList())


        }

        // The themes entry path replaces the fragment directly, bypassing handleTabClick, so
        // isThemesTabOpen stays false here.
        if (fromThemes) {
            Log.d("ThemeCheck", "fromTheme: ")
            val myFragment = KeyboardThemeFrag()
            supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, myFragment)
                .commit()
        } else if (fromKbSetting) {
            // The preview tab opens here to match row 5, which getList marked as selected.
            handleTabClick(5)
        } else {
            // With no extras, the enable-keyboard tab opens and no row is marked as selected.
            handleTabClick(1)
        }
    }

    override fun onResume() {
        super.onResume()

    }
    /**
     * Positions match the ids built in getList, 1 to 6; any other value throws. Tab 3 also sets
     * isThemesTabOpen, which changes what the toolbar and back button do next.
     */
    private fun handleTabClick(position: Int) {
        val fragment = when (position) {
            1 -> EnableKeyboardFrag()
            2 -> KeysFragment()
            3 -> {isThemesTabOpen = true
                KeyboardThemeFrag()
            }
            4 -> InputLangFragment()
            5 -> KeyboardPreviewFrag()
            6 -> MoreFragment()
            else -> throw IllegalArgumentException("Invalid tab position")
        }
        // There is no addToBackStack call, so back never steps through earlier tabs; each replace
        // drops the previous fragment.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment)
            .commit()
    }


    /**
     * The list is built only once, from initRecycler. Because onResume does nothing, the tab 1
     * label shows whether the keyboard was enabled when the screen was created: the disable text
     * if it was, the enable text if not.
     */
    private fun getList(): ArrayList<KbSettingModel> {
        val enableTabLabel = if (isInputMethodEnabled(this)) {
            getString(R.string.disable_setting_kb)
        } else {
            getString(R.string.enable_setting_kb)
        }
        var list = ArrayList<KbSettingModel>()
        list.add(KbSettingModel(1, fromSetting, R.drawable.ic_tab_enable_kb, enableTabLabel))
        list.add(KbSettingModel(2, false, R.drawable.ic_tab_keys, getString(R.string.keys_)))
        list.add(KbSettingModel(3, fromThemes, R.drawable.ic_tab_theme, getString(R.string.themes)))
        list.add(
            KbSettingModel(
                4,
                false,
                R.drawable.ic_tab_input_lng,
                getString(R.string.input_language)
            )
        )
        list.add(
            KbSettingModel(
                5,
                fromKbSetting,
                R.drawable.ic_tab_kb_preview,
                getString(R.string.keyboard_preview)
            )
        )
        list.add(KbSettingModel(6, false, R.drawable.ic_tab_more, getString(R.string.more)))

        return list
    }
    @SuppressLint("GestureBackNavigation")
    override fun onBackPressed() {
        // Only the last branch takes the default back handling (the back callbacks); the first two
        // open the test screen or return to the keys tab without it.
        if (intent != null && intent.getBooleanExtra(
                "fromKBSettingScreen",
                false
            ) && !isThemesTabOpen
        ) {
            startActivity(Intent(this@KeyboardSettingActivity,TestKeyboardActivity::class.java))
            finish()
        } else {
            // Restores the tab list and the "keyboard setting" title that
            // setTabListVisibility may have replaced, then clears the flag so the
            // next back press takes the normal path.
            if (intent != null && intent.getBooleanExtra(
                    "fromKBSettingScreen",
                    false
                ) && isThemesTabOpen
            ) {
                handleTabClick(2)

                binding.recyclerView.visibility = View.VISIBLE
                binding.toolbarIncluded.tvTitle1.setText(R.string.keyboard)
                binding.toolbarIncluded.tvTitle2.setText(R.string.setting)
                isThemesTabOpen = false

            } else {
                // The default back handling runs first and backPressed() runs after it, so both
                // happen on this path.
                super.onBackPressed()
                backPressed()
            }

        }
    }

    /**
     * The title changes to the themes text whatever visibility is passed in. Only the back paths
     * that run with the "fromKBSettingScreen" extra set it back to the settings text.
     */
    fun setTabListVisibility(visibility: Int) {
        binding.recyclerView.visibility = visibility
        binding.toolbarIncluded.tvTitle1.setText(R.string.keyboard)
        binding.toolbarIncluded.tvTitle2.setText(R.string.themes)

    }

}
