/*
 * Its one static method, provide(), takes no input and returns true.
 */
package com.calsavia.socienta.presentation.home.profile.documents;

public final class ProfileContactDocumentsViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
