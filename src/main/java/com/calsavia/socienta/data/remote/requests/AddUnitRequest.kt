package com.calsavia.socienta.data.remote.requests

/**
 * Landlord request for a unit; every field starts null and is set by the caller.
 */
class AddUnitRequest {
    var id: String? = null
    var community: String? = null
    var unit: String? = null
    var titleDeedDate: String? = null
}
