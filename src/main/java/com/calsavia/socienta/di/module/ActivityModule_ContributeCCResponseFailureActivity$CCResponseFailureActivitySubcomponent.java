/*
 * Dagger Android subcomponent for CCResponseFailureActivity. Its nested Factory creates the
 * AndroidInjector that fills that activity's injected members when it is injected.
 */
package com.calsavia.socienta.di.module;

import com.calsavia.socienta.presentation.home.payment_screen.cc_failure.CCResponseFailureActivity;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributeCCResponseFailureActivity$CCResponseFailureActivitySubcomponent extends AndroidInjector<CCResponseFailureActivity> {
  interface Factory extends AndroidInjector.Factory<CCResponseFailureActivity> {}
}
