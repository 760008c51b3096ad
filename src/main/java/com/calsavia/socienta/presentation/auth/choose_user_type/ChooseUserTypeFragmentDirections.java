/*
 * Gives the two navigation actions out of the user-type screen, one to the individual info form
 * and one to the landlord company info form.
 */
package com.calsavia.socienta.presentation.auth.choose_user_type;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calsavia.socienta.R;

public class ChooseUserTypeFragmentDirections {
  /**
   * Neither action takes arguments, so each is only an ActionOnlyNavDirections around its R.id
   * action.
   */
  @NonNull
  public static NavDirections actionChooseUserTypeFragmentToFillIndividualInfoFragment() {
    return new ActionOnlyNavDirections(R.id.action_chooseUserTypeFragment_to_fillIndividualInfoFragment);
  }

  @NonNull
  public static NavDirections actionChooseUserTypeFragmentToFillLandlordConpanyInfoFragment() {
    return new ActionOnlyNavDirections(R.id.action_chooseUserTypeFragment_to_fillLandlordConpanyInfoFragment);
  }
}
