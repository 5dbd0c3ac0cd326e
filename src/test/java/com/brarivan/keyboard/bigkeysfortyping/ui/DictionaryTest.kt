/*
 * Tests the dictionary tab of MainActivity against a local WordNet stub server, started once for
 * the class on port 18081. openDictionary reports a Wi-Fi connection and opens the tab either
 * through the launch extra or by tapping its navigation item. submit types a word and sends enter,
 * and lookUp then alternates real sleeps with main-looper time until the screen shows an answer or
 * ten seconds pass. The tests cover a found word, an unknown word, an empty field, recreating the
 * screen, and leaving while a lookup or its ad is still pending.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.brarivan.keyboard.bigkeysfortyping.R
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import stubs.dictionary.DictionaryServer

/** The dictionary tab of the main screen, against the WordNet server from stubs/ on 127.0.0.1:18081. */
@RunWith(RobolectricTestRunner::class)
class DictionaryTest {
    /**
     * BeforeClass and AfterClass methods must be static, hence JvmStatic in the companion; every
     * test in the class shares the one server.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = DictionaryServer.start(18081)

        @AfterClass
        @JvmStatic
        fun stopServer() = DictionaryServer.stop()
    }

    private val context: Context get() = RuntimeEnvironment.getApplication()

    /** The main screen on its dictionary tab: opened by the launch extra, or [byTab] by tapping the tab. */
    private fun openDictionary(byTab: Boolean = false): ActivityController<MainActivity> {
        // The active network's capabilities are replaced with ones reporting the Wi-Fi transport,
        // before the activity is built.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
        val intent = Intent(context, MainActivity::class.java)
        // Without the extra the activity opens on its default tab, and byTab then taps
        // navigation_dictionary.
        if (!byTab) intent.putExtra("from", "dictionary")
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // Runs the work posted during setup before any view is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        if (byTab) {
            controller.get().findViewById<View>(R.id.navigation_dictionary).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        return controller
    }

    /** Types the word and presses enter. */
    private fun submit(activity: MainActivity, word: String) {
        val field = activity.findViewById<EditText>(R.id.etWord)
        field.setText(word)
        // Only an ACTION_DOWN enter event is sent; the lookup must start from that event alone.
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
    }

    /** Carries out a pending change of tab at once, before any answer waiting on the main looper. */
    private fun MainActivity.navigateNow() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment)
            .childFragmentManager.executePendingTransactions()

    /** Types the word and presses enter, then runs the main looper until [done] or 10 s pass. */
    private fun lookUp(activity: MainActivity, word: String, done: () -> Boolean) {
        submit(activity, word)
        // The answer arrives over a real socket on another thread, so wall-clock sleeps give it
        // time to arrive and idleFor delivers what it posted. After ten seconds the loop gives up
        // and the assertions report the failure.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    @Test
    fun knownWordShowsItsMeaningsFromWordNet() {
        val activity = openDictionary().get()
        val word = activity.findViewById<TextView>(R.id.tvWord)
        // The wait stops as soon as tvWord shows any text.
        lookUp(activity, "happy") { word.text.isNotEmpty() }
        assertEquals("happy", word.text.toString())
        assertEquals("adjective", activity.findViewById<TextView>(R.id.tvWordType).text.toString())
        val definition = activity.findViewById<TextView>(R.id.definition).text.toString()
        // The gloss must be followed by a newline; if it is not, the assertion message shows the
        // whole definition.
        assertTrue(definition, definition.startsWith("enjoying or showing or marked by joy or pleasure\n"))
        assertTrue(activity.findViewById<TextView>(R.id.example).text.contains("a happy smile"))
    }

    @Test
    fun unknownWordShowsNoWordMessage() {
        val activity = openDictionary().get()
        // The wait ends when a toast appears, and its text must be the fixed no-word message.
        lookUp(activity, "qwzxv") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("No word found!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun emptyFieldShowsItsMessage() {
        val activity = openDictionary().get()
        // The condition is already true, so the loop never runs and the looper is never advanced:
        // the please-enter-word toast must be shown during submit itself.
        lookUp(activity, "") { true }
        assertEquals(context.getString(R.string.please_enter_word), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun meaningsStillShowWhenTheScreenIsRecreated() {
        // This test reaches the tab by tapping it rather than through the launch extra.
        val controller = openDictionary(byTab = true)
        lookUp(controller.get(), "happy") { controller.get().findViewById<TextView>(R.id.tvWord).text.isNotEmpty() }
        // A rotation rebuilds each meaning page through its no-argument constructor.
        val activity = controller.recreate().get()
        // Lets the rebuilt fragments and pages attach before the definition view is read from the
        // new activity.
        shadowOf(Looper.getMainLooper()).idle()
        val definition = activity.findViewById<TextView>(R.id.definition).text.toString()
        assertTrue(definition, definition.startsWith("enjoying or showing or marked by joy or pleasure\n"))
    }

    @Test
    fun aLookupLeftUnfinishedShowsNothingOnTheNextScreen() {
        val activity = openDictionary().get()
        submit(activity, "qwzxv")
        activity.onBackPressedDispatcher.onBackPressed()
        // The back press only queues the change of tab; navigateNow carries it out before the
        // server's answer can be posted.
        activity.navigateNow()
        // WordNet lacks the word; that answer may not show over home.
        repeat(20) {
            // About two seconds of wall-clock time and two seconds of looper time give the answer
            // every chance to arrive and be posted.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        // Robolectric keeps toasts per test, so null means no toast at all was shown after
        // leaving.
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun leavingWhileTheAdLoadsKeepsTheAppRunning() {
        val activity = openDictionary().get()
        val adCard = activity.findViewById<View>(R.id.smallAdCard)
        submit(activity, "happy")
        // One main-looper task at a time, until the result has asked for its ad and it is not in yet.
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 10_000
        while (adCard.visibility != View.VISIBLE && System.currentTimeMillis() < end) {
            // Running one task at a time lets the loop stop right after the ad card appears,
            // before later tasks change it; while the looper is idle, the loop just waits for the
            // network.
            if (looper.isIdle) Thread.sleep(10) else looper.runOneTask()
        }
        // Leaving for home at this point must not crash, and the current destination shows that
        // the app kept running and navigated.
        activity.findViewById<View>(R.id.navigation_home).performClick()
        activity.navigateNow()
        looper.idle()
        assertEquals(R.id.navigation_home, activity.navController!!.currentDestination!!.id)
    }
}
