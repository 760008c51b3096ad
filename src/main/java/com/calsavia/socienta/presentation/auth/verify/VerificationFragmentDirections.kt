/*
 * Builds the navigation action from the verification screen to the first-interaction screen; the
 * action carries no arguments, so ActionOnlyNavDirections is enough.
 */
package com.calsavia.socienta.presentation.auth.verify

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calsavia.socienta.R

class VerificationFragmentDirections {
  companion object {
    /**
     * Callers are warned if they build these directions but never use them.
     */
    @CheckResult
    fun actionVerificationFragmentToFirstInteractionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_verificationFragment_to_firstInteractionFragment)
  }
}
