/*
 * Holds one generated reply's text in a mutable response field.
 */
package com.brarivan.keyboard.bigkeysfortyping.keyboard.AIStripLayout.api.model

data class GenerateReplyResponse(
    var  response:String
)
