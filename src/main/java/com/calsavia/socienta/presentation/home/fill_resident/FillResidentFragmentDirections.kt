/*
 * Provides the one navigation action from the fill-resident screen to the country list. It carries
 * no arguments, so ActionOnlyNavDirections only wraps the action id.
 */
package com.calsavia.socienta.presentation.home.fill_resident

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calsavia.socienta.R

class FillResidentFragmentDirections private constructor() {
  companion object {
    @CheckResult
    public fun actionFillResidentFragmentToCountriesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fillResidentFragment_to_countriesFragment)
  }
}
