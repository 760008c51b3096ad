/*
 * Splash-screen view model that starts several independent network and token calls and publishes
 * each result to its own LiveData, wrapped as an Event around a Resource. Coroutines run on the
 * injected coroutineContext, and LiveData.value may only be set on the main thread, so that
 * context must dispatch there. Several calls take their ids from PreferenceManager or
 * ContactManager instead of parameters, so those stores must be filled first. fetchUnits is a
 * chain: it loads units for every usable contact in parallel, copies each community client into
 * the matching contacts, then calls fetchUnitsData to load the user's own units by email.
 */
package com.calsavia.socienta.presentation.splash.provider

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.firebase.messaging.FirebaseMessaging
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.requests.CheckUpdateAppRequest
import com.calsavia.socienta.data.remote.requests.PostFCMRequest
import com.calsavia.socienta.data.remote.requests.RefreshUAEPassTokenRequest
import com.calsavia.socienta.data.remote.responses.CheckUpdateAppResponse
import com.calsavia.socienta.data.remote.responses.ExpoContactResponse
import com.calsavia.socienta.data.remote.responses.MyUnitsResponse
import com.calsavia.socienta.data.remote.responses.PostFCMResponse
import com.calsavia.socienta.data.remote.responses.UnitResponse
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.data.remote.responses.v2.LoginUAEPassResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.data.requests.MyUnitsRequests
import com.calsavia.socienta.data.requests.UnitsRequests
import com.calsavia.socienta.data.requests.documents.DocumentsRequests
import com.calsavia.socienta.model.ContactM
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.user.User
import com.calsavia.socienta.utils.PreferenceManager
import com.calsavia.socienta.utils.login_config.TokenCacheManager
import com.calsavia.socienta.utils.user_management.ContactManager

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Acts as its own CoroutineScope over the injected context, so every launch below runs in that
 * context.
 */
