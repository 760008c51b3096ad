/*
 * Supplies ChooseUserTypeViewModel objects without dependencies: create() returns a single shared
 * factory held in a lazily loaded holder class, and get() or newInstance() build a new view model
 * each time.
 */
package com.calsavia.socienta.presentation.auth.choose_user_type;

import javax.inject.Provider;

public final class ChooseUserTypeViewModel_Factory implements Provider<ChooseUserTypeViewModel> {
  @Override
  public ChooseUserTypeViewModel get() {
    return newInstance();
  }

  public static ChooseUserTypeViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChooseUserTypeViewModel newInstance() {
    return new ChooseUserTypeViewModel();
  }

  private static final class InstanceHolder {
    private static final ChooseUserTypeViewModel_Factory INSTANCE = new ChooseUserTypeViewModel_Factory();
  }
}
