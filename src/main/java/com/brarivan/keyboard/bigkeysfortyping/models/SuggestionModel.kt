package com.brarivan.keyboard.bigkeysfortyping.models

/**
 * Not a data class, so equality is by reference; name may be null despite its empty default.
 */
class SuggestionModel(
    val id: Int,
    val name: String? = ""
)
