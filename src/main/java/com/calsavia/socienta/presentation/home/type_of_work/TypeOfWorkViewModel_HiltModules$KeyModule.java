/*
 * Returns true from provide, a fixed flag with no inputs or state.
 */
package com.calsavia.socienta.presentation.home.type_of_work;

public final class TypeOfWorkViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
