/*
 * Lists the service charge actions: six selections and a submit.
 */
package com.calsavia.socienta.presentation.home.service_charge

enum class ServiceChargeActions {
    SELECT_COMMUNITY,
    SELECT_UNIT,
    SELECT_BUILDING,
    SELECT_NATIONALITY,
    SELECT_SELLER_PASSPORT,
    SELECT_BUYER_PASSPORT,
    SUBMIT
}
