/*
 * Runs the sign-up screen's logic: it checks email and password input, creates the account on the
 * server, and handles Google sign-in, publishing outcomes through LiveData that the screen
 * observes. Server calls run as coroutines in the injected context. `response` carries loading,
 * success and error results for every flow, while `actions` carries navigation choices. After a
 * Google login, `checkUserData` picks the next step from the user's profile type. `fetchUserData`
 * chains a user refresh into `unitsViewModel.update()`, so `unitsViewModel` must be assigned
 * before it is called.
 */
package com.calsavia.socienta.presentation.auth.signup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.requests.SignUpRequest
import com.calsavia.socienta.data.remote.responses.ExpUserResponse
import com.calsavia.socienta.data.remote.responses.SignUpResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.data.requests.UnitsRequests
import com.calsavia.socienta.data.requests.user.user_update.SequentialUpdateUser
import com.calsavia.socienta.model.Community
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.LogInGoogleModel
import com.calsavia.socienta.model.SignUpModel
import com.calsavia.socienta.model.user.User
import com.calsavia.socienta.model.user.user_manager.UserManager
import com.calsavia.socienta.presentation.auth.signup.provider.SignUpActions
import com.calsavia.socienta.presentation.auth.signup.provider.SignUpValidationMessage
import com.calsavia.socienta.utils.PreferenceManager
import java.util.ArrayList
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The `launch` blocks write LiveData `.value` directly, which LiveData only allows on the main
 * thread, so the injected context has to dispatch there.
 */
