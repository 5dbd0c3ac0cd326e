/*
 * A transparent, full-size, non-clickable overlay that draws nothing of its own but can host child
 * views. It intercepts a touch only when the event's x and y fall outside the rectangle given by
 * getGlobalVisibleRect. Its own onTouchEvent never consumes anything, so intercepted events pass
 * back to the parent.
 */
package com.brarivan.keyboard.bigkeysfortyping.keyboard.listener

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout

class PopupLayerView @JvmOverloads constructor(context : Context, attrs : AttributeSet? = null, defStyleAttr : Int = 0): FrameLayout(context, attrs, defStyleAttr) {

    init {
        this.background = null // No Defaults
        this.isClickable = false
        this.isFocusable = false
        this.layoutDirection = LAYOUT_DIRECTION_LTR
        this.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Skips this view's own drawing, but its children still draw.
        this.setWillNotDraw(true)
    }


    var shouldIntercept = true

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {

        if(ev != null){
            val dim = Rect()
            this.getGlobalVisibleRect(dim)

            return !dim.contains(ev.x.toInt(), ev.y.toInt())
        } else {
            // A null event is intercepted.
            return true
        }

    }

    override fun onTouchEvent(ev : MotionEvent?) : Boolean {
        return false
    }
}
