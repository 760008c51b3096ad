/*
 * Assigns the supplied Gson to the gson field of the given SplashActivity.
 */
package com.calsavia.socienta.presentation.splash;

import com.google.gson.Gson;

public final class SplashActivity_MembersInjector {
  public static void injectGson(SplashActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
