/*
 * Loads a top-anchored collapsible AdMob banner with the same flow as the bottom one, but it keeps
 * its own shared AdView in adViewCollapseNew and also reports success. Each load destroys the
 * previous view, builds one as wide as the screen, requests it with the collapsible extra set to
 * top, and then shows or hides the frame from the listener.
 */
package com.brarivan.keyboard.bigkeysfortyping.ads

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.brarivan.keyboard.bigkeysfortyping.utils.isInternetConnected
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

var adViewCollapseNew: AdView? = null

fun loadCollapsibleBannerTop(
    context: Context,
    id: String,
    frameView: FrameLayout,
    onAdLoaded: () -> Unit,
    onFailToLoad: () -> Unit
) {
    // When offline nothing changes: the frame keeps its old content and neither callback is
    // called.
    if (isInternetConnected(context)) {
        // Clearing and destroying first keeps at most one top banner view alive through this
        // variable.
        frameView.removeAllViews()
        adViewCollapseNew?.destroy()
        adViewCollapseNew = AdView(context)
        adViewCollapseNew!!.adUnitId = id
        frameView.addView(adViewCollapseNew)

        // Determine the screen width to use for the ad width.
        val adSize = getAdSize(context)
        adViewCollapseNew?.setAdSize(adSize)

        //Start load process
        val extras = Bundle()
        // The value top anchors the expanded banner to the top edge, unlike the bottom variant.
        extras.putString("collapsible", "top")

        val adRequest =
            AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                .build()

        adViewCollapseNew?.loadAd(adRequest)
        adViewCollapseNew?.adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError : LoadAdError) {
                super.onAdFailedToLoad(adError)
                // Here the caller is told about the failure before the frame is hidden.
                onFailToLoad()
                Log.e("showoNoonss", "onAdFailedToLoad: Banner ${adError.message}")
                frameView.visibility = View.GONE
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                // The frame is made visible before the caller's callback runs, so the callback
                // sees the banner already shown.
                frameView.visibility = View.VISIBLE
                // Invoke the callback parameter, not this listener's own method
                onAdLoaded.invoke()
                sendAdRevenueToServer(adViewCollapseNew!!, "collapsible_ad")
                Log.d("showoNoonss", "onAdLoaded: ")
            }
        }
    }
}

/**
 * Private top-level, so it does not clash with the same-named function in CollapsibleBanner.kt;
 * the maths is the same, for example 720 px at density 2.0 gives 360 dp.
 */
private fun getAdSize(mContext: Context): AdSize {
    // Determine the screen width to use for the ad width.
    val displayMetrics = mContext.getResources().getDisplayMetrics()
    val adWidthPixels = displayMetrics.widthPixels
    val density = displayMetrics.density
    val adWidth = (adWidthPixels / density).toInt()
    return AdSize.getInlineAdaptiveBannerAdSize(adWidth, 60)
}
