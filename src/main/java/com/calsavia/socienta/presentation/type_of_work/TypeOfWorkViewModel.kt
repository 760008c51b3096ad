/*
 * Loads the list of work permit types from the repository and publishes its progress through one
 * LiveData, each value wrapped in an Event. fetchTypeOfWork posts Loading at once, then calls
 * getWorkPermitType in a coroutine on the injected context and re-wraps the result.
 */
package com.calsavia.socienta.presentation.type_of_work

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.WorkPermitTypeResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.model.Event
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class TypeOfWorkViewModel @Inject constructor(
    val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext
) : ViewModel(), CoroutineScope {

    private val TAG = "TypeOfWorkViewModel"

    /**
     * Observers first see Loading, then one of Success, DataError or Exception. Any other Resource
     * case posts nothing, so Loading stays the last value.
     */
    val response = MutableLiveData<Event<Resource<ArrayList<WorkPermitTypeResponse>>>>()

    fun fetchTypeOfWork() {
        response.value = Event(Resource.Loading())
        launch {
            val responseResource = dataRepository.getWorkPermitType()
            when (responseResource) {
                is Resource.Success -> {
                    // The cast throws ClassCastException if the success payload is not an
                    // ArrayList.
                    val types = responseResource.response as ArrayList<WorkPermitTypeResponse>
                    "Successfully Fetching ${types.size} types"
                    // LiveData's value setter must run on the main thread, so the injected
                    // coroutineContext has to dispatch there.
                    response.value = Event(Resource.Success(types))
                }
                is Resource.DataError-> {
                    TAG
                    response.value = Event(Resource.DataError(responseResource.response as ErrorManager))
                }
                is Resource.Exception -> {
                    TAG
                    response.value = Event(Resource.Exception(responseResource.response as String))
                }
                else -> {}
            }
        }
    }
}
