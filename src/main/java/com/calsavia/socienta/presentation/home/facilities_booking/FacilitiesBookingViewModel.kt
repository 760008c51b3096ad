/*
 * Backs a facility-booking screen: it loads a community's facilities and then the selected
 * facility's available dates through DataRepository, validates the booking form held in model, and
 * submits, edits or declines a booking. Each operation reports on its own MutableLiveData as an
 * Event wrapping a Resource, normally a Loading value followed by the repository outcome. Work
 * runs in coroutines on the injected coroutineContext, and LiveData value writes require that
 * context to dispatch on the main thread. Call order matters: communityId before
 * chooseFacilityClicked, selectedFacility before getAvailableDate, and a filled model before
 * onSubmit or onEdit.
 */
package com.calsavia.socienta.presentation.home.facilities_booking

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.requests.DeleteRequestResponse
import com.calsavia.socienta.data.remote.responses.RequestResponse
import com.calsavia.socienta.data.remote.responses.facility.CommunityFacilitiesResponse
import com.calsavia.socienta.data.remote.responses.facility.FacilityDatesResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.FacilityModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FacilitiesBookingViewModel @Inject constructor(
    val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext
) : ViewModel(), CoroutineScope {
    val communityFacilitiesResponse = MutableLiveData<Event<Resource<ArrayList<CommunityFacilitiesResponse>>>>()
    val facilitiesDatesResponse = MutableLiveData<Event<Resource<ArrayList<FacilityDatesResponse>>>>()
    val postBookingsResponse = MutableLiveData<Event<Resource<RequestResponse>>>()
    val deleteBookingsResponse = MutableLiveData<Event<Resource<DeleteRequestResponse>>>()
    val declineBookingsResponse = MutableLiveData<Event<Resource<Any>>>()
    val facilitiesBookingValidation = MutableLiveData<Event<FacilitiesBookingValidation>>()
    val facilitiesBookingAction = MutableLiveData<Event<FacilitiesBookingAction>>()
    /**
     * Key passed to communityFacilities, so it must be assigned before chooseFacilityClicked runs.
     */
    var communityId: String = ""
    var buildingId: String = ""
    var from = ""
    var to = ""
    var requestId: String = ""
    var availableHours = ""
    /**
     * Cache of the last successful facility list; chooseFacilityClicked reads it to skip repeated
     * network calls.
     */
    var communityFacilitiesResult = arrayListOf<CommunityFacilitiesResponse>()
    var facilitiesDatesResult = arrayListOf<FacilityDatesResponse>()
    var postBookingsResult: RequestResponse? = null
    var selectedFacility: CommunityFacilitiesResponse? = null
    var selectedDate: FacilityDatesResponse? = null
    /**
     * Form state that isValid checks and whose getRequest builds the body for submit, decline and
     * edit.
     */
    var model = FacilityModel()
    val editBookingRequestResponse = MutableLiveData<Event<Resource<RequestResponse>>>()

    /**
     * Fetches only while the cache is empty; later calls re-emit the cached list as Success with
     * no Loading step. If a fetch succeeds with an empty list, the cache stays empty, so the next
     * click fetches again.
     */
    fun chooseFacilityClicked() {
        if (communityFacilitiesResult.isEmpty()) {
            communityFacilitiesResponse.value = Event(Resource.Loading())
            launch {
                val response = dataRepository.communityFacilities(communityId)
                when (response) {
                    is Resource.Success ->{
                        // Unchecked cast: a payload of another type throws ClassCastException
                        // inside the coroutine.
                        communityFacilitiesResult = response.response as ArrayList<CommunityFacilitiesResponse>
                        communityFacilitiesResponse.value = Event(Resource.Success(communityFacilitiesResult))
                    }
                    is Resource.DataError -> communityFacilitiesResponse.value = Event(Resource.DataError(response.response as ErrorManager))
                    is Resource.Exception -> communityFacilitiesResponse.value = Event(Resource.Exception(response.response as String))
                    is Resource.Loading -> communityFacilitiesResponse.value = Event(Resource.Loading())
                }
            }
        } else {
            communityFacilitiesResponse.value = Event(Resource.Success(communityFacilitiesResult))
        }
    }

    /**
     * Emits DATE_REQUIRED only when no date is chosen; with a date set, nothing is published.
     */
    fun chooseAvailabilityClicked() {
        if (selectedDate == null)
            facilitiesBookingValidation.value = Event(FacilitiesBookingValidation.DATE_REQUIRED)
    }

    fun getAvailableDate() {
        facilitiesDatesResponse.value = Event(Resource.Loading())
        launch {
            // selectedFacility!! throws NullPointerException if no facility has been chosen yet.
            when (val response = dataRepository.facilitiesDates(selectedFacility!!.id)) {
                is Resource.Success -> {
                    facilitiesDatesResult = response.response as ArrayList<FacilityDatesResponse>
                    facilitiesDatesResponse.value = Event(Resource.Success(facilitiesDatesResult))
                }
                is Resource.DataError -> facilitiesDatesResponse.value = Event(Resource.DataError(response.response as ErrorManager))
                is Resource.Exception -> facilitiesDatesResponse.value = Event(Resource.Exception(response.response as String))
                is Resource.Loading -> {}
            }
        }
    }

    /**
     * Checks run in order and report only the first gap. For example, with facility and date both
     * missing, only FACILITY_REQUIRED is emitted; an hourIndex of -1 counts as no hour chosen.
     */
    fun isValid(): Boolean {
        when {
            model.facilityObj == null -> {
                facilitiesBookingValidation.value = Event(FacilitiesBookingValidation.FACILITY_REQUIRED)
                return false
            }
            model.facilityDate == null -> {
                facilitiesBookingValidation.value = Event(FacilitiesBookingValidation.DATE_REQUIRED)
                return false
            }
            model.hourIndex == -1 -> {
                facilitiesBookingValidation.value = Event(FacilitiesBookingValidation.AVAILABILITY_REQUIRED)
                return false
            }
        }
        return true
    }

    fun onSubmit() {
        if (isValid()) {
            launch {
                // Unlike the facility loaders, Loading is set inside the coroutine, after launch.
                postBookingsResponse.value = Event(Resource.Loading())
                when (val response = dataRepository.postBookingRequest(model.getRequest())) {
                    is Resource.Success -> {
                        // Keeps the last successful booking result for later reads.
                        postBookingsResult = response.response as RequestResponse
                        postBookingsResponse.value = Event(Resource.Success(response.response))
                    }
                    is Resource.DataError -> postBookingsResponse.value = Event(Resource.DataError(response.response as ErrorManager))
                    is Resource.Exception -> postBookingsResponse.value = Event(Resource.Exception(response.response as String))
                    is Resource.Loading -> postBookingsResponse.value = Event(Resource.Loading())
                }
            }
        }
    }

    /**
     * Runs without isValid and forwards the repository's Resource unchanged, so observers receive
     * whatever subtype the repository returns.
     */
    fun onDecline() {
        launch {
            declineBookingsResponse.value = Event(Resource.Loading())
            declineBookingsResponse.value = Event(dataRepository.declineFacilityBookingRequest(model.getRequest()))
        }
    }

    fun onEdit() {
        if (isValid()) {
            launch {
                editBookingRequestResponse.value = Event(Resource.Loading())
                // A null model.id falls back to an empty string instead of aborting the edit.
                when (val response = dataRepository.editRequest(model.id ?: "", model.getRequest())) {
                    is Resource.Success -> {
                        editBookingRequestResponse.value = Event(Resource.Success(response.response as RequestResponse))
                    }
                    is Resource.Loading -> {
                        editBookingRequestResponse.value = Event(Resource.Loading())
                    }
                    is Resource.DataError -> {
                        editBookingRequestResponse.value = Event(Resource.DataError(response.response as ErrorManager))
                    }
                    is Resource.Exception -> {
                        // The payload is converted with toString rather than cast, so any payload
                        // type is accepted.
                        editBookingRequestResponse.value = Event(Resource.Exception(response.response.toString()))
                    }
                }
            }
        }
    }

}
