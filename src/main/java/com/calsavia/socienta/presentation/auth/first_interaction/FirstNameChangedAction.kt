/*
 * Text-change callback that writes each new string, untrimmed, into the shared first-name state.
 */
package com.calsavia.socienta.presentation.auth.first_interaction

import androidx.compose.runtime.MutableState

class FirstNameChangedAction(private val firstNameState: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        firstNameState.value = it
    }
}
