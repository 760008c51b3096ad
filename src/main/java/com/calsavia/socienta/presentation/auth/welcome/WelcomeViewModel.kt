/*
 * Backs a welcome flow: it holds Compose state for the current step, which starts at 1, and for
 * the chosen user type, and it sends navigation choices out as Event-wrapped actions. fetchContact
 * takes the id of the stored contact, publishes Loading, asks the repository for that contact and
 * republishes the Resource it returns. Coroutines run on the injected context, and LiveData value
 * assignment needs that context to run on the main thread.
 */
package com.calsavia.socienta.presentation.auth.welcome

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.ExpoContactResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.UserType
import com.calsavia.socienta.utils.user_management.ContactManager

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WelcomeViewModel @Inject constructor(
    val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext,
) : ViewModel(), CoroutineScope {
    /**
     * Filled by field injection after the constructor has run, so it cannot be read during
     * construction.
     */
    @Inject
    lateinit var gson: Gson

    val currentStepState: MutableIntState = mutableIntStateOf(1)
    val selectedType: MutableState<UserType?> = mutableStateOf(null)

    /**
     * Each assignment replaces the pending action, so inactive observers receive only the latest
     * one.
     */
    val welcomeActions = MutableLiveData<Event<WelcomeActions>>()

    fun goToSignUp() {
        this.welcomeActions.value = Event(WelcomeActions.GO_TO_SIGN_UP)
    }

    fun goToLogin() {
        this.welcomeActions.value = Event(WelcomeActions.GO_TO_LOGIN)
    }

    fun goToHome() {
        this.welcomeActions.value = Event(WelcomeActions.GO_TO_HOME)
    }

    val contactResponse = MutableLiveData<Event<Resource<ExpoContactResponse>>>()

    fun fetchContact() {
        val contact = ContactManager.currentContact
        // With no stored contact this is null, and the request then gets an empty string instead.
        val contactId = contact?.contactResponse?.id

        launch {
            // Loading is set before the request starts, so observers always see it first.
            contactResponse.value = (Event(Resource.Loading()))
            when (val response = dataRepository.getContact(contactId ?: "")) {
                is Resource.DataError -> {
                    this@WelcomeViewModel.contactResponse.value = (Event(response))
                }

                is Resource.Exception -> {
                    this@WelcomeViewModel.contactResponse.value = (Event(response))
                }

                is Resource.Loading -> {
                    this@WelcomeViewModel.contactResponse.value = (Event(response))
                }

                is Resource.Success -> {
                    // Refresh the stored contact with the fetched data
                    ContactManager.currentContact?.updateContact(response.response as ExpoContactResponse)
                    // Published after the stored contact has been refreshed, so observers of this
                    // event read the updated data.
                    this@WelcomeViewModel.contactResponse.value = (Event(response))
                }
            }
        }
    }

}
