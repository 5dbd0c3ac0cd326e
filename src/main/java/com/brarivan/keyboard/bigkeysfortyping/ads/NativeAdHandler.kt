/*
 * Loads Google Mobile Ads native ads and shows them inside a host FrameLayout. loadAndShowNativeAd
 * is the entry point: it binds an ad the caller passes in, or shows a shimmer placeholder and
 * requests a new ad through getNativeAd. When an ad arrives, setAdView inflates a NativeAdView and
 * populateNativeAdView fills its asset views. getNativeAd hands an ad on only while the activity
 * is still usable, and destroys it otherwise.
 */
package com.brarivan.keyboard.bigkeysfortyping.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.brarivan.keyboard.bigkeysfortyping.R
import com.brarivan.keyboard.bigkeysfortyping.utils.getAdLayoutRemote
import com.brarivan.keyboard.bigkeysfortyping.utils.isInternetConnected
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

object NativeAdHandler {
    var tag = "native_ads"
    var homeNativeAd: NativeAd? = null
    const val itemViewType = 0
    const val adViewType = 1
    /**
     * When small is true the MEDIUM remote layout and the small shimmer are used. onLoaded gets
     * (ad, true) on success and (null, false) on failure. It is never called when an ad is passed
     * in or when the device is offline.
     */
    fun loadAndShowNativeAd(
        activity: Activity,
        adFrame: FrameLayout,
        small: Boolean,
        nativeId: String,
        nativeAd: NativeAd? = null,
        onLoaded: ((NativeAd?, Boolean) -> Unit)? = null
    ): Unit = with(activity) {

        // getAdLayoutRemote chooses the layout resource: small true gives AdLayout.MEDIUM and
        // small false gives AdLayout.LARGE.
        val layout =
            if (small) getAdLayoutRemote(this, AdLayout.MEDIUM) else getAdLayoutRemote(
                this,
                AdLayout.LARGE
            )

        val shimmerLayout =
            if (small) R.layout.layout_native_ad_small_shimmer else R.layout.nativead_keystheme_shimmer

        // An ad from the caller is bound at once, with no request and no onLoaded call.
        if (nativeAd != null) {
            setAdView(activity, adFrame, layout, nativeAd)
        } else {
            if (isInternetConnected(this)) {
                // The shimmer fills the frame until the request ends. setAdView then replaces it
                // on success, or removeAllViews clears it on failure.
                showShimmer(adFrame, shimmerLayout)
                // The caller's onLoaded runs before setAdView, so the caller receives the ad
                // before it is bound into the frame.
                getNativeAd(
                    activity,
                    nativeId,
                    onLoaded = {
                        onLoaded?.invoke(it, true)
                        setAdView(activity, adFrame, layout, it)
                    },
                    onFailed = {
                        adFrame.removeAllViews()
                        onLoaded?.invoke(null, false)
                    }
                )
            } else {
                // When offline the frame is hidden and no callback fires.
                adFrame.visibility = View.GONE
            }
        }
    }

    /**
     * Success arrives through forNativeAd and failure through the listener's onAdFailedToLoad.
     * onFailed is optional, so a failure with no onFailed only writes a log entry.
     */
    fun getNativeAd(
        activity: Activity,
        nativeId: String,
        onLoaded: (NativeAd) -> Unit,
        onFailed: (() -> Unit)? = null
    ): Unit = with(activity) {
        val builder = AdLoader.Builder(this, nativeId)
            .forNativeAd {

                // This runs for every delivered ad, including ads that are destroyed just below.
                sendAdRevenueToServer(it, "native_ad")

                // Only deliver the ad while the activity can still show it
                if (!isDestroyed && !isFinishing && !isChangingConfigurations) {
                    onLoaded(it)
                } else {
                    // An ad the activity can no longer show is destroyed. Neither onLoaded nor
                    // onFailed is called in that case, so any shimmer stays in the frame.
                    it.destroy()
                }
            }

        // Set video and AdChoices options
        val video = VideoOptions.Builder().setStartMuted(true).build()
        // Video ads start muted, and the AdChoices icon sits in the top-right corner.
        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(video)
            .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
            .build()

        builder.withNativeAdOptions(adOptions)

        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                val message = (loadAdError.domain + ", code: " + loadAdError.code
                        + ", message: " + loadAdError.message)

                // onFailed runs before the log call. The formatted error text is only logged and
                // never passed to the caller.
                onFailed?.invoke()

                Log.e(tag, "onAdFailedToLoad: $message")
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.e(tag, "onAdLoaded: success")

            }

