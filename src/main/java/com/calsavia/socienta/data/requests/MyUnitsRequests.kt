/*
 * Fetches the user's units for an email on this scope, keeps only those whose client id fits the
 * current whitelabel flavor, and posts the outcome as an Event on the supplied LiveData. When
 * saving, it rebuilds the companion maps keyed by community id and unit id. Then, in a fixed
 * order, it refreshes each available contact's communities and units, the available client list
 * and the user state, all of which read those freshly replaced maps. The companion maps are shared
 * by every instance, so the last save from any instance decides what all readers see.
 */
package com.calsavia.socienta.data.requests

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.ClientInfo
import com.calsavia.socienta.data.remote.responses.MyUnitsResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.WhitelabelFlavors
import com.calsavia.socienta.utils.PreferenceManager
import com.calsavia.socienta.utils.user_management.ContactManager
import com.calsavia.socienta.utils.user_management.UserState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

//region newrelic
@Instrumented
//endregion
class MyUnitsRequests(val response: MutableLiveData<Event<Resource<ArrayList<MyUnitsResponse>>>>,val dataRepository: DataRepository,override val coroutineContext:CoroutineContext): CoroutineScope {


    private val communities = HashMap<Int, MyUnitsResponse>()

    companion object{
        // Holds the latest saved response for each community id; other code can read it, but only
        // this class replaces it.
        var communitiesMap = HashMap<String , MyUnitsResponse>()
            private set
        // Maps unit id to unit; the landlord and lease checks scan only this map.
        private var unitsMap = HashMap<String , MyUnitsResponse.MyUnitsDetailsResponse>()
    }

    /**
     * Returns at once, and the result reaches the LiveData later; with saveToPreference false, the
     * shared maps, contacts and preferences are left untouched.
     */
    fun updateMyUnits(email: String, saveToPreference: Boolean = true) {
        launch {
            when (val responseState = dataRepository.fetchMyUnits(email)) {
                is Resource.Success -> {
                    // When a flavor named here reports "prod", only responses with that flavor's
                    // fixed client id remain. Otherwise, responses carrying the first id are
                    // dropped and every other response is kept.
                    val list = if ("prod" == WhitelabelFlavors.DubaiSouth.flavorName()){
                        ArrayList((responseState.response as ArrayList<MyUnitsResponse>).filter { it.clientId == "7e06e21e-6c05-11ee-aeee-47403e7d473e" })
                    }else if ("prod" == WhitelabelFlavors.Peninsula.flavorName()){
                        ArrayList((responseState.response as ArrayList<MyUnitsResponse>).filter { it.clientId == "f08259a2-aa4e-11eb-bf5b-000d3a6bf634" })
                    }else{
                        ArrayList((responseState.response as ArrayList<MyUnitsResponse>).filter { it.clientId != "7e06e21e-6c05-11ee-aeee-47403e7d473e" })
                    }
                    if (saveToPreference)
                        list.saveToPreference()
                    // Uses setValue, so the coroutine context must run on the main thread; because
                    // the save happens first, observers already see the rebuilt maps.
                    response.value = Event(Resource.Success(list))
                }
                is Resource.Loading -> response.value = Event(Resource.Loading())
                is Resource.DataError -> response.value = Event(responseState)
                is Resource.Exception -> response.value = Event(responseState)
            }
        }
    }

    /**
     * Skips responses without a community, along with their units. If two responses share a
     * community id, the later one wins. Each unit gets its parent's community and name written
     * onto it, and a unit without an id is not indexed.
     */
    private fun ArrayList<MyUnitsResponse>.saveToPreference() {
        val communitiesList = HashMap<String, MyUnitsResponse>()
        val unitsList = HashMap<String, MyUnitsResponse.MyUnitsDetailsResponse>()
        forEach { myUnitsResponse ->
            myUnitsResponse.community?.let {
                Log.d("TAG", "saveToPreference: ${myUnitsResponse.name} - ${myUnitsResponse.clientName}")
                communitiesList[it] = myUnitsResponse
                myUnitsResponse.units.forEach { unit ->
                    unit.community = myUnitsResponse.community
                    // A missing community name becomes an empty string.
                    unit.communityName = myUnitsResponse.name ?: ""
                    unit.id?.let {
                        unitsList[it] = unit
                    }
                }
            }
        }
        // Replaces the maps rather than merging them, so units from an earlier save vanish; the
        // assignment must come before the three calls below, because they read these maps.
        unitsMap = unitsList
        communitiesMap = communitiesList

        setContactsCommunitiesAndUnitsAndClientInfo()
        setAvailableClients()
        updateUserState()
        // On an empty result, the maps in memory are emptied, but the previously stored preference
        // strings stay.
        if (communitiesList.isNotEmpty()) {
            PreferenceManager.instance.putString("MY_COMMUNITIES", Gson().toJson(communitiesList))
            PreferenceManager.instance.putString("MY_UNITS", Gson().toJson(unitsList))
        }
    }

