/*
 * Assigns the supplied Gson instance directly to the fragment's gson field.
 */
package com.calsavia.socienta.presentation.auth.verify;

import com.google.gson.Gson;

public final class VerificationFragment_MembersInjector {
  public static void injectGson(VerificationFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
