/*
 * Stores the given ViewModelFactory in a SelectRequestUnitFragment's field, overwriting any
 * earlier value, with no check on the argument.
 */
package com.calsavia.socienta.presentation.home.select_unit_community;

import com.calsavia.socienta.utils.ViewModelFactory;

public final class SelectRequestUnitFragment_MembersInjector {
  public static void injectViewModelFactory(SelectRequestUnitFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
