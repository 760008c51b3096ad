/*
 * Holds the fully qualified name of RemoteBarrierViewModel in a public, static, non-final string.
 */
package com.calsavia.socienta.presentation.home.remote_barrier;

public final class RemoteBarrierViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.remote_barrier.RemoteBarrierViewModel";
}
