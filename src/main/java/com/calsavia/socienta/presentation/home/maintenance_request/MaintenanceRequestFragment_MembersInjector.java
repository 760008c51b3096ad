/*
 * Fills two adapter fields of a maintenance request fragment, with one static setter per field.
 * Neither setter depends on the other.
 */
package com.calsavia.socienta.presentation.home.maintenance_request;

import com.calsavia.socienta.presentation.home.move_in.UnknownFilesAdapter;
import com.calsavia.socienta.utils.FileAdapter;

public final class MaintenanceRequestFragment_MembersInjector {
  public static void injectUnknownFilesAdapter(MaintenanceRequestFragment instance,
      UnknownFilesAdapter unknownFilesAdapter) {
    instance.unknownFilesAdapter = unknownFilesAdapter;
  }

  /**
   * Only the file list adapter is a FileAdapter; the unknown-files setter takes a separate adapter
   * type.
   */
  public static void injectFileListAdapter(MaintenanceRequestFragment instance,
      FileAdapter fileListAdapter) {
    instance.fileListAdapter = fileListAdapter;
  }
}
