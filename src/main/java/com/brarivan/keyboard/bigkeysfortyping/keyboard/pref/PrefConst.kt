/*
 * Holds the preferences file name, the key strings that KeyboardPreferences reads and writes, and
 * two keyboard size bounds.
 */
package com.brarivan.keyboard.bigkeysfortyping.keyboard.pref

object PrefConst {

    /**
     * Changing this name, or any key below, orphans every value already saved under the old
     * string.
     */
    const val KeyPrefName = "MyBigButtonPref"
    const val KeyVibration = "KeyVibration"
    const val KeySound = "KeySound"
    const val WhiteKeyBGSelected = "WhiteKeyBGSelected"
    const val KeyboardLanguage = "KeyboardLanguage"
    const val KeyboardTheme = "KeyboardTheme"
    const val KeyboardKeysColor = "KeyboardKeysColor"
    const val KeysBackground = "KeysBackground"
    const val KeyboardSize = "KeyboardSize"
    const val FontSize = "fontSize"
    const val FontFamily = "fontFamily"
    /**
     * These two are integer bounds, not keys.
     */
    const val keyboardMaxSize = 105
    const val keyboardMinSize = 10
    const val autualKeyboardSize = "autualKeyboardSize"
    const val isKeyBoardEnable = "isKeyBoardEnable"
    const val isAppForeground = "appForeground"
    const val kbInterSpaceCounter = "kbInterSpaceCounter"
    const val keyboardShowInterTimer = "keyboardShowInterTimer"
}
