/*
 * Groups definitions under one part of speech; Serializable, like each Definition it holds.
 */
package com.brarivan.keyboard.bigkeysfortyping.models.dictionaryModel

import java.io.Serializable

data class Meaning(
    val definitions: List<Definition>,
    val partOfSpeech: String
) : Serializable
