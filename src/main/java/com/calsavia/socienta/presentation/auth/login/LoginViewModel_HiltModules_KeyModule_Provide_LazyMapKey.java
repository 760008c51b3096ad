/*
 * Repeats LoginViewModel's fully qualified class name as the provide-side string key.
 */
package com.calsavia.socienta.presentation.auth.login;

public final class LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.auth.login.LoginViewModel";
}
