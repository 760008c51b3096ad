/*
 * A callback that asks the fragment's view model to resend verification to the email already held
 * in the fragment's model.
 */
package com.calsavia.socienta.presentation.auth.verify

internal class VerifyScreenResendAction(
    private val fragment: VerificationFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.sendVerificationRequest(fragment.model.email)
    }
}
