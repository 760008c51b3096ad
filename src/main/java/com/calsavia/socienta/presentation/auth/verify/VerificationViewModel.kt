/*
 * Drives a sign-in and verification screen. It checks the email and password, calls the repository
 * to sign in or to send a verification email, and posts each result as a one-shot Event inside a
 * LiveData. It also loads units for every known contact in parallel, copies the first unit's
 * client onto matching contacts, and only then loads the user's own units. It also loads documents
 * and contacts by email, registers the messaging token, and exposes a one-second countdown as a
 * StateFlow. Most work is launched in the injected coroutineContext, but the countdown runs in
 * viewModelScope.
 */
package com.calsavia.socienta.presentation.auth.verify

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.requests.LoginRequest
import com.calsavia.socienta.data.remote.requests.PostFCMRequest
import com.calsavia.socienta.data.remote.requests.VerifyRequest
import com.calsavia.socienta.data.remote.responses.LoginResponse
import com.calsavia.socienta.data.remote.responses.MyUnitsResponse
import com.calsavia.socienta.data.remote.responses.PostFCMResponse
import com.calsavia.socienta.data.remote.responses.UnitResponse
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.data.requests.MyUnitsRequests
import com.calsavia.socienta.data.requests.documents.DocumentsRequests
import com.calsavia.socienta.model.ContactM
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.LoginModel
import com.calsavia.socienta.presentation.auth.login.provider.LogInValidationMessage
import com.calsavia.socienta.utils.Const
import com.calsavia.socienta.utils.user_management.ContactManager
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * As a CoroutineScope built on the injected context, every bare launch below runs in that context
 * rather than in viewModelScope.
 */
