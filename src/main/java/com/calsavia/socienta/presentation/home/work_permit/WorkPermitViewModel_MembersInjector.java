/*
 * Assigns the given Gson to the gson field of the supplied WorkPermitViewModel.
 */
package com.calsavia.socienta.presentation.home.work_permit;

import com.google.gson.Gson;

public final class WorkPermitViewModel_MembersInjector {
  public static void injectGson(WorkPermitViewModel instance, Gson gson) {
    instance.gson = gson;
  }
}
