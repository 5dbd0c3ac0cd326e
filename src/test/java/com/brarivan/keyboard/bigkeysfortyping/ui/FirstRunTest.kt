/*
 * Walks each screen of the first-run route as a real activity and checks where it goes next: the
 * language list with its search filter, the onboarding pager, the one-time keyboard setup screen
 * and the keyboard test screen. Each test builds one activity, acts on its views with performClick
 * or setText, and reads the started intent from the activity shadow's queue. enableAndSelectIme
 * plays the system's part by registering the keyboard with the shadow InputMethodManager and the
 * secure settings. idleUntil waits for results that the language filter posts from its own thread.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.LocaleList
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.brarivan.keyboard.bigkeysfortyping.R
import com.brarivan.keyboard.bigkeysfortyping.ui.localization.LanguagesActivity
import com.brarivan.keyboard.bigkeysfortyping.ui.localization.utils.PreferencesLocale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The first-run route: language choice, onboarding, one-time keyboard setup and the test screen,
 * each launched as the real activity.
 */
@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    /**
     * JUnit makes a new instance for each test, so this is fetched once per test, from that test's
     * application.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The list filter runs on its own thread; waits until its result reaches the main thread. */
    private fun idleUntil(condition: () -> Boolean) {
        // Gives up after five seconds and leaves the assertions that follow to fail.
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle()
        }
    }

    /** Makes this app's keyboard enabled and the selected input method, as the system would. */
    private fun enableAndSelectIme() {
        // The id is built from the package name plus .keyboard.BigButtonKeyboard, and info.id is
        // the string written into the secure settings below.
        val id = ComponentName(context.packageName, "${context.packageName}.keyboard.BigButtonKeyboard")
        val info = InputMethodInfo(id.packageName, id.className, "Big Keys", null)
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Both the shadow manager's lists and the secure settings are set, so a check through
        // either InputMethodManager or Settings.Secure finds the keyboard enabled and chosen as
        // default.
        shadowOf(imm).setInputMethodInfoList(listOf(info))
        shadowOf(imm).setEnabledInputMethodInfoList(listOf(info))
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ENABLED_INPUT_METHODS, info.id)
        Settings.Secure.putString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, info.id)
    }

    @Test
    fun languageFromSplashIsSavedAppliedAndOpensOnboarding() {
        // The fromSplash extra set to true is what the final assertion relies on when Done leads
        // to onboarding.
        val intent = Intent(context, LanguagesActivity::class.java).putExtra("fromSplash", true)
        val activity = Robolectric.buildActivity(LanguagesActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.languagesRV)
        val empty = activity.findViewById<TextView>(R.id.txvNoLanguageAvailable)
        val search = activity.findViewById<EditText>(R.id.etSearchLanguage)

        // A query that no language matches empties the list and shows the no-language text.
        search.setText("zzz")
        idleUntil { empty.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(0, list.adapter!!.itemCount)

        // The native name matches as well as the English one.
        search.setText("españ")
        idleUntil { list.adapter!!.itemCount == 1 }
        assertEquals(View.GONE, empty.visibility)
        // The RecyclerView creates view holders only after a measure and layout; without them
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Spanish", row.findViewById<TextView>(R.id.langName).text.toString())
        row.performClick()

        activity.findViewById<View>(R.id.doneBtn).performClick()

        val saved = PreferencesLocale(context).localeSettings
        assertEquals("es", saved.locale)
        // The stored position is 3 although the tapped row was at 0 in the filtered list, so the
        // saved index is not the filtered position.
        assertEquals(3, saved.languagePosition)
        assertTrue(saved.isLanguageSelected)
        // Done also applies the language at once: the default LocaleList must now start with es.
        assertEquals("es", LocaleList.getDefault()[0].language)
        assertEquals(OnBoardingActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun onboardingNextWalksThePagesAndDoneOpensSetup() {
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.viewPager)
        val nextDone = activity.findViewById<Button>(R.id.nextDone)
        val bottomBar = activity.findViewById<View>(R.id.onBoardingBottomContainer)
        val pages = pager.adapter!!.itemCount

        // The page count comes from the adapter; each step moves one page and checks that the
        // pager landed there.
        for (page in 1 until pages) {
            // The full-screen ad page (when its flag is on) hides Next: the user swipes on.
            if (bottomBar.visibility == View.VISIBLE) nextDone.performClick() else pager.currentItem = page
            idle()
            assertEquals(page, pager.currentItem)
        }
        // On the last page the bottom bar is visible again and Next reads as the done string.
        assertEquals(View.VISIBLE, bottomBar.visibility)
        assertEquals(activity.getString(R.string.done), nextDone.text.toString())

        // Done must mark onboarding finished in the locale preferences, start the setup screen and
        // finish onboarding.
        nextDone.performClick()
        assertTrue(PreferencesLocale(context).localeSettings.isOnboardingDone)
        assertEquals(KeyBoardSettingOneTime::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun oneTimeSetupOpensSystemSettingsThenTheTestScreen() {
        val controller = Robolectric.buildActivity(KeyBoardSettingOneTime::class.java).setup()
        val activity = controller.get()
        // enabelBtn must start an intent carrying the system's input method settings action.
        activity.findViewById<View>(R.id.enabelBtn).performClick()
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS,
            shadowOf(activity).nextStartedActivity.action)

        // Back from the system settings with the keyboard enabled and selected.
        enableAndSelectIme()
        // Pausing and then resuming replays the return from settings, so on resume the screen now
        // finds the keyboard enabled and selected and moves on.
        controller.pause().resume()
        assertEquals(TestKeyboardActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun testScreenDoneOpensMain() {
        enableAndSelectIme()
        val activity = Robolectric.buildActivity(TestKeyboardActivity::class.java).setup().get()
        // With the keyboard enabled and selected first, the test screen must stay open.
        assertTrue(!activity.isFinishing)
        activity.findViewById<View>(R.id.doneBtn).performClick()
        assertEquals(MainActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun testScreenOpensSetupOnceWhenAnotherKeyboardIsPicked() {
        enableAndSelectIme()
        val activity = Robolectric.buildActivity(TestKeyboardActivity::class.java).setup().get()
        // Another input method becomes the default, and the change broadcast is sent as the system
        // would send it after the user picks one.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, "com.example.other/.Ime")
        context.sendBroadcast(Intent(Intent.ACTION_INPUT_METHOD_CHANGED))
        idle()
        assertEquals(KeyBoardSettingOneTime::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
        // nextStartedActivity pops the queue, so null on the second read shows setup was started
        // once and not once per check.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }
}
