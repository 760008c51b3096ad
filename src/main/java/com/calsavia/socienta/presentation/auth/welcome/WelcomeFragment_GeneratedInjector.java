/*
 * Declares one method that receives a WelcomeFragment for dependency injection.
 */
package com.calsavia.socienta.presentation.auth.welcome;

public interface WelcomeFragment_GeneratedInjector {
  void injectWelcomeFragment(WelcomeFragment welcomeFragment);
}
