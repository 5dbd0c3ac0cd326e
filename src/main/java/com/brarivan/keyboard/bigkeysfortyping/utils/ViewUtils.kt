@file:JvmName("ViewUtils")

package com.brarivan.keyboard.bigkeysfortyping.utils

import android.os.SystemClock
import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** Click listener that drops clicks within [debounceTime] ms of the last accepted one. */
fun View.setDebouncedClickListener(debounceTime: Long = 600L, action: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= debounceTime) {
            lastClickTime = now
            action(it)
        }
    }
}

/** Turns the view by another 180 degrees over [duration] ms. */
fun View.rotate180(duration: Long) {
    animate().rotationBy(180f).setDuration(duration).start()
}
