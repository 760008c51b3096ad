/*
 * Assigns a ViewModelFactory directly to the fragment's viewModelFactory field, so that field must
 * be visible within this package.
 */
package com.calsavia.socienta.presentation.home.thanks_submitting_request;

import com.calsavia.socienta.utils.ViewModelFactory;

public final class ThanksSubmittingRequestFragment_MembersInjector {
  public static void injectViewModelFactory(ThanksSubmittingRequestFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
