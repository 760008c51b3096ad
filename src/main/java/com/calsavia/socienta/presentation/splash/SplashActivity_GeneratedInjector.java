/*
 * Declares one method, injectSplashActivity, which receives the activity to fill in.
 */
package com.calsavia.socienta.presentation.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
