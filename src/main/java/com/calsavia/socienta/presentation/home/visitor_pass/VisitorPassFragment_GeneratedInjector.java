/*
 * Declares one hook that fills the injected members of a VisitorPassFragment.
 */
package com.calsavia.socienta.presentation.home.visitor_pass;

public interface VisitorPassFragment_GeneratedInjector {
  void injectVisitorPassFragment(VisitorPassFragment visitorPassFragment);
}
