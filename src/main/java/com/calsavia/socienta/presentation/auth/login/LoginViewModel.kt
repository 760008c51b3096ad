/*
 * Drives a two-step login: it checks the email, then either asks the server to verify it or signs
 * in with email and password. Server calls go through DataRepository inside coroutines. Results
 * come back through three LiveData streams: validationResponse for field errors, response for
 * connection status, and actionsEvent for UI actions and navigation. sendVerification is the entry
 * point for an unverified LoginModel. A successful verify flags the model, and the next
 * sendVerification call on that model runs login.
 */
package com.calsavia.socienta.presentation.auth.login

import android.util.Log.d
import android.util.Log.e
import android.util.Log.i
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.requests.LoginRequest
import com.calsavia.socienta.data.remote.requests.VerifyRequest
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.data.requests.UnitsRequests
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.LoginModel
import com.calsavia.socienta.model.before_registration.UserBeforeAuth
import com.calsavia.socienta.presentation.auth.login.provider.LogInConnectionMessage
import com.calsavia.socienta.presentation.auth.login.provider.LogInValidationMessage
import com.calsavia.socienta.presentation.auth.login.provider.LoginActions
import com.calsavia.socienta.utils.Const
import com.calsavia.socienta.utils.PreferenceManager
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The class is its own CoroutineScope with the injected context, so every launch below runs there.
 * Results are written with LiveData setValue, so that context must dispatch on the main thread.
 */
