/*
 * Declares the single method through which a MyUnitsFragment receives its injected members.
 */
package com.calsavia.socienta.presentation.home.my_units;

public interface MyUnitsFragment_GeneratedInjector {
  void injectMyUnitsFragment(MyUnitsFragment myUnitsFragment);
}
