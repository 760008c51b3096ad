/*
 * Contains a static provide method that always yields true.
 */
package com.calsavia.socienta.presentation.auth.new_login_process.providers;

public final class NewLoginViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
