/*
 * Sets the ViewModelFactory field of ForgetPasswordFragment, the only field this injector sets. It
 * must run before the fragment uses that field.
 */
package com.calsavia.socienta.presentation.auth.forget_password;

import com.calsavia.socienta.utils.ViewModelFactory;

public final class ForgetPasswordFragment_MembersInjector {
  public static void injectViewModelFactory(ForgetPasswordFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
