/*
 * Loads the community's events through the repository and publishes each state as a one-shot Event
 * on response. fetchEventsCalender posts Loading at once. Then, in a coroutine on the injected
 * context, it turns the repository's Success, DataError or Exception into a fresh Resource of the
 * same kind. Any other result posts nothing.
 */
package com.calsavia.socienta.presentation.home.events_calender

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.EventsCalenderResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.model.Event
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EventsCalenderViewModel @Inject constructor(
    val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext
) : ViewModel(), CoroutineScope{


    @Inject
    lateinit var gson: Gson
    val response = MutableLiveData<Event<Resource<ArrayList<EventsCalenderResponse>>>>()
    /**
     * Holds the last successfully loaded list. It starts empty and is left unchanged when a load
     * fails.
     */
    var fetchedItems = ArrayList<EventsCalenderResponse>()


    fun fetchEventsCalender() {
        response.value = Event(Resource.Loading())
        launch {
            when (val result = dataRepository.getEventsListByCommunity()) {
                is Resource.Success -> {
                    // Copies the list into a new ArrayList, so fetchedItems and the posted Success
                    // value share that copy.
                    fetchedItems = ArrayList(result.response as ArrayList<EventsCalenderResponse>)
                    response.value = Event(Resource.Success(fetchedItems))
                }
                is Resource.DataError -> {
                    response.value = Event(Resource.DataError(result.response as ErrorManager))
                }
                is Resource.Exception -> {
                    response.value = Event(Resource.Exception(result.response as String))
                }
                else -> {}
            }
        }
    }
}
