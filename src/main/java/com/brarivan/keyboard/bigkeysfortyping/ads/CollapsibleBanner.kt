/*
 * Loads a bottom-anchored collapsible AdMob banner into a FrameLayout supplied by the caller,
 * keeping the single live AdView in the top-level adViewCollapse. Each load tears down the
 * previous view, then creates a new one sized to the screen width. The frame's visibility follows
 * the load result, and destroyCollapsible releases the view when the host is done.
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

var adViewCollapse: AdView? = null

fun loadCollapsibleBanner(
    context: Context,
    id: String,
    frameView: FrameLayout,
    onFailToLoad: () -> Unit
) {
    // When offline nothing changes: the frame keeps its old content and onFailToLoad is not
    // called.
    if (isInternetConnected(context)) {
        // The container is cleared and the old view destroyed first, so a reload never leaves two
        // banners or a live orphaned AdView.
        frameView.removeAllViews()
        adViewCollapse?.destroy()
        adViewCollapse = AdView(context)
        adViewCollapse!!.adUnitId = id
        frameView.addView(adViewCollapse)

        // Determine the screen width to use for the ad width.
        val adSize = getAdSize(context)

        // Set the adaptive ad size to the ad view.
        adViewCollapse?.setAdSize(adSize)

        //Start load process
        val extras = Bundle()
        // The collapsible extra asks AdMob for a collapsible banner, and bottom anchors its
        // expanded form to the bottom edge.
        extras.putString("collapsible", "bottom")

        val adRequest =
            AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                .build()

        adViewCollapse?.loadAd(adRequest)
        adViewCollapse?.adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError : LoadAdError) {
                super.onAdFailedToLoad(adError)
                Log.e("showoNoonss", "onAdFailedToLoad: Banner ${adError.message}")
                // The frame is hidden on failure and becomes visible only on a successful load.
                frameView.visibility = View.GONE
                onFailToLoad()
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                frameView.visibility = View.VISIBLE
                sendAdRevenueToServer(adViewCollapse!!, "collapsible_ad")
                Log.d("showoNoonss", "onAdLoaded: ")
            }
        }
    }
}

/**
 * Call when the host goes away; nulling the reference lets the next load start from a fresh view.
 */
fun destroyCollapsible(){
    adViewCollapse?.destroy()
    adViewCollapse = null
}

private fun getAdSize(mContext: Context): AdSize {
    // Determine the screen width to use for the ad width.
    val displayMetrics = mContext.getResources().getDisplayMetrics()
    val adWidthPixels = displayMetrics.widthPixels
    val density = displayMetrics.density
    // Converts pixel width to dp and truncates: 1080 px at density 2.75 gives 392.7, so 392 dp,
    // and the inline adaptive height may grow up to 60 dp.
    val adWidth = (adWidthPixels / density).toInt()
    return AdSize.getInlineAdaptiveBannerAdSize(adWidth, 60)
}
