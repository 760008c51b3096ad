/*
 * Supplies a constant true value as the key-module entry for MoveOutViewModel.
 */
package com.calsavia.socienta.presentation.home.move_out;

public final class MoveOutViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
