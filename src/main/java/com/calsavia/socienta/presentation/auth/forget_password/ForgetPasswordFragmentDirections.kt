/*
 * Builds the argument-free navigation action from the password-reset screen to sign-in, which the
 * fragment uses when a GoToSignIn action arrives.
 */
package com.calsavia.socienta.presentation.auth.forget_password

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calsavia.socienta.R

class ForgetPasswordFragmentDirections {
    companion object {
        @CheckResult
        fun actionForgetPasswordFragmentToSignInFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_forgetPasswordFragment_to_signInFragment)
    }
}
