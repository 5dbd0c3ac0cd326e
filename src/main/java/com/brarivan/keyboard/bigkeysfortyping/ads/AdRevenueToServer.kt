package com.brarivan.keyboard.bigkeysfortyping.ads

import android.os.Bundle
import android.util.Log

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

const val tag = "ad_revenue"


/**
 * Only the four ad types below get a paid-event listener; any other object is just logged as
 * unsupported.
 */
fun <T> sendAdRevenueToServer(adObject: T, adTag: String) {
    when (adObject) {

        is InterstitialAd -> {
            adObject.setOnPaidEventListener { adValue ->
                handlePaidEvent(adTag.lowercase(), adValue)
            }
        }

        is NativeAd -> {
            adObject.setOnPaidEventListener { adValue ->
                handlePaidEvent(adTag.lowercase(), adValue)
            }
        }

        is AdView -> {
            adObject.setOnPaidEventListener { adValue ->
                handlePaidEvent(adTag.lowercase(), adValue)
            }
        }

        is AppOpenAd -> {
            adObject.setOnPaidEventListener { adValue ->
                handlePaidEvent(adTag.lowercase(), adValue)
            }
        }

        else -> {
            Log.e(tag, "Unsupported ad object type")
        }
    }
}

/** Extension form of the above: `ad.sendAdRevenueToServer("tag")`. */
@JvmName("sendAdRevenueToServerOf")
fun <T> T.sendAdRevenueToServer(adTag: String) = sendAdRevenueToServer(this, adTag)

fun handlePaidEvent(adTag: String, adValue: AdValue) {
    val currencyCode = adValue.currencyCode
    val valueMicros = adValue.valueMicros
    val precision = adValue.precisionType

    Log.d(tag, "Ad revenue paid for $adTag. Currency: $currencyCode, Value: $valueMicros micros, Precision: $precision")

    // Send data to analytics based on the ad type
    sendAnalytics(adTag, currencyCode, valueMicros, precision)
}

/**
 * Each field becomes its own event. Example: tag "native_", currency "USD", 12000 micros gives
 * "native_currency_code_usd" and "native_value_micros", the latter with item_name "12000".
 */
private fun sendAnalytics(adTag: String, currencyCode: String, valueMicros: Long, precision: Int) {
    // Send analytics data with the ad type included
    firebaseAnalytics(adTag + "currency_code_${currencyCode.lowercase()}", "currencyCode")
    firebaseAnalytics(adTag + "value_micros", "$valueMicros")
    firebaseAnalytics(adTag + "precision_$precision", "precision")
}

// Log analytics event
fun firebaseAnalytics(eventName: String, itemName: String) {
    val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics
    val bundle = Bundle().apply {
        // The only parameter is item_name: the field label, or the value for value_micros.
        putString("item_name", itemName)
    }
    firebaseAnalytics.logEvent(eventName, bundle)
}
