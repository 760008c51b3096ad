/*
 * Gives the navigation action from the profile-type screen to the user-type screen; it carries no
 * arguments, so an ActionOnlyNavDirections wrapping the action id is enough.
 */
package com.calsavia.socienta.presentation.auth.choose_profile_type;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calsavia.socienta.R;

public class ChooseProfileTypeFragmentDirections {
  @NonNull
  public static NavDirections actionChooseProfileTypeFragmentToChooseUserTypeFragment2() {
    return new ActionOnlyNavDirections(R.id.action_chooseProfileTypeFragment_to_chooseUserTypeFragment2);
  }
}
