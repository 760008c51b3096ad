/*
 * Loads notifications and single requests, lost-and-found items and lease units from
 * DataRepository, and publishes each outcome as LiveData. Each method launches a coroutine in the
 * injected context, posts a Loading resource, then posts whatever resource the repository returns,
 * each wrapped in Event. Each method writes only its own LiveData, so the flows share no state and
 * need no call order.
 */
package com.calsavia.socienta.presentation.home.notifications

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.RequestResponse
import com.calsavia.socienta.data.remote.responses.UnitResponse
import com.calsavia.socienta.data.remote.responses.v2.RequestResponseV2
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.LostAndFoundItem
import com.calsavia.socienta.model.Notifications

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NotificationsViewModel @Inject
/**
 * Every launch runs in this context, and LiveData requires that value be set on the main thread,
 * so this context must dispatch there.
 */
constructor(val dataRepository: DataRepository, override val coroutineContext: CoroutineContext) :
    ViewModel(), CoroutineScope {

    val notificationsResponse: MutableLiveData<Event<Resource<List<Notifications>>>> =
        MutableLiveData()
    val requestResponse: MutableLiveData<Event<Resource<RequestResponse>>> =
        MutableLiveData()
    val newRequestResponse: MutableLiveData<Event<Resource<RequestResponseV2>>> =
        MutableLiveData()
    val requestLostFoundResponse: MutableLiveData<Event<Resource<LostAndFoundItem>>> =
        MutableLiveData()
    val leaseUnitResponse: MutableLiveData<Event<Resource<UnitResponse>>> =
        MutableLiveData()

    fun fetchNotifications() {
        launch {
            // Loading is posted before the suspending call so observers can react while it runs;
            // overlapping calls each post Loading and their own result, so whichever finishes last
            // sets the final value.
            notificationsResponse.value = Event(Resource.Loading())
            val response = dataRepository.getNotifications()
            notificationsResponse.value = Event(response)
        }
    }

    fun getMyRequestById(requestId: String) {
        launch {
            requestResponse.value = Event(Resource.Loading())
            val response = dataRepository.getMyRequestById(requestId)
            requestResponse.value = Event(response)
        }
    }

    fun getMyNewRequestById(requestId: String) {
        launch {
            newRequestResponse.value = Event(Resource.Loading())
            // Unlike getMyRequestById, this calls getRequestById and yields the V2 response type.
            val response = dataRepository.getRequestById(requestId)
            newRequestResponse.value = Event(response)
        }
    }

    fun getLostItemById(itemId: String) {
        launch {
            requestLostFoundResponse.value = Event(Resource.Loading())
            val response = dataRepository.getLostFoundItemById(itemId)
            requestLostFoundResponse.value = Event(response)
        }
    }

    fun fetchLeaseUnitById(unitId: String) {
        launch {
            leaseUnitResponse.value = Event(Resource.Loading())
            val response = dataRepository.fetchLeaseUnitById(unitId)
            leaseUnitResponse.value = Event(response)
        }
    }
}
