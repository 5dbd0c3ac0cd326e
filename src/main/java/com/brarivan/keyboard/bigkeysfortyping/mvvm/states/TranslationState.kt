/*
 * Translation success state holding the ConversationModel that VoiceViewModel emits on success.
 */
package com.brarivan.keyboard.bigkeysfortyping.mvvm.states

import com.brarivan.keyboard.bigkeysfortyping.models.ConversationModel

sealed class TranslationState : BaseState() {
    class Success(val data: ConversationModel) : TranslationState()
}
