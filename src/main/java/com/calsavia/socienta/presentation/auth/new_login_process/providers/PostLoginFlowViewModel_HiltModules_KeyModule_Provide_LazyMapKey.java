/*
 * Holds PostLoginFlowViewModel's fully qualified class name as the provide-side string key,
 * identical to the binds one.
 */
package com.calsavia.socienta.presentation.auth.new_login_process.providers;

public final class PostLoginFlowViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.auth.new_login_process.providers.PostLoginFlowViewModel";
}
