/*
 * Static helpers read and write key-value settings in two private SharedPreferences files: strings
 * go to one file, and booleans and ints go to the other. Because the files differ, a value must be
 * read with the getter for the type it was written with, or the default comes back.
 */
package com.brarivan.keyboard.bigkeysfortyping.subscription

import android.content.Context

class SharedPreferenceData {

    companion object {

        @JvmStatic
        fun putString(activity: Context, key: String, value: String) {

            // Inside the scope block, apply() is the editor's own method, so it writes to disk
            // asynchronously while the in-memory value updates at once.
            activity.getSharedPreferences("preferenceName", Context.MODE_PRIVATE).edit().apply {
                putString(key, value)
                apply()
            }
        }

        @JvmStatic
        fun getString(activity: Context, key: String, defaultValue: String = ""): String {
            return activity.getSharedPreferences("preferenceName", Context.MODE_PRIVATE).getString(key, defaultValue) ?: ""
        }

        @JvmStatic
        fun putBoolean(activity: Context, key: String, value: Boolean) {

            activity.getSharedPreferences("TranslatorApp", Context.MODE_PRIVATE).edit().apply {
                putBoolean(key, value)
                apply()
            }
        }

        @JvmStatic
        fun putInt(activity: Context, key: String, value: Int) {

            activity.getSharedPreferences("TranslatorApp", Context.MODE_PRIVATE).edit().apply {
                putInt(key, value)
                apply()
            }
        }
        @JvmStatic
        fun getBoolean(activity: Context, key: String, defaultValue: Boolean = true) : Boolean{
            return activity.getSharedPreferences("TranslatorApp", Context.MODE_PRIVATE).getBoolean(key, defaultValue)
        }

        @JvmStatic
        fun getInt(activity: Context, key: String, defaultValue: Int = 0) : Int{
            return activity.getSharedPreferences("TranslatorApp", Context.MODE_PRIVATE).getInt(key, defaultValue)
        }

    }
}
