/*
 * Keeps ForgetPasswordViewModel's fully qualified class name as a string, used as a map key.
 */
package com.calsavia.socienta.presentation.auth.forget_password;

public final class ForgetPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.auth.forget_password.ForgetPasswordViewModel";
}
