/*
 * The provide method returns the constant true and takes no input.
 */
package com.calsavia.socienta.presentation.home.dynamic_request.select_property_group;

public final class SelectPropertyGroupViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
