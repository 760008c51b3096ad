/*
 * Holds the same AccessCardViewModel class name as the binds key, as a static string.
 */
package com.calsavia.socienta.presentation.home.access_card;

public final class AccessCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.access_card.AccessCardViewModel";
}
