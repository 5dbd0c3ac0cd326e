/*
 * Drives the big-button keyboard service end to end under Robolectric and checks what its keys,
 * panels and menu strip do, either to a real EditText or to the activities they start. Each test
 * calls startKeyboard, which puts a focused EditText in a bare activity, creates the service and
 * its input view, and starts input on that field. The key and type helpers then find visible keys
 * by label in service.listOfViews and tap them with touch events, and text reads the field back.
 * Settings are written through KeyboardPreferences before startKeyboard, and tearDown clears the
 * foreground flags and drains pending delays after every test.
 */
package com.brarivan.keyboard.bigkeysfortyping.keyboard

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Looper
import android.speech.SpeechRecognizer
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethod
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import com.brarivan.keyboard.bigkeysfortyping.R
import com.brarivan.keyboard.bigkeysfortyping.databinding.LayoutBigButtonKeyboardNewBinding
import com.brarivan.keyboard.bigkeysfortyping.keyboard.pref.KeyboardFonts
import com.brarivan.keyboard.bigkeysfortyping.keyboard.pref.KeyboardPreferences
import com.brarivan.keyboard.bigkeysfortyping.keyboard.pref.KeysBackground
import com.brarivan.keyboard.bigkeysfortyping.keyboard.utils.moveToActivity
import com.brarivan.keyboard.bigkeysfortyping.keyboard.utils.setAppForgrounded
import com.brarivan.keyboard.bigkeysfortyping.keyboard.utils.setAppForgroundedInterAd
import com.brarivan.keyboard.bigkeysfortyping.keyboard.view.ViewBindingUtils
import com.brarivan.keyboard.bigkeysfortyping.ui.KeyboardInterstitialActivity
import com.brarivan.keyboard.bigkeysfortyping.ui.KeyboardSettingActivity
import com.brarivan.keyboard.bigkeysfortyping.ui.MainActivity
import com.brarivan.keyboard.bigkeysfortyping.ui.StartActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer

/**
 * The keyboard service as the system drives it: created, its input view made, an editor's input
 * connection started, then keys pressed; what they type lands in a real EditText.
 */
@RunWith(RobolectricTestRunner::class)
class BigButtonKeyboardTest {
    /**
     * A getter, so each use fetches the running application; preferences written through it before
     * startKeyboard are the ones the tests expect the service to show.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private lateinit var editText: EditText
    /**
     * Set by startKeyboard; reading it or ui before that call throws, because both are lateinit.
     */
    private lateinit var service: BigButtonKeyboard
    private lateinit var ui: LayoutBigButtonKeyboardNewBinding

