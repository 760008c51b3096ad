/*
 * Pairs one date with the list of Time entries for it.
 */
package com.calsavia.socienta.data.remote.responses.facility

import java.util.ArrayList

data class FacilityDatesResponse(
    val date: String = "",
    val times: ArrayList<Time>
)
