/*
 * Fills three adapter fields of a lost-and-found fragment, with one static setter per field. The
 * setters touch separate fields and can run in any order.
 */
package com.calsavia.socienta.presentation.home.lost_and_found;

import com.calsavia.socienta.presentation.home.move_in.UnknownFilesAdapter;
import com.calsavia.socienta.utils.FileAdapter;

public final class LostAndFoundFragment_MembersInjector {
  /**
   * Images and attachments share the FileAdapter type. Passing one object to both setters leaves
   * the two fields pointing to the same adapter.
   */
  public static void injectImagesFileListAdapter(LostAndFoundFragment instance,
      FileAdapter imagesFileListAdapter) {
    instance.imagesFileListAdapter = imagesFileListAdapter;
  }

  public static void injectAttachmentFileListAdapter(LostAndFoundFragment instance,
      FileAdapter attachmentFileListAdapter) {
    instance.attachmentFileListAdapter = attachmentFileListAdapter;
  }

  public static void injectUnknownFilesAdapter(LostAndFoundFragment instance,
      UnknownFilesAdapter unknownFilesAdapter) {
    instance.unknownFilesAdapter = unknownFilesAdapter;
  }
}
