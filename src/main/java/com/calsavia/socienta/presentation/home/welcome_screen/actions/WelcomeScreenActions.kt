/*
 * Enumerates the fixed set of actions the welcome screen can tell apart; the constants carry no
 * data or behaviour, so all meaning lives in code that switches on them.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.actions

enum class WelcomeScreenActions {
    MY_UNITS_AND_BALANCES,
    MY_REQUESTS,
    MY_COMMUNITY_WALL,
    COMMUNITY_INFO,
    EVENT_CALENDAR,
    COMMUNITY_DOCS,
    PROOF_PAYMENT,
    IMPORTANT_INFO,
    ANNOUNCEMENTS_LIST,
    MOVE_IN,
    MOVE_OUT,
    ACCESS_CARD,
    BARRIER_REMOTE,
    MAINTENANCE,
    WORK_PERMIT,
    GENERAL_REQUEST,
    VISITOR_PASS,
    PAYMENT,
    UNIT_VIEWING,
    FACILITY_BOOKING,
    MORE_REQUESTS,
    LOST_AND_FOUND
}
