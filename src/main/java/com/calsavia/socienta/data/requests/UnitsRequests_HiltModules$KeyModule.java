/*
 * Two static, argument-free methods that each return true.
 */
package com.calsavia.socienta.data.requests;

public final class UnitsRequests_HiltModules$KeyModule {
  static boolean provideDummy() {
    return true;
  }

  public static boolean provide() {
    return true;
  }
}
