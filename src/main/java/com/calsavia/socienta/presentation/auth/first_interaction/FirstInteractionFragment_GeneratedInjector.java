/*
 * Declares one method that takes a FirstInteractionFragment for member injection.
 */
package com.calsavia.socienta.presentation.auth.first_interaction;

public interface FirstInteractionFragment_GeneratedInjector {
  void injectFirstInteractionFragment(FirstInteractionFragment firstInteractionFragment);
}
