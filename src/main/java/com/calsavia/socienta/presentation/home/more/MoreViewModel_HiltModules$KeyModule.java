/*
 * Exposes a static provide method that takes no input and always returns true.
 */
package com.calsavia.socienta.presentation.home.more;

public final class MoreViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
