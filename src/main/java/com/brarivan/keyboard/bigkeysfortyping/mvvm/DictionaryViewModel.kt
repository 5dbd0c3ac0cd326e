/*
 * Looks up a word through the repository's Retrofit call and publishes the outcome as a single
 * StateFlow of BaseState values for collectors to observe. Each lookup first sets Loading. The
 * enqueued callback then replaces it with DictionaryState.Success holding the response body, or
 * with BaseState.Failed for an error status, an empty body or a transport failure. clearDictionary
 * resets the flow to Empty.
 */
package com.brarivan.keyboard.bigkeysfortyping.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brarivan.keyboard.bigkeysfortyping.models.dictionaryModel.DictionaryModel
import com.brarivan.keyboard.bigkeysfortyping.mvvm.states.BaseState
import com.brarivan.keyboard.bigkeysfortyping.mvvm.states.DictionaryState
import com.brarivan.keyboard.bigkeysfortyping.repositories.DictionaryRepository
import com.brarivan.keyboard.bigkeysfortyping.utils.log
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DictionaryViewModel @Inject constructor(
    private val dictionaryRepository: DictionaryRepository
) : ViewModel() {

    private val _dictionaryResult = MutableStateFlow<BaseState>(BaseState.Empty)
    val dictionaryResult: StateFlow<BaseState> = _dictionaryResult

    fun getDictionaryResult(word: String){
        viewModelScope.launch(Dispatchers.IO) {
            // Loading is set before enqueue, so collectors see it ahead of any callback result.
            _dictionaryResult.value = BaseState.Loading
            dictionaryRepository.getDictionaryResult(word).enqueue(object:
                Callback<DictionaryModel> {
                override fun onResponse(
                    call: Call<DictionaryModel>,
                    response: Response<DictionaryModel>
                ) {
                    // A non-2xx status and a 2xx with a null body both map to the same "No word
                    // found!" failure, so observers cannot tell the two apart.
                    if (response.isSuccessful){
                        val model = response.body()
                        if (model != null){
                            _dictionaryResult.value = DictionaryState.Success(model)
                        }else{
                            _dictionaryResult.value = BaseState.Failed(Throwable("No word found!"))
                        }
                    }else{
                        _dictionaryResult.value = BaseState.Failed(Throwable("No word found!"))
                    }
                }

                // Network or conversion errors pass the original Throwable through, unlike the
                // fixed message used for HTTP error statuses.
                override fun onFailure(call: Call<DictionaryModel>, t: Throwable) {
                    log("onFailure: ${t.message}")
                    _dictionaryResult.value = BaseState.Failed(t)
                }

            })
        }
    }

    /**
     * StateFlow drops values equal to the current one, so calling this while already Empty emits
     * nothing new.
     */
    fun clearDictionary(){
        viewModelScope.launch {
            _dictionaryResult.value = BaseState.Empty
        }
    }
}
