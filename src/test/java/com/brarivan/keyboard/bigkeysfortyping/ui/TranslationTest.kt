/*
 * Robolectric tests of MainActivity's text and voice translation tabs and of TextResultActivity.
 * The class hook points translation.base.url at ApertiumApy unless one is already set, then starts
 * that server for all tests. Each tab test opens MainActivity with a whichFragment extra and takes
 * the navigation host's primary fragment. It then waits for the language spinners, picks an output
 * language, drives translation by typed text or a faked speech result, and polls the main looper
 * until the screen changes. Other tests leave a tab mid-request, mid-ad-load or mid-speech and
 * check the app ends on home with no late toast. The result-screen tests feed a fixed
 * ConversationModel and read back its views and the last TextToSpeech shadow.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.brarivan.keyboard.bigkeysfortyping.R
import com.brarivan.keyboard.bigkeysfortyping.models.ConversationModel
import com.brarivan.keyboard.bigkeysfortyping.ui.fragments.text.TextFragment
import com.brarivan.keyboard.bigkeysfortyping.ui.fragments.voice.VoiceFragment
import java.time.Duration
import java.util.Locale
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast

/**
 * Text and voice translation against the local apertium-apy (English-Spanish installed), the
 * result screen and speech output.
 */
@RunWith(RobolectricTestRunner::class)
class TranslationTest {
    /**
     * A plain field rather than a getter, read once each time JUnit creates the instance for a
     * test.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    companion object {
        // Positions in res/raw/languages.json.
        const val ENGLISH = 13
        const val FRENCH = 18
        const val SPANISH = 57

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // A value passed on the command line wins; otherwise the property is set before any
            // test runs.
            if (System.getProperty("translation.base.url") == null) {
                System.setProperty("translation.base.url", ApertiumApy.BASE_URL)
            }
            ApertiumApy.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = ApertiumApy.stop()
    }

    /**
     * Runs every task already due on the paused main looper without moving its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Translation and the spinner set-up run on background threads; waits for their results. */
    private fun idleUntil(condition: () -> Boolean) {
        // Polls for up to 30 seconds of wall time, sleeping 20 ms and then idling each round; the
        // final assertion re-checks the condition, so a late success still passes and a timeout
        // fails with "timed out".
        val end = System.currentTimeMillis() + 30000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle()
        }
        assertTrue("timed out", condition())
    }

    /** MainActivity opened on a tab, as the keyboard's strip opens it; returns the tab's fragment. */
    private fun openTab(which: String): Pair<MainActivity, Fragment> {
        // The whichFragment value picks the tab; these tests pass TextTranslatorFrag or
        // VoiceTranslatorFrag.
        val intent = Intent(context, MainActivity::class.java).putExtra("whichFragment", which)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle()
        val host = activity.supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        // primaryNavigationFragment is the fragment of the current destination; the !! fails if
        // navigation has not placed one yet.
        return activity to host.childFragmentManager.primaryNavigationFragment!!
    }

    /** Waits for the language spinners, then picks the output language. */
    private fun chooseOutput(root: View, position: Int) {
        val output = root.findViewById<Spinner>(R.id.spOutput)
        // The spinners are filled off the main thread, so this waits for the output adapter; the
        // input spinner must already sit on English before the output is chosen.
        idleUntil { output.adapter != null }
        assertEquals(ENGLISH, root.findViewById<Spinner>(R.id.spInput).selectedItemPosition)
        output.setSelection(position)
        // Lets any work the selection queued on the main looper run before the caller translates.
        idle()
    }

    private fun translateText(fragment: TextFragment, text: String) {
        val root = fragment.requireView()
        root.findViewById<EditText>(R.id.etInput).setText(text)
        root.findViewById<View>(R.id.btnTranslate).performClick()
    }

    /** Says [phrase] to the voice tab's speak button. */
    private fun speak(activity: MainActivity, fragment: VoiceFragment, phrase: String) {
        fragment.requireView().findViewById<View>(R.id.speakButtonLayout).performClick()
        // The speak button starts an activity for result; receiveResult hands that same request
        // back with RESULT_OK and the phrase, as a recognizer would.
        val request = shadowOf(activity).nextStartedActivityForResult
        val recognized = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(phrase))
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, recognized)
    }

    /** Runs the main looper one task at a time until the tab's ad card shows: its ad is asked for, not in yet. */
    private fun untilTheAdIsAskedFor(fragment: Fragment) {
        val card = fragment.requireView().findViewById<View>(R.id.smallAdCard)
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 30000
        // Runs one task at a time instead of idling, so the loop stops right after the task that
        // shows the card, while later tasks stay queued; it sleeps only when nothing is queued and
        // gives up after 30 seconds.
        while (card.visibility != View.VISIBLE && System.currentTimeMillis() < end) {
            if (looper.isIdle) Thread.sleep(10) else looper.runOneTask()
        }
        assertEquals(View.VISIBLE, card.visibility)
    }

    /** Carries out a pending change of tab at once, before any answer waiting on the main looper. */
    private fun MainActivity.navigateNow() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment)
            .childFragmentManager.executePendingTransactions()

    /** Taps the bottom bar's home item, which removes the tab's fragment. */
    private fun leaveForHome(activity: MainActivity) {
        // navigateNow applies the tab change before idle runs the answers still queued, so those
        // answers arrive after the fragment is gone.
        activity.findViewById<View>(R.id.navigation_home).performClick()
        activity.navigateNow()
        idle()
    }

    @Test
    fun textTabTranslatesEnglishToSpanish() {
        val (_, fragment) = openTab("TextTranslatorFrag")
        val root = fragment.requireView()
        chooseOutput(root, SPANISH)

        translateText(fragment as TextFragment, "Hello my friend")
        val output = root.findViewById<TextView>(R.id.tvOutput)
        idleUntil { output.text.isNotEmpty() }

        // The expected string is exactly what the English-Spanish pair returns for this input.
        assertEquals("Hola Mi amigo", output.text.toString())
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.clOutput).visibility)
    }

    @Test
    fun aPairTheServerLacksShowsTheFailureToast() {
        val (_, fragment) = openTab("TextTranslatorFrag")
        val root = fragment.requireView()
        // French has no English pair on the server, so the request fails.
        chooseOutput(root, FRENCH)

        translateText(fragment as TextFragment, "Hello my friend")
        // Waits for any toast, then checks its text; ShadowToast keeps the latest toast shown
        // during the test.
        idleUntil { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("Error: Could not translate!", ShadowToast.getTextOfLatestToast())
        // On failure the output panel stays hidden.
        assertEquals(View.GONE, root.findViewById<View>(R.id.clOutput).visibility)
    }

    @Test
    fun voiceTabTurnsARecognizedPhraseIntoATranslatedRow() {
        val (activity, fragment) = openTab("VoiceTranslatorFrag")
        val root = (fragment as VoiceFragment).requireView()
        chooseOutput(root, SPANISH)

        root.findViewById<View>(R.id.speakButtonLayout).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.action)
        // The recognizer request carries the input language's code, en-GB for English here.
        assertEquals("en-GB", request.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        val recognized = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("Good morning"))
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, recognized)

        val list = root.findViewById<RecyclerView>(R.id.rvList)
        // Waits for a row, then measures and lays out the list at a fixed 480 by 800 so the
        // RecyclerView binds view holders; without that pass, findViewHolderForAdapterPosition
        // returns null.
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Good morning", row.findViewById<TextView>(R.id.tvInputText).text.toString())
        // The row pairs the recognized phrase with the chosen output language's name and its
        // translation.
        assertEquals("Spanish", row.findViewById<TextView>(R.id.tvOutputLanguage).text.toString())
        assertEquals("Buenos días", row.findViewById<TextView>(R.id.tvOutputText).text.toString())
    }

    @Test
    fun aTranslationLeftUnfinishedShowsNothingOverHome() {
        val (activity, fragment) = openTab("TextTranslatorFrag")
        chooseOutput(fragment.requireView(), FRENCH)
        translateText(fragment as TextFragment, "Hello my friend")
        // Back leaves the tab while the request is in flight; navigateNow removes the fragment
        // before the failure can come back.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.navigateNow()
        // The request fails (no English-French pair); the failure may not show over home.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun leavingATabWhileItsAdLoadsKeepsTheAppRunning() {
        val (textActivity, text) = openTab("TextTranslatorFrag")
        chooseOutput(text.requireView(), SPANISH)
        translateText(text as TextFragment, "Hello my friend")
        // Each tab is left right after its ad card shows, while later tasks are still queued;
        // passing needs both departures to end on home without an exception.
        untilTheAdIsAskedFor(text)
        leaveForHome(textActivity)
        val (voiceActivity, voice) = openTab("VoiceTranslatorFrag")
        chooseOutput(voice.requireView(), SPANISH)
        speak(voiceActivity, voice as VoiceFragment, "Good morning")
        untilTheAdIsAskedFor(voice)
        leaveForHome(voiceActivity)
        assertEquals(R.id.navigation_home, voiceActivity.navController!!.currentDestination!!.id)
    }

    @Test
    fun leavingWhileTheOutputIsSpokenKeepsTheAppRunning() {
        val (activity, fragment) = openTab("TextTranslatorFrag")
        val root = fragment.requireView()
        chooseOutput(root, SPANISH)
        translateText(fragment as TextFragment, "Hello my friend")
        idleUntil { root.findViewById<TextView>(R.id.tvOutput).text.isNotEmpty() }
        // Speaking starts and the tab is left at once, before the speech can end.
        root.findViewById<View>(R.id.ivSpeak).performClick()
        leaveForHome(activity)
        // Past the five-second cap on speaking.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        // Reaching this line means delayed speech work ran after the fragment went without
        // throwing, and home is still current.
        assertEquals(R.id.navigation_home, activity.navController!!.currentDestination!!.id)
    }

    /**
     * Both result-screen tests pass this model; its output half is what the screen and speech
     * should use.
     */
    private val model = ConversationModel("English", "en-GB", "Hello my friend",
        "Spanish", "es-ES", "Hola Mi amigo", 0L)

    private fun openResult(): Activity {
        // putExtra accepts the model only as Parcelable or Serializable, and the screen reads it
        // under the result key.
        val intent = Intent(context, TextResultActivity::class.java).putExtra("result", model)
        return Robolectric.buildActivity(TextResultActivity::class.java, intent).setup().get()
    }

    @Test
    fun resultScreenShowsBothSides() {
        val activity = openResult()

        assertEquals("English", activity.findViewById<TextView>(R.id.tvInputLanguage).text.toString())
        assertEquals("Hello my friend", activity.findViewById<TextView>(R.id.tvInput).text.toString())
        assertEquals("Spanish", activity.findViewById<TextView>(R.id.tvOutputLanguage).text.toString())
        assertEquals("Hola Mi amigo", activity.findViewById<TextView>(R.id.tvOutput).text.toString())
    }

    @Test
    fun speakReachesTextToSpeechInTheOutputLanguage() {
        val activity = openResult()

        activity.findViewById<View>(R.id.ivSpeak).performClick()
        // Runs the TextToSpeech set-up and the speak call the click queued.
        idle()

        // The shadow keeps the last TextToSpeech built and what it last spoke; its language must
        // match the model's es-ES output code.
        val tts: TextToSpeech? = ShadowTextToSpeech.getLastTextToSpeechInstance()
        assertNotNull(tts)
        assertEquals("Hola Mi amigo", shadowOf(tts).lastSpokenText)
        assertEquals(Locale.forLanguageTag("es-ES"), shadowOf(tts).currentLanguage)
    }
}
