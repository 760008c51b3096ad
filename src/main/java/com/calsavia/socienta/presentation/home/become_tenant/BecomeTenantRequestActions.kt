/*
 * Lists the actions a request form can raise: choosing a location, document or tenancy date,
 * submitting, showing comments or deleting.
 */
package com.calsavia.socienta.presentation.home.become_tenant

enum class BecomeTenantRequestActions {
    SELECT_COMMUNITY,
    SELECT_BUILDING,
    SELECT_UNIT,
    SELECT_PASSPORT,
    SELECT_VISA,
    SELECT_EMIRATE_ID,
    SELECT_TITLE_DEED,
    SELECT_TENANCY,
    SELECT_EJARI,
    CLICK_SUBMIT,
    CLICK_TENANCY_DATE,
    SHOW_COMMENTS,
    DELETE_REQUEST
}
