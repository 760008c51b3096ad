/*
 * Writes a Gson instance into a FillResidentViewModel's gson field; the value is stored without a
 * check.
 */
package com.calsavia.socienta.presentation.home.fill_resident;

import com.google.gson.Gson;

public final class FillResidentViewModel_MembersInjector {
  public static void injectGson(FillResidentViewModel instance, Gson gson) {
    instance.gson = gson;
  }
}
