/*
 * Fills a WelcomeScreenFragment's fields one at a time. Three static methods assign its
 * recent-card, welcome pager and requests pager adapters, and a fourth assigns its Gson. Each
 * method writes exactly one field, so they can run in any order. A field keeps its prior value
 * until its own method is called, and passing null simply stores null.
 */
package com.calsavia.socienta.presentation.home.welcome_screen;

import com.google.gson.Gson;
import com.calsavia.socienta.presentation.home.welcome_screen.adapters.RequestRecentCardAdapter;
import com.calsavia.socienta.presentation.home.welcome_screen.adapters.RequestsPagerAdapter;
import com.calsavia.socienta.presentation.home.welcome_screen.adapters.WelcomePagerAdapter;

public final class WelcomeScreenFragment_MembersInjector {
  public static void injectRecentCardAdapter(WelcomeScreenFragment instance,
      RequestRecentCardAdapter recentCardAdapter) {
    instance.recentCardAdapter = recentCardAdapter;
  }

  public static void injectWelcomePagerAdapter(WelcomeScreenFragment instance,
      WelcomePagerAdapter welcomePagerAdapter) {
    instance.welcomePagerAdapter = welcomePagerAdapter;
  }

  public static void injectRequestsPagerAdapter(WelcomeScreenFragment instance,
      RequestsPagerAdapter requestsPagerAdapter) {
    instance.requestsPagerAdapter = requestsPagerAdapter;
  }

  public static void injectGson(WelcomeScreenFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
