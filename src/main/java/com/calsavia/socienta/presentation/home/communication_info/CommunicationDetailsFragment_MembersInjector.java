/*
 * Assigns a ViewModelFactory and an AttachmentAdapter directly into the matching fields of a
 * CommunicationDetailsFragment. Each static method sets one field and does no checking, so
 * whatever is passed, null included, is stored as is.
 */
package com.calsavia.socienta.presentation.home.communication_info;

import com.calsavia.socienta.presentation.home.communication_info.adapter.AttachmentAdapter;
import com.calsavia.socienta.utils.ViewModelFactory;

public final class CommunicationDetailsFragment_MembersInjector {
  public static void injectViewModelFactory(CommunicationDetailsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAdapter(CommunicationDetailsFragment instance,
      AttachmentAdapter adapter) {
    instance.adapter = adapter;
  }
}
