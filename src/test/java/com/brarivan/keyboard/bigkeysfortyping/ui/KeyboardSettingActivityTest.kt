/*
 * Runs the real KeyboardSettingActivity under Robolectric and checks its tabs and the settings
 * they save. Each test first fakes the system's keyboard state through the InputMethodManager
 * shadow and Settings.Secure. It then launches the activity with boolean extras and taps rows of
 * its RecyclerViews after forcing them through a layout. Finally it checks the fragment shown, the
 * intent started or the value stored. The main looper is paused, so every tap is followed by idle
 * or letTimePass before anything is read back. The tests that store a choice turn the keyboard on
 * and select it before launch.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brarivan.keyboard.bigkeysfortyping.R
import com.brarivan.keyboard.bigkeysfortyping.keyboard.pref.KeyboardFonts
import com.brarivan.keyboard.bigkeysfortyping.keyboard.pref.KeyboardPreferences
import com.brarivan.keyboard.bigkeysfortyping.keyboard.pref.KeysBackground
import com.brarivan.keyboard.bigkeysfortyping.ui.fragments.kbSetting.EnableKeyboardFrag
import com.brarivan.keyboard.bigkeysfortyping.ui.fragments.kbSetting.InputLangFragment
import com.brarivan.keyboard.bigkeysfortyping.ui.fragments.kbSetting.KeyboardPreviewFrag
import com.brarivan.keyboard.bigkeysfortyping.ui.fragments.kbSetting.KeyboardThemeFrag
import com.brarivan.keyboard.bigkeysfortyping.ui.fragments.kbSetting.KeysFragment
import com.brarivan.keyboard.bigkeysfortyping.ui.fragments.kbSetting.MoreFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * The keyboard settings screen and its six tabs, launched as the real activity with the extras
 * its callers send; every choice is read back from KeyboardPreferences, which the keyboard reads.
 */
@RunWith(RobolectricTestRunner::class)
class KeyboardSettingActivityTest {
    /**
     * The application object, so the test and the activity share the same system-service shadows
     * and Settings.Secure values.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * A getter that builds a new KeyboardPreferences on every access, so each assertion reads
     * through a fresh object rather than one made before the activity wrote.
     */
    private val prefs get() = KeyboardPreferences(context)

    /**
     * Runs only the main-looper tasks already due, without moving the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets time pass: past the tabs' double-tap guards and their ad timers. */
    private fun letTimePass(seconds: Long = 4) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun imeInfo(): InputMethodInfo {
        // The keyboard service's component, built from the app's own package, so its id matches
        // whatever the activity looks up for this package.
        val id = ComponentName(context.packageName, "${context.packageName}.keyboard.BigButtonKeyboard")
        // No settings activity is given, as none of these tests opens one.
        return InputMethodInfo(id.packageName, id.className, "Big Keys", null)
    }

