/*
 * Runs the real MainActivity under Robolectric and checks where each tab, toolbar icon, drawer
 * item, home card and dialog leads. Most tests go through launch, which clears the permission
 * request made on create, and then tap views and read back the intents the shadow records. The
 * shadow queue is read in order by nextStarted, so each read takes one start off it. Drawer taps
 * need 300 ms of looper time and home cards need 1000 ms before a tap counts. The notification
 * test goes from the broadcast receiver to NotificationActivity. That screen reads a store on
 * other threads, so its text is waited for with wall-clock sleeps.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.brarivan.keyboard.bigkeysfortyping.R
import com.brarivan.keyboard.bigkeysfortyping.ui.dialogs.ExitDialoge
import com.brarivan.keyboard.bigkeysfortyping.ui.dialogs.RatingDialog
import com.brarivan.keyboard.bigkeysfortyping.ui.fragments.dictionary.DictionaryFragment
import com.brarivan.keyboard.bigkeysfortyping.ui.fragments.home.HomeFragment
import com.brarivan.keyboard.bigkeysfortyping.ui.fragments.text.TextFragment
import com.brarivan.keyboard.bigkeysfortyping.ui.fragments.voice.VoiceFragment
import com.brarivan.keyboard.bigkeysfortyping.ui.localization.LanguagesActivity
import com.brarivan.keyboard.bigkeysfortyping.utils.NotificationReceiver
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * A getter, read each time it is used; it returns the application, which the activity shares.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Moves the paused clock ahead by millis and runs every task due by then; with 0 it runs only
     * what is already due.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun launch(intent: Intent = Intent(context, MainActivity::class.java)): MainActivity {
        // setup takes the activity through create, start, resume and visible.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle()
        // Drops the notification-permission request made on create, so each test sees only what
        // its own taps start.
        shadowOf(activity).clearNextStartedActivities()
        return activity
    }

    private fun shownFragment(activity: MainActivity): Fragment {
        // The nav host is the fragment in the activity's main container; the shown screen is
        // inside it.
        val host = activity.supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        // The nav host's primary navigation fragment is its current destination; !! fails the test
        // if there is none.
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    private fun tapTab(activity: MainActivity, id: Int): Fragment {
        activity.findViewById<View>(id).performClick()
        // Lets the posted navigation run before the fragment is read.
        idle()
        return shownFragment(activity)
    }

    /** Taps a drawer item; the activity acts once the drawer has had time to close. */
    private fun tapDrawer(activity: MainActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle(300)
    }

    /**
     * Returns type Intent, not Intent?, so a missing start throws here; tests that expect no start
     * read the shadow directly.
     */
    private fun nextStarted(activity: MainActivity): Intent = shadowOf(activity).nextStartedActivity

    /** Runs the main looper until [done] holds; DataStore answers on its own threads. */
    private fun waitFor(done: () -> Boolean) {
        // A real five-second deadline, since the waited-for work runs off the main looper.
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            // Each round moves the clock 50 ms, then sleeps 20 ms of real time for the other
            // threads.
            idle(50)
            Thread.sleep(20)
        }
        // Fails the test if the condition never held before the deadline.
        assertTrue(done())
    }

    @Test
    fun opensOnHomeAndAsksForTheNotificationPermission() {
        // Built without launch, so the permission request is not cleared.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertTrue(shownFragment(activity) is HomeFragment)
        // Robolectric records requestPermissions as an activity started with the platform's
        // request-permissions action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted(activity).action)
    }

    @Test
    fun eachTabOpensItsFragment() {
        // Each tab gets its own fresh activity, so every tap starts from the home screen.
        assertTrue(tapTab(launch(), R.id.navigation_voice) is VoiceFragment)
        assertTrue(tapTab(launch(), R.id.navigation_text) is TextFragment)
        assertTrue(tapTab(launch(), R.id.navigation_dictionary) is DictionaryFragment)
        // The "from" extra set to "dictionary" opens the dictionary first; the home tab then leads
        // back.
        val activity = launch(Intent(context, MainActivity::class.java).putExtra("from", "dictionary"))
        assertTrue(shownFragment(activity) is DictionaryFragment)
        assertTrue(tapTab(activity, R.id.navigation_home) is HomeFragment)
    }

    @Test
    fun whichFragmentExtraSelectsTheTab() {
        // A "whichFragment" extra of "TextTranslatorFrag" opens the text tab.
        val intent = Intent(context, MainActivity::class.java).putExtra("whichFragment", "TextTranslatorFrag")
        assertTrue(shownFragment(launch(intent)) is TextFragment)
    }

    @Test
    fun toolbarIconsOpenTheirScreens() {
        val activity = launch()
        activity.findViewById<View>(R.id.ivPremium).performClick()
        val started = nextStarted(activity)
        assertEquals(SubscriptionActivity::class.java.name, started.component!!.className)
        // The default given is true, so this passes only if the extra is present and false.
        assertEquals(false, started.getBooleanExtra("isFromSplash", true))
        activity.findViewById<View>(R.id.ivNotification).performClick()
        assertEquals(NotificationActivity::class.java.name, nextStarted(activity).component!!.className)
    }

    @Test
    fun drawerLanguageOpensLanguages() {
        val activity = launch()
        // Runs 300 ms of looper time after the tap.
        tapDrawer(activity, R.id.nav_lang)
        assertEquals(LanguagesActivity::class.java.name, nextStarted(activity).component!!.className)
    }

    @Test
    fun drawerRateWithFiveStarsOpensTheStorePage() {
        val activity = launch()
        tapDrawer(activity, R.id.nav_rate)
        val dialog = ShadowDialog.getLatestDialog() as RatingDialog
        // Setting five stars in code, with no submit tap, is enough to open the store page and
        // close the dialog.
        dialog.findViewById<RatingBar>(R.id.simpleRatingBar).rating = 5f
        val started = nextStarted(activity)
        assertEquals(Intent.ACTION_VIEW, started.action)
        // The store link holds this app's package as its id parameter.
        assertTrue(started.dataString!!.contains("id=" + context.packageName))
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun drawerRateWithFewerStarsSendsFeedback() {
        val activity = launch()
        tapDrawer(activity, R.id.nav_rate)
        val dialog = ShadowDialog.getLatestDialog() as RatingDialog
        // Below five stars nothing happens until submit is tapped; then an email is started.
        dialog.findViewById<RatingBar>(R.id.simpleRatingBar).rating = 3f
        dialog.findViewById<Button>(R.id.btnSubmit).performClick()
        val started = nextStarted(activity)
        assertEquals(Intent.ACTION_SENDTO, started.action)
        assertEquals("mailto", started.data!!.scheme)
    }

    @Test
    fun drawerRateWithoutStarsAsksForARating() {
        val activity = launch()
        tapDrawer(activity, R.id.nav_rate)
        val dialog = ShadowDialog.getLatestDialog() as RatingDialog
        // Submit with no stars picked shows a toast and starts nothing.
        dialog.findViewById<Button>(R.id.btnSubmit).performClick()
        assertEquals(activity.getString(R.string.please_select_rating), ShadowToast.getTextOfLatestToast())
        // Reads the shadow directly, since nextStarted would throw on the null this test expects.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun drawerShareOpensTheShareSheet() {
        val activity = launch()
        tapDrawer(activity, R.id.nav_share)
        val started = nextStarted(activity)
        assertEquals(Intent.ACTION_CHOOSER, started.action)
        @Suppress("DEPRECATION")
        val shared = started.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        // The message text holds the package name.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains(context.packageName))
    }

    @Test
    fun drawerPrivacyPolicyAndMoreAppsOpenTheirPages() {
        val activity = launch()
        for (item in listOf(R.id.nav_privacy_policy, R.id.nav_more_apps)) {
            // nextStarted takes each page's intent off the queue, so the check after the second
            // tap sees only that page.
            tapDrawer(activity, item)
            val started = nextStarted(activity)
            assertEquals(Intent.ACTION_VIEW, started.action)
            // startsWith accepts both http and https links.
            assertTrue(started.data!!.scheme!!.startsWith("http"))
        }
    }

    @Test
    fun drawerExitClosesTheApp() {
        val activity = launch()
        tapDrawer(activity, R.id.nav_exit)
        // The exit sheet is a fragment found by its tag, not a dialog the dialog shadow tracks.
        val sheet = activity.supportFragmentManager.findFragmentByTag("ExitDialog") as ExitDialoge
        sheet.requireView().findViewById<View>(R.id.doAction).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backOnHomeAsksForARatingFirst() {
        val activity = launch()
        // Back on the home tab shows the rating dialog first, and the app does not close.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(ShadowDialog.getLatestDialog() is RatingDialog)
    }

    private fun tapCard(id: Int): Intent {
        // A new activity per card, so one card's tap guard cannot touch another.
        val activity = launch()
        // The cards drop taps that come within 600 ms of the clock's start, as of a double tap.
        idle(1000)
        activity.findViewById<View>(id).performClick()
        // Lets the posted start run before it is read.
        idle()
        return nextStarted(activity)
    }

    @Test
    fun eachHomeCardOpensItsScreen() {
        for ((card, extra) in listOf(
            R.id.clEnableKeyboard to "fromEnableKeyboardSettings",
            R.id.clKeyboardSettings to "DirectFromKbSettings",
            R.id.clKeyboardThemes to "DirectFromThemes"
        )) {
            val started = tapCard(card)
            assertEquals(KeyboardSettingActivity::class.java.name, started.component!!.className)
            // Each settings card opens the same activity with its own boolean extra; the extra
            // picks the first tab, as in KeyboardSettingActivityTest.
            assertTrue(started.getBooleanExtra(extra, false))
        }
        assertEquals(SpellCheckerActivity::class.java.name, tapCard(R.id.clSpellChecker).component!!.className)
        assertEquals(PronounceActivity::class.java.name, tapCard(R.id.clProChecker).component!!.className)
    }

    @Test
    fun receivedNotificationShowsOnNotificationScreenAndDeleteEmptiesIt() {
        // An explicit broadcast to NotificationReceiver, with the title and body extras it reads.
        context.sendBroadcast(
            Intent(context, NotificationReceiver::class.java)
                .putExtra("title", "Word of the day")
                .putExtra("body", "Serendipity: a happy accident")
        )
        idle()
        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        // Exactly one notification is posted for one broadcast.
        assertEquals(1, posted.size)
        // The saved intent inside the PendingIntent shows where a tap on the notification goes:
        // StartActivity, with the title passed along.
        val opens = shadowOf(posted[0].contentIntent).savedIntent
        assertEquals(StartActivity::class.java.name, opens.component!!.className)
        assertEquals("Word of the day", opens.getStringExtra("title"))

        // Opened directly, not through the notification's intent.
        val activity = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        val title = activity.findViewById<TextView>(R.id.txtTitle)
        val body = activity.findViewById<TextView>(R.id.txtBody)
        // The stored notification is read off the main thread, so its text is waited for rather
        // than read at once.
        waitFor { title.text.toString() == "Word of the day" && body.text.toString() == "Serendipity: a happy accident" }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.notificationCard).visibility)

        activity.findViewById<View>(R.id.delete).performClick()
        idle()
        // Delete hides the card and shows the placeholder.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.notificationCard).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.placeHolder).visibility)

        // Deleted for good: the screen opened again shows only the placeholder.
        activity.finish()
        // A second instance has to read the stored state again, so the deletion must have been
        // saved.
        val again = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        idle(500)
        assertEquals(View.GONE, again.findViewById<View>(R.id.notificationCard).visibility)
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.placeHolder).visibility)
    }
}
