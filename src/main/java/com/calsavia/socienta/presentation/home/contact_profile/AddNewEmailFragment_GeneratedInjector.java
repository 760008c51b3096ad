/*
 * Declares a single void hook that receives an AddNewEmailFragment for injection.
 */
package com.calsavia.socienta.presentation.home.contact_profile;

public interface AddNewEmailFragment_GeneratedInjector {
  void injectAddNewEmailFragment(AddNewEmailFragment addNewEmailFragment);
}
