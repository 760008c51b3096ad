/*
 * Loads a property group's units through the repository and publishes them as one-shot events on a
 * LiveData, filtered by an availability rule. A call first publishes a loading state. It then
 * launches a coroutine in the injected context and maps the repository result onto a matching
 * success, data-error or exception state. When availability is not for all units, only units whose
 * id matches a specific-unit entry are kept.
 */
package com.calsavia.socienta.presentation.home.dynamic_request.select_unit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.v2.UnitsAvailability
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class SelectUnitViewModel @Inject constructor(
    val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext,
) : ViewModel(), CoroutineScope {

    /**
     * Written with setValue from the launched coroutine, so the injected coroutine context has to
     * dispatch on the main thread.
     */
    val propertyGroupUnits =
        MutableLiveData<Event<Resource<ArrayList<com.calsavia.socienta.model.Unit>>>>()


    fun fetchPropertyGroupUnits(
        propertyGroupId: String,
        unitsAvailability: UnitsAvailability,
    ) {
        propertyGroupUnits.value = Event(Resource.Loading())
        launch {
            val response = dataRepository.getAllUnitsByCommunityId(propertyGroupId)
            when (response) {
                is Resource.Success -> {
                    val success = response.response as ArrayList<Unit>
                    var list: ArrayList<com.calsavia.socienta.model.Unit> = success
                    // A null flag counts as not for all units, so filtering applies. Example:
                    // units with ids 1, 2 and 3 and specific entries for 2 and 5 yield a list
                    // holding only unit 2.
                    if (unitsAvailability.isAvailableForAllUnits != true) {
                        // Keep only the units listed as specifically available; none if the list is missing or empty
                        list = if (unitsAvailability.onlySpecificUnits?.isNotEmpty() == true) {
                            ArrayList(success.filter { unit ->
                                unitsAvailability.onlySpecificUnits!!.any { onlySpecificUnit ->
                                    onlySpecificUnit.unitId == unit.id
                                }
                            })
                        } else {
                            ArrayList()
                        }
                    }

                    propertyGroupUnits.value = Event(Resource.Success(list))
                }
                is Resource.DataError -> {
                    propertyGroupUnits.value =
                        Event(Resource.DataError(response.response as ErrorManager))
                }
                is Resource.Exception -> {
                    propertyGroupUnits.value =
                        Event(Resource.Exception(response.response as String))
                }
                is Resource.Loading -> {}
            }
        }
    }
}