    /**
     * The calls follow the system's order: the service's input view is created first, then
     * startInput and onStartInputView, so uiBinding is filled by the time it is read. Calling it
     * again, as the theme loop does, builds a fresh activity, field and service.
     */
    private fun startKeyboard() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().windowFocusChanged(true).get()
        editText = EditText(activity)
        activity.setContentView(editText)
        editText.requestFocus()
        service = Robolectric.buildService(BigButtonKeyboard::class.java).create().get()
        service.onCreateInputView()
        val info = EditorInfo()
        // The connection comes from the EditText itself, so whatever the service commits is
        // written into the field that text() reads.
        val inputConnection = editText.onCreateInputConnection(info)
        (service.onCreateInputMethodInterface() as InputMethod).startInput(inputConnection, info)
        service.onStartInputView(info, false)
        // The !! fails the test at once if the service built no binding for its input view.
        ui = service.uiBinding!!
    }

    @After
    fun tearDown() {
        // Some tests set these flags through top-level functions, so they are switched off after
        // every test rather than carried into the next one.
        setAppForgrounded(false)
        setAppForgroundedInterAd(false)
        // Lets the resize keys' click delay run out before the next test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Runs only the tasks already due on the main looper without moving the clock, so delayed work
     * such as a held key's repeat stays queued until idleFor advances time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A finger on the key and off again: keys act on the press, as ClickHoldListener does. */
    private fun press(key: View) {
        // The events are sent straight to the key view, so they reach its own touch handling
        // without the parent's hit testing.
        key.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        key.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        // Lets any work the key posted on press or release run before the test checks the field.
        idle()
    }

    /**
     * Returns the first TextView in service.listOfViews with exactly this label whose parent is
     * visible, so only keys of the set now on screen match. If no key matches, first throws
     * NoSuchElementException and the test fails.
     */
    private fun key(label: String): View =
        service.listOfViews!!.first { it is TextView && (it.parent as View).visibility == View.VISIBLE && it.text.toString() == label }

    /**
     * Each label is looked up again just before its press, so a press that swaps the visible set
     * changes which view the next label finds.
     */
    private fun type(vararg labels: String) = labels.forEach { press(key(it)) }

    private fun text() = editText.text.toString()

    @Test
    fun lettersTypeTheirLabels() {
        startKeyboard()
        type("h", "e", "l", "l", "o")
        assertEquals("hello", text())
    }

    @Test
    fun shiftTypesCapitalsAndBack() {
        startKeyboard()
        // The key labelled H can only be found once shift has relabelled the letter keys. The
        // second shift turns them back, so key("i") finds the lower-case key and the field ends as
        // Hi.
        press(key("⇧"))
        type("H")
        press(key("⇧"))
        type("i")
        assertEquals("Hi", text())
    }

    @Test
    fun symbolSetsAndBackToLetters() {
        startKeyboard()
        // Trace: 123 shows the first symbol set for 1 and @; =\< moves to the second set for ~;
        // 123 returns to the first set for 2; ABC brings the letters back for a, so the field
        // reads 1@~2a.
        press(key("123"))
        type("1", "@")
        press(key("=\\<"))
        type("~")
        press(key("123"))
        type("2")
        press(key("ABC"))
        type("a")
        assertEquals("1@~2a", text())
    }

    @Test
    fun spaceAndDoubleSpaceMakeAFullStop() {
        startKeyboard()
        type("h", "i")
        // row7View3 is pressed as the space key; the first press adds one plain space after hi.
        press(ui.layoutInclude.row7View3)
        assertEquals("hi ", text())
        // A second space straight after the first turns the trailing space into a full stop
        // followed by a space.
        press(ui.layoutInclude.row7View3)
        assertEquals("hi. ", text())
    }

    @Test
    fun backspaceDeletesTheLastCharacter() {
        startKeyboard()
        type("a", "b")
        // row6View5 is pressed as backspace; one tap removes only the b.
        press(ui.layoutInclude.row6View5)
        assertEquals("a", text())
        // Held, it repeats after 400 ms, faster each time; each hold starts at the slow rate again.
        val backspace = ui.layoutInclude.row6View5
        // Each hold starts from a fresh 60-character field with the cursor at its end, so the
        // final length counts only what the two holds deleted.
        for (holdMs in longArrayOf(1000, 500)) {
            editText.setText("x".repeat(60))
            editText.setSelection(60)
            backspace.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMs))
            backspace.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        }
        // Both holds together must remove exactly three characters; any change to the repeat
        // delay, its speed-up or its reset on release changes this count.
        assertEquals(60 - 3, text().length)
    }

    @Test
    fun sixthSpaceOutsideTheAppStartsTheKeyboardInterstitial() {
        startKeyboard()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // While this flag is on, six spaces start nothing and the stored counter stays at 0, so
        // spaces typed inside the app are not counted.
        setAppForgroundedInterAd(true)
        repeat(6) { press(ui.layoutInclude.row7View3) }
        assertNull(app.nextStartedActivity)
        assertEquals(0, KeyboardPreferences(context).spaceCounterInter)

        setAppForgroundedInterAd(false)
        // With the flag off, counting starts from the 0 left above: spaces one to five start
        // nothing, and the sixth starts the interstitial activity.
        repeat(5) { press(ui.layoutInclude.row7View3) }
        assertNull(app.nextStartedActivity)
        press(ui.layoutInclude.row7View3)
        assertEquals(KeyboardInterstitialActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }

    @Test
    fun keyboardInterstitialLeftWithBackRunsNoLaterTimer() {
        // setup creates, starts and resumes the activity before its close button is looked up.
        val controller = Robolectric.buildActivity(KeyboardInterstitialActivity::class.java).setup()
        val close = controller.get().findViewById<View>(R.id.btnClose)
        @Suppress("DEPRECATION")
        controller.get().onBackPressed()
        controller.pause().stop().destroy()
        // Nine seconds of looper time pass after destroy, and the close button must still be
        // disabled, so no delayed task enables it once the screen has gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        assertFalse(close.isEnabled)
    }

    @Test
    fun enterStartsANewLine() {
        startKeyboard()
        type("a")
        // row7View5 is pressed as enter; in this plain EditText it commits a line break after the
        // a.
        press(ui.layoutInclude.row7View5)
        assertEquals("a\n", text())
    }

    @Test
    fun resizeKeysMakeTheKeyboardTallerAndShorter() {
        startKeyboard()
        val keys = ui.layoutInclude.keyContainerView
        val start = keys.layoutParams.height
        // One ▲ press adds 20 to the key area's layout height and stores a keyboard size of 45;
        // the ▼ press then takes both back, to the starting height and 40.
        press(key("▲"))
        assertEquals(start + 20, keys.layoutParams.height)
        assertEquals(45, KeyboardPreferences(context).keyboardSize)
        // Waits out the click delay started by ▲ so that the ▼ press is taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        press(key("▼"))
        assertEquals(start, keys.layoutParams.height)
        assertEquals(40, KeyboardPreferences(context).keyboardSize)
    }

    @Test
    fun keyVibratesOnlyWhenTheSettingIsOn() {
        startKeyboard()
        val a = key("a")
        press(a)
        // With the vibration setting at its stored default, the key performs no LONG_PRESS haptic
        // feedback.
        assertNotEquals(HapticFeedbackConstants.LONG_PRESS, shadowOf(a).lastHapticFeedbackPerformed())
        // The setting is turned on while the keyboard is already running and the very next press
        // vibrates, so it is read at press time, not only at startKeyboard.
        KeyboardPreferences(context).keyVibration = true
        press(a)
        assertEquals(HapticFeedbackConstants.LONG_PRESS, shadowOf(a).lastHapticFeedbackPerformed())
    }

    @Test
    fun emojiPanelAndItsCategoriesCommitEmoji() {
        startKeyboard()
        // The emoji panel and its parts are driven with performClick, not with the touch helper
        // used for keys.
        ui.emojiBtn.performClick()
        assertEquals(View.VISIBLE, ui.emojis.root.visibility)
        // Emoji cells are found by their string tags: one cell from the first category, then one
        // from the hand category once ivHand has shown handLayout.
        ui.emojis.emojiView.findViewWithTag<View>("1101").performClick()
        ui.emojis.ivHand.performClick()
        assertEquals(View.VISIBLE, ui.emojis.handLayout.visibility)
        ui.emojis.emojiView.findViewWithTag<View>("1201").performClick()
        // Both commits must land in click order, each written as the code point built by
        // Character.toChars.
        assertEquals(String(Character.toChars(128169)) + String(Character.toChars(128170)), text())
    }

    @Test
    fun flagGridCommitsAFlag() {
        startKeyboard()
        ui.emojiBtn.performClick()
        ui.emojis.ivFlag.performClick()
        val grid = ui.emojis.flagsRV
        // The RecyclerView creates no item views until it is measured and laid out; without these
        // two calls getChildAt(0) would return null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(240, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 480, 240)
        grid.getChildAt(0).performClick()
        // "AD", the first ISO country code, as its two regional-indicator letters.
        assertEquals(String(intArrayOf(0x1F1E6, 0x1F1E9), 0, 2), text())
    }

    @Test
    fun micCommitsWhatTheRecognizerHeard() {
        // The permission is granted before the keyboard starts, so the mic press is not held back
        // by a missing permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        startKeyboard()
        ui.inputMicBtn.performClick()
        // The shadow returns the recognizer created by the mic press, so the test fires its
        // callbacks by hand: end of speech first, then a results bundle holding one phrase.
        val recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
        shadowOf(recognizer).triggerOnEndOfSpeech()
        shadowOf(recognizer).triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("hello there"))
        })
        // Lets any result handling posted to the main looper run before the field is read.
        idle()
        assertEquals("hello there", text())
        // The next voice input releases the recognizer that heard this one.
        ui.inputMicBtn.performClick()
        // The check is made on the recognizer kept from the first voice input, not on the one the
        // second press creates.
        assertTrue(shadowOf(recognizer).isDestroyed)
    }

    /**
     * Opens the strip and taps [button] twice: with the app in front it opens [direct] with
     * [directExtra]; otherwise it goes through the splash with fromSplash=[splash], and the splash
     * is told to move on to [moveTo].
     */
    private fun assertStripButton(
        button: (LayoutBigButtonKeyboardNewBinding) -> View,
        direct: Class<*>, directExtra: Pair<String, Any>, splash: String, moveTo: String
    ) {
        startKeyboard()
        // The menu button shows the strip that holds the buttons the lambda picks.
        ui.menuBtn.performClick()
        assertEquals(View.VISIBLE, ui.stripLayout.root.visibility)
        val app = shadowOf(RuntimeEnvironment.getApplication())

        // With the app marked as in front, the tap must go straight to the target screen with its
        // extra and FLAG_ACTIVITY_NEW_TASK set.
        setAppForgrounded(true)
        button(ui).performClick()
        // nextStartedActivity removes the intent from the shadow's queue, so the intent read after
        // the second tap belongs to that tap.
        val opened: Intent = app.nextStartedActivity
        assertEquals(direct.name, opened.component!!.className)
        assertEquals(directExtra.second, opened.extras!!.get(directExtra.first))
        assertTrue(opened.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        // With the app marked as not in front, the same tap starts StartActivity instead. The
        // fromSplash extra names the target, and the global moveToActivity must hold the class
        // name the splash moves on to.
        setAppForgrounded(false)
        button(ui).performClick()
        val viaSplash: Intent = app.nextStartedActivity
        assertEquals(StartActivity::class.java.name, viaSplash.component!!.className)
        assertEquals(splash, viaSplash.getStringExtra("fromSplash"))
        assertEquals(moveTo, moveToActivity)
    }

    @Test
    fun voiceTranslatorButtonOpensItsScreen() = assertStripButton({ it.stripLayout.voiceTranslatorBtn },
        MainActivity::class.java, "from" to "voiceTranslate", "voiceTranslator", "MainActivity")

    @Test
    fun textTranslatorButtonOpensItsScreen() = assertStripButton({ it.stripLayout.textTranslateBtn },
        MainActivity::class.java, "from" to "textTranslate", "textTranslator", "MainActivity")

    @Test
    fun dictionaryButtonOpensItsScreen() = assertStripButton({ it.stripLayout.dictionaryBtn },
        MainActivity::class.java, "from" to "dictionary", "Dictionary", "MainActivity")

    /**
     * Unlike the other four, this one expects a Boolean true under DirectFromThemes, which
     * assertEquals compares with the extra's boxed value.
     */
    @Test
    fun themesButtonOpensItsScreen() = assertStripButton({ it.stripLayout.themesBtn },
        KeyboardSettingActivity::class.java, "DirectFromThemes" to true, "KeyboardThemes", "KeyboardSettingActivity")

    @Test
    fun settingsButtonOpensItsScreen() = assertStripButton({ it.stripLayout.settingsBtn },
        KeyboardSettingActivity::class.java, "from" to "setting", "KeyboardSettings", "KeyboardSettingActivity")

    @Test
    fun storedThemeKeyShapeColourAndFontShowOnTheKeys() {
        // These are written before startKeyboard so the service finds them when it builds its
        // keys; fontSize is in sp and is checked below against the text size in pixels.
        KeyboardPreferences(context).apply {
            keyboardTheme = 2
            keysBackground = KeysBackground.DIAMOND
            keyboardKeysColor = Color.RED
            keyboardFonts = KeyboardFonts.LIGHT
            fontSize = 30f
        }
        startKeyboard()
        val a = key("a") as TextView
        // Theme 2 must use the _2 colour resources for both the key area's background and the key
        // labels.
        assertEquals(ContextCompat.getColor(context, R.color.kb_bg_2),
            (ui.layoutInclude.keyContainerView.background as ColorDrawable).color)
        assertEquals(ContextCompat.getColor(context, R.color.keys_txt_color_2), a.currentTextColor)
        // The key colour is applied as a background tint over the shape drawable, not by replacing
        // the drawable.
        assertEquals(Color.RED, a.backgroundTintList!!.defaultColor)
        val diamond = ContextCompat.getDrawable(context, R.drawable.ic_bg_diamond) as BitmapDrawable
        // The shape is compared pixel by pixel, because the key's drawable is a different instance
        // from the one freshly loaded here.
        assertTrue((a.background as BitmapDrawable).bitmap.sameAs(diamond.bitmap))
        // The key's typeface must be the same instance that ResourcesCompat returns for the font
        // resource.
        assertSame(ResourcesCompat.getFont(context, R.font.urbanist_light), a.typeface)
        // Dividing the pixel size by scaledDensity gives sp back; the 0.01 tolerance allows for
        // float rounding.
        assertEquals(30f, a.textSize / context.resources.displayMetrics.scaledDensity, 0.01f)
    }

    @Test
    fun everyThemeKeepsLabelsReadableAndKeysApart() {
        // Each of the 13 themes is stored in turn, and a whole new keyboard is started to read it.
        for (theme in 1..13) {
            KeyboardPreferences(context).keyboardTheme = theme
            startKeyboard()
            val a = key("a") as TextView
            // The label colour on the key tint must reach a contrast ratio of at least 4.5; the
            // assertion message names the failing theme.
            assertTrue("keys, theme $theme", ColorUtils.calculateContrast(a.currentTextColor, a.backgroundTintList!!.defaultColor) >= 4.5)
            // The AI response panel's own background is the comparison colour for its text views;
            // AppCompatButtons are left out of this check.
            val kbBg = (ui.aiResponceLayout.root.background as ColorDrawable).color
            ViewBindingUtils.getAllViewsFromViewBinding(ui.aiResponceLayout).filter { it is TextView && it !is AppCompatButton }
                .forEach { assertTrue("panel, theme $theme", ColorUtils.calculateContrast((it as TextView).currentTextColor, kbBg) >= 4.5) }
        }
        // These checks run once, after the loop, on the last theme's keyboard: the icons of these
        // three keys must all differ in intrinsic size.
        val shapes = listOf(ui.layoutInclude.row6View5, ui.layoutInclude.row7View3, ui.layoutInclude.row7View5)
            .map { with(it.drawable) { intrinsicWidth to intrinsicHeight } }
        assertEquals(3, shapes.distinct().size)
        // Tags from 1101 to 1636 are tried and the missing ones are dropped by mapNotNull; each
        // cell found must hold a ColorDrawable, and together they must give exactly 180 distinct
        // colours.
        val emojiColours = (1101..1636).mapNotNull { ui.emojis.emojiView.findViewWithTag<ImageView>("$it") }
            .map { (it.drawable as ColorDrawable).color }
        assertEquals(180, emojiColours.distinct().size)
    }

    @Test
    fun storedLanguageLoadsItsKeys() {
        // The language code es is stored before start; the keyboard must then show llZeroRow and a
        // key labelled ñ that commits it.
        KeyboardPreferences(context).keyboardLanguage = "es"
        startKeyboard()
        assertEquals(View.VISIBLE, ui.layoutInclude.llZeroRow.visibility)
        type("ñ")
        assertEquals("ñ", text())
    }
}
