/*
 * Declares one hook filling the injected members of a given VisitorRequestConfirmationFragment.
 */
package com.calsavia.socienta.presentation.home.visitor_pass;

public interface VisitorRequestConfirmationFragment_GeneratedInjector {
  void injectVisitorRequestConfirmationFragment(
      VisitorRequestConfirmationFragment visitorRequestConfirmationFragment);
}
