/*
 * Injects the view-model factory into a ChooseProfileTypeFragment by assigning its field directly,
 * so that field must stay visible within this package.
 */
package com.calsavia.socienta.presentation.auth.choose_profile_type;

import com.calsavia.socienta.utils.ViewModelFactory;

public final class ChooseProfileTypeFragment_MembersInjector {
  public static void injectViewModelFactory(ChooseProfileTypeFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
