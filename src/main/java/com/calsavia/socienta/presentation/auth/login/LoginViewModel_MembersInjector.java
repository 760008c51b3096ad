/*
 * Places the given Gson into a LoginViewModel's gson field, overwriting any previous value.
 */
package com.calsavia.socienta.presentation.auth.login;

import com.google.gson.Gson;

public final class LoginViewModel_MembersInjector {
  public static void injectGson(LoginViewModel instance, Gson gson) {
    instance.gson = gson;
  }
}