class VerificationViewModel @Inject constructor(val dataRepository: DataRepository, override val coroutineContext: CoroutineContext) : ViewModel(),
    CoroutineScope {
    @Inject
    lateinit var gson: Gson
    /**
     * Carries sign-in results, and also the error results of sendVerificationRequest, so an
     * observer here sees both.
     */
    val mutableLiveData: MutableLiveData<Event<Resource<LoginResponse>>> = MutableLiveData()
    val validationResponse: MutableLiveData<Event<LogInValidationMessage>> = MutableLiveData()

    val unitsResponseResponse: MutableLiveData<Event<Resource<ArrayList<MyUnitsResponse>>>> =
        MutableLiveData()
    val docsResponseResponse: MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>> =
        MutableLiveData()
    val verifyActions: MutableLiveData<Event<VerifyActions>> = MutableLiveData()
    private val responseUnits: MutableLiveData<Event<Resource<ArrayList<UnitResponse>>>> =
        MutableLiveData()
    val contactsEmailResponse: MutableLiveData<Event<Resource<ArrayList<ContactM>>>> =
        MutableLiveData()

    /**
     * The countdown starts at 60 seconds; remainingSeconds exposes it read-only.
     */
    private val _remainingSeconds = MutableStateFlow(60)
    val remainingSeconds: StateFlow<Int> = _remainingSeconds

    /**
     * Checks run in a fixed order and the first failure wins. A blank email with a short password
     * reports only EMPTY_EMAIL. When every check passes, the value still holds the VALID posted at
     * the top, so the final comparison returns true.
     */
    private fun isValidLogin(email: String, password: String): Boolean {
        val res = LogInValidationMessage.VALID
        validationResponse.value = Event(res)

        if (email.isBlank()) {
            validationResponse.value = Event(LogInValidationMessage.EMPTY_EMAIL)
            return false
        }
        if (!Const.EMAIL_ADDRESS.matcher(email).matches()) {
            validationResponse.value = Event(LogInValidationMessage.INVALID_EMAIL)
            return false
        }
        val passVerify = verifyPassword(password)
        if (passVerify != LogInValidationMessage.VALID) {
            LogInstrumentation.d("LoginViewModel", "isValidLogin: $passVerify")
            validationResponse.value = Event(passVerify)
            return false
        }
        return res == validationResponse.value?.peekContent()
    }

    private fun verifyPassword(password: String): LogInValidationMessage {
        // For example, "" gives EMPTY_PASS, "abc" gives SHORT_PASSWORD, and "abcdef" (six
        // characters) gives VALID.
        return if (password.isNotEmpty() && password.length >= 6) LogInValidationMessage.VALID
        else if (password.isEmpty()) LogInValidationMessage.EMPTY_PASS else LogInValidationMessage.SHORT_PASSWORD
    }

    fun login(loginModel: LoginModel) {
        LogInstrumentation.i("LoginViewModel", "Email: "+loginModel.email)

        // Only the password is trimmed, so " abc123 " counts as the six-character "abc123". The
        // email is checked exactly as entered.
        if (isValidLogin(loginModel.email, loginModel.password.trim()))
        {
            LogInstrumentation.i("LoginViewModel", "Content is Valid")
            signIn(loginModel.email, loginModel.password.trim())
        }
        else
        {
            LogInstrumentation.e("LoginViewModel", "Content isn't Valid ${loginModel.email}!!!")
        }
    }

    private fun signIn(email: String, password: String) {
        // Loading is posted before the coroutine starts, so observers see it before any result.
        mutableLiveData.value = Event(Resource.Loading())
        launch {
            when (val response =
                dataRepository.login(request = LoginRequest(email = email, password = password))) {

                is Resource.Success -> {
                    mutableLiveData.value = Event(Resource.Success(response.response as LoginResponse))
                }

                is Resource.DataError -> {
                    // DataError is expected to carry an ErrorManager and Exception a String. Other
                    // payloads make these casts throw.
                    val errorManager = response.response as ErrorManager
                    LogInstrumentation.i("LoginViewModel", "DATA ERROR: ${errorManager.error}")
                    mutableLiveData.value = Event(Resource.DataError(errorManager))
                }

                is Resource.Exception -> {
                    LogInstrumentation.i("LoginViewModel", "Exception: ${response.response as String}")
                    mutableLiveData.value = Event(Resource.Exception(response.response))
                }

                is Resource.Loading -> {}
            }
        }
    }


    /**
     * Results land in unitsResponseResponse, because MyUnitsRequests receives that LiveData.
     */
    private fun fetchMyUnits(email: String) {
        MyUnitsRequests(
            unitsResponseResponse, dataRepository, coroutineContext
        ).updateMyUnits(email)
    }

    fun fetchUnitsByContacts(email: String) {
        launch {
            responseUnits.value = Event(Resource.Loading())
            val allContacts = ContactManager.getAvailableContacts()

            // coroutineScope suspends until every async child finishes. fetchMyUnits therefore
            // runs only after all client names are copied. If one fetch throws, the other fetches
            // are cancelled and the error propagates.
            coroutineScope {
                // Launch coroutines to fetch units for each contact asynchronously
                val deferredResults = allContacts.mapNotNull { contact ->
                    val contactId = contact.contactResponse.id
                    // Contacts with a null or blank id start no request, and mapNotNull drops
                    // them.
                    if (!contactId.isNullOrBlank()) {
                        async {
                            contactId to dataRepository.fetchUnits(contactId)
                        }
                    } else {
                        null
                    }
                }

                // Await all coroutines to get the results.
                val results = deferredResults.awaitAll()

                // Process the results.
                results.forEach { (contactId, response) ->
                    println("Contact ID: $contactId -> Response: $response")
                    (response.response as? ArrayList<UnitResponse>)?.let { units ->
                        units.firstOrNull()?.let { unit ->
                            ContactManager.getAvailableContacts().forEach { contact ->
                                if (contact.contactResponse.id == contactId){
                                    // Only the first unit of each response is used. A missing
                                    // communityVM or client stores an empty string. Contacts are
                                    // read again from ContactManager, so every entry with the
                                    // matching id is updated.
                                    contact.contactResponse.client = unit.communityVM?.client ?: ""
                                }
                            }
                        }
                    }
                }
            }
            fetchMyUnits(email)
        }
    }

    fun fetchMyDocs(id: String) {
        // Results are posted to docsResponseResponse through DocumentsRequests.
        DocumentsRequests(
            docsResponseResponse, dataRepository, coroutineContext
        ).updateContactDocs(id)
    }

    fun getContactsEmail(email: String) {
        launch {
            contactsEmailResponse.value = Event(Resource.Loading())
            val response = dataRepository.getContactsByEmail(email)
            // Whatever Resource the repository returns (success, data error or exception) is
            // posted unchanged.
            contactsEmailResponse.value = Event(response)
        }
    }

    fun startTimer() {
        viewModelScope.launch {
            // Counting down from 60 takes about sixty one-second steps and stops at 0. Because it
            // runs in viewModelScope, the loop ends when the view model is cleared.
            while (_remainingSeconds.value > 0) {
                delay(1000L)
                _remainingSeconds.value -= 1
            }
        }
    }

    fun resetTimer() {
        // Only restores the count. If a loop has already reached 0, counting again requires
        // another startTimer call.
        _remainingSeconds.value = 60
    }

    fun sendVerificationRequest(email: String) {
        // Success posts PASSOWRD_SENT. DataError and Exception are logged and posted as in signIn,
        // so the screen leaves loading and shows the error.
        verifyActions.value = Event(VerifyActions.LOADING)
        // On this path verifyActions only ever receives LOADING and then PASSOWRD_SENT.
        launch {
            val response = dataRepository.verify(VerifyRequest(email = email))
            when (response) {
                is Resource.DataError -> {
                    LogInstrumentation.i(
                        "LoginViewModel", "DATA ERROR: ${(response.response as ErrorManager).error}"
                    )
                    // The ErrorManager is wrapped again in a new DataError, matching the shape
                    // that signIn posts.
                    mutableLiveData.value = Event(Resource.DataError(response.response))
                }

                is Resource.Exception -> {
                    LogInstrumentation.i(
                        "LoginViewModel", "Exception: ${response.response as String}"
                    )
                    mutableLiveData.value = Event(Resource.Exception(response.response))
                }

                is Resource.Success -> verifyActions.value = Event(VerifyActions.PASSOWRD_SENT)

                is Resource.Loading -> {}
            }
        }
    }

    val postFCMResponse: MutableLiveData<Event<Resource<PostFCMResponse>>> = MutableLiveData()
    fun postFCM() {
        // Loading is posted at once. The token request then completes asynchronously on the
        // Firebase task.
        postFCMResponse.value = Event(Resource.Loading())
        // Both listeners are attached to the same token task. The completion listener acts only on
        // failure, and the success listener handles the token.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful){
                LogInstrumentation.i(this::class.java.simpleName, "FCM Error: ${task.exception?.message}")
                // When the task has no exception message, a fixed fallback text is sent instead,
                // so the Exception always carries a string.
                postFCMResponse.value = Event(Resource.Exception(task.exception?.message ?: "Couldn't fetch token from FB"))
            }
        }.addOnSuccessListener { token ->
            LogInstrumentation.i(this::class.java.simpleName, "FCM Done: $token")
            val fcmRequest = PostFCMRequest()
            fcmRequest.token = token
            launch {
                // The repository call needs a coroutine because the listener is not a suspend
                // context. Its Resource is posted unchanged.
                postFCMResponse.value = Event(dataRepository.registerFCM(fcmRequest))
            }
        }
    }

    companion object
}
