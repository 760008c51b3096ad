/*
 * Holds this package's important-info view model class name as a static string key. It is a
 * separate key from the one in the provider package.
 */
package com.calsavia.socienta.presentation.home.more.important_info;

public final class ImportantInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.more.important_info.ImportantInfoViewModel";
}
