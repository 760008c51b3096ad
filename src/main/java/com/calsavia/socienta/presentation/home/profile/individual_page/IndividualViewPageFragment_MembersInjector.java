/*
 * Writes the email, phone and address review adapters into the matching fields of an
 * IndividualViewPageFragment, with one static method per field. Each call just overwrites its
 * field, so call order does not matter, and a null argument is stored as null.
 */
package com.calsavia.socienta.presentation.home.profile.individual_page;

import com.calsavia.socienta.presentation.auth.review_info.review_address_adapter.ReviewAddressAdapter;
import com.calsavia.socienta.presentation.auth.review_info.review_email_adapter.ReviewEmailAdapter;
import com.calsavia.socienta.presentation.auth.review_info.review_phone_adapter.ReviewPhoneAdapter;

public final class IndividualViewPageFragment_MembersInjector {
  public static void injectIndividualEmailsAdapter(IndividualViewPageFragment instance,
      ReviewEmailAdapter individualEmailsAdapter) {
    instance.individualEmailsAdapter = individualEmailsAdapter;
  }

  public static void injectIndividualPhonesAdapter(IndividualViewPageFragment instance,
      ReviewPhoneAdapter individualPhonesAdapter) {
    instance.individualPhonesAdapter = individualPhonesAdapter;
  }

  /**
   * These are the same adapter types the company page uses, but they are set on this fragment's
   * own fields.
   */
  public static void injectIndividualAddressesAdapter(IndividualViewPageFragment instance,
      ReviewAddressAdapter individualAddressesAdapter) {
    instance.individualAddressesAdapter = individualAddressesAdapter;
  }
}
