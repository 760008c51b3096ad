/*
 * Names the UI actions of the facility booking screen: show available dates, or clear the date or
 * hour selection.
 */
package com.calsavia.socienta.presentation.home.facilities_booking

enum class FacilitiesBookingAction {
    SHOW_AVAILABLE_DATES,
    CLEAR_DATE_SELECTION,
    CLEAR_AVAILABLE_HOUR_SELECTION
}
