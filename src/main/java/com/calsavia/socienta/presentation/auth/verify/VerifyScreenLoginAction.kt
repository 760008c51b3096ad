/*
 * A callback that fills the fragment's shared model with the login credentials, then asks the
 * fragment's view model to log in with that model.
 */
package com.calsavia.socienta.presentation.auth.verify

import androidx.compose.runtime.MutableState
import com.calsavia.socienta.utils.PreferenceManager

internal class VerifyScreenLoginAction(
    private val fragment: VerificationFragment,
    private val passwordState: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // If no email is stored, the model gets an empty string rather than null.
        fragment.model.email = PreferenceManager.getInstance().getString("EMAIL", "")
        fragment.model.password = passwordState.value
        fragment.viewModel.login(fragment.model)
    }
}
