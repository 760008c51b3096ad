/*
 * Assigns a supplied Gson instance to the view model's package-visible gson field after the view
 * model is built.
 */
package com.calsavia.socienta.presentation.home.important_info.provider;

import com.google.gson.Gson;

public final class ImportantInfoViewModel_MembersInjector {
  public static void injectGson(ImportantInfoViewModel instance, Gson gson) {
    instance.gson = gson;
  }
}
