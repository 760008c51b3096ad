/*
 * Offers three static setters, each writing a FileAdapter into its own field of a
 * FillResidentFragment. No setter reads or depends on another, so they can run in any order.
 */
package com.calsavia.socienta.presentation.home.fill_resident;

import com.calsavia.socienta.utils.FileAdapter;

public final class FillResidentFragment_MembersInjector {
  public static void injectPassportFileListAdapter(FillResidentFragment instance,
      FileAdapter passportFileListAdapter) {
    instance.passportFileListAdapter = passportFileListAdapter;
  }

  public static void injectEmirateIdFileListAdapter(FillResidentFragment instance,
      FileAdapter emirateIdFileListAdapter) {
    instance.emirateIdFileListAdapter = emirateIdFileListAdapter;
  }

  /**
   * If one adapter object is passed to all three setters, the three fields end up sharing it.
   */
  public static void injectVisaOrIdFileListAdapter(FillResidentFragment instance,
      FileAdapter visaOrIdFileListAdapter) {
    instance.visaOrIdFileListAdapter = visaOrIdFileListAdapter;
  }
}
