@file:JvmName("MyAppPreferences")

package com.example.myapplication.my_helper.extensions

import android.content.Context
import android.content.SharedPreferences

private const val MY_APP_PREFERENCES = "my_app_preferences"

/**
 * The app's plain preferences file (it holds the purchase flag "InApp").
 */
fun getMyAppPreferences(ctx: Context): SharedPreferences =
    ctx.getSharedPreferences(MY_APP_PREFERENCES, Context.MODE_PRIVATE)

@JvmName("getMyAppPreferencesExt")
fun Context.getMyAppPreferences(): SharedPreferences = getMyAppPreferences(this)
