/*
 * Assigns a RequestRecentCardAdapter from the welcome_screen adapters package to an
 * OnboardOptionsFragment's recentCardAdapter field, replacing any value already held there.
 */
package com.calsavia.socienta.presentation.home.onboardOptionsFragment;

import com.calsavia.socienta.presentation.home.welcome_screen.adapters.RequestRecentCardAdapter;

public final class OnboardOptionsFragment_MembersInjector {
  public static void injectRecentCardAdapter(OnboardOptionsFragment instance,
      RequestRecentCardAdapter recentCardAdapter) {
    instance.recentCardAdapter = recentCardAdapter;
  }
}
