/*
 * Holds, as a mutable static string, the fully qualified name of CommunityDocsViewModel in the
 * provider package.
 */
package com.calsavia.socienta.presentation.home.community_docs.provider;

public final class CommunityDocsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.community_docs.provider.CommunityDocsViewModel";
}
