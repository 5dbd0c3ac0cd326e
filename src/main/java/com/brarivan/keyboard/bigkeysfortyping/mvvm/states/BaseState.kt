/*
 * Common UI states: empty, loading, or failed with an optional error.
 */
package com.brarivan.keyboard.bigkeysfortyping.mvvm.states

sealed class BaseState {
    object Empty : BaseState()
    object Loading : BaseState()
    class Failed(val error: Throwable?):BaseState()
}
