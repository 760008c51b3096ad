/*
 * Assigns the given factory directly to the fragment's viewModelFactory field and does not check
 * it for null.
 */
package com.calsavia.socienta.presentation.home.facilities_booking;

import com.calsavia.socienta.utils.ViewModelFactory;

public final class FacilityBookingFragment_MembersInjector {
  public static void injectViewModelFactory(FacilityBookingFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
