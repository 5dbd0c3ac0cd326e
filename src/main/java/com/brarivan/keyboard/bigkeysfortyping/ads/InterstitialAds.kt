/*
 * Keeps one shared interstitial ad: it loads the ad, caches it, and shows it from four entry
 * points, each of which first checks for a purchase. getInstance lazily creates a single
 * InterstitialAds, so every caller shares the cached mInterstitialAd and the isAdLoading flag.
 * Loading stores the ad in mInterstitialAd. Each show method then attaches a
 * FullScreenContentCallback, shows the ad, and clears the cache when the ad is dismissed or fails
 * to show. After a dismiss, three of the show methods reload using their own ad unit string
 * resource, while showInterAdSplash leaves reloading to the caller. Every early exit in the show
 * methods still invokes onAdDismiss, so the caller's flow goes on.
 */
package com.brarivan.keyboard.bigkeysfortyping.ads

import android.app.Activity
import android.util.Log
import com.brarivan.keyboard.bigkeysfortyping.R
import com.brarivan.keyboard.bigkeysfortyping.remoteConfig.getRemoteConfig
import com.brarivan.keyboard.bigkeysfortyping.utils.getLastInterShowTime
import com.brarivan.keyboard.bigkeysfortyping.utils.isAlreadyPurchased
import com.brarivan.keyboard.bigkeysfortyping.utils.setInterstitialShown
import com.brarivan.keyboard.bigkeysfortyping.utils.setLastInterShowTime
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import timber.log.Timber

class InterstitialAds {
    var tag = "inter_ads"

    /**
     * Holds the single loaded ad, and non-null means it is ready to show. loadInterstitialAd
     * refuses to request another while this is set, so each show path nulls it after a dismiss or
     * a show failure.
     */
    var mInterstitialAd: InterstitialAd? = null
    /**
     * True from the moment a request starts until either load callback fires, so an overlapping
     * load call returns instead of starting a second request.
     */
    private var isAdLoading = false

    companion object {
        /**
         * Double-checked locking: the unlocked read is the fast path, and the second check inside
         * synchronized stops two threads that both saw null from each creating an instance.
         */
        @Volatile
        private var instance: InterstitialAds? = null
        var count = 0
        fun getInstance() = instance
            ?: synchronized(this) {
                instance ?: InterstitialAds().also {
                    instance = it
                }
            }
    }

