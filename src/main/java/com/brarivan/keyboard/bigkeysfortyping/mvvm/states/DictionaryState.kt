/*
 * Dictionary success state carrying a DictionaryModel, usable wherever a BaseState is expected.
 */
package com.brarivan.keyboard.bigkeysfortyping.mvvm.states

import com.brarivan.keyboard.bigkeysfortyping.models.dictionaryModel.DictionaryModel

sealed class DictionaryState : BaseState() {
    class Success(val data: DictionaryModel) : DictionaryState()
}
