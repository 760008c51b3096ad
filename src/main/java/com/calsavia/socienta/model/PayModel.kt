/*
 * Gathers payment choices and turns them into a CreatePaymentRequest. getRequest merges some of
 * these fields with the stored contact id, the current contact's cost center for the chosen unit,
 * and signature fields from an Amazon authentication request. The amounts, agreement flags and
 * policy objects are kept here but are not copied by getRequest.
 */
package com.calsavia.socienta.model

import com.calsavia.socienta.data.remote.requests.AmazonAuthenticationRequest
import com.calsavia.socienta.data.remote.requests.CreatePaymentRequest
import com.calsavia.socienta.utils.PreferenceManager
import com.calsavia.socienta.utils.user_management.ContactManager
import java.util.UUID

class PayModel {
    var community: String? = null
    var landlord: String? = null
    var unit: String? = null
    var unitName: String? = null
    var communityName: String? = null
    var agreeAll: Boolean = false
    var agreePP: Boolean = false
    var scDisputedAmountEntries: ArrayList<DisputedAmountEntryModel> = ArrayList()
    var agreeTC: Boolean = false
    var amount: String? = null
    var disputedAmount: String? = null
    var installments: String? = null
    var isInstallment: Boolean?=null
    var issuerCode: String? = null
    var planCode: String? = null
    var agreeRP: Boolean=false
    var cardName: String? = null
    var paymentPolicies: PaymentPolicies? = null
    var paymentProcessing: PaymentProcessing? = null

    fun getRequest(amazonRequest: AmazonAuthenticationRequest): CreatePaymentRequest {
        val request = CreatePaymentRequest()
        request.community=community
        // The contact comes from preferences, not from this model; when CONTACT_ID is absent, the
        // default passed here is used.
        request.contact=PreferenceManager.getInstance().getString("CONTACT_ID","")
        request.landlord = landlord
        // A random UUID is made on each call, so two calls give requests with different ids.
        request.id= UUID.randomUUID().toString()
        request.unit=unit
        var costCenter:String?=null
        // The cost center stays null if there is no current contact, no unit map, or no entry
        // keyed by unit.
        val myUnits=ContactManager.getCurrentContact()
            ?.myUnits
        if(myUnits!=null) {
            val myUnit = myUnits?.get(unit)
            costCenter = myUnit?.costCenter
        }
        request.costCenter=costCenter

        // Only these five fields are carried over from the authentication request.
        request.forSignature=ForSignature(
            language = amazonRequest.language,
            access_code = amazonRequest.access_code,
            device_id = amazonRequest.device_id,
            merchant_identifier = amazonRequest.merchant_identifier,
            service_command = amazonRequest.service_command
        )
        request.issuerCode=issuerCode
        request.planCode=planCode
        request.installments=installments
        // A null isInstallment passes through unchanged to request.installment.
        request.installment=isInstallment
        return request
    }

}
