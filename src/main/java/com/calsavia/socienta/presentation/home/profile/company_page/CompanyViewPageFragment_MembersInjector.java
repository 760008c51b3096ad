/*
 * Assigns adapter objects directly into four fields of a CompanyViewPageFragment, with one static
 * method per field, so a caller holding the adapters can fill the fragment without using a
 * constructor. Each method writes only its own field and returns nothing, so the calls can run in
 * any order, and calling one twice leaves the last value.
 */
package com.calsavia.socienta.presentation.home.profile.company_page;

import com.calsavia.socienta.presentation.auth.review_info.review_address_adapter.ReviewAddressAdapter;
import com.calsavia.socienta.presentation.auth.review_info.review_email_adapter.ReviewEmailAdapter;
import com.calsavia.socienta.presentation.auth.review_info.review_phone_adapter.ReviewPhoneAdapter;
import com.calsavia.socienta.presentation.home.communication_info.adapter.AttachmentAdapter;

public final class CompanyViewPageFragment_MembersInjector {
  public static void injectCompanyEmailsAdapter(CompanyViewPageFragment instance,
      ReviewEmailAdapter companyEmailsAdapter) {
    instance.companyEmailsAdapter = companyEmailsAdapter;
  }

  public static void injectCompanyPhonesAdapter(CompanyViewPageFragment instance,
      ReviewPhoneAdapter companyPhonesAdapter) {
    instance.companyPhonesAdapter = companyPhonesAdapter;
  }

  public static void injectCompanyAddressesAdapter(CompanyViewPageFragment instance,
      ReviewAddressAdapter companyAddressesAdapter) {
    instance.companyAddressesAdapter = companyAddressesAdapter;
  }

  /**
   * Unlike the three review adapters above, the trade licence list uses the AttachmentAdapter
   * type.
   */
  public static void injectTradeLicenseAdapter(CompanyViewPageFragment instance,
      AttachmentAdapter tradeLicenseAdapter) {
    instance.tradeLicenseAdapter = tradeLicenseAdapter;
  }
}
