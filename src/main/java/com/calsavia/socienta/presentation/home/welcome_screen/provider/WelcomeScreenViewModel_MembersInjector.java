/*
 * Assigns the given Gson to the gson field of the supplied WelcomeScreenViewModel.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.provider;

import com.google.gson.Gson;

public final class WelcomeScreenViewModel_MembersInjector {
  public static void injectGson(WelcomeScreenViewModel instance, Gson gson) {
    instance.gson = gson;
  }
}
