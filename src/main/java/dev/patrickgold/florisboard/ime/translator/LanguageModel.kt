package dev.patrickgold.florisboard.ime.translator

/**
 * One translator language: display name, language code, running number and flag drawable.
 */
data class LanguageModel(
    val name: String,
    val code: String,
    val id: Int,
    val flag: Int
)
