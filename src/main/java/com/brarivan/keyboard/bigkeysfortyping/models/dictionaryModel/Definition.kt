/*
 * Holds one definition string, an example and a list of synonyms, and is Serializable.
 */
package com.brarivan.keyboard.bigkeysfortyping.models.dictionaryModel

import java.io.Serializable

data class Definition(
    val definition: String,
    val example: String,
    val synonyms: List<String>
) : Serializable
