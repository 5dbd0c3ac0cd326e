package com.brarivan.keyboard.bigkeysfortyping.repositories

/**
 * Positions in the list from getLanguageList, ordered as in the raw languages file.
 */
const val defaultInputLanguagePosition = 13
const val defaultOutputLanguagePosition = 0
