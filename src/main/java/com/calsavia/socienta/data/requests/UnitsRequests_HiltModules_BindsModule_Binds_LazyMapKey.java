package com.calsavia.socienta.data.requests;

/**
 * The key is the class name as a plain string, so it must change if UnitsRequests is renamed or
 * moved.
 */
public final class UnitsRequests_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Class name used as the lazy map key for
   * {@code com.calsavia.socienta.data.requests.UnitsRequests}.
   */
  public static String lazyClassKeyName = "com.calsavia.socienta.data.requests.UnitsRequests";
}
