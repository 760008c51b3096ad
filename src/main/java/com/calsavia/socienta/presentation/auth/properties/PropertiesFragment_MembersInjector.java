/*
 * Writes a ViewModelFactory into the field of PropertiesFragment; no other dependency is set here.
 */
package com.calsavia.socienta.presentation.auth.properties;

import com.calsavia.socienta.utils.ViewModelFactory;

public final class PropertiesFragment_MembersInjector {
  public static void injectViewModelFactory(PropertiesFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
