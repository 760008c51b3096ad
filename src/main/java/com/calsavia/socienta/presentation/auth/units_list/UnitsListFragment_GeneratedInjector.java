/*
 * Declares one method that receives a UnitsListFragment for dependency injection.
 */
package com.calsavia.socienta.presentation.auth.units_list;

public interface UnitsListFragment_GeneratedInjector {
  void injectUnitsListFragment(UnitsListFragment unitsListFragment);
}
