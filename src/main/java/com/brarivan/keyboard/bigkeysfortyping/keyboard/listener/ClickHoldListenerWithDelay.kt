/*
 * Repeats a click while a view is held down. The first click fires on ACTION_DOWN. After
 * InitialInterval the runnable starts firing repeatedly, and each run cuts the delay by 10 ms.
 * ACTION_UP or ACTION_CANCEL, or the view becoming null or disabled, stops the repeats and clears
 * the pressed state.
 */
package com.brarivan.keyboard.bigkeysfortyping.keyboard.listener

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View

class ClickHoldListenerWithDelay(
    private var InitialInterval: Int,
    private var NormalInterval: Int,
    var clickListener: View.OnClickListener
) : View.OnTouchListener {

    /**
     * Saves the first repeat delay so each new press restarts at the slow rate.
     */
    private val startInterval = NormalInterval
    private val handler = Handler(Looper.getMainLooper())
    private var touchedView: View? = null
    private val handlerRunnable: Runnable = object : Runnable {
        override fun run() {
            // Stops repeating if the touch was released or the key was disabled mid-hold.
            if (touchedView == null || !touchedView!!.isEnabled) {
                handler.removeCallbacks(this)
                if (touchedView != null) {
                    touchedView!!.isPressed = false
                    touchedView = null
                }
                return
            }
            // Repeat faster while held, down to a 10 ms step
            if (NormalInterval > 10) {
                NormalInterval -= 10
            }
            // The next run is posted before the click. With NormalInterval 100, the first repeat
            // schedules the next after 90 ms, then 80, and so on.
            handler.postDelayed(this, NormalInterval.toLong())
            clickListener.onClick(touchedView)
        }
    }

    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Clears any pending run so a second ACTION_DOWN cannot start two repeat loops at
                // once.
                handler.removeCallbacks(handlerRunnable)
                NormalInterval = startInterval
                handler.postDelayed(handlerRunnable, InitialInterval.toLong())
                touchedView = view
                view?.isPressed = true
                clickListener.onClick(view)
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                handler.removeCallbacks(handlerRunnable)
                touchedView?.isPressed = false
                touchedView = null
                return true
            }
        }
        return false
    }
}
