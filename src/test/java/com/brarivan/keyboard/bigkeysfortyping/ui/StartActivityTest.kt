/*
 * Robolectric tests of the app's launch flow: `launch` resolves whatever launcher activity the
 * manifest names and runs it through setup plus three seconds of main-looper time, after which the
 * start button must be visible. One test renders the window into a PNG under target. Another cuts
 * the network before launch. A third clicks Start on fresh launches while locale flags and
 * input-method settings change, checking which activity each click opens. The class hooks start
 * DictionaryServer, AiServers and ApertiumApy before any test and stop them in reverse order after
 * all.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import com.brarivan.keyboard.bigkeysfortyping.keyboard.AiServers
import com.brarivan.keyboard.bigkeysfortyping.ui.localization.LanguagesActivity
import com.brarivan.keyboard.bigkeysfortyping.ui.localization.utils.PreferencesLocale
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.dictionary.DictionaryServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartActivityTest {
    /** The app runs with the local servers that stand in for the outside ones (README: Start). */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServers() {
            DictionaryServer.start(18081)
            AiServers.start()
            ApertiumApy.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServers() {
            ApertiumApy.stop()
            AiServers.stop()
            DictionaryServer.stop()
        }
    }

    /**
     * A getter, so each access asks Robolectric for the current test's application rather than
     * holding one from construction.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    /** Launches the launcher activity that the manifest names, as the system would. */
    private fun launch(): Activity {
        // The !! fails the test if the manifest declares no launcher; loading the class by name
        // means `launch` exercises whatever activity is declared there.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        // idleFor moves the paused main looper's clock three seconds ahead and runs delayed posts
        // due in that window, so delayed start-up work has run before the caller checks the
        // button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return activity
    }

    private fun startButton(activity: Activity) = activity.findViewById<View>(
        com.brarivan.keyboard.bigkeysfortyping.R.id.btnStart
    )

    @Test
    fun launchShowsSplashThenStartButtonAndWritesScreenshot() {
        val activity = launch()
        // `launch` only knows the class by name, so this confirms the manifest's launcher is
        // StartActivity.
        assertTrue(activity is StartActivity)
        assertEquals(View.VISIBLE, startButton(activity).visibility)
        val root = activity.window.decorView
        // Setup has laid out the decor view, so its width and height size the bitmap; NATIVE
        // graphics mode makes draw render real pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Relative path, so the PNG lands under the test's working directory; mkdirs does nothing
        // when target already exists.
        File("target").mkdirs()
        FileOutputStream(File("target/start-screen.png")).use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }

    @Test
    fun offlineLaunchShowsStartButtonAtOnce() {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Both calls make the connectivity manager report no active network before the activity is
        // built.
        shadowOf(cm).setDefaultNetworkActive(false)
        shadowOf(cm).setActiveNetworkInfo(null)
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activity = Robolectric.buildActivity(StartActivity::class.java, intent).setup().get()
        // Plain idle runs only tasks already due and leaves the clock still, so the button must be
        // visible without any delay elapsing.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, startButton(activity).visibility)
    }

    @Test
    fun startFollowsTheFirstRunRoutes() {
        // Each call launches a fresh activity, clicks Start, drains queued main-looper work and
        // returns the intent the click started; if nothing started, the caller's component!!
        // throws.
        fun next(): Intent {
            val activity = launch()
            startButton(activity).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return shadowOf(activity).nextStartedActivity
        }
        val first = next()
        assertEquals(LanguagesActivity::class.java.name, first.component!!.className)
        assertTrue(first.getBooleanExtra("fromSplash", false))

        // Flags are set on this object before each following launch, and the expected route
        // changes as each one is added, so the steps must keep this order.
        val locale = PreferencesLocale(context).localeSettings
        locale.isLanguageSelected = true
        assertEquals(OnBoardingActivity::class.java.name, next().component!!.className)

        locale.isOnboardingDone = true
        assertEquals(KeyBoardSettingOneTime::class.java.name, next().component!!.className)

        // With this keyboard enabled and selected, Start opens the main screen.
        val ime = InputMethodInfo(context.packageName, "${context.packageName}.keyboard.BigButtonKeyboard", "Big Keys", null)
        // The InputMethodInfo is registered as installed and as enabled, and its id becomes the
        // default input method; the MainActivity route is expected only with all three in place.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        shadowOf(imm).setInputMethodInfoList(listOf(ime))
        shadowOf(imm).setEnabledInputMethodInfoList(listOf(ime))
        Settings.Secure.putString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, ime.id)
        assertEquals(MainActivity::class.java.name, next().component!!.className)
    }
}
