/*
 * Holds one unit's record: identifiers and display names for the unit, its community and building,
 * contract and lease details, balances kept as text, disputed-amount entries and nested payment
 * settings.
 */
package com.calsavia.socienta.data.remote.responses

import com.calsavia.socienta.model.AmazonPaymentServicesURLs
import com.calsavia.socienta.model.ClientSettings
import com.calsavia.socienta.model.DisputedAmountEntryModel
import com.calsavia.socienta.model.PaymentPolicies
import java.util.ArrayList

/**
 * Every property has a default, so the class can be built with no arguments; the first twenty-one
 * are var, while the last seven are val and fixed at construction. The balances default to the
 * text "0.0" rather than null, and the disputed entries default to an empty list. Being a data
 * class, it compares by all properties, and copy() shares that mutable list with the original.
 */
data class UnitResponse(
    var unitName : String? = null,
    var unit : String? = null,
    var communityName : String? = null,
    var communityVM : CommunityM? = null,
    var community : String? = null,
    var building : String? = null,
    var buildingName : String? = null,
    var CostId : String? = null,
    var CostName : String? = "Standerd",
    var contractType : String? = "landlord",
    var landlord : String? = null,
    var ownedOn : String? = "20210101",
    var leaseStart : String? = null,
    var leaseEnd : String? = null,
    var closingBalance : String? = "0.0",
    var scDisputedAmountTotal : String? = null,
    var scDisputedAmountEntries : ArrayList<DisputedAmountEntryModel>? = arrayListOf(),
    var cashAtCreditCardProcessor : String? = "0.0",
    var clientSettings : ClientSettings? = null,
    var paymentPolicies : PaymentPolicies? = null,
    var amazonPaymentServicesURLs : AmazonPaymentServicesURLs? = null,
    val lease : String? = null,
    val contractNumber : String? = null,
    val havePayments : Boolean? = null,
    val unitType : String? = null,
    val start : String? = null,
    val end : String? = null,
)
