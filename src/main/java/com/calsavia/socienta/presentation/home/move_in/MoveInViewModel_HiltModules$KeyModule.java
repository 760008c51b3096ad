/*
 * Exposes a static provide method that takes no input and always returns true.
 */
package com.calsavia.socienta.presentation.home.move_in;

public final class MoveInViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
