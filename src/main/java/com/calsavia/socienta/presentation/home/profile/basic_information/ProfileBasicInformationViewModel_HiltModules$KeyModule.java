/*
 * Its one static method, provide(), takes no input and returns true.
 */
package com.calsavia.socienta.presentation.home.profile.basic_information;

public final class ProfileBasicInformationViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
