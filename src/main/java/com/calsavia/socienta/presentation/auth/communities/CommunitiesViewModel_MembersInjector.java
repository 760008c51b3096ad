/*
 * Sets an existing CommunitiesViewModel's adapter field directly to the given CommunitiesAdapter.
 */
package com.calsavia.socienta.presentation.auth.communities;

public final class CommunitiesViewModel_MembersInjector {
  public static void injectAdapter(CommunitiesViewModel instance, CommunitiesAdapter adapter) {
    instance.adapter = adapter;
  }
}
