/*
 * Assigns three separate FileAdapter instances to FillLandlordDocsFragment, one for each document
 * field. Because all three share one type, only the choice of setter decides which field an
 * adapter lands in.
 */
package com.calsavia.socienta.presentation.auth.fill_landlord_docs;

import com.calsavia.socienta.utils.FileAdapter;

public final class FillLandlordDocsFragment_MembersInjector {
  public static void injectPpFileAdapter(FillLandlordDocsFragment instance,
      FileAdapter ppFileAdapter) {
    instance.ppFileAdapter = ppFileAdapter;
  }

  public static void injectVcFileAdapter(FillLandlordDocsFragment instance,
      FileAdapter vcFileAdapter) {
    instance.vcFileAdapter = vcFileAdapter;
  }

  public static void injectNiFileAdapter(FillLandlordDocsFragment instance,
      FileAdapter niFileAdapter) {
    instance.niFileAdapter = niFileAdapter;
  }
}
