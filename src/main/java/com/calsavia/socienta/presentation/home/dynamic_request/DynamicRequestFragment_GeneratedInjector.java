/*
 * Declares the single injection entry point a component uses for DynamicRequestFragment.
 */
package com.calsavia.socienta.presentation.home.dynamic_request;

public interface DynamicRequestFragment_GeneratedInjector {
  void injectDynamicRequestFragment(DynamicRequestFragment dynamicRequestFragment);
}
