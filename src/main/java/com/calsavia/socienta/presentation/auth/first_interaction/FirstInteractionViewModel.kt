/*
 * Validates a first and last name and, if both are present, creates a contact through the
 * repository and saves the returned profile locally. Outcomes go to the UI through two LiveData
 * streams of one-shot Event wrappers: validation carries the form check and response carries the
 * network state (loading, success or error). The validation result is read back from the LiveData
 * itself to decide whether the request runs. On success, the name fields, a new-user state and the
 * contact id are written to PreferenceManager, and ContactManager's current contact is updated.
 */
package com.calsavia.socienta.presentation.auth.first_interaction

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.requests.ContactRequest
import com.calsavia.socienta.data.remote.responses.ContactResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.WelcomeModel
import com.calsavia.socienta.utils.PreferenceManager
import com.calsavia.socienta.utils.user_management.ContactManager
import com.calsavia.socienta.utils.user_management.UserState
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FirstInteractionViewModel @Inject constructor
    (
    val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext
) : ViewModel(), CoroutineScope {

    @Inject
    lateinit var gson: Gson

    // Both streams are written with setValue, so callers and the injected coroutine context must
    // run on the main thread.
    val validation = MutableLiveData<Event<FirstInteractionValidation>>()
    val response = MutableLiveData<Event<Resource<ContactResponse>>>()

    fun checkModelAndCreateContact(welcomeModel: WelcomeModel) {
        // The check starts as VALID and each failed rule overwrites it, so the last failure wins:
        // with both names blank, LAST_REQUIRED is reported.
        var validResults: FirstInteractionValidation? = FirstInteractionValidation.VALID
        validation.value = Event(FirstInteractionValidation.VALID)

        if (welcomeModel.firstName.isBlank())
            validation.value = Event(FirstInteractionValidation.FIRST_REQUIRED)

        if (welcomeModel.lastName.isBlank())
            validation.value = Event(FirstInteractionValidation.LAST_REQUIRED)


        // setValue is synchronous, so reading validation back gives the last verdict set above.
        // peekContent reads it without marking the event as handled for observers.
        val oldValidation = validation.value
        validResults = oldValidation?.peekContent()


        if (validResults == FirstInteractionValidation.VALID) {
            createContact(welcomeModel)
        }
    }

    private fun createContact(model: WelcomeModel) {

        // The coroutine runs in the injected context. Loading is posted before the request so the
        // UI can show progress while createContact suspends.
        launch {

            response.value = Event(
                Resource.Loading()
            )
            // The email is taken from preferences, and an empty string is sent if none was stored.
            val contactRequest =
                ContactRequest(
                    model.firstName,
                    model.lastName,
                    PreferenceManager.getInstance().getString("EMAIL", "")
                )
            val contactResult = dataRepository.createContact(contactRequest)
            response.value = Event(Resource.Loading())

            when (contactResult) {
                is Resource.Loading -> {
                    response.value = Event(Resource.Loading())
                }
                is Resource.Success -> {
                    // A null name or surname is stored as an empty string. ContactManager updates
                    // are skipped if no current contact exists.
                    val data = contactResult.response as ContactResponse
                    PreferenceManager.getInstance()
                        .putString("FIRST_NAME", data.name ?: "")
                    PreferenceManager.getInstance()
                        .putString("LAST_NAME", data.surname ?: "")
                    PreferenceManager.getInstance().putString("IS_NEW", "true")
                    PreferenceManager.getInstance()
                        .putString("USER_STATE", "NEW")
                    ContactManager.currentContact?.contactStatus = UserState.NEW
                    ContactManager.currentContact?.contactResponse?.name = data.name
                    ContactManager.currentContact?.contactResponse?.surname = data.surname

                    response.value = Event(Resource.Success(data))
                    data.id?.let {
                        // save contact id in storage
                        PreferenceManager.getInstance().putString("CONTACT_ID", it)
                    }
                }
                is Resource.DataError -> {
                    response.value = Event(
                        contactResult
                    )
                }
                is Resource.Exception -> {
                    // The error payload is assumed to be a String message and is rewrapped in a
                    // new Exception resource.
                    val exception = (contactResult.response as String)
                    response.value = Event(
                        Resource.Exception(exception)
                    )
                }
            }
        }
    }
}
