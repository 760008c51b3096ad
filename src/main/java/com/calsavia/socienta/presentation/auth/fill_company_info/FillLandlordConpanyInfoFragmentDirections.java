/*
 * Supplies the navigation actions that leave the landlord company-info screen. Each one wraps a
 * fixed action id from R in an ActionOnlyNavDirections that carries no arguments, ready to pass to
 * NavController.navigate.
 */
package com.calsavia.socienta.presentation.auth.fill_company_info;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calsavia.socienta.R;

public class FillLandlordConpanyInfoFragmentDirections {
  @NonNull
  public static NavDirections actionFillLandlordConpanyInfoFragmentToFillIndividualInfoFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_fillLandlordConpanyInfoFragment_to_fillIndividualInfoFragment);
  }

  @NonNull
  public static NavDirections actionFillLandlordConpanyInfoFragmentToChooseUserTypeFragment() {
    return new ActionOnlyNavDirections(R.id.action_fillLandlordConpanyInfoFragment_to_chooseUserTypeFragment);
  }
}
