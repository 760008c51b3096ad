/*
 * Declares the single method through which a lost-and-found fragment receives its injected
 * members.
 */
package com.calsavia.socienta.presentation.home.lost_and_found;

public interface LostAndFoundFragment_GeneratedInjector {
  void injectLostAndFoundFragment(LostAndFoundFragment lostAndFoundFragment);
}
