/*
 * Wraps a single flag emoji string as an immutable data value.
 */
package com.brarivan.keyboard.bigkeysfortyping.keyboard.models

data class FlagsDataModel(
    val flagEmoji: String
)
