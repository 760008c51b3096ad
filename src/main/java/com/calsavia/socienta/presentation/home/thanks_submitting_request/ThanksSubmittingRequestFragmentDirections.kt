/*
 * Builds the two navigation actions without arguments that the thank-you screen uses, each
 * wrapping a graph action id in ActionOnlyNavDirections.
 */
package com.calsavia.socienta.presentation.home.thanks_submitting_request

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calsavia.socienta.R

class ThanksSubmittingRequestFragmentDirections {
  companion object {
    @CheckResult
    fun actionThankYouFragmentToMyRequestsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_thankYouFragment_to_myRequestsFragment)

    @CheckResult
    fun actionThankYouFragmentToLostAndFoundItemsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_thankYouFragment_to_lostAndFoundItemsFragment)
  }
}
