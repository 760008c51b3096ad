/*
 * Holds the fully qualified name of ProfileContactDocumentsViewModel in one public, static,
 * non-final string field.
 */
package com.calsavia.socienta.presentation.home.profile.documents;

public final class ProfileContactDocumentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.profile.documents.ProfileContactDocumentsViewModel";
}
