/*
 * Writes the given factory straight into the fragment's viewModelFactory field and does not check
 * it for null.
 */
package com.calsavia.socienta.presentation.home.event_preview;

import com.calsavia.socienta.utils.ViewModelFactory;

public final class EventPreviewFragment_MembersInjector {
  public static void injectViewModelFactory(EventPreviewFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
