/*
 * Supplies the login screen's navigation targets: each companion function wraps one navigation
 * action ID from R in an ActionOnlyNavDirections, which carries no arguments. Creating the
 * directions does not navigate on its own, so @CheckResult flags calls whose result is dropped.
 */
package com.calsavia.socienta.presentation.auth.login

import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calsavia.socienta.R

@StabilityInferred(parameters = 1)
class LogInFragmentDirections {
    companion object {
        @CheckResult
        fun actionSignInFragmentToVerificationFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_signInFragment_to_verificationFragment)
        }

        @CheckResult
        fun actionSignInFragmentToForgetPasswordFragment2(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_signInFragment_to_forgetPasswordFragment2)
        }
    }
}
