/*
 * Translates text between two languages chosen by position in a language list, and exposes the
 * outcome as a StateFlow of BaseState. The list comes from the language repository when the view
 * model is built, and two mutable LiveData positions pick the input and output entries from it.
 * translateText emits Loading, works out codes and names from those positions on the IO
 * dispatcher, calls the translation repository, and then emits Failed or TranslationState.Success.
 * clearTranslation sets the flow back to Empty.
 */
package com.brarivan.keyboard.bigkeysfortyping.mvvm

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brarivan.keyboard.bigkeysfortyping.models.ConversationModel
import com.brarivan.keyboard.bigkeysfortyping.models.LanguageModel
import com.brarivan.keyboard.bigkeysfortyping.mvvm.states.BaseState
import com.brarivan.keyboard.bigkeysfortyping.mvvm.states.TranslationState
import com.brarivan.keyboard.bigkeysfortyping.repositories.LanguageRepository
import com.brarivan.keyboard.bigkeysfortyping.repositories.TranslationRepository
import com.brarivan.keyboard.bigkeysfortyping.repositories.defaultInputLanguagePosition
import com.brarivan.keyboard.bigkeysfortyping.repositories.defaultOutputLanguagePosition
import com.brarivan.keyboard.bigkeysfortyping.utils.log
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class VoiceViewModel
@Inject
constructor(languageRepo: LanguageRepository, private val translationRepo: TranslationRepository) : ViewModel() {

    private val _languages = MutableLiveData(languageRepo.getLanguageList())
    val languages: LiveData<List<LanguageModel>> = _languages


    // Both are public and mutable so the UI can change the selection; translateText reads them
    // inside its coroutine, so it uses whatever values they hold when that coroutine runs.
    val selectedInputLanguagePosition = MutableLiveData(defaultInputLanguagePosition)
    val selectedOutputLanguagePosition = MutableLiveData(defaultOutputLanguagePosition)

    private val _translation = MutableStateFlow<BaseState>(BaseState.Empty)
    val translation: StateFlow<BaseState> = _translation

    // Passing outputLanguagePosition overrides the selected output only for this call; for
    // example, translateText("hi", 3) translates to entry 3 and leaves
    // selectedOutputLanguagePosition unchanged.
    fun translateText(inputText: String, outputLanguagePosition: Int?=null) {
        log("translateText: $inputText")
        viewModelScope.launch(Dispatchers.IO) {
            // Translate text using the translation repository
            _translation.value = BaseState.Loading
            // A null selection falls back to index 14, and a missing list or code falls back to
            // "en-GB".
            val inputLanguageCode = languages.value?.get(selectedInputLanguagePosition.value?:14)?.code?:"en-GB"
            val outputLanguageCode = languages.value?.get(outputLanguagePosition?:selectedOutputLanguagePosition.value?:defaultOutputLanguagePosition)?.code?:"af-ZA"
            Log.e("122344TAG", "translateText: $outputLanguageCode")
            val translatedText = translationRepo.runTranslation(inputText,inputLanguageCode, outputLanguageCode)
            log("translateText result: $inputLanguageCode to $outputLanguageCode")
            // An empty result, "0" or "Fail to Translate" counts as a failure; any other string is
            // taken as the translation.
            if (translatedText.isEmpty() || translatedText=="0" || translatedText=="Fail to Translate"){
               _translation.value = BaseState.Failed(Throwable("Error: Could not translate!"))
            }else{
                // Names come from the list, with "English" and "Afrikaans" as fallbacks, and the
                // record is stamped with System.currentTimeMillis().
                _translation.value = TranslationState.Success(
                    ConversationModel(languages.value?.get(selectedInputLanguagePosition.value?:defaultInputLanguagePosition)?.name?:"English",inputLanguageCode,inputText,languages.value?.get(outputLanguagePosition?:selectedOutputLanguagePosition.value?:defaultOutputLanguagePosition)?.name?:"Afrikaans",outputLanguageCode,
                        translatedText,System.currentTimeMillis()))

            }

        }
    }

    fun clearTranslation() {
        viewModelScope.launch {
_translation.value = BaseState.Empty
        }
    }
}
