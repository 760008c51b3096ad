/*
 * Loads the property units for the user's contacts and downloads statement PDFs, holding the
 * results for the UI. Building the instance starts one unit fetch per available contact, each a
 * coroutine in the injected context. Each successful fetch overwrites the shared
 * contactUnitsListState and merges its units into myUnitsListState. Refreshing the contact and
 * both downloads first post a Loading event and then the repository result, wrapped in Event,
 * through LiveData.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.provider

import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.requests.ConsolidateStatementRequest
import com.calsavia.socienta.data.remote.requests.SOAPRequest
import com.calsavia.socienta.data.remote.responses.ExpoContactResponse
import com.calsavia.socienta.data.remote.responses.UnitResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.utils.user_management.ContactManager

import java.io.File

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class MyContactUnitsViewModel @Inject constructor(
    val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext
): ViewModel(), CoroutineScope {

    val selectedTab = mutableIntStateOf(0)
    /**
     * Set to the number of available contacts when loading starts, so it is 0 when only the
     * current contact is fetched.
     */
    var pendingRequests = mutableIntStateOf(0)

    init {
        getUnitsForAllContacts()
    }

    /**
     * Null until the first fetch begins; all parallel fetches write here, so it holds the state of
     * whichever fetch wrote last.
     */
    private val _contactUnitsListState = MutableStateFlow<Resource<ArrayList<UnitResponse>>?>(null)
    val contactUnitsListState: StateFlow<Resource<ArrayList<UnitResponse>>?> get() = _contactUnitsListState

    private val _myUnitsListState = MutableStateFlow<List<UnitResponse>>(emptyList())
    val myUnitsListState: StateFlow<List<UnitResponse>> get() = _myUnitsListState

    val contactResponse = MutableLiveData<Event<Resource<ExpoContactResponse>>>()
    val soaPdfResponse = MutableLiveData<Event<Resource<File>>>()
    val consolidatedStatementResponse = MutableLiveData<Event<Resource<File>>>()

    /**
     * Appends the new units to the current list and removes duplicates by equality, keeping the
     * first occurrence: [A, B] plus [B, C] gives [A, B, C].
     */
    private fun updateMyUnitsList(list: List<UnitResponse>) {
        val currentList = _myUnitsListState.value.toMutableList()
        val newList = currentList + list
        _myUnitsListState.value = newList.distinct()
    }

    /**
     * Maps the repository result to a fresh Resource of the same kind, casting its payload. Only a
     * success adds units to the merged list.
     */
    private fun fetchUnits(contactId: String) = launch{
        _contactUnitsListState.value = Resource.Loading()
        when(val response = dataRepository.fetchUnits(contactId)){
            is Resource.DataError -> {
                _contactUnitsListState.value = Resource.DataError(response.response as ErrorManager)
            }
            is Resource.Exception -> {
                _contactUnitsListState.value = Resource.Exception(response.response as String)
            }
            is Resource.Loading -> {
                _contactUnitsListState.value = Resource.Loading()
            }
            is Resource.Success -> {
                val result = response.response as ArrayList<UnitResponse>
                _contactUnitsListState.value = Resource.Success(result)
                updateMyUnitsList(result)
            }
        }
    }

    // Loads units for every available contact, or only the current contact when none are available
    fun getUnitsForAllContacts() {
        val allContacts = ContactManager.getAvailableContacts()
        pendingRequests.intValue = allContacts.size

        if(allContacts.isNotEmpty()){
            allContacts.forEach {
                // A contact with a null id is skipped without a fetch, though it was already
                // counted in pendingRequests.
                fetchUnits(it.contactResponse.id?:return@forEach)
            }
        }else{
            // With no current contact id this returns without launching anything, so the list
            // state stays null.
            fetchUnits(ContactManager.currentContact?.contactResponse?.id?:return)
        }
    }

    fun fetchContact() {
        // The id is read at call time, before the coroutine starts; a null id is sent to the
        // repository as an empty string.
        val id = ContactManager.currentContact?.contactResponse?.id
        launch {
            contactResponse.value = Event(Resource.Loading())
            when(val response = dataRepository.getContact(id?:"")){
                is Resource.DataError -> {
                    contactResponse.value = Event(response)
                }
                is Resource.Exception -> {
                    contactResponse.value = Event(response)
                }
                is Resource.Loading -> {
                    contactResponse.value = Event(response)
                }
                is Resource.Success -> {
                    val contact = response.response as ExpoContactResponse
                    // On success the shared current contact is updated before the event is posted,
                    // so observers read fresh ContactManager data.
                    ContactManager.currentContact?.updateContact(contact)
                    contactResponse.value = Event(response)
                }
            }
        }

    }

    /**
     * Builds the request from the unit's ownership date, unit, community and landlord. The
     * repository result, success or failure, is posted unchanged after the Loading event.
     */
    fun downloadItem(unit: UnitResponse, forceDownload: Boolean) {
        val request = SOAPRequest(
            startDate = unit.ownedOn,
            unitID = unit.unit,
            projectID = unit.community,
            landlordID = unit.landlord,
            forceDownload = forceDownload
        )
        launch {
            soaPdfResponse.value = Event(Resource.Loading())
            val response = dataRepository.downloadSOAPdf(request)
            soaPdfResponse.value = Event(response)
        }
    }

    fun downloadConsolidateStatement() {
        // Uses the request's default values; the result is posted through
        // consolidatedStatementResponse the same way as the single-unit download.
        val request = ConsolidateStatementRequest()
        launch {
            consolidatedStatementResponse.value = Event(Resource.Loading())
            val response = dataRepository.downloadConsolidateStatementPdfFile(request)
            consolidatedStatementResponse.value = Event(response)
        }
    }
}
