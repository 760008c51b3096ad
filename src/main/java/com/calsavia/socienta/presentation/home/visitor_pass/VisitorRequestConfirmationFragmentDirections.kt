/*
 * Provides the action from the confirmation screen to the my-requests screen as argument-free
 * NavDirections; the private constructor leaves the companion function as the only entry point.
 */
package com.calsavia.socienta.presentation.home.visitor_pass

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.calsavia.socienta.R

class VisitorRequestConfirmationFragmentDirections private constructor() {
  companion object {
    @CheckResult
    public fun actionVisitorRequestConfirmationFragmentToMyRequestsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_visitorRequestConfirmationFragment_to_myRequestsFragment)
  }
}
