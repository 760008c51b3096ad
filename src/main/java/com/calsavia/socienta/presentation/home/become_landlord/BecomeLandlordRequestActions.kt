/*
 * Lists the user actions of the become-landlord request flow, from choosing a community, building
 * and unit through attaching documents to submitting, viewing comments and deleting.
 */
package com.calsavia.socienta.presentation.home.become_landlord

enum class BecomeLandlordRequestActions {
    SELECT_COMMUNITY,
    SELECT_BUILDING,
    SELECT_UNIT,
    SELECT_TITLE_DEED_DATE,
    SELECT_PASSPORT,
    SELECT_VISA,
    SELECT_EMIRATE_ID,
    SELECT_TITLE_DEED,
    CLICK_SUBMIT,
    SHOW_COMMENTS,
    DELETE_REQUEST
}
