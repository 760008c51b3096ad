/*
 * Sets a supplied Gson instance directly on the view model's gson field.
 */
package com.calsavia.socienta.presentation.home.community_docs.provider;

import com.google.gson.Gson;

public final class CommunityDocsViewModel_MembersInjector {
  public static void injectGson(CommunityDocsViewModel instance, Gson gson) {
    instance.gson = gson;
  }
}
