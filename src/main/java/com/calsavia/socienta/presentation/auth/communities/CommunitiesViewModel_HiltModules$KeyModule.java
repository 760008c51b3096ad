/*
 * Exposes one static provide method, which always returns true.
 */
package com.calsavia.socienta.presentation.auth.communities;

public final class CommunitiesViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
