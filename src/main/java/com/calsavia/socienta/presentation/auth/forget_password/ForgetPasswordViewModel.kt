/*
 * Validates the email entered for a password reset and reports the outcome through three LiveData
 * streams of Event wrappers that the fragment observes. The streams carry validation failures,
 * connection outcomes, and loading or navigation actions. resetPassword posts either a validation
 * message or Loading, and goToSignIn posts navigation. Values are set with .value, so callers must
 * be on the main thread.
 */
package com.calsavia.socienta.presentation.auth.forget_password

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.ForgetPasswordModel
import com.calsavia.socienta.presentation.auth.login.provider.LogInValidationMessage
import com.calsavia.socienta.utils.Const
import javax.inject.Inject

class ForgetPasswordViewModel @Inject constructor() : ViewModel() {

    val actionsEvent: MutableLiveData<Event<ForgetPasswordActions>> = MutableLiveData()
    val connectionMessage: MutableLiveData<Event<ForgetPasswordConnectionMessage>> =
        MutableLiveData()
    val validationMessage: MutableLiveData<Event<LogInValidationMessage>> = MutableLiveData()


    /**
     * Emptiness is checked before format, so "" yields EMPTY_EMAIL rather than INVALID_EMAIL. Only
     * an email that passes both checks posts Loading.
     */
    fun resetPassword(forgetPasswordModel: ForgetPasswordModel) {
        //validations
        when {
            forgetPasswordModel.email.isEmpty() -> {
                validationMessage.value = Event(LogInValidationMessage.EMPTY_EMAIL)
            }
            !Const.EMAIL_ADDRESS.matcher(forgetPasswordModel.email).matches() -> {
                validationMessage.value = Event(LogInValidationMessage.INVALID_EMAIL)
            }
            else -> {
                actionsEvent.value = Event(ForgetPasswordActions.Loading)
            }
        }
    }

    fun goToSignIn(){
        actionsEvent.value = Event(ForgetPasswordActions.GoToSignIn)
    }

    companion object
}
