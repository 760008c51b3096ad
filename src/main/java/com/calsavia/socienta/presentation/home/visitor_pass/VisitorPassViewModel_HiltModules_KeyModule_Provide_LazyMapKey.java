/*
 * Holds the same class name as the Binds key class, so both keys identify VisitorPassViewModel.
 */
package com.calsavia.socienta.presentation.home.visitor_pass;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class VisitorPassViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.visitor_pass.VisitorPassViewModel";
}
