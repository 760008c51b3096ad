/*
 * Writes dependencies straight into a BuildingsListFragment's fields, with one static method per
 * field. Nothing here checks for null or enforces an order, so each value is stored exactly as
 * passed.
 */
package com.calsavia.socienta.presentation.home.buildings_list;

import com.calsavia.socienta.presentation.home.buildings_list.adapter.ProjectsListAdapter;
import com.calsavia.socienta.utils.ViewModelFactory;

public final class BuildingsListFragment_MembersInjector {
  public static void injectViewModelFactory(BuildingsListFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAdapter(BuildingsListFragment instance, ProjectsListAdapter adapter) {
    instance.adapter = adapter;
  }
}
