/*
 * Loads the work permit types from DataRepository and publishes each stage to the fragment as an
 * Event in the response LiveData. fetchTypeOfWork posts Loading right away, then runs the
 * repository call in a coroutine on the injected context. It wraps the outcome in a new Resource
 * of the same kind. Any other kind of result is dropped, which leaves Loading as the last value.
 */
package com.calsavia.socienta.presentation.home.type_of_work

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.WorkPermitTypeResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.model.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.ArrayList
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@HiltViewModel
class TypeOfWorkViewModel @Inject constructor(val dataRepository: DataRepository,
                                              override val coroutineContext: CoroutineContext
) : ViewModel(), CoroutineScope{

    private val TAG ="TypeOfWorkViewModel"
    /**
     * The fragment observes this single stream for loading, success and both kinds of failure.
     */
    val response = MutableLiveData<Event<Resource<ArrayList<WorkPermitTypeResponse>>>>()


    fun fetchTypeOfWork(){
        // Loading is set synchronously before the coroutine starts, so observers see it before any
        // result.
        response.value = Event(Resource.Loading())
        // Assigning response.value inside this block requires the injected coroutineContext to run
        // on the main thread.
        launch {
            when(val res = dataRepository.getWorkPermitType()){
                is Resource.Success -> {
                    val data = res.response as ArrayList<WorkPermitTypeResponse>
                    LogInstrumentation.i(TAG, "Successfully Fetching ${data.size} types")
                    response.value = Event(Resource.Success(data))
                }
                is Resource.DataError -> {
                    LogInstrumentation.i(TAG, "DataError happened while fetching types")
                    response.value = Event(Resource.DataError(res.response as ErrorManager))
                }
                is Resource.Exception -> {
                    LogInstrumentation.i(TAG, "Exception happened while fetching types")
                    response.value = Event(Resource.Exception(res.response as String))
                }
                else -> {}
            }
        }
    }
}
