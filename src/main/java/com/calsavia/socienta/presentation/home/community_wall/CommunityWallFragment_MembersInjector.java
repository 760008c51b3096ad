/*
 * Writes dependencies into CommunityWallFragment fields, one static setter per field. Each call
 * replaces the current value, and since the three touch separate fields their order does not
 * matter.
 */
package com.calsavia.socienta.presentation.home.community_wall;

import com.google.gson.Gson;
import com.calsavia.socienta.presentation.home.community_wall.adapter.CommunityWallAdapter;
import com.calsavia.socienta.utils.ViewModelFactory;

public final class CommunityWallFragment_MembersInjector {
  public static void injectViewModelFactory(CommunityWallFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectGson(CommunityWallFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectAdapter(CommunityWallFragment instance, CommunityWallAdapter adapter) {
    instance.adapter = adapter;
  }
}
