/*
 * Fills the fields of ReviewInfoFragment with injected objects. These are a ViewModelFactory, two
 * sets of email, phone and address review adapters (one set for company data and one for
 * individual data), and four AttachmentAdapter fields for document attachments. Each static method
 * assigns one field and nothing else, so the order of the calls does not matter.
 */
package com.calsavia.socienta.presentation.auth.review_info;

import com.calsavia.socienta.presentation.auth.review_info.review_address_adapter.ReviewAddressAdapter;
import com.calsavia.socienta.presentation.auth.review_info.review_email_adapter.ReviewEmailAdapter;
import com.calsavia.socienta.presentation.auth.review_info.review_phone_adapter.ReviewPhoneAdapter;
import com.calsavia.socienta.presentation.home.communication_info.adapter.AttachmentAdapter;
import com.calsavia.socienta.utils.ViewModelFactory;

public final class ReviewInfoFragment_MembersInjector {
  public static void injectViewModelFactory(ReviewInfoFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Company and individual fields take the same adapter types, so each field needs its own
   * instance to keep the two lists apart. Passing one object to both setters would make the two
   * fields share it.
   */
  public static void injectCompanyEmailAdapter(ReviewInfoFragment instance,
      ReviewEmailAdapter companyEmailAdapter) {
    instance.companyEmailAdapter = companyEmailAdapter;
  }

  public static void injectCompanyPhonesAdapter(ReviewInfoFragment instance,
      ReviewPhoneAdapter companyPhonesAdapter) {
    instance.companyPhonesAdapter = companyPhonesAdapter;
  }

  public static void injectCompanyAddressesAdapter(ReviewInfoFragment instance,
      ReviewAddressAdapter companyAddressesAdapter) {
    instance.companyAddressesAdapter = companyAddressesAdapter;
  }

  public static void injectIndividualEmailAdapter(ReviewInfoFragment instance,
      ReviewEmailAdapter individualEmailAdapter) {
    instance.individualEmailAdapter = individualEmailAdapter;
  }

  public static void injectIndividualPhonesAdapter(ReviewInfoFragment instance,
      ReviewPhoneAdapter individualPhonesAdapter) {
    instance.individualPhonesAdapter = individualPhonesAdapter;
  }

  public static void injectIndividualAddressesAdapter(ReviewInfoFragment instance,
      ReviewAddressAdapter individualAddressesAdapter) {
    instance.individualAddressesAdapter = individualAddressesAdapter;
  }

  /**
   * All four attachment fields use AttachmentAdapter from the home communication-info package, so
   * only the setter name picks the target field.
   */
  public static void injectTradeLicenseAdapter(ReviewInfoFragment instance,
      AttachmentAdapter tradeLicenseAdapter) {
    instance.tradeLicenseAdapter = tradeLicenseAdapter;
  }

  public static void injectPassportAdapter(ReviewInfoFragment instance,
      AttachmentAdapter passportAdapter) {
    instance.passportAdapter = passportAdapter;
  }

  public static void injectVisaCopyAdapter(ReviewInfoFragment instance,
      AttachmentAdapter visaCopyAdapter) {
    instance.visaCopyAdapter = visaCopyAdapter;
  }

  public static void injectEmirateIdAdapter(ReviewInfoFragment instance,
      AttachmentAdapter emirateIdAdapter) {
    instance.emirateIdAdapter = emirateIdAdapter;
  }
}
