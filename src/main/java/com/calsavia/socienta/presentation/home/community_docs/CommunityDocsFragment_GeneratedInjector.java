/*
 * Declares a single void hook that receives a CommunityDocsFragment for injection.
 */
package com.calsavia.socienta.presentation.home.community_docs;

public interface CommunityDocsFragment_GeneratedInjector {
  void injectCommunityDocsFragment(CommunityDocsFragment communityDocsFragment);
}
