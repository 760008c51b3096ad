/*
 * Backs the home welcome screen by loading its data and relaying its menu taps. Building the view
 * model runs refreshStatus, which starts independent repository calls in the injected coroutine
 * context. Most calls post an Event holding Loading and then the outcome to a LiveData. Requests
 * and the notification count are written to StateFlows instead. The screen pushes loaded units,
 * announcements, events and available requests back through the update setters into StateFlows.
 * Client units are filtered from the stored units list, so updateUnitsList must run before
 * updateClientUnitsList. Each menu tap posts a WelcomeScreenActions value, and two boolean flags
 * are kept in preferences.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.provider

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.requests.EventCalendarBookingRequest
import com.calsavia.socienta.data.remote.responses.AnnouncementsResponse
import com.calsavia.socienta.data.remote.responses.EventCalendarBookingResponse
import com.calsavia.socienta.data.remote.responses.EventsCalenderResponse
import com.calsavia.socienta.data.remote.responses.MyUnitsResponse
import com.calsavia.socienta.data.remote.responses.NotificationCountResponse
import com.calsavia.socienta.data.remote.responses.UnitResponse
import com.calsavia.socienta.data.remote.responses.v2.MyRequestsResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.data.requests.MyUnitsRequests
import com.calsavia.socienta.model.AnnouncementModel
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.LostAndFoundRedFlag
import com.calsavia.socienta.presentation.home.my_requests.provider.MyRequestsViewModel
import com.calsavia.socienta.presentation.home.welcome_screen.actions.WelcomeScreenActions
import com.calsavia.socienta.utils.MyDateFormatter
import com.calsavia.socienta.utils.PreferenceManager
import com.calsavia.socienta.utils.user_management.ContactManager

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Implements CoroutineScope with the injected coroutineContext, so every launch below runs in that
 * context, not in viewModelScope.
 */
