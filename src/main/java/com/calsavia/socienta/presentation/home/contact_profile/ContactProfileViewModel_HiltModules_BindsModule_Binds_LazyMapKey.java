/*
 * Holds, as a mutable static string, the fully qualified name of ContactProfileViewModel in this
 * package.
 */
package com.calsavia.socienta.presentation.home.contact_profile;

public final class ContactProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.contact_profile.ContactProfileViewModel";
}
