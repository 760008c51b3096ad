/*
 * Holds one static method whose result is the constant true on every call.
 */
package com.calsavia.socienta.presentation.home.become_landlord;

public final class BecomeLandLordRequestViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
