/*
 * Shows an AdMob app-open ad when the app comes back to the foreground, and on that same event may
 * open the subscription screen. The handler listens to two sources. Per-activity callbacks record
 * the host activity in currentActivity, and process lifecycle ON_START drives showAdIfAvailable
 * and openSubscriptionActivity. loadAd fetches an ad into appOpenAd, the ad is shown once and then
 * cleared, and a dismissal starts the next load. Remote config appOpenNew gates both loading and
 * showing, and purchased users get no new loads.
 */
package com.brarivan.keyboard.bigkeysfortyping.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.brarivan.keyboard.bigkeysfortyping.BigApp
import com.brarivan.keyboard.bigkeysfortyping.R
import com.brarivan.keyboard.bigkeysfortyping.keyboard.utils.openActivityWithExtra
import com.brarivan.keyboard.bigkeysfortyping.remoteConfig.remoteConfig
import com.brarivan.keyboard.bigkeysfortyping.ui.KeyBoardSettingOneTime
import com.brarivan.keyboard.bigkeysfortyping.ui.KeyboardInterstitialActivity
import com.brarivan.keyboard.bigkeysfortyping.ui.StartActivity
import com.brarivan.keyboard.bigkeysfortyping.ui.SubscriptionActivity
import com.brarivan.keyboard.bigkeysfortyping.utils.dismissAdLoadingDialog
import com.brarivan.keyboard.bigkeysfortyping.utils.isAlreadyPurchased
import com.brarivan.keyboard.bigkeysfortyping.utils.isInternetConnected
import com.brarivan.keyboard.bigkeysfortyping.utils.isInterstitialShown
import com.brarivan.keyboard.bigkeysfortyping.utils.showAdLoadingDialog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

/**
 * Construction alone wires up both callback sources, so no separate start call is needed.
 */
