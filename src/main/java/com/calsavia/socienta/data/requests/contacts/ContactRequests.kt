/*
 * Fetches and sends company and individual contacts through DataRepository and reports each call's
 * progress on one shared LiveData. Every public method first sets Loading and then launches a
 * coroutine in the given coroutineContext. That coroutine awaits one repository call and writes
 * the Success, DataError or Exception outcome wrapped in an Event. The two get methods spell this
 * mapping out inline, while the three send methods route through post, which applies the same
 * mapping and takes a label for its log lines.
 */
package com.calsavia.socienta.data.requests.contacts

import androidx.lifecycle.MutableLiveData
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.ExpoContactResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.data.requests.RequestsTemplates
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.utils.converters.UserBAModelPayloadConverter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every request writes to the same response, so calls started before earlier ones finish
 * interleave: two quick calls show Loading, Loading, then both results in completion order, with
 * the last write winning. The writes inside launch use setValue, which LiveData allows only on the
 * main thread, so coroutineContext must dispatch there.
 */
class ContactRequests(
    val response: MutableLiveData<Event<Resource<ExpoContactResponse>>>,
    val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext
): RequestsTemplates<ExpoContactResponse>(response, dataRepository, coroutineContext),
    CoroutineScope {

    /**
     * Used as the log tag for every message in this class.
     */
    val TAG = "ContactRequest"

    fun getCompanyContact() {
        // Set synchronously before launching, so observers see Loading even before the coroutine
        // starts.
        response.value = Event(Resource.Loading())
        launch {
            // Suspends until the repository answers. A Loading result writes nothing, which leaves
            // observers at the Loading set above.
            when (val data = dataRepository.getCompany()) {
                is Resource.Success -> {
                    LogInstrumentation.i(TAG, "Success get Company")
                    // Re-wraps the payload as a Success typed to ExpoContactResponse; the cast
                    // throws ClassCastException inside the coroutine if the payload has another
                    // type.
                    val success = Resource.Success(response = data.response as ExpoContactResponse)
                    response.value = Event(success)
                }
                is Resource.DataError -> {
                    // A DataError is expected to carry an ErrorManager, which is passed on
                    // unchanged under the response type.
                    val errorManager = data.response as ErrorManager
                    LogInstrumentation.i(TAG, "Data Error get Company: $errorManager")
                    val data1 = Resource.DataError<ExpoContactResponse>(errorManager)
                    response.value = Event(data1)
                }
                is Resource.Exception -> {
                    // An Exception is expected to carry a message String, which is passed on
                    // as-is.
                    val message = data.response as String
                    LogInstrumentation.i(TAG, "Exception get Company: $message")
                    val exception = Resource.Exception<ExpoContactResponse>(message)
                    response.value = Event(exception)
                }
                is Resource.Loading -> {}
            }
        }
    }

    /**
     * Mirrors getCompanyContact step for step and differs only in calling getIndividual and in its
     * log labels.
     */
    fun getIndividualContact() {
        response.value = Event(Resource.Loading())
        launch {
            when (val data = dataRepository.getIndividual()) {
                is Resource.Success -> {
                    LogInstrumentation.i(TAG, "Success get Individual")
                    val success = Resource.Success(response = data.response as ExpoContactResponse)
                    response.value = Event(success)
                }
                is Resource.DataError -> {
                    val errorManager = data.response as ErrorManager
                    LogInstrumentation.i(TAG, "Data Error get Individual: $errorManager")
                    val data1 = Resource.DataError<ExpoContactResponse>(errorManager)
                    response.value = Event(data1)
                }
                is Resource.Exception -> {
                    val message = data.response as String
                    LogInstrumentation.i(TAG, "Exception get Individual: $message")
                    val exception = Resource.Exception<ExpoContactResponse>(message)
                    response.value = Event(exception)
                }
                is Resource.Loading -> {}
            }
        }
    }

    /**
     * Sends the shared UserBeforeAuth individual.
     */
    fun putIndividualContact() {
        // The payload is built inside the lambda, so it is read when the coroutine runs call(),
        // after Loading is set, and not when this method returns.
        post("put Individual") { dataRepository.putIndividual(UserBAModelPayloadConverter.getIndividualPayload()) }
    }

    /**
     * Creates the company of the shared UserBeforeAuth, with individualId as its main contact.
     */
    fun postCompanyContact(individualId: String) {
        post("post Company") {
            // individualId goes into the payload unchanged, and, as with the individual, the
            // payload is built only when the coroutine runs.
            dataRepository.postCompany(UserBAModelPayloadConverter.getCompanyPayload(individualId = individualId))
        }
    }

    /**
     * Updates the company of the shared UserBeforeAuth, with individualId as its main contact.
     */
    fun putCompanyContact(individualId: String) {
        post("put Company") {
            // Same payload as postCompanyContact; only the repository call differs.
            dataRepository.putCompany(UserBAModelPayloadConverter.getCompanyPayload(individualId = individualId))
        }
    }

    /**
     * Same flow as getCompanyContact, for a call that sends a contact.
     */
    private fun post(name: String, call: suspend () -> Resource<ExpoContactResponse>) {
        response.value = Event(Resource.Loading())
        launch {
            // The lambda is invoked exactly once per post, and its result goes through the same
            // three-way mapping as the get methods.
            when (val data = call()) {
                is Resource.Success -> {
                    LogInstrumentation.i(TAG, "Success $name")
                    response.value = Event(Resource.Success(response = data.response as ExpoContactResponse))
                }
                is Resource.DataError -> {
                    val errorManager = data.response as ErrorManager
                    LogInstrumentation.i(TAG, "Data Error $name: $errorManager")
                    response.value = Event(Resource.DataError<ExpoContactResponse>(errorManager))
                }
                is Resource.Exception -> {
                    val message = data.response as String
                    LogInstrumentation.i(TAG, "Exception $name: $message")
                    response.value = Event(Resource.Exception<ExpoContactResponse>(message))
                }
                is Resource.Loading -> {}
            }
        }
    }

}
