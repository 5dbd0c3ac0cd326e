package com.brarivan.keyboard.bigkeysfortyping.ads

import android.content.Context
import com.google.android.gms.ads.AdSize

/**
 * Anchored adaptive banner size for the full screen width in dp; any Context works, the keyboard
 * service passes itself.
 */
class AdaptiveAds(context: Context) {
    val adSize: AdSize = context.resources.displayMetrics.let {
        // Screen width in dp, truncated. For example, 1080 px at density 2.75 gives 392.7, which
        // becomes 392.
        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, (it.widthPixels / it.density).toInt())
    }
}
