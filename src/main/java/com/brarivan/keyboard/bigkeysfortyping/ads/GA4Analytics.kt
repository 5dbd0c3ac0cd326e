/*
 * Sends Firebase Analytics events. One is a standard purchase event with a fixed subscription item
 * name and category, and the other is a generic event with a caller-chosen name that carries one
 * item name.
 */
package com.brarivan.keyboard.bigkeysfortyping.ads

import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

fun firebaseAnalyticsPurchase(itemId : String, currency : String, value : Double){
    Log.d("fAPurchase", "purchase itemId:$itemId currency:$currency value:$value")
    val analytics = Firebase.analytics
    val bundle = Bundle()
    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
    bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency)
    bundle.putDouble(FirebaseAnalytics.Param.VALUE, value)
    // The transaction id is the current time in milliseconds, so it differs only between purchases
    // logged in different milliseconds.
    bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, System.currentTimeMillis().toString())
    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Premium Subscription")
    bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "Subscription")
    analytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle)
}

/**
 * itemName is sent only as the ITEM_NAME parameter.
 */
fun logFirebaseAnalyticsEvent(eventName : String, itemName : String){
    val firebaseAnalytics = Firebase.analytics
    val bundle = Bundle()
    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName)
    // eventName is passed through unchanged, so it has to follow Firebase's event naming rules.
    firebaseAnalytics.logEvent(eventName, bundle)
}
