/*
 * Text-change callback that writes each new string, untrimmed, into the shared last-name state.
 */
package com.calsavia.socienta.presentation.auth.first_interaction

import androidx.compose.runtime.MutableState

class LastNameChangedAction(private val lastNameState: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        lastNameState.value = it
    }
}
