/*
 * Enumerates the selections a visitor pass screen can request, plus showing comments; declaration
 * order fixes each ordinal.
 */
package com.calsavia.socienta.presentation.home.visitor_pass

enum class VisitorActions
{
    SELECT_COMMUNITY,
    SELECT_UNIT,
    SELECT_BUILDING,
    SELECT_PASSPORT,
    SELECT_VISA_OR_ID,
    SELECT_TITLE_DEED,
    SELECT_TENANCY_CONTRACT,
    SELECT_EJARI_REGISTRATION,
    SELECT_JOPD,
    SELECT_NOC,
    SELECT_PURPOSE,
    SHOW_COMMENTS
}
