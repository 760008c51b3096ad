/*
 * Eleven constants, ten SELECT_ choices plus SHOW_COMMENTS, carrying no data beyond their name and
 * ordinal.
 */
package com.calsavia.socienta.presentation.home.remote_barrier

enum class RemoteBarrierActions {
    SELECT_COMMUNITY, SELECT_UNIT, SELECT_BUILDING, SELECT_VISA, SELECT_ID, SELECT_TENANCY_CONTRACT, SELECT_TITLE_DEED, SELECT_PASSPORT, SELECT_CAR_NUMBER, SELECT_NOC, SHOW_COMMENTS
}
