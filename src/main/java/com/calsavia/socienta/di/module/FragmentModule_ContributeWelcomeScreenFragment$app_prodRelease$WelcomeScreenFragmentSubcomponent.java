/*
 * Declares the Dagger Android injector for WelcomeScreenFragment and the nested factory that
 * creates it for a given fragment instance.
 */
package com.calsavia.socienta.di.module;

import com.calsavia.socienta.presentation.home.welcome_screen.WelcomeScreenFragment;

import dagger.android.AndroidInjector;

public interface FragmentModule_ContributeWelcomeScreenFragment$app_prodRelease$WelcomeScreenFragmentSubcomponent extends AndroidInjector<WelcomeScreenFragment> {
  interface Factory extends AndroidInjector.Factory<WelcomeScreenFragment> {}
}