class SignUpViewModel @Inject constructor(
    val dataRepository: DataRepository,
    override val coroutineContext: @JvmSuppressWildcards CoroutineContext
) : ViewModel(),
    CoroutineScope {

    /**
     * One stream is shared by sign-up, the user check, the data fetch and Google login, so the
     * screen cannot tell from a `Loading` or error which flow produced it.
     */
    val response: MutableLiveData<Event<Resource<SignUpResponse>>> = MutableLiveData()



    val ask4Google = MutableLiveData<Boolean>()
    val actions = MutableLiveData<SignUpActions>()

    val validation = MutableLiveData<Event<SignUpValidationMessage>>()



    /**
     * Reading this before it is assigned throws `UninitializedPropertyAccessException`, which
     * `fetchUserData` would hit on its first observer registration.
     */
    lateinit var unitsViewModel: UnitsRequests










    /**
     * Both checks run before anything is reported, so two messages can be posted in turn, password
     * last. For example, an empty email with "abc"/"abc" posts `EmptyField` and then
     * `SHORT_PASSWORD`, and returns false.
     */
    private fun verify(model: SignUpModel): Boolean {
        val isEmailValid = verifyEmail(model.email)
        val passwordValidation = verifyPassword(model.pass, model.comPass)
        if (!isEmailValid) validation.value = Event(SignUpValidationMessage.EmptyField)
        if (passwordValidation != SignUpValidationMessage.Valid) validation.value =
            Event(passwordValidation)
        return isEmailValid && passwordValidation == SignUpValidationMessage.Valid
    }

    private fun verifyEmail(email: String) = email.isNotEmpty()

    private fun verifyPassword(
        password: String, comPassword: String,
    ): SignUpValidationMessage {
        // The branch order decides which message wins. "abcdef"/"abcdeg" gives `IncompatiblePass`
        // before length is considered. Empty/empty passes the match check and gives
        // `SHORT_PASSWORD`, since 0 < 6.
        return if (password.isNotEmpty() && comPassword == password && password.length >= 6)
            SignUpValidationMessage.Valid
        else if (password != comPassword)
            SignUpValidationMessage.IncompatiblePass
        else if (password.length < 6)
            SignUpValidationMessage.SHORT_PASSWORD
        else SignUpValidationMessage.EmptyField
    }


    /**
     * Invalid input only posts to `validation`; no request is made and `response` is left
     * untouched.
     */
    fun signUp(model: SignUpModel) {
        if (verify(model)) {

            createUserInServer(model)
        }
    }

    private fun createUserInServer(model: SignUpModel) {
        // `Loading` is posted synchronously before the coroutine starts, so the screen can show
        // progress at once.
        response.value = Event(Resource.Loading())
        launch {
            val signUpRequest = SignUpRequest()
            signUpRequest.email = model.email
            signUpRequest.password = model.pass
            // Each result is rewrapped in a new `Event` with `!!`, so a null payload throws. A
            // result of any other kind posts nothing.
            val responseData = dataRepository.signup(signUpRequest)
            if (responseData is Resource.Success) {
                response.value = Event(Resource.Success(responseData.response!!))
            } else if (responseData is Resource.DataError) {
                response.value = Event(Resource.DataError(responseData.response!!))
            } else if (responseData is Resource.Exception) {
                response.value = Event(Resource.Exception(responseData.response!!))
            }
        }
    }

    fun backToSignIn() {
        actions.value = SignUpActions.GoToLogin
    }

    // Sends the user to profile-type selection when the account has no profile type yet
    fun checkUserData() {
        launch {
            val userData = dataRepository.getUser()
            StringBuilder().apply {
                append("userData: ")
                append(response)
            }

            if (userData is Resource.Success) {
                // The cast assumes the success payload is an `ExpUserResponse`. A non-null
                // `profileType` leads to `FetchData`, and a null one to profile-type selection.
                if ((userData.response as ExpUserResponse).profileType != null) {
                    actions.value = SignUpActions.FetchData
                } else {
                    actions.value = SignUpActions.GoToProfileType
                }
            } else if (userData is Resource.Loading) {
                response.value = Event(Resource.Loading())
            } else if (userData is Resource.DataError) {
                response.value = Event(Resource.DataError(userData.response!!))
            } else if (userData is Resource.Exception) {
                response.value = Event(Resource.Exception(userData.response!!))
            }
        }
    }

    internal fun fetchUserData(owner: LifecycleOwner) {

        // The LiveData is created per call and is observed only inside this method.
        val userFetched: MutableLiveData<Event<Resource<User>>> = MutableLiveData()

        // `update()` is started before the observers below are attached; LiveData keeps its latest
        // value, so a result set earlier still reaches the observer once it is active.
        SequentialUpdateUser(
            owner = owner,
            response = userFetched,
            dataRepository = dataRepository,
            coroutineContext = coroutineContext
        ).update()

        // Each call adds another observer on the shared units stream for this owner. A `DataError`
        // whose error text is "Data Not Completed" is treated as a missing profile rather than a
        // failure.
        unitsViewModel.response.observe(owner, EventObserver( object : EventObserver.EventUnhandledContent<Resource<ArrayList<Community>>> {

            override fun onEventUnhandledContent(event: Resource<ArrayList<Community>>) {
                if (event is Resource.Success) {
                    actions.value = SignUpActions.GoToHome
                } else if (event is Resource.Loading) {
                    response.value = Event(Resource.Loading())
                } else if (event is Resource.DataError) {
                    if (event.response?.error == "Data Not Completed") {
                        actions.value = SignUpActions.GoToProfileType
                    } else {
                        response.value = Event(Resource.DataError(event.response!!))
                    }
                } else if (event is Resource.Exception) {
                    response.value = Event(Resource.Exception(event.response!!))
                }
            }
        }))

        userFetched.observe(owner, EventObserver( object : EventObserver.EventUnhandledContent<Resource<User>> {

            override fun onEventUnhandledContent(event: Resource<User>) {
                if (event is Resource.Success) {
                    // A fetched user is handed to `UserManager` before the units request starts.
                    // The units result then reaches the observer above, completing the user →
                    // units → home chain.
                    UserManager.logInd(event.response!!)
                    unitsViewModel.update()
                } else if (event is Resource.Loading) {
                    response.value = Event(Resource.Loading())
                } else if (event is Resource.DataError) {
                    if (event.response?.error == "Data Not Completed") {
                        actions.value = SignUpActions.GoToProfileType
                    } else {
                        response.value = Event(Resource.DataError(event.response!!))
                    }
                } else if (event is Resource.Exception) {
                    response.value = Event(Resource.Exception(event.response!!))
                }
            }
        }))
    }

    fun signUpWithGoogle(email: String, idToken: String) {
        launch {
            // This local `response` shadows the field, which is why the field is written through
            // `this@SignUpViewModel` below.
            val response = dataRepository.login(LogInGoogleModel(email , idToken))
            if (response is Resource.Success) {
                // A null `jwt` stores nothing, but `checkUserData` still runs.
                response.response!!.jwt?.let {
                    PreferenceManager.getInstance().putString("TOKEN", it)
                }
                checkUserData()
            } else if (response is Resource.DataError) {
                StringBuilder().apply {
                    append("DATA ERROR: ")
                    append(response.response!!.error)
                }
                // Only codes 404 and 401 are forwarded. Any other data error leaves `response`
                // unchanged, so the screen gets no update.
                if (response.response!!.code == 404) {
                    this@SignUpViewModel.response.value =
                        Event(Resource.DataError(response.response!!))
                } else if (response.response!!.code == 401) {
                    this@SignUpViewModel.response.value = Event(Resource.DataError(response.response!!))
                }
            } else if (response is Resource.Exception) {
                StringBuilder().apply {
                    append("Exception: ")
                    append(response.response!!)
                }
                this@SignUpViewModel.response.value = Event(Resource.Exception(response.response!!))
            }
        }
    }

    companion object
}
