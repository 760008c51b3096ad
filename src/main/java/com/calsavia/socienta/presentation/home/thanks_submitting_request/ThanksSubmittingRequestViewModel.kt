/*
 * Fetches one request by id from the data repository and publishes each stage of that fetch
 * through the response LiveData. A call to getRequestById first posts Loading and then maps the
 * repository's Resource onto a fresh Resource of the same kind, logging data errors and exceptions
 * on the way. The coroutine runs on the injected context, so that context must be the main thread
 * for the direct response.value assignments to be allowed by LiveData.
 */
package com.calsavia.socienta.presentation.home.thanks_submitting_request

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.RequestResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.model.Event
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class ThanksSubmittingRequestViewModel @Inject constructor(
    val dataRepository: DataRepository, override val coroutineContext: CoroutineContext
) : ViewModel(), CoroutineScope {
    /**
     * Observers get every state of the fetch, each wrapped in a new Event instance.
     */
    val response = MutableLiveData<Event<Resource<RequestResponse>>>()

    fun getRequestById(id: String) {
        launch {
            // Loading is set before the repository call suspends, so observers see it while the
            // fetch is pending.
            response.value = Event(Resource.Loading())
            when (val result = dataRepository.getMyRequestById(id)) {
                is Resource.Success -> response.value = Event(Resource.Success(result.response as RequestResponse))
                is Resource.Loading -> response.value = Event(Resource.Loading())
                is Resource.DataError -> {
                    // The ErrorManager itself is forwarded, so observers can read its error, the
                    // same value written to the log.
                    val manager = result.response as ErrorManager
                    LogInstrumentation.i(
                        this::class.java.simpleName,
                        "Data Error: ${manager.error}"
                    )
                    response.value = Event(Resource.DataError(manager))
                }
                is Resource.Exception -> {
                    LogInstrumentation.i(
                        this::class.java.simpleName,
                        "Exception: ${result.response}"
                    )
                    // Only the string form of the exception's response is passed on, not the
                    // original object.
                    response.value = Event(Resource.Exception("${result.response}"))
                }
            }
        }
    }
}
