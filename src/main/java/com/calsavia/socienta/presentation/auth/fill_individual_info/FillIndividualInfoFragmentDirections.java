/*
 * Supplies the three navigation actions that leave the individual-info screen: to the user-type
 * choice, to company info, and to landlord documents. Each returns an ActionOnlyNavDirections
 * around a fixed R.id action and carries no arguments.
 */
package com.calsavia.socienta.presentation.auth.fill_individual_info;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calsavia.socienta.R;

public class FillIndividualInfoFragmentDirections {
  @NonNull
  public static NavDirections actionFillIndividualInfoFragmentToChooseUserTypeFragment() {
    return new ActionOnlyNavDirections(R.id.action_fillIndividualInfoFragment_to_chooseUserTypeFragment);
  }

  @NonNull
  public static NavDirections actionFillIndividualInfoFragmentToFillLandlordConpanyInfoFragment(
      ) {
    // FillLandlordConpanyInfoFragmentDirections holds the matching action in the opposite
    // direction.
    return new ActionOnlyNavDirections(R.id.action_fillIndividualInfoFragment_to_fillLandlordConpanyInfoFragment);
  }

  @NonNull
  public static NavDirections actionFillIndividualInfoFragmentToFillLandlordDocsFragment() {
    return new ActionOnlyNavDirections(R.id.action_fillIndividualInfoFragment_to_fillLandlordDocsFragment);
  }
}
