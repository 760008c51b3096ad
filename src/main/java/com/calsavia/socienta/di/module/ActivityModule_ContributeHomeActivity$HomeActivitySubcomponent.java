/*
 * Dagger Android subcomponent for HomeActivity. Its nested Factory creates the AndroidInjector
 * that fills the activity's injected members.
 */
package com.calsavia.socienta.di.module;

import com.calsavia.socienta.presentation.home.HomeActivity;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributeHomeActivity$HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
  interface Factory extends AndroidInjector.Factory<HomeActivity> {}
}
