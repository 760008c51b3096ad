/*
 * Assigns a ViewModelFactory to a MyUnitsFragment's viewModelFactory field; a later call
 * overwrites the earlier value.
 */
package com.calsavia.socienta.presentation.home.my_units;

import com.calsavia.socienta.utils.ViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyUnitsFragment_MembersInjector {
  public static void injectViewModelFactory(MyUnitsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
