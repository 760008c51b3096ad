/*
 * Its one static method, provide(), takes no input and returns true.
 */
package com.calsavia.socienta.presentation.home.remote_barrier;

public final class RemoteBarrierViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
