/*
 * Declares one hook filling injected members of a SelectRequestUnitFragment.
 */
package com.calsavia.socienta.presentation.home.select_unit_community;

public interface SelectRequestUnitFragment_GeneratedInjector {
  void injectSelectRequestUnitFragment(SelectRequestUnitFragment selectRequestUnitFragment);
}
