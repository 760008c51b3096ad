/*
 * Assigns a supplied Gson instance to the move-in view model's package-visible gson field after
 * construction.
 */
package com.calsavia.socienta.presentation.home.move_in;

import com.google.gson.Gson;

public final class MoveInViewModel_MembersInjector {
  public static void injectGson(MoveInViewModel instance, Gson gson) {
    instance.gson = gson;
  }
}
