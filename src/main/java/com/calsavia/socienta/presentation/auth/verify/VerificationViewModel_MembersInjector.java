/*
 * Assigns a supplied Gson instance straight to the VerificationViewModel's gson field.
 */
package com.calsavia.socienta.presentation.auth.verify;

import com.google.gson.Gson;

public final class VerificationViewModel_MembersInjector {
  public static void injectGson(VerificationViewModel instance, Gson gson) {
    instance.gson = gson;
  }
}
