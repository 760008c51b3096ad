/*
 * Keeps CommunitiesViewModel's fully qualified class name as a string, matching the binds-side
 * key.
 */
package com.calsavia.socienta.presentation.auth.communities;

public final class CommunitiesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.auth.communities.CommunitiesViewModel";
}
