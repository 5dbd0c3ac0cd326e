/*
 * Pairs a word with its list of meanings; unlike Meaning, it is not Serializable.
 */
package com.brarivan.keyboard.bigkeysfortyping.models.dictionaryModel

import java.util.ArrayList

data class DictionaryItemModel(
    val meanings: ArrayList<Meaning>,
    val word: String
)
