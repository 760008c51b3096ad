/*
 * Sets the gson field of a DynamicRequestViewModel to the Gson instance passed in.
 */
package com.calsavia.socienta.presentation.home.dynamic_request;

import com.google.gson.Gson;

public final class DynamicRequestViewModel_MembersInjector {
  public static void injectGson(DynamicRequestViewModel instance, Gson gson) {
    instance.gson = gson;
  }
}
