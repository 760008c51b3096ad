/*
 * Dagger Android injector type for MoveInFragment; its nested factory builds the injector for a
 * given fragment.
 */
package com.calsavia.socienta.di.module;

import com.calsavia.socienta.presentation.home.move_in.MoveInFragment;

import dagger.android.AndroidInjector;

public interface FragmentModule_MoveInFragment$app_prodRelease$MoveInFragmentSubcomponent extends AndroidInjector<MoveInFragment> {
  interface Factory extends AndroidInjector.Factory<MoveInFragment> {}
}
