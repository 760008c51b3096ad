/*
 * Holds the fully qualified name of OnBoardingViewModel in the onboardOptionsFragment package as
 * the lazy map key for its binding.
 */
package com.calsavia.socienta.presentation.home.onboardOptionsFragment;

public final class OnBoardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.onboardOptionsFragment.OnBoardingViewModel";
}
