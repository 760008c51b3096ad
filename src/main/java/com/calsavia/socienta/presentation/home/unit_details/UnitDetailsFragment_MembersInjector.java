/*
 * Sets the fragment's viewModelFactory and adapter fields directly. Each inject method writes one
 * field and depends on neither the other nor any call order.
 */
package com.calsavia.socienta.presentation.home.unit_details;

import com.calsavia.socienta.presentation.home.communication_info.adapter.AttachmentAdapter;
import com.calsavia.socienta.utils.ViewModelFactory;

public final class UnitDetailsFragment_MembersInjector {
  public static void injectViewModelFactory(UnitDetailsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAdapter(UnitDetailsFragment instance, AttachmentAdapter adapter) {
    instance.adapter = adapter;
  }
}
