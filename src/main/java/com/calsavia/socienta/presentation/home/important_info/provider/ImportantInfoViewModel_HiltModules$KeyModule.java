/*
 * Exposes a static provide method that takes no input and always returns true.
 */
package com.calsavia.socienta.presentation.home.important_info.provider;

public final class ImportantInfoViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
