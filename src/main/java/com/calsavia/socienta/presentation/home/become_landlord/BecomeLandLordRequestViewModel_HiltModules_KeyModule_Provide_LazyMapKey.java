/*
 * Holds, as a mutable static string, the fully qualified name of BecomeLandLordRequestViewModel in
 * this package.
 */
package com.calsavia.socienta.presentation.home.become_landlord;

public final class BecomeLandLordRequestViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.become_landlord.BecomeLandLordRequestViewModel";
}
