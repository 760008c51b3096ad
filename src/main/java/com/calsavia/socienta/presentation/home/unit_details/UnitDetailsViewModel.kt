/*
 * Holds LiveData streams for a unit details screen and runs coroutine work on a context supplied
 * by injection. A request method marks the delete stream as loading before it starts any coroutine
 * work, so observers see the loading state first.
 */
package com.calsavia.socienta.presentation.home.unit_details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.DeleteUnitResponse
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/**
 * Implements CoroutineScope with the injected context, so each launch here starts on whatever
 * dispatcher and job that context carries.
 */
class UnitDetailsViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext
) : ViewModel(), CoroutineScope {


    val response = MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()

    val deleteUnit = MutableLiveData<Event<Resource<DeleteUnitResponse>>>()
    fun deleteUnitRequest(unit: Unit){
        // Assigning value directly requires the main thread, so this method must be called from
        // it.
        deleteUnit.value = Event(Resource.Loading())

        launch {
        }
    }

}
