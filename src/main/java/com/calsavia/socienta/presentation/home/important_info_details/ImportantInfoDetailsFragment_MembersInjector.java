/*
 * Writes the given factory straight into the fragment's viewModelFactory field and performs no
 * null check.
 */
package com.calsavia.socienta.presentation.home.important_info_details;

import com.calsavia.socienta.utils.ViewModelFactory;

public final class ImportantInfoDetailsFragment_MembersInjector {
  public static void injectViewModelFactory(ImportantInfoDetailsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
