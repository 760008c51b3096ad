/*
 * Holds one contact's state: its contact record, token, client info, and maps of communities,
 * units and documents keyed by string. The LoginResponse constructor seeds it, updateContact swaps
 * the record, and communitiesBySelectedClient filters communities by the record's client field.
 */
package com.calsavia.socienta.utils.user_management

import android.util.Log
import com.newrelic.agent.android.instrumentation.Instrumented
import com.calsavia.socienta.data.remote.responses.ClientInfo
import com.calsavia.socienta.data.remote.responses.ExpoContactResponse
import com.calsavia.socienta.data.remote.responses.LoginResponse
import com.calsavia.socienta.data.remote.responses.MyUnitsResponse
import com.calsavia.socienta.data.remote.responses.UploadFileResponse

@Instrumented
class ContactInfo {
    var clientInfo: ClientInfo? = null
    var contactResponse = ExpoContactResponse()
    var token = ""
    /**
     * Only the reference is private to set; callers can still change the entries through the
     * getter.
     */
    var myCommunities = hashMapOf<String, MyUnitsResponse>()
        private set
    var myUnits = hashMapOf<String, MyUnitsResponse.MyUnitsDetailsResponse>()
        private set
    var contactDocs = hashMapOf<String, ArrayList<UploadFileResponse>>()
    var contactStatus: UserState = UserState.NEW

    constructor() {}
    /**
     * A null response, or one without a contact, keeps the default record; a missing jwt leaves
     * the token empty.
     */
    constructor(response: LoginResponse?) {
        if (response?.contact != null)
            contactResponse = response.contact
        token = response?.jwt ?: ""
    }

    fun updateContact(response: ExpoContactResponse){
        contactResponse = response
    }

    val communitiesBySelectedClient: HashMap<String, MyUnitsResponse>
        get() {
        // A new map is built on each read. For example, with a (clientId c1) and b (clientId c2)
        // and client c1, only a is returned, in myCommunities' iteration order.
        val tempMapz = LinkedHashMap<String, MyUnitsResponse>()

        Log.d("TAG", "getCommunitiesBySelectedClient: ${contactResponse.client}")

        for (i in myCommunities) {
            if (i.value.clientId == contactResponse.client) {
                tempMapz[i.key] = i.value
            }
        }
        return tempMapz
    }
}
