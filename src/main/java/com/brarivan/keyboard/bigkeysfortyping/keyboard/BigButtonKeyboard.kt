package com.brarivan.keyboard.bigkeysfortyping.keyboard

/**
 * Process-wide handle; holds null until set and should be cleared to avoid leaking the service.
 */
var bigButtonKeyboardInstance: BigButtonKeyboard ? = null