    /** This app's keyboard turned on in the system's input settings. */
    private fun enableIme() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is listed as installed before it is listed as enabled, so it is both
        // installed and on.
        shadowOf(imm).setInputMethodInfoList(listOf(imeInfo()))
        shadowOf(imm).setEnabledInputMethodInfoList(listOf(imeInfo()))
        // Writes only this keyboard's id, so the enabled list holds this keyboard alone, for any
        // code that reads the setting rather than the manager.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ENABLED_INPUT_METHODS, imeInfo().id)
    }

    /** This app's keyboard chosen in the input-method picker. */
    private fun selectIme() =
        Settings.Secure.putString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, imeInfo().id)

    /**
     * Each extra name is put as a boolean true; none of the screens under test is sent a false or
     * non-boolean extra here.
     */
    private fun launch(vararg extras: String): ActivityController<KeyboardSettingActivity> {
        val intent = Intent(context, KeyboardSettingActivity::class.java)
        // Putting the same name twice leaves one extra, so duplicates have no further effect.
        extras.forEach { intent.putExtra(it, true) }
        // setup runs create, start, resume and visible; the idle afterwards lets posted work, such
        // as the first fragment transaction, finish before the test looks.
        return Robolectric.buildActivity(KeyboardSettingActivity::class.java, intent).setup().also { idle() }
    }

    /**
     * Null when the container holds no fragment; callers use !! so that case fails the test at
     * once.
     */
    private fun KeyboardSettingActivity.shownFragment(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    private fun RecyclerView.row(position: Int): View {
        // With no window, Robolectric gives the list no size; an exact 480 by 2400 pixel measure
        // and layout make it bind the rows that fit.
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        layout(0, 0, 480, 2400)
        // findViewHolderForAdapterPosition returns null for a row not laid out, so asking for a
        // position past the adapter's end or below the 2400-pixel height fails here through !!.
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps tab [id] (1 to 6) in the activity's list and returns the fragment it shows. */
    private fun KeyboardSettingActivity.openTab(id: Int): Fragment {
        // Tabs are numbered from 1 and adapter positions from 0: openTab(3) clicks position 2.
        findViewById<RecyclerView>(R.id.recyclerView).row(id - 1).performClick()
        // The fragment swap is posted, so it must run before the container is read.
        idle()
        return shownFragment()!!
    }

    /**
     * Defaults to the id most tabs use; the themes tab also has colorRecyclerView for key colours.
     */
    private fun Fragment.list(id: Int = R.id.recyclerView) = requireView().findViewById<RecyclerView>(id)

    @Test
    fun eachTabOpensFromTheList() {
        val activity = launch().get()
        // With no extras the activity opens on the enable tab.
        assertTrue(activity.shownFragment() is EnableKeyboardFrag)
        assertTrue(activity.openTab(2) is KeysFragment)
        assertTrue(activity.openTab(4) is InputLangFragment)
        assertTrue(activity.openTab(5) is KeyboardPreviewFrag)
        assertTrue(activity.openTab(6) is MoreFragment)
        assertTrue(activity.openTab(1) is EnableKeyboardFrag)
        // The themes tab is opened last because the two checks after it read the state it leaves
        // behind.
        assertTrue(activity.openTab(3) is KeyboardThemeFrag)
        // The themes tab takes the whole screen under its own title.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.recyclerView).visibility)
        // tvTitle2 shows the themes title while that tab is up.
        assertEquals(activity.getString(R.string.themes),
            activity.findViewById<TextView>(R.id.tvTitle2).text.toString())
    }

    @Test
    fun backOnThemesOpenedFromTheSettingScreenReturnsToKeys() {
        // This extra marks the settings screen as the place the themes tab was opened from, which
        // changes what back does compared with the test further down.
        val activity = launch("fromKBSettingScreen").get()
        activity.openTab(3)
        // Clears intents started so far, so the null check at the end sees only what back started.
        shadowOf(activity).clearNextStartedActivities()
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        idle()
        // Back goes to the keys tab inside the same activity: the list shows again, nothing is
        // started and the activity keeps running.
        assertTrue(activity.shownFragment() is KeysFragment)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.recyclerView).visibility)
        assertFalse(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun opensOnTheTabItsExtrasName() {
        // Each extra picks the first tab: DirectFromThemes opens themes (tab 3),
        // DirectFromKbSettings opens the preview (tab 5), and fromEnableKeyboardSettings opens the
        // enable tab (tab 1).
        assertTrue(launch("DirectFromThemes").get().shownFragment() is KeyboardThemeFrag)
        assertTrue(launch("DirectFromKbSettings").get().shownFragment() is KeyboardPreviewFrag)
        assertTrue(launch("fromEnableKeyboardSettings").get().shownFragment() is EnableKeyboardFrag)
    }

    @Test
    fun enableTabStepsFollowTheImeState() {
        // The controller is kept because the later steps need pause and resume, which only the
        // controller can drive.
        val controller = launch("fromEnableKeyboardSettings")
        val activity = controller.get()
        val view = activity.shownFragment()!!.requireView()
        val step = view.findViewById<TextView>(R.id.textView)
        val button = view.findViewById<Button>(R.id.btn_enable)
        // No keyboard is enabled yet, so the tab starts on step 1.
        assertEquals(activity.getString(R.string.step_1_instructions), step.text.toString())

        // Step 1 sends the user to the system's input settings and watches for the keyboard there.
        button.performClick()
        // nextStartedActivity takes this intent off the queue, so the next read sees only later
        // starts.
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        enableIme()
        // One second is enough for the tab's watch to see the keyboard turned on and start this
        // activity again.
        letTimePass(1)
        assertEquals(KeyboardSettingActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
        // Pausing and resuming stands for the user coming back, which is when the step text is
        // read again.
        controller.pause().resume()
        assertEquals(activity.getString(R.string.step_2_instructions), step.text.toString())
        // Step 2 is enabled but not selected; its button reads enable_keyboard.
        assertEquals(activity.getString(R.string.enable_keyboard), button.text.toString())

        selectIme()
        controller.pause().resume()
        // Once the keyboard is also the default, step 3 shows and the button reads
        // disable_keyboard.
        assertEquals(activity.getString(R.string.step_3_instructions), step.text.toString())
        assertEquals(activity.getString(R.string.disable_keyboard), button.text.toString())
    }

    @Test
    fun leavingTheEnableTabStopsWatchingTheKeyboard() {
        val activity = launch().get()
        activity.shownFragment()!!.requireView().findViewById<Button>(R.id.btn_enable).performClick()
        // Confirms the watch was started before the tab is left.
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertTrue(activity.openTab(2) is KeysFragment)
        // Neither the keyboard turned on later nor a change of input method reaches the tab left.
        enableIme()
        letTimePass(1)
        // A change-of-input-method broadcast is also sent, so both ways a change could be noticed
        // are covered.
        context.sendBroadcast(Intent(Intent.ACTION_INPUT_METHOD_CHANGED))
        idle()
        // Nothing was started after the settings intent read above, so the watch ended with the
        // tab.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun backFromThemesOpensTheMainScreenAndClosesThisOne() {
        // Launched with no extras, unlike the back test above.
        val activity = launch().get()
        assertTrue(activity.openTab(3) is KeyboardThemeFrag)
        // Goes through the dispatcher, which runs the activity's registered back callbacks.
        activity.onBackPressedDispatcher.onBackPressed()
        // Without the settings-screen extra, back from themes starts MainActivity and finishes
        // this activity.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun keyShapeChoiceIsStored() {
        enableIme(); selectIme()
        val keys = launch().get().openTab(2)
        // The default four seconds gets past the tab's double-tap guard and ad timer so the tap is
        // acted on.
        letTimePass()
        // Row 1 is the cube key shape.
        val cube = keys.list().row(1)
        cube.performClick()
        assertEquals(KeysBackground.QUBE_SHAPE, prefs.keysBackground)
        // Row 1 is fetched again rather than reusing cube, as the list may rebind its rows once a
        // choice is made.
        assertEquals(View.VISIBLE, keys.list().row(1).findViewById<View>(R.id.layout_selection).visibility)
    }

    @Test
    fun keyColourChoiceIsStored() {
        enableIme(); selectIme()
        // The themes extra opens the themes tab without going through the list.
        val themes = launch("DirectFromThemes").get().shownFragment()!!
        letTimePass()
        // Position 2 in the colour list is expected to store keys_bg_tint_3, compared as a
        // resolved ARGB int rather than a resource id.
        themes.list(R.id.colorRecyclerView).row(2).performClick()
        assertEquals(ContextCompat.getColor(context, R.color.keys_bg_tint_3), prefs.keyboardKeysColor)
    }

    @Test
    fun themeChoiceIsStored() {
        enableIme(); selectIme()
        val themes = launch("DirectFromThemes").get().shownFragment()!!
        letTimePass()
        // Row 0 of the themes list.
        themes.list().row(0).performClick()
        // The toast is posted, so the looper runs before it is read.
        idle()
        // Position 0 is stored as theme 1, so stored theme numbers start from 1.
        assertEquals(1, prefs.keyboardTheme)
        assertEquals(context.getString(R.string.theme_applied_successfully), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun languageChoiceIsStoredAndLoadsItsKeyLabels() {
        enableIme(); selectIme()
        val languages = launch().get().openTab(4) as InputLangFragment
        letTimePass()
        // Row 1 is Spanish: it stores the code "es" and loads the "spanish" key labels.
        languages.list().row(1).performClick()
        assertEquals("es", prefs.keyboardLanguage)
        assertEquals("spanish", languages.languageMapper.getSelectedLangFonts()!!.name)
        // The tapped row's radio button shows as checked after the list rebinds.
        assertTrue(languages.list().row(1).findViewById<RadioButton>(R.id.imgIsSelected).isChecked)
    }

    @Test
    fun fontWeightAndSizeAreStored() {
        enableIme(); selectIme()
        // This extra opens the preview tab, which holds the font controls.
        val preview = launch("DirectFromKbSettings").get().shownFragment()!!.requireView()
        preview.findViewById<RadioButton>(R.id.radioLight).performClick()
        assertEquals(KeyboardFonts.LIGHT, prefs.keyboardFonts)

        val seekBar = preview.findViewById<SeekBar>(R.id.seekBarfFontSize)
        // Setting progress in code does not call onStopTrackingTouch, so the test calls the
        // listener itself; that is where the size is saved.
        seekBar.progress = 30
        shadowOf(seekBar).onSeekBarChangeListener.onStopTrackingTouch(seekBar)
        assertEquals(30f, prefs.fontSize)
        val key = preview.findViewById<TextView>(R.id.row1_view1)
        // The preview key's textSize is in pixels, so 30 sp is converted with the display metrics;
        // at density and font scale 1 that is 30 px, within 0.01.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30f, context.resources.displayMetrics),
            key.textSize, 0.01f)
    }

    @Test
    fun vibrationAndSoundTogglesAreStored() {
        enableIme(); selectIme()
        val more = launch().get().openTab(6).requireView()
        val vibration = more.findViewById<RadioButton>(R.id.radioBtnVibration)
        val sound = more.findViewById<RadioButton>(R.id.radioKeyBtnSound)
        // Each tap flips the stored flag: on, then off.
        vibration.performClick()
        assertTrue(prefs.keyVibration)
        assertTrue(vibration.isChecked)
        vibration.performClick()
        assertFalse(prefs.keyVibration)
        // A second tap must clear both the stored flag and the check mark, which a plain
        // RadioButton would not do on its own.
        assertFalse(vibration.isChecked)
        sound.performClick()
        assertTrue(prefs.keySound)
        // The white key background is a setting of its own.
        prefs.whiteKeyBGSelected = false
        // The sound flag still reads true after the white-background flag is cleared.
        assertTrue(prefs.keySound)
    }
}
