/*
 * Sets a WorkPermitFragment's unknownFilesAdapter field to the given UnknownFilesAdapter, a type
 * taken from the move_in package.
 */
package com.calsavia.socienta.presentation.home.work_permit;

import com.calsavia.socienta.presentation.home.move_in.UnknownFilesAdapter;

public final class WorkPermitFragment_MembersInjector {
  public static void injectUnknownFilesAdapter(WorkPermitFragment instance,
      UnknownFilesAdapter unknownFilesAdapter) {
    instance.unknownFilesAdapter = unknownFilesAdapter;
  }
}
