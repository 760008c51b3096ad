/*
 * A constant flag: provide takes no input and always returns true.
 */
package com.calsavia.socienta.presentation.home.work_permit;

public final class WorkPermitViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
