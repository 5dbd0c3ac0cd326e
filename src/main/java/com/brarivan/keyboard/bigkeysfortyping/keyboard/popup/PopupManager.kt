/*
 * Shows a pressed key's preview popup and hides it. The constructor reads size resources and
 * attaches one PopupView to the optional layer. show fills the popup's properties from the key,
 * and dismissAllPopups also detaches the popup.
 */
package com.brarivan.keyboard.bigkeysfortyping.keyboard.popup

import android.view.View
import android.widget.TextView
import com.brarivan.keyboard.bigkeysfortyping.R
import com.brarivan.keyboard.bigkeysfortyping.keyboard.listener.PopupLayerView

class PopupManager<V : View>(
    private val keyboardView: V,
    private val popupLayerView: PopupLayerView?
) {
    private val popupView = PopupView(keyboardView.context)
    private var keyPopupTextSize = keyboardView.resources.getDimension(R.dimen.key_popup_textSize)
    private var keyPopupWidth = keyboardView.resources.getDimension(R.dimen.key_width).toInt()
    private var keyPopupHeight = keyboardView.resources.getDimension(R.dimen.key_height).toInt()

    /**
     * With a null layer, the popup is not attached anywhere here.
     */
    init {
        popupLayerView?.addView(popupView)
    }

    private var keyPopupDiffX = 0
    private var anchorOffset: Int = 0
    private var anchorLeft = false
    private var anchorRight = false

    @JvmName("dismissAllPopups")
    fun dismissAllPopups() {
        popupView.hide()
        // Unlike hide, this also detaches the popup from the layer.
        popupLayerView?.removeView(popupView)
    }

    fun show(key: View) {
        popupView.properties.apply {
            width = keyPopupWidth
            height = keyPopupHeight
            xOffset = keyPopupDiffX
            yOffset = -keyPopupHeight
            innerLabelFactor = 0.4f
            // The label comes from the key's text when the key is a TextView; any other view gives
            // an empty label.
            label = (key as? TextView)?.text?.toString().orEmpty()
            labelTextSize = keyPopupTextSize
            shouldIndicateExtendedPopups = false
        }
        popupView.show(keyboardView, key)
    }

    fun hide() {
        popupView.hide()
    }
}
