/*
 * Holds the same fully qualified view model class name as a static string key, here for the key
 * module.
 */
package com.calsavia.socienta.presentation.home.important_info.provider;

public final class ImportantInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.important_info.provider.ImportantInfoViewModel";
}
