/*
 * One tone choice, made of a display name and its drawable resource id.
 */
package com.brarivan.keyboard.bigkeysfortyping.keyboard.AIStripLayout.tone

data class ToneModel(
    var name:String,
    val icon:Int
)
