/*
 * Stores the same FacilitiesBookingViewModel class name as the binds-key holder, in a public,
 * non-final static field.
 */
package com.calsavia.socienta.presentation.home.facilities_booking;

public final class FacilitiesBookingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.calsavia.socienta.presentation.home.facilities_booking.FacilitiesBookingViewModel";
}
