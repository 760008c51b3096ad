/*
 * Returns true from provide, a fixed flag with no inputs or state.
 */
package com.calsavia.socienta.presentation.home.visitor_pass;

public final class VisitorPassViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