class SplashViewModel @Inject constructor(
    val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext
) : ViewModel(), CoroutineScope {

    val response = MutableLiveData<Event<Resource<User>>>()
    val contactResponse = MutableLiveData<Event<Resource<ExpoContactResponse>>>()
    val unitsResponse = MutableLiveData<Event<Resource<ArrayList<MyUnitsResponse>>>>()
    val docsResponse = MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()
    val checkUpdateAppResponse = MutableLiveData<Event<Resource<CheckUpdateAppResponse>>>()
    val postFCMResponse = MutableLiveData<Event<Resource<PostFCMResponse>>>()
    val refreshUaePassTokenResponse = MutableLiveData<Event<Resource<LoginUAEPassResponse>>>()
    val contactsEmailResponse = MutableLiveData<Event<Resource<ArrayList<ContactM>>>>()
    private val responseUnits = MutableLiveData<Event<Resource<ArrayList<UnitResponse>>>>()
    lateinit var unitsViewModel: UnitsRequests

    fun checkUpdateApp() {
        // Loading is set synchronously, before the coroutine starts, so observers see it even if
        // the request is slow.
        checkUpdateAppResponse.value = Event(Resource.Loading())
        launch {
            val request = CheckUpdateAppRequest()
            checkUpdateAppResponse.value = Event(dataRepository.checkUpdateApp(request))
        }
    }

    fun fetchContact() {
        // With no current contact or no id, an empty string is passed to getContact rather than
        // skipping the call.
        val contact = ContactManager.getCurrentContact()?.contactResponse
        val contactId: String? = contact?.id
        launch {
            contactResponse.value = Event(Resource.Loading())
            when (val res = dataRepository.getContact(contactId ?: "")) {

                is Resource.DataError -> {
                    contactResponse.value = Event(res)
                }

                is Resource.Exception -> {
                    contactResponse.value = Event(res)
                }

                is Resource.Loading -> {
                    contactResponse.value = Event(res)
                }

                is Resource.Success -> {
                    // This local shadows the LiveData field, which is why the publish below needs
                    // the this@SplashViewModel qualifier. The contact is updated before
                    // publishing, so observers that read ContactManager see fresh data.
                    val contactResponse = res.response as ExpoContactResponse
                    ContactManager.getCurrentContact()?.updateContact(contactResponse)
                    this@SplashViewModel.contactResponse.value = Event(res)
                }
            }
        }
    }

    private fun fetchUnitsData() {
        // A missing key yields "", which fails the blank check and publishes an Exception without
        // any network call.
        val email = PreferenceManager.getInstance().getString("EMAIL", "")
        if (email.isNotBlank()) {
            MyUnitsRequests(
                unitsResponse,
                dataRepository,
                coroutineContext
            ).updateMyUnits(email)
        } else
            unitsResponse.value = Event(Resource.Exception("No Email Found"))
    }


    fun fetchMyDocs() {
        // Unlike fetchUnitsData there is no blank check, so a missing CONTACT_ID reaches
        // updateContactDocs as "".
        val id = PreferenceManager.getInstance().getString("CONTACT_ID", "")
        DocumentsRequests(docsResponse, dataRepository, coroutineContext).updateContactDocs(
            id
        )
    }

    fun postFCM() {
        postFCMResponse.value = Event(Resource.Loading())
        // Two listeners sit on the same token task. The complete listener reports only failures,
        // and the success listener sends the registration, so each outcome publishes once after
        // Loading.
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (!it.isSuccessful) {
                Log.i(this.javaClass.simpleName, "FCM Error: ${it.exception?.message}")
                postFCMResponse.value = Event(
                    Resource.Exception(
                        it.exception?.message
                            ?: "Couldn't fetch token from FB"
                    )
                )
            }
        }.addOnSuccessListener { token ->
            Log.i(this.javaClass.simpleName, "FCM Done: $token")
            val request = PostFCMRequest()
            request.token = token
            launch {
                postFCMResponse.value = Event(dataRepository.registerFCM(request))
            }
        }
    }


    fun getContactsEmail() {
        launch {
            // The email is read inside the coroutine, and "" is sent if none is stored.
            val email = PreferenceManager.getInstance().getString("EMAIL", "")
            contactsEmailResponse.value = Event(Resource.Loading())
            val res = dataRepository.getContactsByEmail(email)
            contactsEmailResponse.value = Event(res)
        }
    }

    fun fetchUnits() {
        launch {
            try {
                responseUnits.value = Event(Resource.Loading())
                // coroutineScope waits for every async child. If any child throws, its siblings
                // are cancelled and the exception reaches the catch below, which skips
                // fetchUnitsData.
                val results = coroutineScope {
                    ContactManager.getAvailableContacts().mapNotNull { info ->
                        val contactId = info.contactResponse.id?.takeIf { it.isNotBlank() }
                        contactId?.let {
                            async {
                                val result = dataRepository.fetchUnits(it)
                                // Pairing the id with its result lets each response be matched
                                // back to its contact after awaitAll, which keeps input order.
                                it to result
                            }
                        }
                    }.awaitAll()
                }

                // Print each result and copy the community client onto the matching contacts
                results.forEach { (contactId, response) ->
                    println("Contact ID: $contactId -> Response: $response")
                    response.response.let {
                        // Only the first UnitResponse in a list response is used. A non-list
                        // response or an empty list gives null and leaves the contacts untouched.
                        val unitResponse =
                            (response.response as? ArrayList<*>)?.mapNotNull { it as? UnitResponse }
                                ?.firstOrNull()
                        unitResponse?.let {
                            // Contacts are re-read, and every contact whose id matches gets the
                            // client, set to "" when communityVM or its client is null.
                            val model = ContactManager.getAvailableContacts()
                            model.forEach {
                                if (it.contactResponse.id == contactId) {
                                    it.contactResponse.client =
                                        unitResponse.communityVM?.client.orEmpty()
                                }
                            }

                        }
                    }
                }
                // Runs only after all clients are copied, so unitsResponse observers see contacts
                // that already carry their clients.
                fetchUnitsData()
            }catch (e: Exception){
                // Errors are only logged. Neither responseUnits nor unitsResponse is updated, and
                // fetchUnitsData does not run.
                Log.d("SplashViewModel", "fetchUnits: ${e.message}")
            }
        }
    }

    fun refreshUaePassToken(refreshToken: String) {
        launch {
            // A missing client id is sent as "".
            val clientId = PreferenceManager.getInstance().getString("KEYCLOACK_CLIENT_ID", "")
            val loginByPhoneRequest = RefreshUAEPassTokenRequest(
                refresh_token = refreshToken,
                client_id = clientId
            )
                val res = dataRepository.refreshTokenUAEPass(loginByPhoneRequest)

            // Results are unpacked and rewrapped. This assumes the repository puts an ErrorManager
            // in DataError and a String in Exception, or the cast throws. Loading publishes
            // nothing.
            when (res) {

                is Resource.DataError -> {
                    val errorManager = res.response as ErrorManager
                    Log.i("LoginViewModel", "DATA ERROR: ${errorManager.error}")
                    refreshUaePassTokenResponse.value = Event(Resource.DataError(errorManager))

                }

                is Resource.Exception -> {
                    val error = res.response as String
                    Log.i("LoginViewModel", "Exception: $error")
                    refreshUaePassTokenResponse.value = Event(Resource.Exception(error))
                }

                is Resource.Loading -> {
                }

                is Resource.Success -> {
                    val response = res.response as LoginUAEPassResponse
                    // Tokens are cached before Success is published, so observers reacting to it
                    // find them already saved.
                    saveToCache(response)
                    refreshUaePassTokenResponse.value = Event(Resource.Success(response))
                }
            }
        }
    }

    /**
     * Suspends in the caller's scope instead of launching, and returns TokenCacheManager's Boolean
     * unchanged.
     */
    suspend fun refreshTokenSilently(refreshToken: String):Boolean {
         return TokenCacheManager.saveAndRefreshSilently(
            dataRepository,
            refreshToken
        )
    }

    /**
     * Called only from the Success branch of refreshUaePassToken.
     */
    private fun saveToCache(loginResponse: LoginUAEPassResponse) {
        TokenCacheManager.saveToCache(loginResponse, true)
    }
}
