/*
 * Declares the one entry point for injecting members into SelectUnitFragment instances.
 */
package com.calsavia.socienta.presentation.home.dynamic_request.select_unit;

public interface SelectUnitFragment_GeneratedInjector {
  void injectSelectUnitFragment(SelectUnitFragment selectUnitFragment);
}
