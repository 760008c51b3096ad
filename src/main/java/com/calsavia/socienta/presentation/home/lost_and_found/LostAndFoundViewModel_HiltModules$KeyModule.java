/*
 * Exposes a static provide method that takes no input and always returns true.
 */
package com.calsavia.socienta.presentation.home.lost_and_found;

public final class LostAndFoundViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
