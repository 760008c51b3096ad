/*
 * Writes the given ViewModelFactory straight into the confirmation fragment's viewModelFactory
 * field, which must therefore be visible within this package.
 */
package com.calsavia.socienta.presentation.home.visitor_pass;

import com.calsavia.socienta.utils.ViewModelFactory;

public final class VisitorRequestConfirmationFragment_MembersInjector {
  public static void injectViewModelFactory(VisitorRequestConfirmationFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
