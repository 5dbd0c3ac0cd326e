/*
 * Callback that reports a tapped item by its position.
 */
package com.brarivan.keyboard.bigkeysfortyping.keyboard.listener

interface AIStripClickListener {
    fun onItemClick(position: Int)
}
