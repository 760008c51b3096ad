/*
 * Gives the access card fragment an UnknownFilesAdapter taken from the move_in package, set by
 * direct field assignment with no checks.
 */
package com.calsavia.socienta.presentation.home.access_card;

import com.calsavia.socienta.presentation.home.move_in.UnknownFilesAdapter;

public final class AccessCardFragment_MembersInjector {
  public static void injectUnknownFilesAdapter(AccessCardFragment instance,
      UnknownFilesAdapter unknownFilesAdapter) {
    instance.unknownFilesAdapter = unknownFilesAdapter;
  }
}
