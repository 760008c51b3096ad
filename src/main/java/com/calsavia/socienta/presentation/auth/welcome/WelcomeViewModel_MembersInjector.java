/*
 * Assigns a supplied Gson instance straight to the WelcomeViewModel's gson field.
 */
package com.calsavia.socienta.presentation.auth.welcome;

import com.google.gson.Gson;

public final class WelcomeViewModel_MembersInjector {
  public static void injectGson(WelcomeViewModel instance, Gson gson) {
    instance.gson = gson;
  }
}
