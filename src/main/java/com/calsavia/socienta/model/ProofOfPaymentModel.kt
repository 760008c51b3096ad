/*
 * Holds the editable state of a proof-of-payment request and converts it to and from request
 * objects. setFromResponse fills the fields from a SerializableRequestResponse, reading amount and
 * bank reference from its JSON details string. The request getter then assembles a RequestRequest
 * from the current fields plus the contact id stored in PreferenceManager. unitM and cm are
 * private and change only through the constructor or setFromResponse.
 */
package com.calsavia.socienta.model

import android.util.Log
import com.newrelic.agent.android.instrumentation.Instrumented
import com.calsavia.socienta.data.remote.requests.RequestRequest
import com.calsavia.socienta.data.remote.responses.CommunityM
import com.calsavia.socienta.data.remote.responses.UnitM
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.PreferenceManager
import java.util.UUID
import org.json.JSONObject

@Instrumented
data class ProofOfPaymentModel(
    var generatedId: String = "",
    var communityId: String = "",
    var unitId: String = "",
    var buildingId: String = "",
    var communityName: String = "",
    var communityM: CommunityM? = null,
    var unitNum: String = "",
    val paymentReceiptFiles: ArrayList<FileModel> = ArrayList(),
    val unknownFiles: HashMap<String, ArrayList<FileModel>> = HashMap(),
    private val contactType: String? = ContactTypes.LANDLORD.contactType,
    private var unitM: UnitM? = null,
    private var cm: String? = "",
    var amount: String = "",
    var bankReference: String = "",
    var unitDetails: String = "",
    var agree: Boolean = false,
    var termsAndCondition: String? = null
) {
    /**
     * Builds a fresh RequestRequest on every read. While generatedId is empty, each read gets a
     * new random UUID, so two reads of an unsaved model carry different ids.
     */
    val request: RequestRequest
        get() {
            val request = RequestRequest()
            val requestDetails = RequestRequest.ProofOfPaymentDetails()
            request.contact = PreferenceManager.getInstance().getString("CONTACT_ID", "")
            request.id = generatedId.ifEmpty { UUID.randomUUID().toString() }
            request.client = communityM?.client
            request.community = communityId
            request.type = RequestType.PROOF_OF_PAYMENT.typeName
            request.unitM = this.unitM
            request.unit = unitId
            request.bookingRequest = null
            request.updateContact = null
            request.updateContact = null
            request.status = null
            // Commas are stripped before parsing, so "1,250.50" becomes 1250.5; empty or
            // unparseable text becomes 0.0.
            requestDetails.amount = amount.replace(",", "").toDoubleOrNull() ?: 0.00
            requestDetails.bankReference = bankReference
            requestDetails.unitDetails = unitDetails
            request.requestDetails = requestDetails
            return request
        }

    fun setFromResponse(response: SerializableRequestResponse) {
        // Keeping the server id here makes the request getter reuse it instead of generating a
        // UUID.
        generatedId = response.id ?: ""
        communityM = response.communityM
        communityId = response.communityM?.id ?: ""
        communityName = response.communityM?.name ?: ""
        // Yields "communityName/unitName" only when both names exist; otherwise it is empty.
        unitDetails = if (response.communityM?.name != null && response.unityM?.name != null)
            "${response.communityM!!.name}/${response.unityM!!.name}" else ""
        buildingId = response.buildingM?.id ?: ""
        this.unitM = response.unityM
        unitId = response.unityM?.id ?: ""
        unitNum = response.unityM?.name ?: ""
        cm = response.cm ?: ""
        // Missing details parse as an empty object, leaving amount and bankReference as empty
        // strings.
        val details = response.stringJsonDetails ?: "{}"
        val jsonObject = JSONObject(details)
        Log.d("TAG", "setFromResponse: $jsonObject")

        // getString also returns a numeric JSON value as text.
        amount = if (jsonObject.has(RequestProperties.ProofOfPaymentRequest.amount)) {
            jsonObject.getString(RequestProperties.ProofOfPaymentRequest.amount)
        } else {
            ""
        }

        bankReference = if (jsonObject.has(RequestProperties.ProofOfPaymentRequest.bankReference)) {
            jsonObject.getString(RequestProperties.ProofOfPaymentRequest.bankReference)
        } else {
            ""
        }
    }


}
