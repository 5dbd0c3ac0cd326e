/*
 * Declares an empty class with no fields, constructor parameters or methods.
 */
package com.brarivan.keyboard.bigkeysfortyping.models

class ConversationModelExternalSyntheticBackport0 {
}
