/*
 * Assigns a ViewModelFactory straight to a SignUpFragment's field, so that field must stay visible
 * from this package.
 */
package com.calsavia.socienta.presentation.auth.signup;

import com.calsavia.socienta.utils.ViewModelFactory;

public final class SignUpFragment_MembersInjector {
  public static void injectViewModelFactory(SignUpFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
