/*
 * Shows the shared NewAdsIntegration interstitial and closes once the ad is dismissed, or at once
 * if none is loaded.
 */
package com.nortaza.keyboardthemes.ckeyboard

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdListener
import com.nortaza.keyboardthemes.ckeyboard.ads.NewAdsIntegration

class AdActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ad)
        // The listener is set before showing, so dismissing the ad ends this activity.
        NewAdsIntegration.getInstance().ad.adListener = object : AdListener(){
            override fun onAdClosed() {
                // Calls init again on the application context after the ad closes, before
                // finishing.
                NewAdsIntegration.init(applicationContext);
                finish()
                super.onAdClosed()
            }
        }
        showInterstitialAd()
    }

    private fun showInterstitialAd() {
        if (this@AdActivity.let {
                NewAdsIntegration.getInstance().ad.isLoaded

            }) {
            NewAdsIntegration.getInstance().ad.show()
        }else{
            // With nothing to show, the screen closes immediately.
            finish()
        }
    }
}
