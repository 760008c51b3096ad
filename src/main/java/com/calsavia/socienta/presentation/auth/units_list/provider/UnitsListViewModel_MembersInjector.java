/*
 * Sets the view model's gson and adapter fields through two independent static methods, which can
 * be called in either order.
 */
package com.calsavia.socienta.presentation.auth.units_list.provider;

import com.google.gson.Gson;
import com.calsavia.socienta.presentation.auth.units_list.UnitsListAdapter;

public final class UnitsListViewModel_MembersInjector {
  /**
   * Plain field assignment; a null Gson is stored unchanged.
   */
  public static void injectGson(UnitsListViewModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectAdapter(UnitsListViewModel instance, UnitsListAdapter adapter) {
    instance.adapter = adapter;
  }
}
