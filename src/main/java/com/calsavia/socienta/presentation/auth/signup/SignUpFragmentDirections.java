/*
 * Supplies navigation directions out of the sign-up screen: each method wraps one navigation
 * action id in an ActionOnlyNavDirections, which carries no arguments, so both destinations
 * receive an empty argument set.
 */
package com.calsavia.socienta.presentation.auth.signup;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calsavia.socienta.R;

public class SignUpFragmentDirections {
  /**
   * ChooseProfileType fragment.
   */
  @NonNull
  public static NavDirections actionSignUpFragmentToChooseProfileTypeFragment2() {
    return new ActionOnlyNavDirections(R.id.action_signUpFragment_to_chooseProfileTypeFragment2);
  }

  /**
   * SignIn fragment.
   */
  @NonNull
  public static NavDirections actionSignUpFragmentToSignInFragment() {
    return new ActionOnlyNavDirections(R.id.action_signUpFragment_to_signInFragment);
  }
}
