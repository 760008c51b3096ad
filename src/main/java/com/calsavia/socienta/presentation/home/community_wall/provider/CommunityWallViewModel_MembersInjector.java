/*
 * Writes the given Gson straight into the ViewModel's gson field and does not check the value.
 */
package com.calsavia.socienta.presentation.home.community_wall.provider;

import com.google.gson.Gson;

public final class CommunityWallViewModel_MembersInjector {
  public static void injectGson(CommunityWallViewModel instance, Gson gson) {
    instance.gson = gson;
  }
}
