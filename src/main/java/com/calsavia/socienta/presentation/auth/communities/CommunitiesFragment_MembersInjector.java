/*
 * Injects the view-model factory into a CommunitiesFragment by direct field assignment, so the
 * field cannot be private.
 */
package com.calsavia.socienta.presentation.auth.communities;

import com.calsavia.socienta.utils.ViewModelFactory;

public final class CommunitiesFragment_MembersInjector {
  public static void injectViewModelFactory(CommunitiesFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
