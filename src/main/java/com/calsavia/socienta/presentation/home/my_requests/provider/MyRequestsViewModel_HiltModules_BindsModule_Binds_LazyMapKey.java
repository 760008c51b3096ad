/*
 * Holds the fully qualified name of MyRequestsViewModel, which lives in the provider subpackage,
 * as the lazy map key for its binding.
 */
package com.calsavia.socienta.presentation.home.my_requests.provider;

public final class MyRequestsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.my_requests.provider.MyRequestsViewModel";
}
