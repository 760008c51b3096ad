/*
 * Models a caller's community profile along with the units tied to it. Each nested unit record
 * carries its own community, building and cost-center identifiers and names, landlord and leasing
 * flags, a closing balance and optional payment URLs.
 */
package com.calsavia.socienta.data.remote.responses

import com.calsavia.socienta.model.AmazonPaymentServicesURLs

/**
 * The empty-string defaults apply only when an argument is left out. The community, phone,
 * communityVM and disclaimer fields have no default, so every construction must pass them, though
 * null is allowed.
 */
data class MyUnitsResponse(
    var community: String?,
    var name: String?="",
    var phoneNumber: String?,
    var units: ArrayList<MyUnitsDetailsResponse>,
    var clientId:String?="",
    var clientName:String?="",
    var mobileUrl:String?="",
    var mobileIcon:String?="",
    var backgroundUrl:String?="",
    var communityVM:CommunityM?,
    var subCommunityName : String? ="",
    var movInDisclaimer : String?,
    var movOutDisclaimer : String?,
    var workPermitDisclaimer : String?

) {
    /**
     * Every field is nullable, so callers must check for null. The payment URLs default to null
     * when not supplied.
     */
    data class MyUnitsDetailsResponse(
        var id: String?,
        var name: String?,
        var community: String?,
        var communityName: String?,
        var building: String?,
        var buildingName: String?,
        var costCenter: String?,
        var costCenterName: String?,
        var isLandLord: Boolean?,
        var isLeasing: Boolean?,
        var subCommunityName : String?,
        var closingBalance: Double?,
        var amazonPaymentServicesURLs: AmazonPaymentServicesURLs? =null

    ) {
        // Not part of the constructor, so it stays out of equals/hashCode/toString/copy
        val balance: Double? = 0.0
    }
}
