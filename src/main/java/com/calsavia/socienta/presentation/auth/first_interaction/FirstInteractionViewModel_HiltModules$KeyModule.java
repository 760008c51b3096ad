/*
 * Offers a static provide method whose result is always true.
 */
package com.calsavia.socienta.presentation.auth.first_interaction;

public final class FirstInteractionViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
