/*
 * Exposes a static provide method that takes no input and always returns true.
 */
package com.calsavia.socienta.presentation.home.more.important_info;

public final class ImportantInfoViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
