/*
 * Fills three adapter fields of a move-in fragment, with one static setter per field. The setters
 * are independent and can run in any order.
 */
package com.calsavia.socienta.presentation.home.move_in;

public final class MoveInFragment_MembersInjector {
  public static void injectUnknownFilesAdapter(MoveInFragment instance,
      UnknownFilesAdapter unknownFilesAdapter) {
    instance.unknownFilesAdapter = unknownFilesAdapter;
  }

  /**
   * Residents and stuff both take a ResidentAdapter. Passing one object to both setters makes the
   * two fields share a single adapter.
   */
  public static void injectResidentAdapter(MoveInFragment instance,
      ResidentAdapter residentAdapter) {
    instance.residentAdapter = residentAdapter;
  }

  public static void injectStuffAdapter(MoveInFragment instance, ResidentAdapter stuffAdapter) {
    instance.stuffAdapter = stuffAdapter;
  }
}
