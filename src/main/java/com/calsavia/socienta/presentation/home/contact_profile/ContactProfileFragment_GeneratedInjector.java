/*
 * Declares a single void hook that receives a ContactProfileFragment for injection.
 */
package com.calsavia.socienta.presentation.home.contact_profile;

public interface ContactProfileFragment_GeneratedInjector {
  void injectContactProfileFragment(ContactProfileFragment contactProfileFragment);
}
