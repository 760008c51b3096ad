/*
 * Offers two independent static setters for a GeneralRequestFragment. One stores an
 * UnknownFilesAdapter from the move_in package, and the other stores a FileAdapter. Neither setter
 * checks its argument or depends on the other.
 */
package com.calsavia.socienta.presentation.home.general_request;

import com.calsavia.socienta.presentation.home.move_in.UnknownFilesAdapter;
import com.calsavia.socienta.utils.FileAdapter;

public final class GeneralRequestFragment_MembersInjector {
  public static void injectUnknownFilesAdapter(GeneralRequestFragment instance,
      UnknownFilesAdapter unknownFilesAdapter) {
    instance.unknownFilesAdapter = unknownFilesAdapter;
  }

  public static void injectFileListAdapter(GeneralRequestFragment instance,
      FileAdapter fileListAdapter) {
    instance.fileListAdapter = fileListAdapter;
  }
}
