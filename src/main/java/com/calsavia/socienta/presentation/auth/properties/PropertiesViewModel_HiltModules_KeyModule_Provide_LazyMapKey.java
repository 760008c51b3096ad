/*
 * Holds, as a static string, the same PropertiesViewModel class name as the binds key.
 */
package com.calsavia.socienta.presentation.auth.properties;

public final class PropertiesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.auth.properties.PropertiesViewModel";
}
