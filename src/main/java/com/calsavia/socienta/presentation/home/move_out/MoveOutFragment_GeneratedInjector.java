/*
 * Declares the single method through which a MoveOutFragment receives its injected members.
 */
package com.calsavia.socienta.presentation.home.move_out;

public interface MoveOutFragment_GeneratedInjector {
  void injectMoveOutFragment(MoveOutFragment moveOutFragment);
}
