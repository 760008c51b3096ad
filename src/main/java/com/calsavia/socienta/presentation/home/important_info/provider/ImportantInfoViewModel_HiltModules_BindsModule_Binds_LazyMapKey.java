/*
 * Holds the fully qualified name of the view model class as a static string key.
 */
package com.calsavia.socienta.presentation.home.important_info.provider;

public final class ImportantInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.important_info.provider.ImportantInfoViewModel";
}
