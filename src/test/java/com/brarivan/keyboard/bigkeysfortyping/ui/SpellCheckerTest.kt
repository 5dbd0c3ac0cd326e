/*
 * Checks the spell checker and the pronounce screen by driving the real activities under
 * Robolectric. Before each test the active network is reported as Wi-Fi. After each test the clock
 * moves one second so the check button's click delay cannot block the next test. The spell
 * checker's words lookup runs off the main thread, so check and pickFirstSuggestion poll with real
 * sleeps until a toast or a suggestion list shows. The pronounce tests read what was spoken from
 * the TextToSpeech shadow.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brarivan.keyboard.bigkeysfortyping.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast

/** The spell checker on the words database asset, and the pronounce screen on TextToSpeech. */
@RunWith(RobolectricTestRunner::class)
class SpellCheckerTest {
    /**
     * A getter that returns the application each time it is read.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun online() {
        // Reports the current active network as Wi-Fi, so code that asks for a connection finds
        // one.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
    }

    /** Lets the check button's click delay run out before the next test. */
    @After
    fun letClicksReopen() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Runs the main looper until [done] or 10 s pass; the database work runs on other threads. */
    private fun waitFor(done: () -> Boolean) {
        // Unlike MainActivityTest's helper, it returns without failing on timeout; the caller's
        // next assertion fails instead.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            // Real sleep first gives the worker threads time, then 100 ms of looper time delivers
            // their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun <T : Activity> launch(cls: Class<T>): T {
        val activity = Robolectric.buildActivity(cls).setup().get()
        // Runs posted start-up work before the test uses the views.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Opens the spell checker, checks [text] and waits for the verdict. */
    private fun check(text: String): SpellCheckerActivity {
        val activity = launch(SpellCheckerActivity::class.java)
        activity.findViewById<EditText>(R.id.etInput).setText(text)
        activity.findViewById<View>(R.id.btnCheck).performClick()
        // Any toast counts as the verdict, so check should run only once per test.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        return activity
    }

    @Test
    fun checkMarksOneMistakeAndSuggestionReplacesIt() {
        val activity = check("This sentense has a mistake")
        val input = activity.findViewById<EditText>(R.id.etInput)
        // The message is formatted with the number of mistakes, here 1.
        assertEquals(context.getString(R.string.there_are_mistakes, 1), ShadowToast.getTextOfLatestToast())
        // Mistakes are marked with UnderlineSpan; exactly one span covers "sentense".
        val marks = (input.text as Spanned).getSpans(0, input.length(), UnderlineSpan::class.java)
        assertEquals(1, marks.size)
        assertEquals("sentense", input.text.substring(input.text.getSpanStart(marks[0]), input.text.getSpanEnd(marks[0])))

        // "sentense" runs from index 5 to 12, so a cursor at 7 is inside it.
        input.setSelection(7)
        // Tapping the field opens suggestions for the word under the cursor.
        input.performClick()
        val list = activity.findViewById<RecyclerView>(R.id.rvSuggestions)
        // Looks only at rows on screen, since the suggestions arrive later.
        val suggestion = { (0 until list.childCount).map { list.getChildAt(it) as TextView }.firstOrNull { it.text == "sentence" } }
        waitFor { suggestion() != null }
        suggestion()!!.performClick()
        // The replacement is applied later, so the text is waited for before checking.
        waitFor { input.text.toString() == "This sentence has a mistake" }
        assertEquals("This sentence has a mistake", input.text.toString())
    }

    /** Taps the word at [at] and picks the first suggestion shown for it; returns that suggestion. */
    private fun pickFirstSuggestion(activity: Activity, at: Int): String {
        val input = activity.findViewById<EditText>(R.id.etInput)
        input.setSelection(at)
        input.performClick()
        val list = activity.findViewById<RecyclerView>(R.id.rvSuggestions)
        // Waits until the list is shown and has at least one row.
        waitFor { list.isShown && list.childCount > 0 }
        val first = list.getChildAt(0) as TextView
        first.performClick()
        return first.text.toString()
    }

    @Test
    fun checkKeepsLineBreaksAndSuggestionReplacesOnlyTheTappedWord() {
        val activity = check("We went hom\nto our home")
        val input = activity.findViewById<EditText>(R.id.etInput)
        assertEquals(context.getString(R.string.there_are_mistakes, 1), ShadowToast.getTextOfLatestToast())
        // The check keeps the line break.
        assertEquals("We went hom\nto our home", input.text.toString())

        // "hom" runs from index 8 to 10, so 9 taps it; "home" on the next line is correct.
        val picked = pickFirstSuggestion(activity, 9)
        waitFor { !input.text.startsWith("We went hom") }
        // Only the tapped word changes; the text after the line break stays as it was.
        assertEquals("We went $picked\nto our home", input.text.toString())
    }

    @Test
    fun suggestionAfterAnEditKeepsTheEdit() {
        val activity = check("This sentense has a mistake")
        val input = activity.findViewById<EditText>(R.id.etInput)
        // The text is changed after the check, before the suggestion is picked.
        input.text.append(" today")

        val picked = pickFirstSuggestion(activity, 7)
        waitFor { !input.text.contains("sentense") }
        // The replacement lands in the edited text and keeps " today".
        assertEquals("This $picked has a mistake today", input.text.toString())
    }

    @Test
    fun suggestionsBeginWithWordsThatStartLikeTheTappedOne() {
        // Index 3 is inside "dogg" (2 to 5); the first suggestion has to be "dog".
        assertEquals("dog", pickFirstSuggestion(check("A dogg sat"), 3))
    }

    @Test
    fun pronounceSpeaksTheTypedWord() {
        val activity = launch(PronounceActivity::class.java)
        activity.findViewById<EditText>(R.id.etWord).setText("hello")
        activity.findViewById<View>(R.id.btnPronounce).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The shadow of the last TextToSpeech made records what it spoke.
        assertEquals("hello", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
    }

    @Test
    fun pronounceRefusesAnEmptyField() {
        val activity = launch(PronounceActivity::class.java)
        activity.findViewById<View>(R.id.btnPronounce).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(context.getString(R.string.no_text_found), ShadowToast.getTextOfLatestToast())
        // The safe call covers the case where no TextToSpeech was ever made.
        assertNull(ShadowTextToSpeech.getLastTextToSpeechInstance()?.let { shadowOf(it).lastSpokenText })
    }
}
