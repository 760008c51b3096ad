/*
 * Dagger Android subcomponent for AuthActivity. Its nested Factory creates the AndroidInjector
 * that fills the activity's injected members.
 */
package com.calsavia.socienta.di.module;

import com.calsavia.socienta.presentation.auth.AuthActivity;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributeAuthActivity$AuthActivitySubcomponent extends AndroidInjector<AuthActivity> {
  interface Factory extends AndroidInjector.Factory<AuthActivity> {}
}
