/*
 * Assigns the given Gson to an already constructed view model's gson field.
 */
package com.calsavia.socienta.presentation.home.community_info_menu.provider;

import com.google.gson.Gson;

public final class CommunityInfoViewModel_MembersInjector {
  public static void injectGson(CommunityInfoViewModel instance, Gson gson) {
    instance.gson = gson;
  }
}
