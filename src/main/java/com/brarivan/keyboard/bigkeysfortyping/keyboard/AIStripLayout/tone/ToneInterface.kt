/*
 * Callback that the tone grid uses to report a tapped tone's position and the drawable resource id
 * to show as selected.
 */
package com.brarivan.keyboard.bigkeysfortyping.keyboard.AIStripLayout.tone

interface ToneInterface {
    fun onItemClick(position:Int,toneImage:Int)
}
