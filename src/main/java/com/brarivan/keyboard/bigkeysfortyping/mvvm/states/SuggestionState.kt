/*
 * Suggestion success state holding a list of SuggestionModel, usable as a BaseState.
 */
package com.brarivan.keyboard.bigkeysfortyping.mvvm.states

import com.brarivan.keyboard.bigkeysfortyping.models.SuggestionModel

sealed class SuggestionState: BaseState() {
    class Success(val suggestions: List<SuggestionModel>) : SuggestionState()
}
