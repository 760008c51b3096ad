/*
 * Supplies a constant true value as the key-module entry for PayViewModel.
 */
package com.calsavia.socienta.presentation.home.payment_screen;

public final class PayViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
