/*
 * Holds a move-out submission as mutable properties that the caller sets one by one after
 * construction.
 */
package com.calsavia.socienta.data.remote.requests

class MoveOutRequest {
    var id: String? = null
    /**
     * This is the only field that is not nullable, and it stays false unless it is set.
     */
    var moveFromOwnUnit: Boolean = false
    var community: String? = null
    var building: String? = null
    var unit: String? = null
    var type: String? = null
    var moveOutDate: String? = null
    var vehicleDetails: String? = null
    var moveOutReason: String? = null
    var tenantName: String? = null
    var comments: String? = null
    var contact: String? = null
}
