/*
 * Fills the injectable fields of a ProfileFragment, with one static method per field, each a
 * direct assignment that overwrites any earlier value. The fragment receives a ViewModelFactory,
 * separate email, phone and address adapters for company and for individual details, and four
 * AttachmentAdapter fields: tradeLicense, passport, visaCopy and emirateId. The methods are
 * independent of each other, so their call order does not matter.
 */
package com.calsavia.socienta.presentation.home.profile;

import com.calsavia.socienta.presentation.auth.review_info.review_address_adapter.ReviewAddressAdapter;
import com.calsavia.socienta.presentation.auth.review_info.review_email_adapter.ReviewEmailAdapter;
import com.calsavia.socienta.presentation.auth.review_info.review_phone_adapter.ReviewPhoneAdapter;
import com.calsavia.socienta.presentation.home.communication_info.adapter.AttachmentAdapter;
import com.calsavia.socienta.utils.ViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileFragment_MembersInjector {
  public static void injectViewModelFactory(ProfileFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Company and individual lists use the same adapter types but separate fields. Passing one
  // adapter instance to both a company setter and an individual setter would make the two lists
  // share it.
  public static void injectCompanyEmailsAdapter(ProfileFragment instance,
      ReviewEmailAdapter companyEmailsAdapter) {
    instance.companyEmailsAdapter = companyEmailsAdapter;
  }

  public static void injectCompanyPhonesAdapter(ProfileFragment instance,
      ReviewPhoneAdapter companyPhonesAdapter) {
    instance.companyPhonesAdapter = companyPhonesAdapter;
  }

  public static void injectCompanyAddressesAdapter(ProfileFragment instance,
      ReviewAddressAdapter companyAddressesAdapter) {
    instance.companyAddressesAdapter = companyAddressesAdapter;
  }

  public static void injectIndividualEmailsAdapter(ProfileFragment instance,
      ReviewEmailAdapter individualEmailsAdapter) {
    instance.individualEmailsAdapter = individualEmailsAdapter;
  }

  public static void injectIndividualPhonesAdapter(ProfileFragment instance,
      ReviewPhoneAdapter individualPhonesAdapter) {
    instance.individualPhonesAdapter = individualPhonesAdapter;
  }

  public static void injectIndividualAddressesAdapter(ProfileFragment instance,
      ReviewAddressAdapter individualAddressesAdapter) {
    instance.individualAddressesAdapter = individualAddressesAdapter;
  }

  // All four attachment setters take the same AttachmentAdapter type, so the compiler cannot catch
  // a swapped argument; only the method name decides which field is written.
  public static void injectTradeLicenseAdapter(ProfileFragment instance,
      AttachmentAdapter tradeLicenseAdapter) {
    instance.tradeLicenseAdapter = tradeLicenseAdapter;
  }

  public static void injectPassportAdapter(ProfileFragment instance,
      AttachmentAdapter passportAdapter) {
    instance.passportAdapter = passportAdapter;
  }

  public static void injectVisaCopyAdapter(ProfileFragment instance,
      AttachmentAdapter visaCopyAdapter) {
    instance.visaCopyAdapter = visaCopyAdapter;
  }

  public static void injectEmirateIdAdapter(ProfileFragment instance,
      AttachmentAdapter emirateIdAdapter) {
    instance.emirateIdAdapter = emirateIdAdapter;
  }
}
