/*
 * Assigns the supplied Gson to the gson field of the given HomeViewModel.
 */
package com.calsavia.socienta.presentation.home.welcome_screen;

import com.google.gson.Gson;

public final class HomeViewModel_MembersInjector {
  public static void injectGson(HomeViewModel instance, Gson gson) {
    instance.gson = gson;
  }
}
