/*
 * Holds the fields of a visitor request and converts them between three forms: a server response
 * whose details arrive as a JSON string, a Parcelable holder of the same text fields, and an
 * outgoing RequestRequest. Callers fill a model through the constructor or one of the two
 * setFromResponse overloads. They then call getRequest to build the request sent out, or
 * getSerializable to copy the text fields into the holder.
 */
package com.calsavia.socienta.model

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.data.remote.requests.RequestRequest
import com.calsavia.socienta.data.remote.responses.CommunityM
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.PreferenceManager
import java.security.SecureRandom
import java.util.UUID
import org.json.JSONObject

/**
 * Every field defaults to an empty string, null or false, so a blank model can be filled field by
 * field before getRequest is called.
 */
@Instrumented
data class VisitorModel(
    var generatedId: String ="",
    var community: String = "",
    var purpose: String =  "",
    var name: String = "",
    var phone: String = "",
    var plateNumber: String = "",
    var visitorCode: String = "",
    var unitDetails: String =  "",
    var unit: String = "",
    var checkInDate: String =  "",
    var checkOutDate: String = "",
    var cm: String? = "",
    val unknownFiles: HashMap<String, ArrayList<FileModel>> = HashMap(),
    var communityName: String? = null,
    var buildingId: String? = null,
    var communityM: CommunityM? = null,
    var termsAndCondition: String? = null,
    var agree: Boolean = false,
    ) {

    fun setFromResponse(response: SerializableRequestResponse){
        this.generatedId = response.id ?: ""
        // A null details string is parsed as an empty object, which sets every field read below to
        // an empty string.
        val jo = JSONObject(response.stringJsonDetails ?: "{}")
        // Each absent key clears its field to an empty string, so a reused model keeps no value
        // from an earlier visitor.
        this.unitDetails = if (jo.has("unitDetails"))jo.getString("unitDetails") else ""
        this.community = if (jo.has("community"))jo.getString("community") else ""
        this.purpose = if (jo.has("purpose"))jo.getString("purpose") else ""
        this.name = if (jo.has("name"))jo.getString("name") else ""
        this.phone = if (jo.has("phone"))jo.getString("phone") else ""
        this.plateNumber = if (jo.has("plateNumber"))jo.getString("plateNumber") else ""
        this.visitorCode = if (jo.has("visitorCode"))jo.getString("visitorCode") else ""
        this.unit = if (jo.has("unit"))jo.getString("unit") else ""
        this.checkInDate = if (jo.has("checkInDate"))jo.getString("checkInDate") else ""
        this.checkOutDate = if (jo.has("checkOutDate"))jo.getString("checkOutDate") else ""
        this.cm = if (jo.has("cm"))jo.getString("cm") else ""
        this.communityM = response.communityM

        // Stores an empty string rather than null when the response has no community, unlike the
        // field's null default.
        this.communityName = response.communityM?.name ?: ""


    }
    /**
     * Copies the holder's fields one to one and leaves communityM and cm as they were.
     */
    fun setFromResponse(item: VisitorRequestSerializable){

        this.generatedId = item.generatedId
        this.community = item.community
        this.purpose = item.purpose
        this.name = item.name
        this.phone = item.phone
        this.plateNumber = item.plateNumber
        this.visitorCode = item.visitorCode
        this.unitDetails = item.unitDetails
        this.unit = item.unit
        this.checkInDate = item.checkInDate
        this.checkOutDate = item.checkOutDate
        this.communityName = item.communityName

    }
    fun getRequest(): RequestRequest{
        val request = RequestRequest()
        val rd = RequestRequest.VisitorRequestDetails()

        // An empty generatedId gets a fresh random UUID on each call, so two calls on the same
        // unsaved model give requests with different ids.
        request.id = generatedId.ifEmpty { UUID.randomUUID().toString() }
        // The contact comes from stored preferences and is an empty string when no CONTACT_ID was
        // saved.
        request.contact = PreferenceManager.instance.getString("CONTACT_ID", "")
        request.type = RequestType.VISITOR.typeName
        request.community = community
        request.unit = unit



        rd.purpose = purpose
        rd.name = name
        rd.phone = phone
        rd.plateNumber = plateNumber


        rd.communityName = communityName ?: ""



        // The generated code goes only into the request and is not written back to visitorCode, so
        // each call on a model without a code produces a new one.
        if(visitorCode.isEmpty()){
            // New visitor code: three letters followed by four digits
            val random = SecureRandom()
            // Letters are picked by a uniform index into this seven-character string, so a letter
            // that appears twice in it is picked twice as often.
            val alphabet = "ADDRESS"
            val sb = StringBuilder()
            for (i in 0 until 3) {
                sb.append(alphabet[random.nextInt(alphabet.length)])
            }
            var visitorCode2 = sb.toString()
            // Each appended digit is 0 to 9, giving codes such as SAD0427.
            visitorCode2 += random.nextInt(10)
            visitorCode2 += random.nextInt(10)
            visitorCode2 += random.nextInt(10)
            visitorCode2 += random.nextInt(10)
            LogInstrumentation.d("TAG","RANDOM getRequest: visitorCode generated")
            rd.visitorCode = visitorCode2
        }else{
            rd.visitorCode = visitorCode
        }
        rd.unitDetails = unitDetails


        rd.checkInDate = checkInDate
        rd.checkOutDate = checkOutDate
        request.requestDetails = rd
        return  request

    }

    /**
     * generatedId is not copied because the holder's setter is private, so it keeps its empty
     * default.
     */
    fun getSerializable():VisitorRequestSerializable{

        return VisitorRequestSerializable().apply {
            this.unitDetails = this@VisitorModel.unitDetails
            this.checkInDate = this@VisitorModel.checkInDate
            this.checkOutDate = this@VisitorModel.checkOutDate
            this.community = this@VisitorModel.community
            this.unit = this@VisitorModel.unit
            this.purpose =this@VisitorModel.purpose
            this.name =this@VisitorModel.name
            this.phone =this@VisitorModel.phone
            this.plateNumber = this@VisitorModel.plateNumber
            this.visitorCode =this@VisitorModel.visitorCode
            this.communityName = this@VisitorModel.communityName
        }
    }

}
