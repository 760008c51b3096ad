/*
 * Declares one hook that fills the injected members of a ViewUnitRequestFragment.
 */
package com.calsavia.socienta.presentation.home.view_unit_request;

public interface ViewUnitRequestFragment_GeneratedInjector {
  void injectViewUnitRequestFragment(ViewUnitRequestFragment viewUnitRequestFragment);
}
