/*
 * Assigns the view model factory and the two FileAdapter fields of a ServiceChargeFragment, with
 * one static method per field. The buyer and seller passport lists hold separate adapters only if
 * the caller passes different ones, and each call simply overwrites its field.
 */
package com.calsavia.socienta.presentation.home.service_charge;

import com.calsavia.socienta.utils.FileAdapter;
import com.calsavia.socienta.utils.ViewModelFactory;

public final class ServiceChargeFragment_MembersInjector {
  public static void injectViewModelFactory(ServiceChargeFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectBuyerPassportFileListAdapter(ServiceChargeFragment instance,
      FileAdapter buyerPassportFileListAdapter) {
    instance.buyerPassportFileListAdapter = buyerPassportFileListAdapter;
  }

  public static void injectSellerPassportFileListAdapter(ServiceChargeFragment instance,
      FileAdapter sellerPassportFileListAdapter) {
    instance.sellerPassportFileListAdapter = sellerPassportFileListAdapter;
  }
}