class AppOpenAdHandler(private var application: BigApp) :
    Application.ActivityLifecycleCallbacks, LifecycleEventObserver {
    /**
     * Holds the last activity started or resumed, and is cleared only when that same activity is
     * destroyed; both the ad and the subscription screen use it as their host.
     */
    private var currentActivity: Activity? = null
    private var appOpenAd: AppOpenAd? = null
    private var isLoadingAd = false
    /**
     * Set true just before show() and again in onAdShowedFullScreenContent, and reset on dismissal
     * or show failure; it can be read and written from outside the class.
     */
    var isShowingAd = false
    /**
     * Epoch milliseconds of the last successful load, taken from Date().time.
     */
    private var loadTime: Long = 0

    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun loadAd() {
        // Only the value 1 enables loading; any other value, including 0, skips it.
        if (remoteConfig.appOpenNew.value != 1) {
            Log.d("appOpen", "No load/ rc off appOpen")
            return
        }
        val mContext = application.applicationContext
        if (isAlreadyPurchased(mContext)) {
            Log.d("appOpen", "Premium Bought")
            return
        }

        isLoadingAd = true
        val request = AdRequest.Builder().build()
        AppOpenAd.load(
            mContext,
            mContext.getString(R.string.admob_app_open_id),
            request,
            object : AppOpenAd.AppOpenAdLoadCallback() {

                // Stores the ad for showAdIfAvailable and records when it arrived; appOpenAd was
                // just assigned, so the !! in the revenue call holds.
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isLoadingAd = false
                    loadTime = Date().time
                    sendAdRevenueToServer(appOpenAd!!, "app_open_ad")
                    Log.d("appOpen", "onAdLoaded.")
                }

                // No retry is scheduled here; a later foreground start that finds no ad calls
                // loadAd again.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isLoadingAd = false
                    Log.d("appOpen", "onAdFailedToLoad: " + loadAdError.message)
                }
            }
        )
    }

    private fun isAdAvailable(): Boolean {
        return appOpenAd != null
    }

    private fun showAdIfAvailable() {
        // Guards against a second ON_START arriving while an ad is on screen or about to open.
        if (isShowingAd) {
            Log.d("appOpen", "The app open ad is already showing.")
            return
        }
        if (remoteConfig.appOpenNew.value != 1) {
            Log.d("appOpen", "rc off appOpen")
            return
        }

        // With no ad ready, this start shows nothing but kicks off a load so the next foreground
        // start can show one.
        if (!isAdAvailable()) {
            Log.d("appOpen", "The app open ad is not ready yet.")
            if (currentActivity != null) {
                loadAd()
            }
            return
        }
        Log.d("appOpen", "Will show ad.")
        // The callback is attached before show() so that both dismissal and failure clear the
        // loading dialog and appOpenAd, which makes each loaded ad single-use.
        appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                dismissAdLoadingDialog()
                appOpenAd = null
                isShowingAd = false
                Log.d("appOpen", "onAdDismissedFullScreenContent.")
                // Only the dismissal path loads the next ad; a show failure leaves appOpenAd null
                // until a later start calls loadAd.
                if (currentActivity != null) {
                    loadAd()
                }
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                dismissAdLoadingDialog()
                appOpenAd = null
                isShowingAd = false
                Log.d("appOpen", "onAdFailedToShowFullScreenContent: " + adError.message)

            }

            override fun onAdShowedFullScreenContent() {
                isShowingAd = true
                Log.d("appOpen", "onAdShowedFullScreenContent.")
            }
        }
        // With no tracked activity nothing is shown and the ad stays cached for the next ON_START;
        // isShowingAd is raised before show() so the guard above holds while the ad opens.
        currentActivity?.let { activity ->
            isShowingAd = true
            showAdLoadingDialog(activity)
            appOpenAd?.show(activity)
        }
    }

    /** LifecycleObserver  */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // ProcessLifecycleOwner emits ON_START when the app as a whole comes to the foreground,
        // not for each activity. The current activity then decides: start, keyboard interstitial,
        // one-time keyboard settings and subscription screens get nothing, and neither does a
        // start right after an interstitial.
        if (event == Lifecycle.Event.ON_START) {
            currentActivity?.let { activity ->
                // Hide ad on KB activities
                if (activity is StartActivity) {
                    // No Ads
                } else if (isInterstitialShown()) {
                    // No ads
                } else if (activity is KeyboardInterstitialActivity) {
                } else if (activity is KeyBoardSettingOneTime) {
                } else if (activity is SubscriptionActivity) {
                } else {
                    // Both calls run, but their remote-config checks exclude each other: the ad
                    // needs appOpenNew 1 and the subscription screen needs 0, so at most one of
                    // them acts.
                    showAdIfAvailable()
                    openSubscriptionActivity()
                }
            }
        }
    }

    /**
     * Opens SubscriptionActivity with onResumeInter set to true only when the device is online,
     * nothing is purchased, on_resume_inter is 1, appOpenNew is 0 and premiumScreenShowing is
     * false. The flag is set before launching so repeated foreground starts do not stack screens.
     */
    private fun openSubscriptionActivity() {
        Log.d("appOpen", "openSubscriptionCall")
        currentActivity?.let { activity ->
            if (isInternetConnected(activity)) {


                currentActivity?.let { activity ->
                    if (!isAlreadyPurchased(activity)) {
                        if (remoteConfig.on_resume_inter.value == 1) {
                            if (remoteConfig.appOpenNew.value == 0) {
                                if (!premiumScreenShowing) {
                                    premiumScreenShowing = true
                                    currentActivity?.openActivityWithExtra(
                                        SubscriptionActivity::class.java
                                    ) {
                                        putBoolean("onResumeInter", true)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /** ActivityLifecycleCallback methods.  */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    /**
     * Comparing first means destroying a background activity keeps the reference to the one in
     * front, while clearing avoids holding a destroyed activity.
     */
    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity == activity) currentActivity = null
    }

    companion object {
        var settingKeyboard = false
        /**
         * Shared by all instances; once set by openSubscriptionActivity it blocks further
         * subscription launches until other code resets it.
         */
        var premiumScreenShowing = false
    }

}
