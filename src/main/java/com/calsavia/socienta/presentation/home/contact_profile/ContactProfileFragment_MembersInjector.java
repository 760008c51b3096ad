/*
 * Assigns the given factory straight to the fragment's viewModelFactory field and does not check
 * it for null.
 */
package com.calsavia.socienta.presentation.home.contact_profile;

import com.calsavia.socienta.utils.ViewModelFactory;

public final class ContactProfileFragment_MembersInjector {
  public static void injectViewModelFactory(ContactProfileFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
