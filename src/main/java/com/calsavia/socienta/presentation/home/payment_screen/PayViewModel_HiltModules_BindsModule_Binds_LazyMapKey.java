/*
 * Holds PayViewModel's fully qualified class name as the lazy map key used for its binding.
 */
package com.calsavia.socienta.presentation.home.payment_screen;

public final class PayViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.payment_screen.PayViewModel";
}
