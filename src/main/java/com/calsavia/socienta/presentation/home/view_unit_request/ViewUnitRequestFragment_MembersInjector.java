/*
 * Writes six adapters into matching fields of a ViewUnitRequestFragment, one static setter per
 * field. Each setter is a plain assignment with no checks, so a null argument leaves that field
 * null and a second call replaces the earlier adapter. The fields are assigned directly, so they
 * must be visible within this package.
 */
package com.calsavia.socienta.presentation.home.view_unit_request;

import com.calsavia.socienta.presentation.home.move_in.UnknownFilesAdapter;
import com.calsavia.socienta.utils.FileAdapter;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ViewUnitRequestFragment_MembersInjector {
  // The five FileAdapter setters share one parameter type, so only the method chosen decides which
  // field receives a given adapter.
  public static void injectPassportAdapter(ViewUnitRequestFragment instance,
      FileAdapter passportAdapter) {
    instance.passportAdapter = passportAdapter;
  }

  public static void injectVisaAdapter(ViewUnitRequestFragment instance, FileAdapter visaAdapter) {
    instance.visaAdapter = visaAdapter;
  }

  public static void injectBookerLicenseAdapter(ViewUnitRequestFragment instance,
      FileAdapter bookerLicenseAdapter) {
    instance.bookerLicenseAdapter = bookerLicenseAdapter;
  }

  public static void injectBookerEmirateIDAdapter(ViewUnitRequestFragment instance,
      FileAdapter bookerEmirateIDAdapter) {
    instance.bookerEmirateIDAdapter = bookerEmirateIDAdapter;
  }

  public static void injectConfirmationApprovalAdapter(ViewUnitRequestFragment instance,
      FileAdapter confirmationApprovalAdapter) {
    instance.confirmationApprovalAdapter = confirmationApprovalAdapter;
  }

  // The one setter taking an UnknownFilesAdapter, a move_in type that VisitorPassFragment's setter
  // also receives.
  public static void injectUnknownFilesAdapter(ViewUnitRequestFragment instance,
      UnknownFilesAdapter unknownFilesAdapter) {
    instance.unknownFilesAdapter = unknownFilesAdapter;
  }
}
