/*
 * Assigns a supplied UnknownFilesAdapter, a type from the move_in package, directly to the
 * fragment's unknownFilesAdapter field, with no checks on the value passed in.
 */
package com.calsavia.socienta.presentation.home.become_tenant;

import com.calsavia.socienta.presentation.home.move_in.UnknownFilesAdapter;

public final class BecomeTenantRequestFragment_MembersInjector {
  public static void injectUnknownFilesAdapter(BecomeTenantRequestFragment instance,
      UnknownFilesAdapter unknownFilesAdapter) {
    instance.unknownFilesAdapter = unknownFilesAdapter;
  }
}
