/*
 * Holds the same class name as the Binds key class, so both keys identify TypeOfWorkViewModel.
 */
package com.calsavia.socienta.presentation.home.type_of_work;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class TypeOfWorkViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.type_of_work.TypeOfWorkViewModel";
}
