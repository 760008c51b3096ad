/*
 * Holds MyUnitsViewModel's fully qualified class name as the lazy map key for its binding.
 */
package com.calsavia.socienta.presentation.home.my_units;

public final class MyUnitsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.my_units.MyUnitsViewModel";
}
