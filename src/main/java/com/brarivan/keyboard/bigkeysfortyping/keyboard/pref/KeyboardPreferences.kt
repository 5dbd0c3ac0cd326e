/*
 * Reads and writes the keyboard's user settings in one private SharedPreferences file, keyed by
 * the strings in PrefConst. Each property reads the file on every get and returns its own default
 * when the key is absent. Each setter writes one key and saves it with apply(). Enum settings are
 * stored by constant name and rebuilt with valueOf. Hilt provides a single instance built on the
 * application context.
 */
package com.brarivan.keyboard.bigkeysfortyping.keyboard.pref

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.ContextCompat
import com.brarivan.keyboard.bigkeysfortyping.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class KeyboardPreferences @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * Looked up on every access.
     */
    private val myPreferences: SharedPreferences
        get() {
            // Every property here uses this same file name, so all settings live in one file, and
            // MODE_PRIVATE limits access to this app.
            return context.getSharedPreferences(PrefConst.KeyPrefName, Context.MODE_PRIVATE)
        }


    var keyVibration: Boolean
        get() {
            return myPreferences.getBoolean(PrefConst.KeyVibration, false)
        }

        set(v) {
            // apply() updates the in-memory values at once, so a following get sees the new value,
            // while the disk write happens in the background; every setter below follows this
            // pattern.
            val editor = myPreferences.edit()
            editor.putBoolean(PrefConst.KeyVibration, v)
            editor.apply()
        }

    var keySound: Boolean
        get() = myPreferences.getBoolean(PrefConst.KeySound, false)
        set(v) {
            val editor = myPreferences.edit()
            editor.putBoolean(PrefConst.KeySound, v)
            editor.apply()
        }

    var keyboardLanguage: String
        get() {
            return myPreferences.getString(PrefConst.KeyboardLanguage, "en").toString()
        }
        set(v) {
            val editor = myPreferences.edit()
            editor.putString(PrefConst.KeyboardLanguage, v)
            editor.apply()
        }

    var keyboardTheme: Int
        get() {
            return myPreferences.getInt(PrefConst.KeyboardTheme, 13)
        }
        set(v) {
            val editor = myPreferences.edit()
            editor.putInt(PrefConst.KeyboardTheme,v)
            editor.apply()
        }

    /**
     * The default comes from a color resource on each read and is not stored until a setter runs.
     */
    var keyboardKeysColor: Int
        get() = myPreferences.getInt(
            PrefConst.KeyboardKeysColor,
            ContextCompat.getColor(context, R.color.keys_bg_tint_1)
        )
        set(v) {
            val editor = myPreferences.edit()
            editor.putInt(PrefConst.KeyboardKeysColor, v)
            editor.apply()
        }
    /**
     * The value is stored exactly as given; the keyboardMinSize and keyboardMaxSize bounds in
     * PrefConst are not applied here.
     */
    var keyboardSize: Int
        get() = myPreferences.getInt(
            PrefConst.KeyboardSize,
            40
        )
        set(v) {
            val editor = myPreferences.edit()
            editor.putInt(PrefConst.KeyboardSize, v)
            editor.apply()
        }
    var actualKeyboardSize: Int
        get() = myPreferences.getInt(
            PrefConst.autualKeyboardSize,
            700
        )
        set(v) {
            val editor = myPreferences.edit()
            editor.putInt(PrefConst.autualKeyboardSize, v)
            editor.apply()
        }
    var whiteKeyBGSelected: Boolean
        get() = myPreferences.getBoolean(PrefConst.WhiteKeyBGSelected, true)
        set(v) {
            val editor = myPreferences.edit()
            editor.putBoolean(PrefConst.WhiteKeyBGSelected, v)
            editor.apply()
        }



    /**
     * valueOf throws IllegalArgumentException if the saved name no longer matches a constant, so
     * renaming or removing a KeysBackground value breaks reads of settings already stored. The
     * elvis fallback only covers a null string.
     */
    var keysBackground: KeysBackground
        get() = KeysBackground.valueOf(myPreferences.getString(PrefConst.KeysBackground, KeysBackground.WHITE_CIRCLE.name)?:KeysBackground.WHITE_CIRCLE.name)
        set(v) {
            val editor = myPreferences.edit()
            editor.putString(PrefConst.KeysBackground, v.name)
            editor.apply()
        }




    var fontSize: Float
        get() = myPreferences.getFloat(PrefConst.FontSize, 20f)
        set(v) {
            val editor = myPreferences.edit()
            editor.putFloat(PrefConst.FontSize, v)
            editor.apply()
        }

    var keyboardFonts: KeyboardFonts
        get() {
            // Uses the same name-based storage as keysBackground, with BOLD as the fallback.
            return KeyboardFonts.valueOf(myPreferences.getString(PrefConst.FontFamily, KeyboardFonts.BOLD.name) ?: KeyboardFonts.BOLD.name)
        }
        set(v) {
            val editor = myPreferences.edit()
            editor.putString(PrefConst.FontFamily, v.name)
            editor.apply()
        }

    var isKeyBoardEnable: Boolean
        get() {
            return myPreferences.getBoolean(PrefConst.isKeyBoardEnable,false)
        }
        set(v) {
            val editor = myPreferences.edit()
            editor.putBoolean(PrefConst.isKeyBoardEnable,v)
            editor.apply()
        }
    var isAppForegrounded: Boolean
        get() {
            return myPreferences.getBoolean(PrefConst.isAppForeground,false)
        }
        set(v) {
            val editor = myPreferences.edit()
            editor.putBoolean(PrefConst.isAppForeground,v)
            editor.apply()
        }

    var spaceCounterInter: Int
        get() = myPreferences.getInt(PrefConst.kbInterSpaceCounter,0)
        set(v) {
            val editor = myPreferences.edit()
            editor.putInt(PrefConst.kbInterSpaceCounter,v)
            editor.apply()
        }

    /**
     * SharedPreferences throws ClassCastException if a key is read with a different type than it
     * was written, so this key must always use the Long methods.
     */
    var showInterTimer: Long
        get() = myPreferences.getLong(PrefConst.keyboardShowInterTimer,0)
        set(v) {
            val editor = myPreferences.edit()
            editor.putLong(PrefConst.keyboardShowInterTimer,v)
            editor.apply()
        }




    /**
     * This is a member extension, so it can only be called inside this class's scope. It opens an
     * editor, runs the block on it, then applies the changes.
     */
    fun SharedPreferences.editPrefs(editor: SharedPreferences.Editor.() -> Unit) {
        edit().apply(editor).apply()
    }
}
