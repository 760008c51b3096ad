/*
 * Injects a CreateUnitFragment's view-model factory and file adapter by writing its fields
 * directly; each setter writes only its own field, so the two can run in any order.
 */
package com.calsavia.socienta.presentation.auth.create_unit;

import com.calsavia.socienta.utils.FileAdapter;
import com.calsavia.socienta.utils.ViewModelFactory;

public final class CreateUnitFragment_MembersInjector {
  public static void injectViewModelFactory(CreateUnitFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAdapter(CreateUnitFragment instance, FileAdapter adapter) {
    instance.adapter = adapter;
  }
}
