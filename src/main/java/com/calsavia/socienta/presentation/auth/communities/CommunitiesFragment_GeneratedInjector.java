/*
 * Declares one method that accepts a CommunitiesFragment for member injection.
 */
package com.calsavia.socienta.presentation.auth.communities;

public interface CommunitiesFragment_GeneratedInjector {
  void injectCommunitiesFragment(CommunitiesFragment communitiesFragment);
}
