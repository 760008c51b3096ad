/*
 * Holds the fully qualified name of VisitorPassViewModel in a public static string for use as a
 * lookup key.
 */
package com.calsavia.socienta.presentation.home.visitor_pass;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class VisitorPassViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.visitor_pass.VisitorPassViewModel";
}
