/*
 * Records a landlord profile choice in shared sign-up state and the pre-auth user, then tells the
 * screen via a one-shot event.
 */
package com.calsavia.socienta.presentation.auth.choose_profile_type

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.before_registration.UserBeforeAuth
import com.calsavia.socienta.model.sign_up_models.CurrentUser
import com.calsavia.socienta.model.user.enums.ProfileType

import javax.inject.Inject

class ChooseProfileTypeViewModel @Inject constructor(): ViewModel(){
    private val TAG = "Choose Profile Type View Model"

    val actions = MutableLiveData<Event<ProfileType>>()

    fun landLordSelected(){
        CurrentUser.profileType = ProfileType.Landlord
        UserBeforeAuth.inst.changeProfileType(CurrentUser.profileType!!)
        CurrentUser.toString()
        // Set last, so any observer reacting to the event already finds both stores holding
        // Landlord.
        actions.value = Event(ProfileType.Landlord)
    }
}
