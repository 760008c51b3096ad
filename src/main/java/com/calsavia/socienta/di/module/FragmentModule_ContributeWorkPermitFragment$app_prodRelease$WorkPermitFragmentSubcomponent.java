/*
 * Declares the Dagger Android injector for WorkPermitFragment, with a nested factory that builds
 * it for each fragment instance.
 */
package com.calsavia.socienta.di.module;

import com.calsavia.socienta.presentation.home.work_permit.WorkPermitFragment;

import dagger.android.AndroidInjector;

public interface FragmentModule_ContributeWorkPermitFragment$app_prodRelease$WorkPermitFragmentSubcomponent extends AndroidInjector<WorkPermitFragment> {
  interface Factory extends AndroidInjector.Factory<WorkPermitFragment> {}
}
