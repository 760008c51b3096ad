/*
 * Supplies a constant true value as the key-module entry for the MyRequestsViewModel in the
 * provider package.
 */
package com.calsavia.socienta.presentation.home.my_requests.provider;

public final class MyRequestsViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
