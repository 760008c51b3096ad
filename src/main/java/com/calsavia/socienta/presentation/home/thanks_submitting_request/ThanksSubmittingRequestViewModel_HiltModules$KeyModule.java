/*
 * Returns true from provide, a fixed flag with no inputs or state.
 */
package com.calsavia.socienta.presentation.home.thanks_submitting_request;

public final class ThanksSubmittingRequestViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
