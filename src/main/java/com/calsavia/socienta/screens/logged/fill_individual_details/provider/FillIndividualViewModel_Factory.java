/*
 * Supplies FillIndividualViewModel objects that take no dependencies, so the factory keeps no
 * state.
 */
package com.calsavia.socienta.screens.logged.fill_individual_details.provider;

import javax.inject.Provider;

public final class FillIndividualViewModel_Factory implements Provider {
  @Override
  public FillIndividualViewModel get() {
    return newInstance();
  }

  /**
   * Returns one shared factory, created when InstanceHolder is first loaded; each get() on it
   * still builds a new view model.
   */
  public static FillIndividualViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FillIndividualViewModel newInstance() {
    return new FillIndividualViewModel();
  }

  private static final class InstanceHolder {
    private static final FillIndividualViewModel_Factory INSTANCE = new FillIndividualViewModel_Factory();
  }
}
