/*
 * Declares one method that receives an AccessCardFragment for dependency injection.
 */
package com.calsavia.socienta.presentation.home.access_card;

public interface AccessCardFragment_GeneratedInjector {
  void injectAccessCardFragment(AccessCardFragment accessCardFragment);
}
