/*
 * Returns the constant true from a static, argument-free provide method.
 */
package com.calsavia.socienta.presentation.home.access_card;

public final class AccessCardViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
