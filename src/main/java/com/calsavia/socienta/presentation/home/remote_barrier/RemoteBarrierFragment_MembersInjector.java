/*
 * Seven static setters, each writing one supplied adapter directly into a RemoteBarrierFragment
 * field. Six set FileAdapter fields, for the tenancy contract, passport, visa, id, noc and title
 * deed, and one sets an UnknownFilesAdapter. No setter reads or changes any other field, so the
 * order of calls does not matter.
 */
package com.calsavia.socienta.presentation.home.remote_barrier;

import com.calsavia.socienta.presentation.home.move_in.UnknownFilesAdapter;
import com.calsavia.socienta.utils.FileAdapter;

public final class RemoteBarrierFragment_MembersInjector {
  /**
   * Each FileAdapter setter writes its own field, so passing the same object to two setters makes
   * both fields share one adapter.
   */
  public static void injectTenancyContractFileListAdapter(RemoteBarrierFragment instance,
      FileAdapter tenancyContractFileListAdapter) {
    instance.tenancyContractFileListAdapter = tenancyContractFileListAdapter;
  }

  public static void injectPassportFileListAdapter(RemoteBarrierFragment instance,
      FileAdapter passportFileListAdapter) {
    instance.passportFileListAdapter = passportFileListAdapter;
  }

  public static void injectVisaFileListAdapter(RemoteBarrierFragment instance,
      FileAdapter visaFileListAdapter) {
    instance.visaFileListAdapter = visaFileListAdapter;
  }

  public static void injectIdFileListAdapter(RemoteBarrierFragment instance,
      FileAdapter idFileListAdapter) {
    instance.idFileListAdapter = idFileListAdapter;
  }

  public static void injectNocFileListAdapter(RemoteBarrierFragment instance,
      FileAdapter nocFileListAdapter) {
    instance.nocFileListAdapter = nocFileListAdapter;
  }

  public static void injectTitleDeedFileListAdapter(RemoteBarrierFragment instance,
      FileAdapter titleDeedFileListAdapter) {
    instance.titleDeedFileListAdapter = titleDeedFileListAdapter;
  }

  /**
   * This setter takes the UnknownFilesAdapter type, unlike the six FileAdapter setters above.
   */
  public static void injectUnknownFilesAdapter(RemoteBarrierFragment instance,
      UnknownFilesAdapter unknownFilesAdapter) {
    instance.unknownFilesAdapter = unknownFilesAdapter;
  }
}
