package com.brarivan.keyboard.bigkeysfortyping.keyboard.inputmethod

import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * A null manager or null list counts as not enabled. The list is fetched fresh, not cached.
 */
object UncachedInputMethodManagerUtils {
    /**
     * True when this package's input method is in the enabled list, read from [imm] on every call.
     */
    fun isThisImeEnabled(context: Context, imm: InputMethodManager?): Boolean =
        imm?.enabledInputMethodList?.any { it.packageName == context.packageName } == true
}
