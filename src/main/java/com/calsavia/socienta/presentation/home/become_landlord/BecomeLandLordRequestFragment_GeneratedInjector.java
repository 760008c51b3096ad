/*
 * Declares a single void hook that receives a BecomeLandLordRequestFragment for injection.
 */
package com.calsavia.socienta.presentation.home.become_landlord;

public interface BecomeLandLordRequestFragment_GeneratedInjector {
  void injectBecomeLandLordRequestFragment(
      BecomeLandLordRequestFragment becomeLandLordRequestFragment);
}
