/*
 * Declares the single method through which a move-in fragment receives its injected members.
 */
package com.calsavia.socienta.presentation.home.move_in;

public interface MoveInFragment_GeneratedInjector {
  void injectMoveInFragment(MoveInFragment moveInFragment);
}
