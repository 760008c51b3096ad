/*
 * Stores the company-or-individual choice in shared sign-up state and the pre-auth user, then
 * emits a one-shot event carrying that choice; the screen observes actions to move on.
 */
package com.calsavia.socienta.presentation.auth.choose_user_type

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.before_registration.UserBeforeAuth
import com.calsavia.socienta.model.sign_up_models.CurrentUser
import com.calsavia.socienta.model.user.enums.UserType

import javax.inject.Inject

class ChooseUserTypeViewModel @Inject constructor() : ViewModel() {
    private val TAG = "Choose User Type View Model"

    val actions = MutableLiveData<Event<UserType>>()

    fun companySelected() {
        CurrentUser.userType = UserType.Company
        // The !! holds because the line above just assigned a non-null type.
        UserBeforeAuth.inst.changeUserType(CurrentUser.userType!!)
        UserBeforeAuth.inst.userType.toString()
        actions.value = Event(UserType.Company)
    }

    fun individualSelected() {
        CurrentUser.userType = UserType.Individual
        UserBeforeAuth.inst.changeUserType(CurrentUser.userType!!)
        UserBeforeAuth.inst.userType.toString()

        // Emitted after both stores are written, matching companySelected.
        actions.value = Event(UserType.Individual)
    }
}
