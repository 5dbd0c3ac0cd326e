/*
 * Keyboard setting entry with id defaulting to -1, a required res and optional text.
 */
package com.brarivan.keyboard.bigkeysfortyping.keyboard.model

data class KbSettingModel(
    var id: Int = -1,
    var isSelected: Boolean = false,
    var res: Int,
    var text: String? = null
)
