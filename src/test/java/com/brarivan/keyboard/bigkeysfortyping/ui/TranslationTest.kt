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
import java.util.Locale
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
    private val context: Context = RuntimeEnvironment.getApplication()

    companion object {
        // Positions in res/raw/languages.json.
        const val ENGLISH = 13
        const val FRENCH = 18
        const val SPANISH = 57

        @BeforeClass
        @JvmStatic
        fun startServer() {
            if (System.getProperty("translation.base.url") == null) {
                System.setProperty("translation.base.url", ApertiumApy.BASE_URL)
            }
            ApertiumApy.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = ApertiumApy.stop()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Translation and the spinner set-up run on background threads; waits for their results. */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle()
        }
        assertTrue("timed out", condition())
    }

    /** MainActivity opened on a tab, as the keyboard's strip opens it; returns the tab's fragment. */
    private fun openTab(which: String): Pair<MainActivity, Fragment> {
        val intent = Intent(context, MainActivity::class.java).putExtra("whichFragment", which)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle()
        val host = activity.supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        return activity to host.childFragmentManager.primaryNavigationFragment!!
    }

    /** Waits for the language spinners, then picks the output language. */
    private fun chooseOutput(root: View, position: Int) {
        val output = root.findViewById<Spinner>(R.id.spOutput)
        idleUntil { output.adapter != null }
        assertEquals(ENGLISH, root.findViewById<Spinner>(R.id.spInput).selectedItemPosition)
        output.setSelection(position)
        idle()
    }

    private fun translateText(fragment: TextFragment, text: String) {
        val root = fragment.requireView()
        root.findViewById<EditText>(R.id.etInput).setText(text)
        root.findViewById<View>(R.id.btnTranslate).performClick()
    }

    @Test
    fun textTabTranslatesEnglishToSpanish() {
        val (_, fragment) = openTab("TextTranslatorFrag")
        val root = fragment.requireView()
        chooseOutput(root, SPANISH)

        translateText(fragment as TextFragment, "Hello my friend")
        val output = root.findViewById<TextView>(R.id.tvOutput)
        idleUntil { output.text.isNotEmpty() }

        assertEquals("Hola Mi amigo", output.text.toString())
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.clOutput).visibility)
    }

    @Test
    fun aPairTheServerLacksShowsTheFailureToast() {
        val (_, fragment) = openTab("TextTranslatorFrag")
        val root = fragment.requireView()
        chooseOutput(root, FRENCH)

        translateText(fragment as TextFragment, "Hello my friend")
        idleUntil { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("Error: Could not translate!", ShadowToast.getTextOfLatestToast())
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
        assertEquals("en-GB", request.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        val recognized = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("Good morning"))
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, recognized)

        val list = root.findViewById<RecyclerView>(R.id.rvList)
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Good morning", row.findViewById<TextView>(R.id.tvInputText).text.toString())
        assertEquals("Spanish", row.findViewById<TextView>(R.id.tvOutputLanguage).text.toString())
        assertEquals("Buenos días", row.findViewById<TextView>(R.id.tvOutputText).text.toString())
    }

    private val model = ConversationModel("English", "en-GB", "Hello my friend",
        "Spanish", "es-ES", "Hola Mi amigo", 0L)

    private fun openResult(): Activity {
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
        idle()

        val tts: TextToSpeech? = ShadowTextToSpeech.getLastTextToSpeechInstance()
        assertNotNull(tts)
        assertEquals("Hola Mi amigo", shadowOf(tts).lastSpokenText)
        assertEquals(Locale.forLanguageTag("es-ES"), shadowOf(tts).currentLanguage)
    }
}
