/*
 * Supplies ChooseProfileTypeViewModel objects that need no dependencies: create() returns one
 * shared factory, built lazily when the nested holder class first loads, and get() and
 * newInstance() make a new view model on every call.
 */
package com.calsavia.socienta.presentation.auth.choose_profile_type;

import javax.inject.Provider;

public final class ChooseProfileTypeViewModel_Factory implements Provider<ChooseProfileTypeViewModel> {
  @Override
  public ChooseProfileTypeViewModel get() {
    return newInstance();
  }

  public static ChooseProfileTypeViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChooseProfileTypeViewModel newInstance() {
    return new ChooseProfileTypeViewModel();
  }

  private static final class InstanceHolder {
    private static final ChooseProfileTypeViewModel_Factory INSTANCE = new ChooseProfileTypeViewModel_Factory();
  }
}