    /**
     * The three guards below return without invoking onAdLoaded or onFailToLoad, so a caller
     * waiting on those callbacks gets neither when the user has purchased, an ad is already
     * cached, or a request is in flight.
     */
    fun loadInterstitialAd(
        activity: Activity,
        adUnitId: String? = null,
        onAdLoaded: (() -> Unit)? = null,
        onFailToLoad: (() -> Unit)? = null
    ) {
        if (activity.isAlreadyPurchased()) {
            return
        }

        if (mInterstitialAd != null) {
            Log.d(tag, "loadInterstitialAd:: interstitial ads is already loaded")
            return
        }

        if (isAdLoading) {
            Log.d(tag, "loadInterstitialAd:: inter ad already loading")
            return
        }
        // With the default null adUnitId nothing is requested and no callback runs.
        if (adUnitId!=null) {
            // The flag is set before load is called, so a second call made during the request sees
            // it and returns.
            isAdLoading = true
            Timber.tag(tag).d(adUnitId)
            Log.e(tag, "loadInterstitialAd::  $adUnitId" )
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                activity,
                adUnitId,
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        Log.e(tag, "loadInterstitialAd:: ad fail " + loadAdError.message)
                        isAdLoading = false
                        setInterstitialShown(false)
                        onFailToLoad?.invoke()
                    }

                    override fun onAdLoaded(ad: InterstitialAd) {
                        // The ad is stored before the loading flag is cleared, so a load call made
                        // in between still returns early.
                        mInterstitialAd = ad
                        isAdLoading = false
                        mInterstitialAd!!.sendAdRevenueToServer("interstitial_ad")
                        onAdLoaded?.invoke()
                        Log.e(tag, "loadInterstitialAd:: ad loaded")
                    }
                })
        }

    }

    /**
     * Unlike showInterAd, this method has no 30-second cooldown check and does not reload after a
     * dismiss. It does record the show time on dismiss, though, so a showInterAd call soon after
     * is throttled.
     */
    fun showInterAdSplash(
        context: Activity,
        onAdShow: (() -> Unit)? = null,
        onAdDismiss: (() -> Unit)? = null
    ) {
        // When purchased, no ad shows and onAdDismiss runs at once, so callers that continue in
        // it still go on.
        if (context.isAlreadyPurchased()) {
            onAdDismiss?.invoke()
            return
        }
        // The ad shows only when this remote-config value is exactly 1; any other value dismisses
        // at once.
        val splashInterSwitch =getRemoteConfig().splash_inter.value
        if (splashInterSwitch!= 1) {

            onAdDismiss?.invoke()
            Log.d(tag, "rc off splash interstitial")
            return
        }



        if (mInterstitialAd != null) {
            // The callback is attached before show so that this call's onAdShow and onAdDismiss
            // receive the events. Each show method replaces whatever callback an earlier call
            // attached.
            mInterstitialAd!!.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdShowedFullScreenContent() {
                        Log.d(tag, "showInterAd:: : onAdShowedFullScreenContent ")
                        setInterstitialShown(true)

                        super.onAdShowedFullScreenContent()
                        onAdShow?.invoke()
                    }

                    override fun onAdDismissedFullScreenContent() {
                        setInterstitialShown(false)

                        // Clearing the cache is what lets a later loadInterstitialAd go ahead,
                        // since that method returns early while an ad is cached.
                        mInterstitialAd = null
                        // This timestamp is what showInterAd compares against for its 30-second
                        // cooldown.
                        setLastInterShowTime(System.currentTimeMillis())
                        onAdDismiss?.invoke()
                        Log.d(tag, "showInterAd:: onAdDismissed: ")
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Log.d(
                            tag,
                            "showInterAd:: onAdFailedToShowFullScreenContent " + adError.message + " "
                        )
                        setInterstitialShown(false)

                        // On a show failure the cached ad is dropped so a fresh one can load, and
                        // onAdDismiss still runs so the caller is not left waiting.
                        mInterstitialAd = null
                        super.onAdFailedToShowFullScreenContent(adError)
                        onAdDismiss?.invoke()
                    }
                }
            mInterstitialAd!!.show(context)
        } else {
            // With no cached ad, only onAdDismiss runs; onAdShow is not called.
            Log.d(tag, "Interstitial ad is not ready or null")
            onAdDismiss?.invoke()
        }
    }
    fun showInterAd(
        context: Activity,
        onAdShow: (() -> Unit)? = null,
        onAdDismiss: (() -> Unit)? = null
    ) {
        if (context.isAlreadyPurchased()) {
            onAdDismiss?.invoke()
            return
        }
        // Same rule as the splash switch: only a value of 1 lets the ad show.
        if (getRemoteConfig().interstitial.value!= 1) {

            onAdDismiss?.invoke()
            Log.d(tag, "rc off inner interstitial")
            return
        }


        val currentTime = System.currentTimeMillis()
        // Example: if the last dismiss was at 100000 ms and now is 125000, then 25000 < 30000 and
        // the ad is skipped. At 130000 the gap is 30000, which is not less, so the ad shows. On
        // this path both callbacks run, unlike the other skips, which call only onAdDismiss.
        if (currentTime - getLastInterShowTime() < 30000) {
            Log.d(tag, "showInterAd:: Ad cannot be shown, less than 30 seconds have passed")
            onAdShow?.invoke()
            onAdDismiss?.invoke()
            return
        }


        if (mInterstitialAd != null) {
            mInterstitialAd!!.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdShowedFullScreenContent() {
                        Log.d(tag, "showInterAd:: : onAdShowedFullScreenContent ")
                        setInterstitialShown(true)

                        super.onAdShowedFullScreenContent()
                        onAdShow?.invoke()
                    }

                    override fun onAdDismissedFullScreenContent() {
                        setInterstitialShown(false)

                        mInterstitialAd = null
                        setLastInterShowTime(System.currentTimeMillis())
                        onAdDismiss?.invoke()
                        // Reloading happens after onAdDismiss. Because mInterstitialAd was nulled
                        // just above, the load guard passes unless a request is already in flight.
                        loadInterstitialAd(context,
                            context.getString(R.string.admob_interistitial))
                        Log.d(tag, "showInterAd:: onAdDismissed: ")
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Log.d(
                            tag,
                            "showInterAd:: onAdFailedToShowFullScreenContent " + adError.message + " "
                        )
                        setInterstitialShown(false)
                        // On a show failure the cache is dropped but no reload is started, unlike
                        // on dismiss.
                        mInterstitialAd = null

                        super.onAdFailedToShowFullScreenContent(adError)
                        onAdDismiss?.invoke()
                    }
                }
            mInterstitialAd!!.show(context)
        } else {
            Log.d(tag, "Interstitial ad is not ready or null")
            onAdDismiss?.invoke()
        }
    }

    /**
     * There is no remote-config switch and no cooldown here, and a dismiss does not record the
     * show time, so this ad never delays showInterAd.
     */
    fun showInterAdKeyboard(
        context: Activity,
        onAdShow: (() -> Unit)? = null,
        onAdDismiss: (() -> Unit)? = null
    ) {

        if (context.isAlreadyPurchased()) {
            onAdDismiss?.invoke()
            return
        }
        if (mInterstitialAd != null) {
            mInterstitialAd!!.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdShowedFullScreenContent() {
                        Log.d(tag, "showInterAd:: : onAdShowedFullScreenContent ")
                        setInterstitialShown(true)

                        super.onAdShowedFullScreenContent()
                        onAdShow?.invoke()
                    }

                    override fun onAdDismissedFullScreenContent() {
                        setInterstitialShown(false)

                        mInterstitialAd = null
                        onAdDismiss?.invoke()
                        // The reload uses the keyboard ad unit. Because the cache is shared, the
                        // next show from any entry point gets an ad from this unit.
                        loadInterstitialAd(context,
                            context.getString(R.string.keyboard_view_interstitial))
                        Log.d(tag, "showInterAd:: onAdDismissed: ")
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Log.d(
                            tag,
                            "showInterAd:: onAdFailedToShowFullScreenContent " + adError.message + " "
                        )
                        setInterstitialShown(false)
                        mInterstitialAd = null

                        super.onAdFailedToShowFullScreenContent(adError)
                        onAdDismiss?.invoke()
                    }
                }
            mInterstitialAd!!.show(context)
        } else {
            Log.d(tag, "Interstitial ad is not ready or null")
            onAdDismiss?.invoke()
        }
    }
    /**
     * Gated by the on_resume_inter switch but not by the cooldown. A dismiss records the show
     * time, so this ad does throttle a following showInterAd.
     */
    fun showInterAdOnResume(
        context: Activity,
        onAdShow: (() -> Unit)? = null,
        onAdDismiss: (() -> Unit)? = null
    ) {

        if (context.isAlreadyPurchased()) {
            onAdDismiss?.invoke()
            return
        }

        val onResumeInterSwitch =getRemoteConfig().on_resume_inter.value
        if (onResumeInterSwitch!= 1) {

            onAdDismiss?.invoke()
            Log.d(tag, "rc off on resume interstitial")
            return
        }

        if (mInterstitialAd != null) {
            mInterstitialAd!!.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdShowedFullScreenContent() {
                        Log.d(tag, "showInterAd:: : onAdShowedFullScreenContent ")
                        setInterstitialShown(true)

                        super.onAdShowedFullScreenContent()
                        onAdShow?.invoke()
                    }

                    override fun onAdDismissedFullScreenContent() {
                        setInterstitialShown(false)
                        mInterstitialAd = null
                        setLastInterShowTime(System.currentTimeMillis())
                        onAdDismiss?.invoke()
                        // Reloads from the on-resume ad unit once the caller's onAdDismiss has
                        // run.
                        loadInterstitialAd(context,
                            context.getString(R.string.on_resume_interstitial))
                        Log.d(tag, "showInterAd:: onAdDismissed: ")
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Log.d(
                            tag,
                            "showInterAd:: onAdFailedToShowFullScreenContent " + adError.message + " "
                        )
                        setInterstitialShown(false)
                        mInterstitialAd = null

                        super.onAdFailedToShowFullScreenContent(adError)
                        // As in the other show methods, a failure still calls onAdDismiss so the
                        // caller is not left waiting.
                        onAdDismiss?.invoke()
                    }
                }
            mInterstitialAd!!.show(context)
        } else {
            Log.d(tag, "Interstitial ad is not ready or null")
            onAdDismiss?.invoke()
        }
    }

}
