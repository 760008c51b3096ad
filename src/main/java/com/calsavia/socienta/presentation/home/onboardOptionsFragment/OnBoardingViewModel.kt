/*
 * Loads the current contact's requests and units for the onboarding options screen and publishes
 * each call's progress and result as an Event-wrapped Resource in LiveData. Construction calls
 * refreshStatus, which requests the request list and fetches units only when the current contact
 * has a non-blank id. A successful unit fetch copies the first unit's community client onto the
 * current contact and onto each available contact with the fetched id. Lookup of units by the
 * stored email is handed to MyUnitsRequests, which posts into responseUnitsByEmail.
 */
package com.calsavia.socienta.presentation.home.onboardOptionsFragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.MyUnitsResponse
import com.calsavia.socienta.data.remote.responses.RequestResponse
import com.calsavia.socienta.data.remote.responses.UnitResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.data.requests.MyUnitsRequests
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.utils.PreferenceManager
import com.calsavia.socienta.utils.user_management.ContactManager
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OnBoardingViewModel @Inject constructor(
    val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext
) : ViewModel(), CoroutineScope {

    init {
        refreshStatus()
        /** Refresh the current user data */
    }

    internal var responseRequests = MutableLiveData<Event<Resource<ArrayList<RequestResponse>>>>()
    val responseUnits = MutableLiveData<Event<Resource<ArrayList<UnitResponse>>>>()
    val responseUnitsByEmail = MutableLiveData<Event<Resource<ArrayList<MyUnitsResponse>>>>()

    fun refreshStatus() {
        getMyRequests()
        // A null contact, a missing response or a blank id skips the unit fetch, so responseUnits
        // keeps whatever it last held.
        val currentContact = ContactManager.getCurrentContact()
        val contactId = currentContact?.contactResponse?.id

        if (!contactId.isNullOrBlank()) {
            fetchUnits(contactId)
        }
    }

    fun getMyRequests() {
        launch {

            val loading = Resource.Loading<ArrayList<RequestResponse>>()

            // Loading is posted before the suspending repository call, so observers can show
            // progress while it runs.
            responseRequests.value = Event(loading)
            val res = dataRepository.getMyRequest()
            when (res) {
                is Resource.Success -> {
                    val success = Resource.Success(res.response as ArrayList<RequestResponse>)
                    responseRequests.value = Event(success)
                }

                is Resource.Loading -> {
                    val loading = Resource.Loading<ArrayList<RequestResponse>>()
                    responseRequests.value = Event(loading)
                }
                is Resource.DataError -> {
                    // DataError and Exception results are forwarded as they came from the
                    // repository.
                    responseRequests.value = Event(res)
                }

                is Resource.Exception -> {
                    responseRequests.value = Event(res)
                }
            }
        }
    }

    fun fetchUnits(contact: String) {
        launch {
            // Coroutines started here run in the injected coroutineContext, which this class
            // exposes as its CoroutineScope.
            responseUnits.value = Event(Resource.Loading())

            val result = dataRepository.fetchUnits(contact)

            when (result) {
                is Resource.Success -> {
                    val units = result.response as ArrayList<UnitResponse>
                    responseUnits.value = Event(Resource.Success(units))

                    // An empty unit list leaves every contact's client unchanged.
                    val firstUnit = units.firstOrNull()
                    if (firstUnit != null) {
                        // The current contact is updated even when its id differs from the contact
                        // argument; a null communityVM or client becomes an empty string.
                        ContactManager.getCurrentContact()?.contactResponse?.client = firstUnit.communityVM?.client ?: ""

                        // Only available contacts whose id equals the fetched contact id get the
                        // same client value.
                        ContactManager.getAvailableContacts().forEach {
                            if (it.contactResponse.id == contact) {
                                it.contactResponse.client = firstUnit.communityVM?.client ?: ""
                            }
                        }
                    }


                }
                is Resource.Loading -> {
                    responseUnits.value = Event(Resource.Loading())
                }
                is Resource.DataError -> {
                    responseUnits.value = Event(result)
                }
                is Resource.Exception -> {
                    responseUnits.value = Event(result)
                }
            }
        }
    }

    fun getMyUnitsByEmail() {
        // The email is read from preferences under "EMAIL" and falls back to an empty string when
        // absent.
        val mail = PreferenceManager.getInstance().getString("EMAIL", "")


        // A new MyUnitsRequests is made on each call, and it shares this view model's repository,
        // LiveData and coroutine context.
        val bookingUnitApi = MyUnitsRequests(responseUnitsByEmail,dataRepository,coroutineContext)
        bookingUnitApi.updateMyUnits(mail)

    }

}
