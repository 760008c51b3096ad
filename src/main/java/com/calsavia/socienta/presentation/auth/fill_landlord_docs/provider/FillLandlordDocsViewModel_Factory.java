/*
 * Supplies FillLandlordDocsViewModel objects, which need no dependencies. create() hands out a
 * single factory from a holder class that is initialized on first access. Each get() builds a
 * fresh view model through newInstance().
 */
package com.calsavia.socienta.presentation.auth.fill_landlord_docs.provider;

import javax.inject.Provider;

public final class FillLandlordDocsViewModel_Factory implements Provider<FillLandlordDocsViewModel> {
  @Override
  public FillLandlordDocsViewModel get() {
    return newInstance();
  }

  public static FillLandlordDocsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FillLandlordDocsViewModel newInstance() {
    return new FillLandlordDocsViewModel();
  }

  private static final class InstanceHolder {
    private static final FillLandlordDocsViewModel_Factory INSTANCE = new FillLandlordDocsViewModel_Factory();
  }
}