    /**
     * Clears each contact's communities and units, then refills them from communities whose
     * clientId equals the contact's client. Each match overwrites clientName and clientInfo, so
     * the last matching community decides them. A contact with no match ends up with empty maps
     * and keeps its earlier clientInfo.
     */
    private fun setContactsCommunitiesAndUnitsAndClientInfo() {
        ContactManager.getAvailableContacts().forEach {contactInfo ->
            Log.d("TAG", "setContactsCommunitiesAndUnitsAndClientInfo:contactResponse ${contactInfo.contactResponse}}")
            contactInfo.myCommunities.clear()
            contactInfo.myUnits.clear()
            communitiesMap.values.forEach { myUnitsResponse ->
                if (contactInfo.contactResponse.client == myUnitsResponse.clientId) {
                    myUnitsResponse.community?.let {
                        contactInfo.myCommunities[it] = myUnitsResponse
                        myUnitsResponse.units.forEach { unit ->
                            unit.id?.let {
                                contactInfo.myUnits[it] = unit
                            }
                        }
                        contactInfo.contactResponse.clientName = myUnitsResponse.clientName ?: ""
                        contactInfo.clientInfo = ClientInfo(myUnitsResponse.clientId ?: "", myUnitsResponse.clientName ?: "", myUnitsResponse.mobileIcon ?: "")
                    }
                }

            }
        }
    }

    /**
     * Builds one ClientInfo per community; distinct() merges only entries that ClientInfo's equals
     * treats as equal.
     */
    private fun setAvailableClients() {
        ContactManager.clearAvailableClients()
        val list = ArrayList<ClientInfo>()
        communitiesMap.values.forEach { myUnitsResponse ->
            list.add(ClientInfo(myUnitsResponse.clientId ?: "", myUnitsResponse.clientName ?: "", myUnitsResponse.mobileIcon ?: ""))
        }
        ContactManager.setAvailableClients(ArrayList(list.distinct()))
    }

    /**
     * Both checks can be true. LEASE is applied after LANDLORD, so it wins in contactStatus and in
     * "USER_STATE". When neither check is true, the user is marked ON_BOARDING.
     */
    private fun updateUserState() {

        Log.d("TAG", "updateUserState: checkIsLandlord ${checkIsLandlord()}")
        Log.d("TAG", "updateUserState: checkIsLease ${checkIsLease()}")
        PreferenceManager.instance.putBoolean("IS_LANDLORD", checkIsLandlord())
        PreferenceManager.instance.putBoolean("IS_LEASE", checkIsLease())
        if (checkIsLandlord()) {
            ContactManager.currentContact?.contactStatus = UserState.LANDLORD
            PreferenceManager.instance.putString("USER_STATE", "LANDLORD")
        }
        if (checkIsLease()) {
            ContactManager.currentContact?.contactStatus = UserState.LEASE
            PreferenceManager.instance.putString("USER_STATE", "LEASE")

        }
        if (!checkIsLease() && !checkIsLandlord()) {
            ContactManager.currentContact?.contactStatus =UserState.ON_BOARDING
            PreferenceManager.instance.putString("IS_ONBOARDING", "true")
            PreferenceManager.instance.putString("USER_STATE", "ON_BOARDING")
        }

    }

    /**
     * True as soon as any unit has isLandLord true; a null counts as false, and an empty map gives
     * false.
     */
    private fun checkIsLandlord(): Boolean {
        unitsMap.values.forEach {myUnitsDetailsResponse ->
            if (myUnitsDetailsResponse.isLandLord == true) return true
        }
        return false
    }

    /**
     * True as soon as any unit has isLeasing true; a null or an empty map gives false.
     */
    private fun checkIsLease(): Boolean {
        unitsMap.values.forEach {myUnitsDetailsResponse ->
            Log.d("TAG", "QQP saveToPreference:isLandLord ${myUnitsDetailsResponse.name} -isLeasing ${myUnitsDetailsResponse.isLeasing}")
            if (myUnitsDetailsResponse.isLeasing == true)
                return true
            }
        return false

    }
}
