/*
 * Loads the units for a contact and publishes the request's progress through response, first as a
 * Loading state and then as the repository's result, each wrapped in Event.
 */
package com.calsavia.socienta.presentation.home.my_units

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.UnitResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.model.Event
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MyUnitsViewModel @Inject constructor(
    val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext
) : ViewModel(), CoroutineScope {

    val response = MutableLiveData<Event<Resource<ArrayList<UnitResponse>>>>()
    fun fetchUnits(contact: String) {

        // Runs in the injected coroutineContext. LiveData.value may only be set on the main
        // thread, so that context must dispatch there.
        launch {

            response.value = Event(Resource.Loading())
            response.value = Event(dataRepository.fetchUnits(contact))
        }

    }

}
