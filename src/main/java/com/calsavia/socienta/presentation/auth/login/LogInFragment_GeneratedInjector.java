/*
 * Declares one method that takes a LogInFragment for member injection.
 */
package com.calsavia.socienta.presentation.auth.login;

public interface LogInFragment_GeneratedInjector {
  void injectLogInFragment(LogInFragment logInFragment);
}
