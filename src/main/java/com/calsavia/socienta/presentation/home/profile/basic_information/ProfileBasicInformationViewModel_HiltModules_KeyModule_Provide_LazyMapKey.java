/*
 * Holds the fully qualified name of ProfileBasicInformationViewModel in one public, static,
 * non-final string field.
 */
package com.calsavia.socienta.presentation.home.profile.basic_information;

public final class ProfileBasicInformationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.profile.basic_information.ProfileBasicInformationViewModel";
}
