/*
 * Draws a white rectangle with a black, centred label and moves itself into place. Callers fill
 * properties first: show reads the size, offsets and text size, and onDraw reads the label. The
 * view starts hidden, and hide only sets GONE, leaving properties unchanged.
 */
package com.brarivan.keyboard.bigkeysfortyping.keyboard.popup

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.FrameLayout

/**
 * The key-preview bubble that PopupManager places in the PopupLayerView above a pressed key.
 */
class PopupView(context: Context) : View(context) {

    class Properties(
        var width: Int = 0,
        var height: Int = 0,
        var xOffset: Int = 0,
        var yOffset: Int = 0,
        var innerLabelFactor: Float = 0f,
        var label: String = "",
        var labelTextSize: Float = 0f,
        var shouldIndicateExtendedPopups: Boolean = false
    )

    val properties = Properties()

    private val bubblePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textAlign = Paint.Align.CENTER
    }

    init {
        visibility = GONE
    }

    /**
     * Places the bubble over the key, shifted by the offsets, in the coordinates of keyboardView.
     */
    fun show(keyboardView: View, key: View) {
        val keyPos = IntArray(2)
        val boardPos = IntArray(2)
        key.getLocationInWindow(keyPos)
        keyboardView.getLocationInWindow(boardPos)
        layoutParams = FrameLayout.LayoutParams(properties.width, properties.height)
        // Both window positions are subtracted to get key coordinates relative to the board.
        // Example: a key at window (300, 900), the board at (0, 800), xOffset -10 and yOffset -120
        // give x 290 and y -20, so the bubble rises 20 px above the board's top.
        x = (keyPos[0] - boardPos[0] + properties.xOffset).toFloat()
        y = (keyPos[1] - boardPos[1] + properties.yOffset).toFloat()
        labelPaint.textSize = properties.labelTextSize
        visibility = VISIBLE
        invalidate()
    }

    fun hide() {
        visibility = GONE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), bubblePaint)
        // Centres the text vertically. Ascent is negative, so with height 100, ascent -30 and
        // descent 8 the baseline is 50 + 11 = 61.
        val baseline = height / 2f - (labelPaint.descent() + labelPaint.ascent()) / 2f
        canvas.drawText(properties.label, width / 2f, baseline, labelPaint)
    }
}
