package com.brarivan.keyboard.bigkeysfortyping.ui

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.KeyEvent
import android.widget.EditText
import android.widget.TextView
import com.brarivan.keyboard.bigkeysfortyping.R
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import stubs.dictionary.DictionaryServer

/** The dictionary tab of the main screen, against the WordNet server from stubs/ on 127.0.0.1:18081. */
@RunWith(RobolectricTestRunner::class)
class DictionaryTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = DictionaryServer.start(18081)

        @AfterClass
        @JvmStatic
        fun stopServer() = DictionaryServer.stop()
    }

    private val context: Context get() = RuntimeEnvironment.getApplication()

    private fun openDictionary(): MainActivity {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
        val intent = Intent(context, MainActivity::class.java).putExtra("from", "dictionary")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Types the word and presses enter, then runs the main looper until [done] or 10 s pass. */
    private fun lookUp(activity: MainActivity, word: String, done: () -> Boolean) {
        val field = activity.findViewById<EditText>(R.id.etWord)
        field.setText(word)
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    @Test
    fun knownWordShowsItsMeaningsFromWordNet() {
        val activity = openDictionary()
        val word = activity.findViewById<TextView>(R.id.tvWord)
        lookUp(activity, "happy") { word.text.isNotEmpty() }
        assertEquals("happy", word.text.toString())
        assertEquals("adjective", activity.findViewById<TextView>(R.id.tvWordType).text.toString())
        val definition = activity.findViewById<TextView>(R.id.definition).text.toString()
        assertTrue(definition, definition.startsWith("enjoying or showing or marked by joy or pleasure\n"))
        assertTrue(activity.findViewById<TextView>(R.id.example).text.contains("a happy smile"))
    }

    @Test
    fun unknownWordShowsNoWordMessage() {
        val activity = openDictionary()
        lookUp(activity, "qwzxv") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("No word found!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun emptyFieldShowsItsMessage() {
        val activity = openDictionary()
        lookUp(activity, "") { true }
        assertEquals(context.getString(R.string.please_enter_word), ShadowToast.getTextOfLatestToast())
    }
}
