/*
 * Submit callback that copies the current name fields into the welcome model and passes that model
 * to the fragment's view model for checking.
 */
package com.calsavia.socienta.presentation.auth.first_interaction

import androidx.compose.runtime.MutableState
import com.calsavia.socienta.model.WelcomeModel

class SubmitNamesAction(private val welcomeModel: WelcomeModel,
                        private val fragment: FirstInteractionFragment,
                        private val firstNameState: MutableState<String>,
                        private val lastNameState: MutableState<String>) : () -> Unit {

    override fun invoke() {
        // Trimming removes leading and trailing whitespace, so an input of "  x  " is stored as
        // "x" and a blank field becomes an empty string.
        welcomeModel.firstName = firstNameState.value.trim()
        welcomeModel.lastName = lastNameState.value.trim()

        fragment.viewModel.checkModelAndCreateContact(welcomeModel)
    }
}
