/*
 * Collects the details of a move-in request as mutable properties set after construction, nearly
 * all starting as null.
 */
package com.calsavia.socienta.data.remote.requests

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class MoveInRequest () {
    var id : String? = null
    var community : String? = null
    var building : String? = null
    var unit : String? = null
    var type : String? = null
    /**
     * Unlike the others, defaults to false rather than null.
     */
    var moveToMyUnit :Boolean  = false
    var moveInDate : String? =null
    var moveOutDate : String? = null
    var leaseStartDate : String? = null
    var leaseEndDate : String? = null
    /**
     * Nullable, so an unset value stays distinct from false.
     */
    var isShortTerm : Boolean? =null
    var vehicleDetails : String? = null
    var petDetails :String? =null
    var nationality :String? = null
    var numberOfPeople : String? = null
    var tenantName : String? =null
    var comments : String? =null
    var contact : String? =null
}
