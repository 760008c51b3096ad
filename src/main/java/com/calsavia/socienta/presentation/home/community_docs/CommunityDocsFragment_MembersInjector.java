/*
 * Supplies two adapters to a CommunityDocsFragment by writing each one straight into its own
 * field.
 */
package com.calsavia.socienta.presentation.home.community_docs;

import com.calsavia.socienta.presentation.home.community_docs.adapter.CommunityTabsAdapter;
import com.calsavia.socienta.presentation.home.community_docs.adapter.FileCardAdapter;

public final class CommunityDocsFragment_MembersInjector {
  public static void injectTabsAdapter(CommunityDocsFragment instance,
      CommunityTabsAdapter tabsAdapter) {
    instance.tabsAdapter = tabsAdapter;
  }

  /**
   * Independent of injectTabsAdapter, so the two setters can run in either order without affecting
   * each other.
   */
  public static void injectFilesAdapter(CommunityDocsFragment instance,
      FileCardAdapter filesAdapter) {
    instance.filesAdapter = filesAdapter;
  }
}
