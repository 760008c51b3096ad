/*
 * Declares a single void hook that receives an AddNewAddressFragment for injection.
 */
package com.calsavia.socienta.presentation.home.contact_profile;

public interface AddNewAddressFragment_GeneratedInjector {
  void injectAddNewAddressFragment(AddNewAddressFragment addNewAddressFragment);
}
