/*
 * Declares one method, injectWelcomeScreenFragment, which receives the fragment to fill in.
 */
package com.calsavia.socienta.presentation.home.welcome_screen;

public interface WelcomeScreenFragment_GeneratedInjector {
  void injectWelcomeScreenFragment(WelcomeScreenFragment welcomeScreenFragment);
}
