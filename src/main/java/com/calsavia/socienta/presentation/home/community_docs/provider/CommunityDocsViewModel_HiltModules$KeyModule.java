/*
 * Holds one static method whose result is the constant true on every call.
 */
package com.calsavia.socienta.presentation.home.community_docs.provider;

public final class CommunityDocsViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
