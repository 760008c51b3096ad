/*
 * Writes the given Gson into a FirstInteractionViewModel's gson field, replacing any earlier
 * value.
 */
package com.calsavia.socienta.presentation.auth.first_interaction;

import com.google.gson.Gson;

public final class FirstInteractionViewModel_MembersInjector {
  public static void injectGson(FirstInteractionViewModel instance, Gson gson) {
    instance.gson = gson;
  }
}
