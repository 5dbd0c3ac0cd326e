package dev.patrickgold.florisboard.ime.translator

/**
 * Callback for a tap on a translator language: its code and its flag drawable.
 */
interface TranslationInterface {
    fun onItemClick(outputCode: String, selectedFlag: Int)
}
