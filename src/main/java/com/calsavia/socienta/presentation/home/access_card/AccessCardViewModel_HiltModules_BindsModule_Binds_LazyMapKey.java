/*
 * Exposes the fully qualified AccessCardViewModel class name as a static string field.
 */
package com.calsavia.socienta.presentation.home.access_card;

public final class AccessCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.access_card.AccessCardViewModel";
}
