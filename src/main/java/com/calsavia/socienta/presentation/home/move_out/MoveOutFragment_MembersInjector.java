/*
 * Assigns an UnknownFilesAdapter, taken from the move_in package, straight into a
 * MoveOutFragment's unknownFilesAdapter field.
 */
package com.calsavia.socienta.presentation.home.move_out;

import com.calsavia.socienta.presentation.home.move_in.UnknownFilesAdapter;

public final class MoveOutFragment_MembersInjector {
  public static void injectUnknownFilesAdapter(MoveOutFragment instance,
      UnknownFilesAdapter unknownFilesAdapter) {
    instance.unknownFilesAdapter = unknownFilesAdapter;
  }
}
