package com.brarivan.keyboard.bigkeysfortyping.models.dictionaryModel

/**
 * Equality compares definitions in order along with partOfSpeech.
 */
data class Meaning(
    val definitions: List<Definition>,
    val partOfSpeech: String
)
