/*
 * Holds one translation exchange as a Serializable value: input and output text, each with its
 * language name and code, plus a timestamp and view type.
 */
package com.brarivan.keyboard.bigkeysfortyping.models

import java.io.Serializable

data class ConversationModel(
        var inputLanguage: String,
        var inputLanguageCode: String,
        var inputText: String,
        var outputLanguage: String,
        var outputLanguageCode: String,
        var outputText: String,
        var date: Long,
        var viewType: Int = 0
) : Serializable {
    /**
     * id sits outside the constructor, so equals, hashCode, toString and copy ignore it, and it
     * starts at zero.
     */
    var id =0

}
