/*
 * Assigns the given UnknownFilesAdapter, the same type ViewUnitRequestFragment receives, to a
 * VisitorPassFragment's unknownFilesAdapter field with no null check.
 */
package com.calsavia.socienta.presentation.home.visitor_pass;

import com.calsavia.socienta.presentation.home.move_in.UnknownFilesAdapter;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class VisitorPassFragment_MembersInjector {
  public static void injectUnknownFilesAdapter(VisitorPassFragment instance,
      UnknownFilesAdapter unknownFilesAdapter) {
    instance.unknownFilesAdapter = unknownFilesAdapter;
  }
}