class WelcomeScreenViewModel @Inject constructor(
    val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext
) : ViewModel(), CoroutineScope {

    @Inject
    lateinit var gson: Gson

    /**
     * Stays null until the first successful count fetch; a failed fetch leaves whatever value it
     * held before.
     */
    private val _notificationCountState = MutableStateFlow<NotificationCountResponse?>(null)
    val notificationCountState: StateFlow<NotificationCountResponse?> = _notificationCountState

    /**
     * Passed to MyUnitsRequests by fetchUnitsByEmail, which fills it with the units loaded by
     * email; the Loading branches of getMyRequests and fetchAnnouncements also write to it.
     */
    val response = MutableLiveData<Event<Resource<ArrayList<MyUnitsResponse>>>>()

    private val _myUnitsListState = MutableStateFlow<List<MyUnitsResponse>>(arrayListOf())
    val myUnitsListState: StateFlow<List<MyUnitsResponse>> = _myUnitsListState

    /**
     * Holds the subset of myUnitsListState whose clientId matches the resolved client; it is
     * rebuilt only when updateClientUnitsList runs.
     */
    private val _myClientUnitsListState = MutableStateFlow<List<MyUnitsResponse>>(arrayListOf())
    val myClientUnitsListState: StateFlow<List<MyUnitsResponse>> = _myClientUnitsListState

    /**
     * Compose state that getMyRequests sets true when it starts and false once it gets a Success,
     * DataError or Exception.
     */
    val showRequestsProgress = mutableStateOf(false)
    /**
     * Opposite of showRequestsProgress: false while a request load is running, true once a result
     * arrives, whether success or error.
     */
    val isRequestFinished = mutableStateOf(false)
    /**
     * Holds at most ten request cards, grouped by display date with the newest group first;
     * getMyRequests replaces it only on success.
     */
    private val _myRequestsListState = MutableStateFlow<List<MyRequestsViewModel.GroupedRequests>>(emptyList())
    val myRequestsListState: StateFlow<List<MyRequestsViewModel.GroupedRequests>> = _myRequestsListState
    internal val responseRequests = MutableLiveData<Event<Resource<MyRequestsResponse>?>>()

    private val _announcementsListState = MutableStateFlow<ArrayList<AnnouncementModel>>(arrayListOf())
    val announcementsListState: StateFlow<ArrayList<AnnouncementModel>> = _announcementsListState
    val responseAnnouncements = MutableLiveData<Event<Resource<AnnouncementsResponse?>?>>()

    private val _eventsCalenderListState = MutableStateFlow<ArrayList<EventsCalenderResponse>>(arrayListOf())
    val eventsCalenderListState: StateFlow<ArrayList<EventsCalenderResponse>> = _eventsCalenderListState
    /**
     * Each successful fetchEventsCalender replaces this with a new list rather than changing the
     * old one; the same list is sent in responseEvents.
     */
    var fetchedItems: ArrayList<EventsCalenderResponse> = arrayListOf()
    val responseEvents = MutableLiveData<Event<Resource<ArrayList<EventsCalenderResponse>?>>>()

    val responseUnits = MutableLiveData<Event<Resource<ArrayList<UnitResponse>>>>()

    val responseLostFoundRedFlag = MutableLiveData<Event<Resource<LostAndFoundRedFlag>>>()

    private val _responseAvailableRequestsState = MutableStateFlow<com.calsavia.socienta.data.remote.responses.v2.AvailableRequestsResponse?>(null)
    val responseAvailableRequestsState: StateFlow<com.calsavia.socienta.data.remote.responses.v2.AvailableRequestsResponse?> = _responseAvailableRequestsState
    val responseAvailableRequests = MutableLiveData<Event<Resource<com.calsavia.socienta.data.remote.responses.v2.AvailableRequestsResponse>>>()

    val responseBookEventCalenderSeat = MutableLiveData<Event<Resource<EventCalendarBookingResponse?>>>()

    /**
     * Each on...Selected method overwrites this with a new Event wrapping its action, so only the
     * latest tap is held.
     */
    private val actions = MutableLiveData<Event<WelcomeScreenActions>>()

    /**
     * Only a Success updates the state; Loading, errors and exceptions are ignored, so the last
     * known count stays on screen.
     */
    private fun fetchNotificationsCount() {
        launch {
            when (val resource = dataRepository.getNotificationCount()) {
                is Resource.Success -> {
                    _notificationCountState.value = resource.response as NotificationCountResponse
                }
                else -> {}
            }
        }
    }

    /**
     * Only replaces the stored units; call updateClientUnitsList afterwards, or the client subset
     * keeps filtering the old list.
     */
    fun updateUnitsList(units: List<MyUnitsResponse>) {
        _myUnitsListState.value = units
    }

    /**
     * The client id is chosen in this order: a non-blank CLIENT_ID preference, then a non-blank
     * client from the contact response, then clientInfo.id. For example, with an empty preference
     * and an API client of "c7", only units whose clientId is "c7" are kept.
     */
    fun updateClientUnitsList() {
        val clientIdFromPreference = com.calsavia.socienta.utils.PreferenceManager.getInstance()
            .getString("CLIENT_ID", "")

        val currentContact = com.calsavia.socienta.utils.user_management.ContactManager.currentContact
        val apiClientId = currentContact?.contactResponse?.client
        val clientInfoId = currentContact?.clientInfo?.id

        val filtered = _myUnitsListState.value.filter { unit ->
            val resolvedClientId = when {
                clientIdFromPreference.isNullOrBlank() -> {
                    when {
                        !apiClientId.isNullOrBlank() -> apiClientId
                        else -> clientInfoId
                    }
                }
                else -> clientIdFromPreference
            }
            // Kotlin == is null-safe, so if every source is empty and clientInfo.id is null, only
            // units whose clientId is also null pass.
            unit.clientId == resolvedClientId
        }

        _myClientUnitsListState.value = filtered
    }

    private fun updateRequestsList(list: List<MyRequestsViewModel.GroupedRequests>) {
        _myRequestsListState.value = list
    }

    /**
     * Flags and Loading are set before the suspending call, so the screen shows progress for the
     * whole wait.
     */
    fun getMyRequests() {
        launch {
            isRequestFinished.value = false
            responseRequests.value = Event(Resource.Loading())
            showRequestsProgress.value = true

            val resource = dataRepository.getMyRequests()
            when (resource) {
                is Resource.Success -> {
                    responseRequests.value = Event(Resource.Success(resource.response))

                    val filteredAndSorted: List<MyRequestsViewModel.RequestCardV2> =
                        resource.response?.requests
                            ?.filterNot {
                                // Drops an entry only when both datav1 and datav2 report
                                // "deleted"; if either part is null, its status is null and the
                                // entry is kept.
                                it.datav1?.status == "deleted" && it.datav2?.status == "deleted"
                            }
                            ?.mapNotNull { model ->
                                when {
                                    // When both parts are present, datav1 wins because it is
                                    // checked first; entries with neither part become null and
                                    // mapNotNull discards them.
                                    model.datav1 != null -> {
                                        val data = model.datav1!!
                                        // Prefers the update time over the creation time. The raw
                                        // ISO timestamp is kept in rawDate for sorting, and date
                                        // holds it reformatted as dd-MMM-yyyy for grouping and
                                        // display.
                                        val date = data.updatedOn ?: data.createdOn.orEmpty()
                                        MyRequestsViewModel.RequestCardV2(
                                            status = data.status.orEmpty(),
                                            unitId = data.unit.orEmpty(),
                                            date = MyDateFormatter.changeFormatFromTo(
                                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                                date,
                                                "dd-MMM-yyyy"
                                            ),
                                            rawDate = date,
                                            communityId = data.community.orEmpty(),
                                            type = data.type.orEmpty(),
                                            requestBody = model
                                        )
                                    }
                                    // datav2 carries no unit, so unitId is empty, and
                                    // propertyGroupId and requestType stand in for community and
                                    // type.
                                    model.datav2 != null -> {
                                        val data = model.datav2!!
                                        val date = data.createdAt.orEmpty()
                                        MyRequestsViewModel.RequestCardV2(
                                            status = data.status.orEmpty(),
                                            unitId = "",
                                            date = MyDateFormatter.changeFormatFromTo(
                                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                                date,
                                                "dd-MMM-yyyy"
                                            ),
                                            rawDate = date,
                                            communityId = data.propertyGroupId.orEmpty(),
                                            type = data.requestType.orEmpty(),
                                            requestBody = model
                                        )
                                    }
                                    else -> null
                                }
                            }
                            ?.sortedByDescending {
                                // Cards with an empty or unparseable rawDate get the key 0L, so
                                // they sort last and are the first to be cut by take(10).
                                if (!it.rawDate.isNullOrEmpty()) {
                                    try {
                                        MyDateFormatter.getObjFromStr(it.rawDate!!, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").time
                                    } catch (e: Exception) { 0L }
                                } else 0L
                            }
                            ?.take(10)
                            ?: emptyList()

                    // groupBy keeps first-seen order and the sorted order inside each group, so
                    // each group's first card is its newest. The groups are then sorted again by
                    // that card's timestamp.
                    val groupedList = filteredAndSorted
                        .groupBy { it.date }
                        .map { (date, items) -> MyRequestsViewModel.GroupedRequests(date, items) }
                        .sortedByDescending {
                            // sort by date newest first
                            val dateStr = it.requests.firstOrNull()?.rawDate
                            if (dateStr != null) {
                                try {
                                    MyDateFormatter.getObjFromStr(dateStr, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").time
                                } catch (e: Exception) { 0L }
                            } else 0L
                        }

                    updateRequestsList(groupedList)
                    showRequestsProgress.value = false
                    isRequestFinished.value = true
                }

                is Resource.Loading -> {
                    response.value = Event(Resource.Loading())
                    showRequestsProgress.value = true
                    isRequestFinished.value = false
                }

                is Resource.DataError -> {
                    // The error Resource is forwarded unchanged and the grouped list is left as it
                    // was, so earlier results stay visible.
                    responseRequests.value = Event(resource)
                    showRequestsProgress.value = false
                    isRequestFinished.value = true
                }

                is Resource.Exception -> {
                    responseRequests.value = Event(resource)
                    showRequestsProgress.value = false
                    isRequestFinished.value = true
                }
            }
        }
    }

    fun updateAnnouncementsList(announcements: ArrayList<AnnouncementModel>) {
        _announcementsListState.value = announcements
    }

    /**
     * The contact id comes from the current contact, then from the CONTACT_ID preference, then
     * falls back to an empty string; the request is still sent with an empty id.
     */
    fun fetchAnnouncements() {
        launch {
            val contactId = com.calsavia.socienta.utils.user_management.ContactManager.currentContact?.contactResponse?.id
                ?: com.calsavia.socienta.utils.PreferenceManager.getInstance().getString("CONTACT_ID", "") ?: ""

            responseAnnouncements.value = Event(Resource.Loading())
            val resource = dataRepository.getCustomerAnnouncements(1,10, contactId = contactId)
            when (resource) {
                is Resource.Success -> {
                    responseAnnouncements.value = Event(Resource.Success(resource.response))
                }

                is Resource.Loading -> {
                    response.value = Event(Resource.Loading())
                }

                is Resource.DataError -> {
                    // The casts assume the repository puts an ErrorManager in DataError and a
                    // String in Exception; any other payload throws inside the coroutine.
                    responseAnnouncements.value = Event(Resource.DataError(resource.response as ErrorManager))
                }

                is Resource.Exception -> {
                    responseAnnouncements.value = Event(Resource.Exception(resource.response as String))
                }
            }
        }
    }

    /**
     * Sets only the StateFlow; fetchedItems and responseEvents are not touched.
     */
    fun updateEventsCalenderList(events: ArrayList<EventsCalenderResponse>) {
        _eventsCalenderListState.value = events
    }

    /**
     * Every state property is declared above this block, so all are set before refreshStatus
     * writes to them. A property moved below it would still be uninitialized here.
     */
    init {
        refreshStatus()
    }

    fun fetchEventsCalender() {
        // Loading is posted before launch, so observers see it at once, even before the coroutine
        // starts.
        responseEvents.value = Event(Resource.Loading())
        launch {
            val resource = dataRepository.getEventsListByCommunity()
            when (resource) {
                is Resource.Success -> {
                    // The unchecked cast assumes the success payload is an ArrayList of events,
                    // and the copy stores its own list.
                    fetchedItems = ArrayList(resource.response as ArrayList<EventsCalenderResponse>)
                    responseEvents.value = Event(Resource.Success(fetchedItems))
                }

                is Resource.DataError -> {
                    responseEvents.value = Event(Resource.DataError(resource.response as ErrorManager))

                }

                is Resource.Exception -> {
                    responseEvents.value = Event(Resource.Exception(resource.response as String))

                }
                else -> {}
            }

        }
    }

    fun fetchUnits(contact: String) {
        launch {
            responseUnits.value = Event(Resource.Loading())
            // Whatever Resource the repository returns is posted as it is, so errors reach
            // observers without being rewrapped.
            responseUnits.value = Event(dataRepository.fetchUnits(contact))
        }
    }

    private fun getLostAndFoundRedFlag() {
        launch {
            responseLostFoundRedFlag.value = Event(Resource.Loading())
            responseLostFoundRedFlag.value = Event(dataRepository.getLostAndFoundRedFlag())
        }
    }

    /**
     * Called by the screen after it reads responseAvailableRequests; getAvailableRequests itself
     * never writes this state.
     */
    fun updateResponseAvailableRequests(response: com.calsavia.socienta.data.remote.responses.v2.AvailableRequestsResponse) {
        _responseAvailableRequestsState.value = response
    }

    fun getAvailableRequests() {
        launch {
            responseAvailableRequests.value = Event(Resource.Loading())
            val resource = dataRepository.getAvailableRequests()
            when(resource) {
                is Resource.Success -> {
                    responseAvailableRequests.value = Event(Resource.Success(resource.response))
                }
                is Resource.Loading -> {
                    responseAvailableRequests.value = Event(Resource.Loading())
                }
                is Resource.DataError -> {
                    // DataError and Exception are forwarded unchanged, so observers get the
                    // repository's own error payload.
                    responseAvailableRequests.value = Event(resource)
                }
                is Resource.Exception -> {
                    responseAvailableRequests.value = Event(resource)
                }
            }
        }
    }

    /**
     * Returns without posting anything when the id is null or blank or no seats remain. For
     * example, a null remainingSeatsNumber counts as 0, so no booking is made and
     * responseBookEventCalenderSeat keeps its old value.
     */
    fun bookEventCalenderSeat(event: EventsCalenderResponse) {
        val id = event.eventCalendarId
        if (id.isNullOrBlank()) return

        val available = event.remainingSeatsNumber ?: 0
        if (available <= 0) return

        launch {
            responseBookEventCalenderSeat.value = Event(Resource.Loading())
            // Always books exactly one seat for the event's calendar id.
            val request = EventCalendarBookingRequest(
                eventCalendar = id,
                seatsNumber = 1
            )
            when (val resource = dataRepository.eventCalendarBooking(request)) {
                is Resource.Success -> {
                    responseBookEventCalenderSeat.value = Event(Resource.Success(resource.response as EventCalendarBookingResponse))
                }
                is Resource.Loading -> {
                    responseBookEventCalenderSeat.value = Event(Resource.Loading())
                }
                is Resource.DataError -> {
                    responseBookEventCalenderSeat.value = Event(Resource.DataError(resource.response as ErrorManager))
                }
                is Resource.Exception -> {
                    // Uses toString instead of a cast, so a non-String exception payload cannot
                    // throw here, unlike the DataError cast above.
                    responseBookEventCalenderSeat.value = Event(Resource.Exception(resource.response.toString()))
                }
            }
        }
    }

    fun onMyUnitsSelected() {
        actions.value = Event(WelcomeScreenActions.MY_UNITS_AND_BALANCES)
    }

    fun onMyRequestsSelected() {
        actions.value = Event(WelcomeScreenActions.MY_REQUESTS)
    }

    fun onUnitViewingSelected() {
        actions.value = Event(WelcomeScreenActions.UNIT_VIEWING)
    }

    fun onImportantInfoSelected() {
        actions.value = Event(WelcomeScreenActions.IMPORTANT_INFO)
    }

    fun onCommunityDocsSelected() {
        actions.value = Event(WelcomeScreenActions.COMMUNITY_DOCS)
    }

    fun onProofPaymentSelected() {
        actions.value = Event(WelcomeScreenActions.PROOF_PAYMENT)
    }

    fun onAnnouncementsListSelected() {
        actions.value = Event(WelcomeScreenActions.ANNOUNCEMENTS_LIST)
    }

    fun onEventCalendarSelected() {
        actions.value = Event(WelcomeScreenActions.EVENT_CALENDAR)
    }

    fun onMoveInSelected() {
        actions.value = Event(WelcomeScreenActions.MOVE_IN)
    }

    fun onMoveOutSelected() {
        actions.value = Event(WelcomeScreenActions.MOVE_OUT)
    }

    fun onAccessCardSelected() {
        actions.value = Event(WelcomeScreenActions.ACCESS_CARD)
    }

    fun onBarrierRemoteSelected() {
        actions.value = Event(WelcomeScreenActions.BARRIER_REMOTE)
    }

    fun onMaintenanceSelected() {
        actions.value = Event(WelcomeScreenActions.MAINTENANCE)
    }

    fun onLostAndFoundSelected() {
        actions.value = Event(WelcomeScreenActions.LOST_AND_FOUND)
    }

    fun onWorkPermitSelected() {
        actions.value = Event(WelcomeScreenActions.WORK_PERMIT)
    }

    fun onGeneralRequestSelected() {
        actions.value = Event(WelcomeScreenActions.GENERAL_REQUEST)
    }

    fun onVisitorPassSelected() {
        actions.value = Event(WelcomeScreenActions.VISITOR_PASS)
    }
    fun onFacilityBookingSelected() {
        actions.value = Event(WelcomeScreenActions.FACILITY_BOOKING)
    }

    /**
     * Returns true when the key has never been written.
     */
    fun isNewProofOfPayment(): Boolean {
        return PreferenceManager.getInstance().getBoolean("is_new_proof_of_payment", true)
    }

    fun setIsNewProofOfPayment(isNewProofOfPayment: Boolean) {
        PreferenceManager.getInstance().putBoolean("is_new_proof_of_payment", isNewProofOfPayment)
    }

    /**
     * Starts each load in its own coroutine, so results can arrive in any order. fetchUnits runs
     * only when a contact id is known, while fetchUnitsByEmail always runs, with whatever EMAIL
     * value is stored.
     */
    fun refreshStatus() {
        getAvailableRequests()
        getLostAndFoundRedFlag()
        val contactId =
            ContactManager.currentContact?.contactResponse?.id
        if (!contactId.isNullOrBlank()) {
            fetchUnits(contactId)
        }
        fetchUnitsByEmail()

        getMyRequests()
        fetchAnnouncements()
        fetchEventsCalender()
        fetchNotificationsCount()
    }

    /**
     * A new MyUnitsRequests is built on every call and shares this view model's response LiveData
     * and coroutine context, so its result lands in response.
     */
    private fun fetchUnitsByEmail() {
       MyUnitsRequests(
           response = response,
           dataRepository = dataRepository, coroutineContext = coroutineContext
           ).updateMyUnits(
           PreferenceManager.getInstance().getString("EMAIL", "")
       )
    }

    fun setIsFirstLogin(isFirstLogin: Boolean) {
        PreferenceManager.getInstance().putBoolean("is_first_login", isFirstLogin)
    }

    /**
     * Defaults to true, so a user with no stored flag is treated as logging in for the first time.
     */
    fun isFirstLogin(): Boolean {
        return PreferenceManager.getInstance().getBoolean("is_first_login", true)
    }
}
