/*
 * Assigns a supplied UnknownFilesAdapter, a type from the move_in package, directly to the
 * fragment's unknownFilesAdapter field, with no checks on the value passed in.
 */
package com.calsavia.socienta.presentation.home.become_landlord;

import com.calsavia.socienta.presentation.home.move_in.UnknownFilesAdapter;

public final class BecomeLandLordRequestFragment_MembersInjector {
  public static void injectUnknownFilesAdapter(BecomeLandLordRequestFragment instance,
      UnknownFilesAdapter unknownFilesAdapter) {
    instance.unknownFilesAdapter = unknownFilesAdapter;
  }
}
