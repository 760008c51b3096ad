/*
 * Supplies the constant true from a static method that takes no input.
 */
package com.calsavia.socienta.presentation.auth.properties;

public final class PropertiesViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
