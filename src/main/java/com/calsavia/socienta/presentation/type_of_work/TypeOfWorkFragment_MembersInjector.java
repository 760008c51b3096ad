/*
 * Sets a TypeOfWorkFragment's view model factory and adapter by direct field assignment, with one
 * field written per method.
 */
package com.calsavia.socienta.presentation.type_of_work;

import com.calsavia.socienta.utils.ViewModelFactory;

public final class TypeOfWorkFragment_MembersInjector {
  public static void injectViewModelFactory(TypeOfWorkFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAdapter(TypeOfWorkFragment instance, TypeOfWorkAdapter adapter) {
    instance.adapter = adapter;
  }
}
