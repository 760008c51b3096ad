/*
 * Declares one hook that fills the injected members of a TypeOfWorkFragment.
 */
package com.calsavia.socienta.presentation.home.type_of_work;

public interface TypeOfWorkFragment_GeneratedInjector {
  void injectTypeOfWorkFragment(TypeOfWorkFragment typeOfWorkFragment);
}
