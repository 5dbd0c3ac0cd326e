package com.brarivan.keyboard.bigkeysfortyping.keyboard.inputmethod

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Runs [onChanged] when the system reports a change of the current input method
 * (Intent.ACTION_INPUT_METHOD_CHANGED).
 */
class InputMethodChangedReceiver(private val onChanged: () -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == Intent.ACTION_INPUT_METHOD_CHANGED) {
            onChanged()
        }
    }
}