            override fun onAdOpened() {
                super.onAdOpened()
                Log.e(tag, "onAdOpened: success")
            }
        }).build()

        // Each call sends one request built with a default AdRequest.
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * The layout's root must be a NativeAdView, or the cast throws. Because it is inflated with a
     * null parent, the root's layout params are not applied.
     */
    fun setAdView(
        activity: Activity,
        adFrame: FrameLayout,
        layoutId: Int,
        nativeAd: NativeAd
    ): Unit = with(activity) {

        val adView = layoutInflater.inflate(layoutId, null, false) as NativeAdView

        populateNativeAdView(nativeAd, adView)

        // Clearing first removes the shimmer or any earlier ad, so the frame holds only this ad
        // view.
        adFrame.removeAllViews()

        adFrame.addView(adView)
    }

    /**
     * Registers each asset view by id, then fills it from the ad. Missing optional assets are set
     * to INVISIBLE rather than GONE, so the layout keeps their space.
     */
    fun Context.populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        adView.mediaView = adView.findViewById<MediaView>(R.id.adMedia)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.storeView = adView.findViewById(R.id.ad_store)

        // The scale type is set here and again after the media content is attached.
        adView.mediaView?.setImageScaleType(ImageView.ScaleType.FIT_CENTER)
        val mediaContent = nativeAd.mediaContent
        if (mediaContent != null) {
            val mediaView = adView.mediaView
            if (mediaView != null) {
                Log.d("media1", "both no null")
                mediaView.mediaContent = mediaContent
                mediaView.setImageScaleType(ImageView.ScaleType.FIT_CENTER)
            } else {
                Log.d("media1", "media view is null")
            }
        } else {
            Log.d("media1", "media is null")
        }

        if (nativeAd.headline != null) {
            (adView.headlineView as TextView).text = nativeAd.headline
        }

        if (nativeAd.callToAction == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        if (nativeAd.icon != null) {
            adView.iconView?.visibility = View.VISIBLE
            (adView.iconView as ImageView?)?.setImageDrawable(nativeAd.icon?.drawable)
        } else {
            adView.iconView?.visibility = View.INVISIBLE
        }

        // The rating is set only if the layout has a stars view. A null rating hides that view.
        if (adView.starRatingView != null) {
            val starRating = nativeAd.starRating
            if (starRating != null) {
                adView.starRatingView?.visibility = View.VISIBLE
                (adView.starRatingView as RatingBar).rating = starRating.toFloat()
            } else {
                adView.starRatingView?.visibility = View.INVISIBLE
            }
        }

        adView.bodyView?.visibility = View.INVISIBLE

        if (nativeAd.body == null) {
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            if (adView.bodyView != null) {
                (adView.bodyView as TextView).text = nativeAd.body
                adView.bodyView?.visibility = View.VISIBLE
            }
        }

        // setNativeAd comes last, after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd)
    }

    /**
     * Clears the frame and adds a shimmer whose root must be a ShimmerFrameLayout. With
     * showShimmer false the placeholder is added but does not animate. Any exception is printed
     * and swallowed, which can leave the frame empty.
     */
    fun Activity.showShimmer(
        adFrame: FrameLayout?,
        shimmerLayoutId: Int,
        showShimmer: Boolean = true
    ) {
        try {
            adFrame?.removeAllViews()
            val inflater = (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            val shimmerNativeAd = inflater.inflate(shimmerLayoutId, null) as ShimmerFrameLayout
            adFrame?.addView(shimmerNativeAd)
            if (showShimmer) {
                shimmerNativeAd.startShimmer()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
