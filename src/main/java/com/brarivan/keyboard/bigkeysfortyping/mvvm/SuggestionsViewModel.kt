/*
 * Answers two keyboard queries against SuggestionsRepository. findWord checks synchronously
 * whether a typed token is a known word. getSuggestionsByCharacters collects the repository's flow
 * into a StateFlow of BaseState that moves to Loading, then to Success for each emitted list, or
 * to Failed on error.
 */
package com.brarivan.keyboard.bigkeysfortyping.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brarivan.keyboard.bigkeysfortyping.mvvm.states.BaseState
import com.brarivan.keyboard.bigkeysfortyping.mvvm.states.SuggestionState
import com.brarivan.keyboard.bigkeysfortyping.repositories.SuggestionsRepository
import com.brarivan.keyboard.bigkeysfortyping.utils.log
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SuggestionsViewModel @Inject constructor(
    private val repo : SuggestionsRepository
): ViewModel(){

    private val _suggestions: MutableStateFlow<BaseState> = MutableStateFlow(BaseState.Empty)
    val suggestions: StateFlow<BaseState> = _suggestions

    /**
     * Trims the input, drops every character that is not a letter or digit, and looks up the
     * lowercase form, so " Cat's " becomes "cats". A token left empty counts as found, so input of
     * only spaces or punctuation returns true.
     */
    fun findWord(word : String) : Boolean {
        val filteredWord = word.trim().filter {
            it.isLetterOrDigit()
        }
        log("Word ViewModel: $filteredWord")
        if (filteredWord.isNotEmpty()){
            // getWord is called directly on the caller's thread, and only the emptiness of its
            // result decides the answer.
            val matchedWord = repo.getWord(filteredWord.lowercase(Locale.ROOT))
            return matchedWord.isNotEmpty()
        }
        return true
    }
     fun getSuggestionsByCharacters(word : String){
        viewModelScope.launch(Dispatchers.IO) {
            // Each emission replaces the state, so a flow that emits several lists leaves only the
            // latest one in Success.
            repo.getSuggestionsByCharacters(word).onStart {
                _suggestions.value = BaseState.Loading
            }.catch {
                _suggestions.value = BaseState.Failed(it)
            }.collect {list ->
                _suggestions.value = SuggestionState.Success(suggestions = list)
            }
        }
    }
}
