/*
 * Makes a key react on touch-down: the view grows to 110% over 150 ms and its click listener fires
 * at once, so the action happens on press rather than on release. On release, cancel or outside
 * touch, the shared popup is hidden and the view scales back to normal size. The PopupManager is
 * built when the listener is created, from the global keyboard instance's root binding and popup
 * layer.
 */
package com.brarivan.keyboard.bigkeysfortyping.keyboard.listener

import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.brarivan.keyboard.bigkeysfortyping.keyboard.bigButtonKeyboardInstance
import com.brarivan.keyboard.bigkeysfortyping.keyboard.popup.PopupManager

class ClickHoldListener(var clickListener: View.OnClickListener) :
    View.OnTouchListener {

    private var zoomOutAnimation: Animation? = null
    /**
     * The keyboard instance and its binding must already exist when this listener is created,
     * because the !! throws otherwise.
     */
    private val popupManager: PopupManager<ConstraintLayout> = PopupManager(
        bigButtonKeyboardInstance?.uiBinding?.root!!, bigButtonKeyboardInstance?.popupLayerView
    )

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                ViewCompat.animate(v!!)
                    .scaleX(1.1f)
                    .scaleY(1.1f)
                    .setDuration(150)
                    .start()
                clickListener.onClick(v)
                return true
            }


            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                popupManager.hide()
                ViewCompat.animate(v!!)
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(150)
                    .start()
                return true
            }
        }
        // Other actions, such as ACTION_MOVE, are not consumed.
        return false
    }
}