@Instrumented
class LoginViewModel @Inject constructor(
    val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext
) : ViewModel(), CoroutineScope {

    @Inject
    lateinit var gson: Gson
    lateinit var owner: LifecycleOwner
    lateinit var unitsViewModel: UnitsRequests
    val response = MutableLiveData<Event<LogInConnectionMessage>>()

    // to notify ui of message of each edit text
    val validationResponse = MutableLiveData<Event<LogInValidationMessage>>()
    /**
     * Carries the GoToForgetPassword, SHOW_PASSWORD_FIELD and GoToHomePage actions.
     */
    val actionsEvent = MutableLiveData<Event<LoginActions>>()

    init {
        i(TAG, "View Model is initialized")
        // This is assigned through the class name, so each new LoginViewModel replaces the shared
        // UserBeforeAuth instance with a fresh one.
        UserBeforeAuth.inst = UserBeforeAuth()
    }

    private fun isValidLogin(email: String, password: String): Boolean {
        // VALID is posted first, so active observers receive it before any error. Each failed
        // check then overwrites it.
        validationResponse.value = Event(LogInValidationMessage.VALID)
        if (email.isBlank()) {
            validationResponse.value = Event(LogInValidationMessage.EMPTY_EMAIL)
            return false
        } else if (!Const.EMAIL_ADDRESS.matcher(email).matches()) {
            validationResponse.value = Event(LogInValidationMessage.INVALID_EMAIL)
            return false
        }
        // Any non-VALID password result replaces the VALID posted above. verifyPassword is
        // evaluated a second time to get that value.
        if (verifyPassword(password) != LogInValidationMessage.VALID)
            validationResponse.value = Event(verifyPassword(password))
        // The result is read back from the LiveData, so it is true only when no check replaced
        // VALID.
        return validationResponse.value?.peekContent() == LogInValidationMessage.VALID
    }

    private fun verifyPassword(password: String): LogInValidationMessage {
        return when {
            // Six characters is the minimum: "" gives EMPTY_PASS, "12345" gives SHORT_PASSWORD and
            // "123456" gives VALID.
            password.isNotEmpty() && password.length >= 6 -> LogInValidationMessage.VALID
            password.isEmpty() -> LogInValidationMessage.EMPTY_PASS
            else -> LogInValidationMessage.SHORT_PASSWORD
        }
    }

    fun login(loginModel: LoginModel) {
        i(TAG, "Email: " + loginModel.email)
        if (isValidLogin(loginModel.email, loginModel.password)) {
            i(TAG, "Content is Valid")
            // WAITING is posted only after both fields pass, and before the request starts.
            // Invalid input posts nothing on response.
            response.value = Event(LogInConnectionMessage.WAITING)
            signIn(
                loginModel.email, loginModel.password
            )
        } else {
            e(
                TAG, "Content isn't Valid " + loginModel.email + "!!!"
            )
        }
    }

    private fun signIn(email: String, pass: String) {
        launch {
            // Loading posts nothing, which leaves the earlier WAITING as the last status. Every
            // other outcome ends with a message on response.
            when (val result = dataRepository.login(LoginRequest(email, pass))) {
                is Resource.Success -> {
                    // The email is stored under the EMAIL key only after a successful login, and
                    // before the success events are posted.
                    PreferenceManager.getInstance().putString("EMAIL", email)
                    onSuccessful()
                }
                is Resource.DataError -> {
                    val error = result.response as ErrorManager
                    i(TAG, "DATA ERROR: " + error.error)
                    // 404 and 401 are mapped to specific messages; any other code posts UNKNOWN_ERROR.
                    if (error.code == 404) response.value =
                        Event(LogInConnectionMessage.EMAIL_IS_NOT_EXIST)
                    else if (error.code == 401) response.value =
                        Event(LogInConnectionMessage.NOT_VERIFIED)
                    else response.value = Event(LogInConnectionMessage.UNKNOWN_ERROR)
                }
                is Resource.Exception -> {
                    i(TAG, "Exception: " + result.response as String)
                    response.value = Event(LogInConnectionMessage.CONNECTION_ERROR)
                }
                is Resource.Loading -> {}
            }
        }
    }

    fun forgetPassword() {
        // This only emits the navigation action; nothing is validated or sent to the server.
        actionsEvent.value = Event(LoginActions.GoToForgetPassword)
    }

    fun sendVerification(loginModel: LoginModel) {
        d(TAG, "sendVerification: " + loginModel.email)
        // Only the email is checked at this step; the password is checked later, by login.
        if (isValidEmail(loginModel.email)) {
            response.value = Event(LogInConnectionMessage.WAITING)
            d(TAG, "sendVerification: " + loginModel.verified)
            // Once the model is verified, the same call runs login. login validates both fields
            // again and posts WAITING a second time.
            if (!loginModel.verified) sendVerificationRequest(loginModel)
            else login(loginModel)
        } else {
            // A blank email gives EMPTY_EMAIL; any other text that fails the pattern gives
            // INVALID_EMAIL.
            if (loginModel.email.isBlank()) validationResponse.value =
                Event(LogInValidationMessage.EMPTY_EMAIL)
            else validationResponse.value = Event(LogInValidationMessage.INVALID_EMAIL)
        }
    }

    private fun sendVerificationRequest(model: LoginModel) {
        launch {
            when (val result = dataRepository.verify(VerifyRequest(model.email))) {
                is Resource.Success -> {
                    actionsEvent.value = Event(LoginActions.SHOW_PASSWORD_FIELD)
                    // The flag is set on the caller's model object, so the next sendVerification
                    // with that same object goes to login.
                    model.verified = true
                }
                is Resource.DataError -> {
                    val error = result.response as ErrorManager
                    i(TAG, "DATA ERROR: " + error.error)
                    // As in signIn, unmatched codes here post UNKNOWN_ERROR.
                    when (error.code) {
                        404 -> response.value = Event(LogInConnectionMessage.EMAIL_IS_NOT_EXIST)
                        401 -> response.value = Event(LogInConnectionMessage.NOT_VERIFIED)
                        else -> response.value = Event(LogInConnectionMessage.UNKNOWN_ERROR)
                    }
                }
                is Resource.Exception -> {
                    i(TAG, "Exception: " + result.response as String)
                    response.value = Event(LogInConnectionMessage.CONNECTION_ERROR)
                }
                is Resource.Loading -> {}
            }
        }
    }

    /**
     * Uses the same email rules as isValidLogin but posts no validation message.
     */
    private fun isValidEmail(email: String): Boolean =
        email.isNotBlank() && Const.EMAIL_ADDRESS.matcher(email).matches()


    /**
     * Posts SIGNED on response, then GoToHomePage on actionsEvent, in that order.
     */
    fun onSuccessful() {
        d(TAG, "The sign in is Done !!")
        response.value = Event(LogInConnectionMessage.SIGNED)
        actionsEvent.value = Event(LoginActions.GoToHomePage)
    }

    companion object {
        private const val TAG = "LoginViewModel"
    }
}
