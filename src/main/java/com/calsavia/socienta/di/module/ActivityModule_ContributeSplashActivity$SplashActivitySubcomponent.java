/*
 * Dagger Android subcomponent for SplashActivity. Its nested Factory creates the AndroidInjector
 * that fills that activity's injected members.
 */
package com.calsavia.socienta.di.module;

import com.calsavia.socienta.presentation.splash.SplashActivity;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributeSplashActivity$SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
  interface Factory extends AndroidInjector.Factory<SplashActivity> {}
}
