@file:JvmName("Links")

package com.brarivan.keyboard.bigkeysfortyping.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.brarivan.keyboard.bigkeysfortyping.R

private fun Context.startOutside(intent: Intent) {
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        log("no app for ${intent.action} ${intent.data}")
    }
}

private fun Context.openUrl(url: String) = startOutside(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

private fun storeUrl(ctx: Context) = "https://play.google.com/store/apps/details?id=${ctx.packageName}"

/** The store's subscription page for this app. */
fun howToUnsubscribe(activity: Activity) {
    activity.openUrl("https://play.google.com/store/account/subscriptions?package=${activity.packageName}")
}

fun termAndCondition(activity: Activity) {
    activity.openUrl(activity.getString(R.string.utils_terms_url))
}

fun privacyPolicy(activity: Activity) {
    activity.openUrl(activity.getString(R.string.utils_privacy_policy_url))
}

fun moreApps(activity: Activity) {
    activity.openUrl(activity.getString(R.string.utils_more_apps_url))
}

/** Share chooser with the app's store link. */
fun shareApplication(activity: Activity) {
    shareText(activity, activity.getString(R.string.app_name) + "\n" + storeUrl(activity))
}

/** The app's store page: the store app when present, else the web page. */
fun rateUs(ctx: Context) {
    val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${ctx.packageName}"))
    if (market.resolveActivity(ctx.packageManager) != null) ctx.startOutside(market) else ctx.openUrl(storeUrl(ctx))
}

/** E-mail to the feedback address, subject the app name. */
fun feedback(ctx: Context) {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + ctx.getString(R.string.utils_feedback_email)))
    intent.putExtra(Intent.EXTRA_SUBJECT, ctx.getString(R.string.app_name))
    ctx.startOutside(intent)
}

fun shareText(ctx: Context, text: String) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
    }
    ctx.startOutside(Intent.createChooser(intent, null))
}
