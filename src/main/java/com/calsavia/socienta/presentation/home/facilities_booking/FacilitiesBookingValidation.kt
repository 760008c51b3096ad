/*
 * Lists the booking inputs that validation can report as missing: facility, date and availability.
 */
package com.calsavia.socienta.presentation.home.facilities_booking

enum class FacilitiesBookingValidation {
    FACILITY_REQUIRED,
    DATE_REQUIRED,
     AVAILABILITY_REQUIRED
}
