/*
 * Assigns injected dependencies to fields of FillLandlordConpanyInfoFragment: a ViewModelFactory,
 * the email, phone and address list adapters, and a FileAdapter. Each static method writes one
 * field directly, so those fields must be visible within this package, and the injector must run
 * before the fragment uses them.
 */
package com.calsavia.socienta.presentation.auth.fill_company_info;

import com.calsavia.socienta.screens.logged.fill_individual_details.address_adapter.AddressAdapter;
import com.calsavia.socienta.screens.logged.fill_individual_details.emails_adapter.EmailsAdapter;
import com.calsavia.socienta.screens.logged.fill_individual_details.phones_adapter.PhonesAdapter;
import com.calsavia.socienta.utils.FileAdapter;
import com.calsavia.socienta.utils.ViewModelFactory;

public final class FillLandlordConpanyInfoFragment_MembersInjector {
  public static void injectViewModelFactory(FillLandlordConpanyInfoFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectEmailsAdapter(FillLandlordConpanyInfoFragment instance,
      EmailsAdapter emailsAdapter) {
    instance.emailsAdapter = emailsAdapter;
  }

  public static void injectPhonesAdapter(FillLandlordConpanyInfoFragment instance,
      PhonesAdapter phonesAdapter) {
    instance.phonesAdapter = phonesAdapter;
  }

  public static void injectAddressAdapter(FillLandlordConpanyInfoFragment instance,
      AddressAdapter addressAdapter) {
    instance.addressAdapter = addressAdapter;
  }

  /**
   * Unlike the FillIndividualInfoFragment injector, this one also supplies a FileAdapter.
   */
  public static void injectFileAdapter(FillLandlordConpanyInfoFragment instance,
      FileAdapter fileAdapter) {
    instance.fileAdapter = fileAdapter;
  }
}
