/*
 * Declares the single method through which an OnboardOptionsFragment receives its injected
 * members.
 */
package com.calsavia.socienta.presentation.home.onboardOptionsFragment;

public interface OnboardOptionsFragment_GeneratedInjector {
  void injectOnboardOptionsFragment(OnboardOptionsFragment onboardOptionsFragment);
}
