/*
 * Supplies a constant true value as the key-module entry for OnBoardingViewModel.
 */
package com.calsavia.socienta.presentation.home.onboardOptionsFragment;

public final class OnBoardingViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
