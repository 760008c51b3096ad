/*
 * Declares one hook that fills the injected members of a given ThanksSubmittingRequestFragment.
 */
package com.calsavia.socienta.presentation.home.thanks_submitting_request;

public interface ThanksSubmittingRequestFragment_GeneratedInjector {
  void injectThanksSubmittingRequestFragment(ThanksSubmittingRequestFragment thanksSubmittingRequestFragment);
}
