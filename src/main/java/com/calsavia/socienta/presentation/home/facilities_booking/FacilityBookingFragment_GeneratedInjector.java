/*
 * Declares one method that receives a FacilityBookingFragment instance and returns nothing, with
 * the behaviour left to implementers.
 */
package com.calsavia.socienta.presentation.home.facilities_booking;

public interface FacilityBookingFragment_GeneratedInjector {
    void injectFacilityBookingFragment(FacilityBookingFragment fragment);
}
