/*
 * Stores a supplied list adapter directly in the fragment's package-visible adapter field, with no
 * check on the value.
 */
package com.calsavia.socienta.presentation.home.important_info;

import com.calsavia.socienta.presentation.home.important_info.adapter.ImportantInfoAdapter;

public final class ImportantInfoFragment_MembersInjector {
  public static void injectAdapter(ImportantInfoFragment instance, ImportantInfoAdapter adapter) {
    instance.adapter = adapter;
  }
}
