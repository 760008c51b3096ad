/*
 * Loads the user's requests from the repository, turns each into a display card, groups the cards
 * by calendar day and publishes the groups through a StateFlow, while Compose state flags track
 * progress. Draft requests are collected into a separate StateFlow. Both loads start from init, so
 * creating the view model starts them. getMyRequests raises the loading flags first, then posts
 * the Resource to a LiveData event and, only on success, rebuilds the grouped list. Ordering is
 * applied three times: to raw items, to cards, and to groups.
 */
package com.calsavia.socienta.presentation.home.my_requests.provider

import android.util.Log
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.RequestResponse
import com.calsavia.socienta.data.remote.responses.v2.MyRequestsResponse
import com.calsavia.socienta.data.remote.responses.v2.RequestResponseModel
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.version2.DynamicRequestModel
import com.calsavia.socienta.utils.MyDateFormatter

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * As a CoroutineScope built on the injected coroutineContext, the bare launch in getMyRequests
 * runs in that context, while draft collection uses viewModelScope.
 */
class MyRequestsViewModel @Inject constructor(
    val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext
): ViewModel(), CoroutineScope {
    val selectedTab = mutableIntStateOf(0)
    val showRequestsProgress = mutableStateOf(false)
    /**
     * True once a load ends, whether by success, data error or exception; false while one is in
     * flight.
     */
    val isRequestFinished = mutableStateOf(false)
    private val _myRequestsListState = MutableStateFlow<List<GroupedRequests>>(emptyList())
    val myRequestsListState: StateFlow<List<GroupedRequests>> = _myRequestsListState

    private fun updateRequestsList(newList: List<GroupedRequests>) {
        _myRequestsListState.value = newList
    }

    /**
     * Receives Loading at the start of each load, then the result or error Resource unchanged.
     */
    val responseMyRequests: MutableLiveData<Event<Resource<MyRequestsResponse>>> = MutableLiveData()

    fun getMyRequests() {
        launch {
            isRequestFinished.value = false
            responseMyRequests.value = Event(Resource.Loading())
            showRequestsProgress.value = true
            when (val apiResult = dataRepository.getMyRequests()) {
                is Resource.Success -> {
                    responseMyRequests.value = Event(Resource.Success(apiResult.response))
                    val list = apiResult.response?.requests?.sortedByDescending {
                        // A v1 record's updatedOn wins over createdOn; v2 createdAt is used only
                        // when both v1 fields are null, and the elvis chain ends in "" so date is
                        // never null.
                        val date = it.datav1?.updatedOn ?: it.datav1?.createdOn ?: it.datav2?.createdAt ?: ""
                        // The empty string from the chain is caught here and given key 0, placing
                        // it after every dated item.
                        if (date.isNullOrEmpty()) {
                            0L // Missing dates sort last
                        } else {
                            try {
                                MyDateFormatter.getObjFromStr(date, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").time
                            } catch (e: Exception) {
                                0L // Unparseable dates sort last
                            }
                        }
                    }?.filter {
                        // Drops an item if either version is marked deleted; a null status is
                        // kept.
                        it.datav1?.status != "deleted" && it.datav2?.status != "deleted"
                    }?.mapNotNull { item ->
                        item.datav1?.let {
                            val rawDate = it.updatedOn ?: it.createdOn ?: ""
                            RequestCardV2(
                                status = it.status ?: "",
                                unitId = it.unit ?: "",
                                date = MyDateFormatter.changeFormatFromTo("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",rawDate,"MMM dd yyyy"),
                                rawDate = rawDate, // Store the original format
                                communityId = it.community ?: "",
                                type = it.type ?: "",
                                requestBody = item
                            )
                        } ?: item.datav2?.let {
                            val rawDate = it.createdAt ?: ""
                            // v2 records carry no unit, so unitId is empty and propertyGroupId
                            // stands in for the community.
                            RequestCardV2(
                                status = it.status ?: "",
                                unitId = "",
                                date = MyDateFormatter.changeFormatFromTo("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",rawDate,"MMM dd yyyy"),
                                rawDate = rawDate, // Store the original format
                                communityId = it.propertyGroupId ?: "",
                                type = it.requestType ?: "",
                                requestBody = item
                            )
                        }
                    }?.sortedByDescending {
                        // Cards are re-sorted by their exact raw timestamp; groupBy keeps this
                        // order inside each group, so each group lists its newest card first.
                        try {
                            MyDateFormatter.getObjFromStr(it.rawDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").time
                        } catch (e: Exception) {
                            0L // Unparseable dates sort last
                        }
                    }?.groupBy { it.date }?.map { (title, items) ->
                        GroupedRequests(title, items)
                    } ?: emptyList()
                    // Because cards inside a group are already newest first, the first card's
                    // timestamp ranks the whole group; an empty group or a parse failure ranks
                    // last.
                    val sortedList = list.sortedByDescending {
                        it.requests.firstOrNull()?.rawDate?.let { date ->
                            try {
                                MyDateFormatter.getObjFromStr(date, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").time
                            } catch (e: Exception) {
                                0L
                            }
                        } ?: 0L
                    }
                    // The list is published before the progress flag clears, so the spinner never
                    // hides over stale data.
                    updateRequestsList(sortedList)
                    showRequestsProgress.value = false
                    isRequestFinished.value = true
                }
                is Resource.Loading -> {
                    // Keeps the spinner up and leaves the current list untouched.
                    responseMyRequests.value = Event(Resource.Loading())
                    showRequestsProgress.value = true
                    isRequestFinished.value = false
                }
                is Resource.DataError -> {
                    // The error Resource is forwarded as-is; the previous list stays on screen.
                    responseMyRequests.value = Event(apiResult)
                    showRequestsProgress.value = false
                    isRequestFinished.value = true
                }

                is Resource.Exception -> {
                    responseMyRequests.value = Event(apiResult)
                    showRequestsProgress.value = false
                    isRequestFinished.value = true
                }
            }
        }
    }

    data class GroupedRequests(val date: String, val requests: List<RequestCardV2>)

    data class RequestCard(
        var status: String,
        private val unitId: String,
        val date: String,
        private val communityId: String,
        var type: String,
        val requestBody: RequestResponse?
    )

    /**
     * rawDate keeps the server timestamp for sorting, while date holds only the display text.
     */
    data class RequestCardV2(
        val status: String,
        private val unitId: String,
        val date: String,
        val rawDate: String,
        private val communityId: String,
        val type: String,
        val requestBody: RequestResponseModel?
    )

    /**
     * Written by the draft collector; the UI reads it through the read-only StateFlow below.
     */
    internal val _draftRequestsMutableLiveData = MutableStateFlow<List<DynamicRequestModel>>(emptyList())
    val draftRequestsMutableLiveData: StateFlow<List<DynamicRequestModel>> = _draftRequestsMutableLiveData

    init {
        // Both calls only launch coroutines, so neither waits for the other.
        getAllDraftRequests()
        getMyRequests()
    }

    private fun getAllDraftRequests() {
        viewModelScope.launch {
            val draftServiceRequests = dataRepository.getAllDraftRequests()
            // Each emission from the repository replaces the whole draft list; collection lasts
            // until viewModelScope is cancelled.
            draftServiceRequests.collect {
                _draftRequestsMutableLiveData.value = it
                // Serialises the full draft list to JSON for the log on every emission.
                Log.d("TAG", "getAllDraftRequests: ${Gson().toJson(it)}")
            }
        }
    }
}
