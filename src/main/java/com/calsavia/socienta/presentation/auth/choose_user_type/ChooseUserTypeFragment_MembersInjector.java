/*
 * Injects the view-model factory into a ChooseUserTypeFragment by writing its field directly,
 * which needs that field non-private.
 */
package com.calsavia.socienta.presentation.auth.choose_user_type;

import com.calsavia.socienta.utils.ViewModelFactory;

public final class ChooseUserTypeFragment_MembersInjector {
  public static void injectViewModelFactory(ChooseUserTypeFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
