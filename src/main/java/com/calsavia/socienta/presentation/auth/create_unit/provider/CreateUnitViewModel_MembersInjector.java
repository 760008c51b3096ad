/*
 * Assigns Gson to an already built CreateUnitViewModel; the factory calls it after construction.
 */
package com.calsavia.socienta.presentation.auth.create_unit.provider;

import com.google.gson.Gson;

public final class CreateUnitViewModel_MembersInjector {
  public static void injectGson(CreateUnitViewModel instance, Gson gson) {
    instance.gson = gson;
  }
}
