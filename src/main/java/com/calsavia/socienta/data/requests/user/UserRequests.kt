/*
 * Loads and sends the user through DataRepository, publishing each call's progress on one shared
 * LiveData. Both methods set Loading, launch a coroutine in the given coroutineContext, await the
 * repository and write the outcome wrapped in an Event. A Success is forwarded as the repository's
 * own Resource object, while DataError and Exception are rebuilt from their payloads.
 */
package com.calsavia.socienta.data.requests.user

import androidx.lifecycle.MutableLiveData
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.ExpUserResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.data.requests.RequestsTemplates
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.utils.converters.UserBAModelPayloadConverter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * getUser and putUser write to the same response, so overlapping calls interleave and the last
 * result to arrive wins. The writes inside launch use setValue, which requires coroutineContext to
 * run on the main thread.
 */
class UserRequests(
    val response: MutableLiveData<Event<Resource<ExpUserResponse>>>,
    val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext
): RequestsTemplates<ExpUserResponse>(response, dataRepository, coroutineContext),
    CoroutineScope {

    val TAG = "UserRequests"

    fun getUser() {
        // Set before launching, so observers see Loading immediately.
        response.value = Event(Resource.Loading())
        launch {
            // A Loading answer from the repository writes nothing, so observers stay at the
            // Loading set above.
            when (val data = dataRepository.getUser()) {
                is Resource.Success -> {
                    LogInstrumentation.i(TAG, "Success get User")
                    // Passes the repository's Success through as-is, with no cast, so this path
                    // cannot throw ClassCastException.
                    response.value = Event(data)
                }
                is Resource.DataError -> {
                    // The cast expects an ErrorManager payload and throws inside the coroutine for
                    // any other type.
                    val errorManager = data.response as ErrorManager
                    LogInstrumentation.i(TAG, "Data Error put Company: $errorManager")
                    val data1 = Resource.DataError<ExpUserResponse>(errorManager)
                    response.value = Event(data1)
                }
                is Resource.Exception -> {
                    // The cast expects a String message for the Exception case.
                    val message = data.response as String
                    LogInstrumentation.i(TAG, "Exception put Company: $message")
                    val exception = Resource.Exception<ExpUserResponse>(message)
                    response.value = Event(exception)
                }
                is Resource.Loading -> {}
            }
        }
    }

    /**
     * Sends the user of the shared UserBeforeAuth.
     */
    fun putUser() {
        response.value = Event(Resource.Loading())
        launch {
            // The user payload is built when the coroutine runs, after Loading has been set, not
            // when putUser is called.
            when (val data = dataRepository.putUser(UserBAModelPayloadConverter.getUserPayload())) {
                is Resource.Success -> {
                    LogInstrumentation.i(TAG, "Success put User")
                    // Same pass-through of the Success object as in getUser.
                    response.value = Event(data)
                }
                is Resource.DataError -> {
                    val errorManager = data.response as ErrorManager
                    LogInstrumentation.i(TAG, "Data Error put User: $errorManager")
                    response.value = Event(Resource.DataError<ExpUserResponse>(errorManager))
                }
                is Resource.Exception -> {
                    val message = data.response as String
                    LogInstrumentation.i(TAG, "Exception put User: $message")
                    response.value = Event(Resource.Exception<ExpUserResponse>(message))
                }
                is Resource.Loading -> {}
            }
        }
    }

}
