/*
 * Declares one method that takes an AuthActivity for member injection.
 */
package com.calsavia.socienta.presentation.auth;

public interface AuthActivity_GeneratedInjector {
  void injectAuthActivity(AuthActivity authActivity);
}
