/*
 * Holds the same VerificationViewModel class name as the binds key, as a static string.
 */
package com.calsavia.socienta.presentation.auth.verify;

public final class VerificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.auth.verify.VerificationViewModel";
}
