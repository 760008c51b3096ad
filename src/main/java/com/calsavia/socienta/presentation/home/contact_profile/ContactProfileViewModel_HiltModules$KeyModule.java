/*
 * Holds one static method whose result is the constant true on every call.
 */
package com.calsavia.socienta.presentation.home.contact_profile;

public final class ContactProfileViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
