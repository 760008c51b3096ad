/*
 * Writes the given UnitsListAdapter into the fragment's adapter field, storing null as passed.
 */
package com.calsavia.socienta.presentation.auth.units_list;

public final class UnitsListFragment_MembersInjector {
  public static void injectAdapter(UnitsListFragment instance, UnitsListAdapter adapter) {
    instance.adapter = adapter;
  }
}
