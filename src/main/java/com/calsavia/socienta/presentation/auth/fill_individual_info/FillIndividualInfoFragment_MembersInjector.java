/*
 * Writes the injected ViewModelFactory and the email, phone and address adapters into the fields
 * of FillIndividualInfoFragment, with one static setter per field. It matches the company-info
 * injector except that it sets no FileAdapter. The setters overwrite without checks, so calling
 * one twice replaces the earlier object, and a null argument leaves the field null.
 */
package com.calsavia.socienta.presentation.auth.fill_individual_info;

import com.calsavia.socienta.screens.logged.fill_individual_details.address_adapter.AddressAdapter;
import com.calsavia.socienta.screens.logged.fill_individual_details.emails_adapter.EmailsAdapter;
import com.calsavia.socienta.screens.logged.fill_individual_details.phones_adapter.PhonesAdapter;
import com.calsavia.socienta.utils.ViewModelFactory;

public final class FillIndividualInfoFragment_MembersInjector {
  public static void injectViewModelFactory(FillIndividualInfoFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectEmailsAdapter(FillIndividualInfoFragment instance,
      EmailsAdapter emailsAdapter) {
    instance.emailsAdapter = emailsAdapter;
  }

  public static void injectPhonesAdapter(FillIndividualInfoFragment instance,
      PhonesAdapter phonesAdapter) {
    instance.phonesAdapter = phonesAdapter;
  }

  public static void injectAddressAdapter(FillIndividualInfoFragment instance,
      AddressAdapter addressAdapter) {
    instance.addressAdapter = addressAdapter;
  }
}
