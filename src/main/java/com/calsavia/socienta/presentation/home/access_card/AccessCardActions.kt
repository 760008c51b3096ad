/*
 * Lists the access-card screen's selectable actions, one constant per selection it can start, plus
 * SHOW_COMMENTS.
 */
package com.calsavia.socienta.presentation.home.access_card

enum class AccessCardActions {
    SELECT_COMMUNITY,
    SELECT_UNIT,
    SELECT_BUILDING,
    SELECT_EMIRATES_ID,
    SELECT_VISA_OR_ID,
    SELECT_TENANCY_CONTRACT,
    SELECT_TITLE_DEED,
    SELECT_PASSPORT,
    SELECT_NOC,
    SELECT_EJARI_REGISTRATION,
    SHOW_COMMENTS,
}
