/*
 * Sets the Gson instance on a MoveOutViewModel by writing its gson field directly.
 */
package com.calsavia.socienta.presentation.home.move_out;

import com.google.gson.Gson;

public final class MoveOutViewModel_MembersInjector {
  public static void injectGson(MoveOutViewModel instance, Gson gson) {
    instance.gson = gson;
  }
}
