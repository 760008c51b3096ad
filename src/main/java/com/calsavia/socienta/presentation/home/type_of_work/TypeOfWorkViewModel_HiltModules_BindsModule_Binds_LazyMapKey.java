/*
 * Holds the fully qualified name of TypeOfWorkViewModel in a public static string for use as a
 * lookup key.
 */
package com.calsavia.socienta.presentation.home.type_of_work;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class TypeOfWorkViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.type_of_work.TypeOfWorkViewModel";
}
