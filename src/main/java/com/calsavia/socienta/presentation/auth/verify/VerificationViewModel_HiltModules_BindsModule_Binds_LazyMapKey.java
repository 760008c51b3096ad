/*
 * Exposes the fully qualified VerificationViewModel class name as a static string field.
 */
package com.calsavia.socienta.presentation.auth.verify;

public final class VerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.auth.verify.VerificationViewModel";
}
