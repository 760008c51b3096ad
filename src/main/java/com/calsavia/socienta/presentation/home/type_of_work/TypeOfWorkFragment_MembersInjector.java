/*
 * Assigns the given TypeOfWorkAdapter to a TypeOfWorkFragment's adapter field, which must
 * therefore be visible within this package.
 */
package com.calsavia.socienta.presentation.home.type_of_work;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class TypeOfWorkFragment_MembersInjector {
  public static void injectAdapter(TypeOfWorkFragment instance, TypeOfWorkAdapter adapter) {
    instance.adapter = adapter;
  }
}
