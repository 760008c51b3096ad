/*
 * Assigns the injected ViewModelFactory directly to the field of LogInFragment; it is the only
 * field set here.
 */
package com.calsavia.socienta.presentation.auth.login;

import com.calsavia.socienta.utils.ViewModelFactory;

public final class LogInFragment_MembersInjector {
  public static void injectViewModelFactory(LogInFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
