package com.brarivan.keyboard.bigkeysfortyping.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import androidx.annotation.LayoutRes
import com.brarivan.keyboard.bigkeysfortyping.R
import com.brarivan.keyboard.bigkeysfortyping.ads.AdLayout
import com.brarivan.keyboard.bigkeysfortyping.ads.InterstitialAds
import com.brarivan.keyboard.bigkeysfortyping.databinding.AdloadingAppoenDialogBinding
import com.google.android.gms.ads.nativead.NativeAd

/** The native ad the themes and keys lists hand from one ad row to the next. */
var nativeAd: NativeAd? = null

private var interstitialShown = false
private var lastInterShowTime = 0L
private var adLoadingDialog: Dialog? = null

fun isInterstitialShown() = interstitialShown

fun setInterstitialShown(shown: Boolean) {
    interstitialShown = shown
}

fun getLastInterShowTime() = lastInterShowTime

fun setLastInterShowTime(time: Long) {
    lastInterShowTime = time
}

/** The trailing lambda is the continuation: it runs after the ad, or at once when none shows. */
fun Activity.showInterAd(onAdShow: (() -> Unit)? = null, onAdDismiss: (() -> Unit)? = null) =
    InterstitialAds.getInstance().showInterAd(this, onAdShow, onAdDismiss)

fun showInterAdSplash(activity: Activity, onAdDismiss: (() -> Unit)? = null) =
    InterstitialAds.getInstance().showInterAdSplash(activity, null, onAdDismiss)

@JvmName("showInterAdSplashOf")
fun Activity.showInterAdSplash(onAdDismiss: (() -> Unit)? = null) = showInterAdSplash(this, onAdDismiss)

fun showInterAdOnResume(activity: Activity, onAdShow: (() -> Unit)? = null, onAdDismiss: (() -> Unit)? = null) =
    InterstitialAds.getInstance().showInterAdOnResume(activity, onAdShow, onAdDismiss)

fun Activity.showInterAdKeyboard(onAdShow: (() -> Unit)? = null, onAdDismiss: (() -> Unit)? = null) =
    InterstitialAds.getInstance().showInterAdKeyboard(this, onAdShow, onAdDismiss)

/** The native ad layout for each size; each root is a NativeAdView with the ids NativeAdHandler binds. */
@LayoutRes
fun getAdLayoutRemote(context: Context, layout: AdLayout): Int = when (layout) {
    AdLayout.SMALL -> R.layout.layout_native_ad_small
    AdLayout.MEDIUM -> R.layout.medium_native_ad_layout
    AdLayout.LARGE -> R.layout.native_ad_large_layout
    AdLayout.WITHOUT_MEDIA -> R.layout.native_ad_without_media
    AdLayout.THEME -> R.layout.native_ad_keystheme
}

@JvmName("getAdLayoutRemoteOf")
@LayoutRes
fun Context.getAdLayoutRemote(layout: AdLayout): Int = getAdLayoutRemote(this, layout)

/** One process-wide "loading ad" dialog, shown just before a full-screen ad. */
fun showAdLoadingDialog(activity: Activity) {
    adLoadingDialog = Dialog(activity).apply {
        setContentView(AdloadingAppoenDialogBinding.inflate(activity.layoutInflater).root)
        setCancelable(false)
        show()
    }
}

fun dismissAdLoadingDialog() {
    adLoadingDialog?.dismiss()
    adLoadingDialog = null
}
