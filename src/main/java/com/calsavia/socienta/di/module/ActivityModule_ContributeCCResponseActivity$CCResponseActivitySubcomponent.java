/*
 * Dagger Android subcomponent for CCResponseActivity. Its nested Factory creates the
 * AndroidInjector that fills that activity's injected members when it is injected.
 */
package com.calsavia.socienta.di.module;

import com.calsavia.socienta.presentation.home.payment_screen.cc_response.CCResponseActivity;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributeCCResponseActivity$CCResponseActivitySubcomponent extends AndroidInjector<CCResponseActivity> {
  interface Factory extends AndroidInjector.Factory<CCResponseActivity> {}
}
