package com.brarivan.keyboard.bigkeysfortyping.ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.brarivan.keyboard.bigkeysfortyping.R
import com.brarivan.keyboard.bigkeysfortyping.ui.NotificationActivity
import com.brarivan.keyboard.bigkeysfortyping.ui.StartActivity
import com.brarivan.keyboard.bigkeysfortyping.utils.getLastInterShowTime
import com.brarivan.keyboard.bigkeysfortyping.utils.setLastInterShowTime
import com.example.myapplication.my_helper.extensions.getMyAppPreferences
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.analytics.FirebaseAnalytics
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashAdsTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    /** A notification tap: the splash opens the notification screen from the interstitial's callback. */
    private val fromNotification get() = Intent(context, StartActivity::class.java).putExtra("title", "Word of the day")

    @Before
    fun freshInterstitial() {
        // The interstitial holder is process-wide; another test may have left an ad or a load in it.
        InterstitialAds::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        setLastInterShowTime(0)
    }

    private fun openedNext(activity: StartActivity): String {
        activity.findViewById<View>(R.id.btnStart).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(activity).nextStartedActivity.component!!.className
    }

    @Test
    fun nativeAdFillsTheSplashCardAndTheInterstitialLetsTheNextScreenOpen() {
        val activity = Robolectric.buildActivity(StartActivity::class.java, fromNotification).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(activity.findViewById<FrameLayout>(R.id.adFrame).getChildAt(0) is NativeAdView)

        assertEquals(NotificationActivity::class.java.name, openedNext(activity))
        assertNotEquals(0L, getLastInterShowTime())
    }

    @Test
    fun aPurchaserSeesNoAdsAndStillMovesOn() {
        getMyAppPreferences(context).edit().putBoolean("InApp", true).commit()
        // Created only: the splash decides on its ads before its billing observer starts.
        val activity = Robolectric.buildActivity(StartActivity::class.java, fromNotification).create().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(0, activity.findViewById<FrameLayout>(R.id.adFrame).childCount)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.smallAdCard).visibility)
        assertNull(InterstitialAds.getInstance().mInterstitialAd)

        assertEquals(NotificationActivity::class.java.name, openedNext(activity))
        assertEquals(0L, getLastInterShowTime())
    }

    @Test
    fun aLoadWithNoAdUnitLeavesTheNextLoadFree() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var loaded = false
        InterstitialAds.getInstance().loadInterstitialAd(activity)
        InterstitialAds.getInstance().loadInterstitialAd(activity, context.getString(R.string.admob_interistitial), { loaded = true })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(loaded)
    }

    @Test
    fun paidEventsOfDifferentValuesShareOneEventName() {
        FirebaseAnalytics.clearLoggedEvents()
        handlePaidEvent("native_", AdValue.newInstance(1, "USD", 12000))
        handlePaidEvent("native_", AdValue.newInstance(1, "USD", 34000))
        val values = FirebaseAnalytics.getLoggedEvents().filter { it.first == "native_value_micros" }
        assertEquals(listOf("12000", "34000"), values.map { it.second.getString("item_name") })
    }
}
