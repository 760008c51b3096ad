/*
 * Assigns a supplied PropertiesAdapter straight to the view model's adapter field.
 */
package com.calsavia.socienta.presentation.auth.properties;

public final class PropertiesViewModel_MembersInjector {
  public static void injectAdapter(PropertiesViewModel instance, PropertiesAdapter adapter) {
    instance.adapter = adapter;
  }
}
