/*
 * Creates FillLandLordCompanyViewModel objects, which need no dependencies. create() returns one
 * shared factory held in a nested class that is initialized lazily. get() and newInstance() build
 * a new view model on each call.
 */
package com.calsavia.socienta.presentation.auth.fill_company_info.provider;

import javax.inject.Provider;

public final class FillLandLordCompanyViewModel_Factory implements Provider<FillLandLordCompanyViewModel> {
  @Override
  public FillLandLordCompanyViewModel get() {
    return newInstance();
  }

  public static FillLandLordCompanyViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FillLandLordCompanyViewModel newInstance() {
    return new FillLandLordCompanyViewModel();
  }

  private static final class InstanceHolder {
    private static final FillLandLordCompanyViewModel_Factory INSTANCE = new FillLandLordCompanyViewModel_Factory();
  }
}
