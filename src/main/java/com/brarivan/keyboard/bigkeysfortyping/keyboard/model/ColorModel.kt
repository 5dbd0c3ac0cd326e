/*
 * Holds a color choice, its selection flag and the matching key text color.
 */
package com.brarivan.keyboard.bigkeysfortyping.keyboard.model

data class ColorModel(
    var color: Int? = null,
    var isSelected: Boolean = false,
    var keyTextColor: Int? = null
)
