/*
 * Declares a single void hook that receives an AddNewPhoneFragment for injection.
 */
package com.calsavia.socienta.presentation.home.contact_profile;

public interface AddNewPhoneFragment_GeneratedInjector {
  void injectAddNewPhoneFragment(AddNewPhoneFragment addNewPhoneFragment);
}
