package com.brarivan.keyboard.bigkeysfortyping.keyboard

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethod
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brarivan.keyboard.bigkeysfortyping.R
import com.brarivan.keyboard.bigkeysfortyping.databinding.LayoutBigButtonKeyboardNewBinding
import com.brarivan.keyboard.bigkeysfortyping.ui.ApertiumApy
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The keyboard's AI strip through the service: text in a real EditText, the AI button, a menu
 * item, the answer from the local servers (hunspell's spelling server and the reply stand-in from
 * stubs/, Debian's apertium-apy for the translator), then Apply puts it in the field.
 */
@RunWith(RobolectricTestRunner::class)
class AiStripTest {
    /**
     * A JUnit rule, so these servers are set up and torn down around every test, while the
     * translator runs once for the whole class.
     */
    @get:Rule
    val aiServers = AiServers()

    private val context: Context get() = RuntimeEnvironment.getApplication()
    private lateinit var editText: EditText
    private lateinit var ui: LayoutBigButtonKeyboardNewBinding

    companion object {
        const val TEXT = "I will be late for the meeting today."

        @BeforeClass
        @JvmStatic
        fun startTranslation() {
            // Set only when the run has not given its own base URL, so one passed in from outside
            // is kept.
            if (System.getProperty("translation.base.url") == null) {
                System.setProperty("translation.base.url", ApertiumApy.BASE_URL)
            }
            // Returns at once if something already listens on the translator's port, and
            // stopTranslation then leaves that process running.
            ApertiumApy.start()
        }

        @AfterClass
        @JvmStatic
        fun stopTranslation() = ApertiumApy.stop()
    }

    /** The service started on an EditText holding [text], with the cursor at its end. */
    private fun startKeyboard(text: String) {
        // The window gets focus so the EditText's focus request and its input connection behave as
        // in a shown app.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().windowFocusChanged(true).get()
        editText = EditText(activity)
        activity.setContentView(editText)
        editText.requestFocus()
        editText.setText(text)
        editText.setSelection(text.length)
        val service = Robolectric.buildService(BigButtonKeyboard::class.java).create().get()
        service.onCreateInputView()
        val info = EditorInfo()
        (service.onCreateInputMethodInterface() as InputMethod).startInput(editText.onCreateInputConnection(info), info)
        service.onStartInputView(info, false)
        ui = service.uiBinding!!
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Answers come back on other threads; waits for them. */
    private fun idleUntil(what: String, condition: () -> Boolean) {
        // Gives up after 30 s with a message naming what never came, rather than hanging the run.
        val end = System.currentTimeMillis() + 30000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "no $what" }
            Thread.sleep(20)
            idle()
        }
    }

    private fun hasText(view: View, label: String): Boolean = when (view) {
        is TextView -> view.text.toString() == label
        is ViewGroup -> (0 until view.childCount).any { hasText(view.getChildAt(it), label) }
        else -> false
    }

    /** Lays out [list] large enough for all its rows and taps the row showing [label]. */
    private fun tap(list: RecyclerView, label: String) {
        // Exactly 4000 by 40000 px, so every row is laid out as a child; a row left off screen has
        // no child view and first() would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 4000, 40000)
        (0 until list.childCount).map { list.getChildAt(it) }.first { hasText(it, label) }.performClick()
        idle()
    }

    /** Opens the AI menu and taps [item]. */
    private fun aiMenu(item: String) {
        ui.aiStartIcon.performClick()
        tap(ui.rvAI, item)
    }

    /** Runs the menu [item] on [input]; [expected] shows and Apply puts it in the field. */
    private fun assertAnswer(item: String, expected: String, input: String = TEXT) {
        startKeyboard(input)
        aiMenu(item)
        // The answer arrives on another thread, so the test waits until the view's text is no
        // longer empty.
        val shown = ui.aiResponceLayout.generatedText
        idleUntil("answer") { shown.text.isNotEmpty() }
        assertEquals(View.VISIBLE, ui.aiResponceLayout.aiResultLayout.visibility)
        assertEquals(expected, shown.text.toString())
        ui.aiResponceLayout.btnApply.performClick()
        assertEquals(expected, editText.text.toString())
    }

    @Test
    fun grammarCorrectsTheSpellingAndApplyPutsItInTheField() =
        assertAnswer("Grammar", "I has a spelling mistake", input = "I has a speling mistake")

    @Test
    fun translatorTranslatesEnglishToSpanishAndApplyReplacesTheText() {
        startKeyboard("Good morning, my friend.")
        aiMenu("Translator")
        assertEquals(View.VISIBLE, ui.translatorLayout.root.visibility)
        tap(ui.translatorLayout.languagesRV, "Spanish")
        // The translator is awaited through its result layout becoming visible, not through its
        // text.
        idleUntil("translation") { ui.translatorLayout.resultLayout.visibility == View.VISIBLE }
        assertEquals("Buenos días, mi amigo.", ui.translatorLayout.outputText.text.toString())
        ui.translatorLayout.btnApplyTranslation.performClick()
        assertEquals("Buenos días, mi amigo.", editText.text.toString())
    }

    @Test
    fun replyShowsTheAnswerAndApplyReplacesTheText() = assertAnswer("Reply",
        "Thanks for your message (\"I will be late for the meeting today\"). I will get back to you soon.")

    @Test
    fun toneRewritesInTheChosenToneAndApplyReplacesTheText() {
        startKeyboard(TEXT)
        aiMenu("Tone")
        assertEquals(View.VISIBLE, ui.toneLayout.inputContainer.visibility)
        tap(ui.toneLayout.toneRV, "Professional")
        val shown = ui.toneLayout.outputText
        idleUntil("answer") { shown.text.isNotEmpty() }
        assertEquals(View.VISIBLE, ui.toneLayout.toneResultLayout.visibility)
        assertEquals("Dear colleague, I will be late for the meeting today. Kind regards.", shown.text.toString())
        ui.toneLayout.btnApplyReply.performClick()
        assertEquals("Dear colleague, I will be late for the meeting today. Kind regards.", editText.text.toString())
    }

    @Test
    fun expandShowsTheAnswerAndApplyReplacesTheText() = assertAnswer("Expand",
        "I will be late for the meeting today. To put it more fully: I will be late for the meeting today, and that is the whole of it.")

    @Test
    fun paraphraseShowsTheAnswerAndApplyReplacesTheText() = assertAnswer("Paraphrase",
        "In other words, I will be late for the meeting today.")

    // Summarize keeps the first sentence, cut to at most eight words.
    @Test
    fun summarizeShowsTheAnswerAndApplyReplacesTheText() = assertAnswer("Summarize",
        "In short: I will be late for the meeting today.",
        input = "$TEXT The train was cancelled and the next one leaves at noon.")

    @Test
    fun withNoConnectionEachItemSaysSo() {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With the default network inactive and no active network info, the app sees no
        // connection.
        shadowOf(cm).setDefaultNetworkActive(false)
        shadowOf(cm).setActiveNetworkInfo(null)
        startKeyboard(TEXT)
        for (item in listOf("Grammar", "Translator", "Reply", "Tone", "Expand", "Paraphrase", "Summarize")) {
            // Cleared each round so the assertion reads this item's toast and not the one before
            // it.
            ShadowToast.reset()
            aiMenu(item)
            // The item name is the failure message, so a failure names the item that showed no
            // toast.
            assertEquals(item, context.getString(R.string.please_connect_to_internet), ShadowToast.getTextOfLatestToast())
            ui.aiStartIcon.performClick() // closes the menu
        }
    }
}
