/*
 * Groups a language code with two name strings; all three fields are mutable.
 */
package com.brarivan.keyboard.bigkeysfortyping.models

data class LanguageModel(var code: String, var name: String, var nativeName: String)
