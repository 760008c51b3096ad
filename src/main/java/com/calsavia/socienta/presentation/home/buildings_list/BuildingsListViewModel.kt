/*
 * Loads the buildings of one community for the screen and publishes progress and outcome through
 * one LiveData. A call posts a loading state at once, then launches a coroutine in the injected
 * context that asks the repository. The coroutine rewraps the repository's success, data-error or
 * exception payload into a new Resource of the same kind inside an Event. Because
 * LiveData.setValue must run on the main thread, the injected context has to dispatch there.
 */
package com.calsavia.socienta.presentation.home.buildings_list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.BuildingsListResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.model.Event

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BuildingsListViewModel @Inject constructor(
    val dataRepository: DataRepository,

    override val coroutineContext: CoroutineContext,
) : ViewModel(), CoroutineScope {

    /**
     * Observed by the screen; every state, including loading, is wrapped in an Event.
     */
    val response = MutableLiveData<Event<Resource<ArrayList<BuildingsListResponse>>>>()

    fun getBuildingsListByCommunity(communityId : String) {
        // Set synchronously before launching, so observers show loading before any result arrives.
        response.value = Event(Resource.Loading())
        launch {
            when (val responseGetRequests = dataRepository.getBuildingsListByCommunity(communityId)
            ) {
                is Resource.Success -> {
                    // The success payload is cast to the list type that observers expect.
                    response.value =
                        Event(Resource.Success(responseGetRequests.response as ArrayList<BuildingsListResponse>))
                }
                is Resource.DataError -> {
                    val errorManager = responseGetRequests.response as ErrorManager
                    response.value = Event(Resource.DataError(errorManager))
                }
                is Resource.Exception -> {
                    val exception = responseGetRequests.response as String
                    response.value = Event(Resource.Exception(exception))
                }
                is Resource.Loading -> {}
            }
        }
    }
}
