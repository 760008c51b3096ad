/*
 * Runs a fixed six-step sequence after sign-in and reports its progress through one LiveData of
 * FlowState events. startPostLoginFlow launches a single coroutine that calls the steps strictly
 * in order: refresh the current contact, load contacts by the stored email, fetch units per
 * contact, refresh my-units, refresh the contact's documents, then register the Firebase Messaging
 * token. Each step either returns or throws, and the first exception skips every later step and
 * becomes an Error state. Steps 4 and 5 bridge LiveData-based request helpers into suspend calls
 * with a one-shot observer, and only step 6 posts Success.
 */
package com.calsavia.socienta.presentation.auth.new_login_process.providers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.google.firebase.messaging.FirebaseMessaging
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.requests.PostFCMRequest
import com.calsavia.socienta.data.remote.responses.ExpoContactResponse
import com.calsavia.socienta.data.remote.responses.MyUnitsResponse
import com.calsavia.socienta.data.remote.responses.UnitResponse
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.data.requests.MyUnitsRequests
import com.calsavia.socienta.data.requests.documents.DocumentsRequests
import com.calsavia.socienta.model.ContactM
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.WhitelabelFlavors
import com.calsavia.socienta.utils.PreferenceManager
import com.calsavia.socienta.utils.user_management.ContactInfo
import com.calsavia.socienta.utils.user_management.ContactManager
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The injected coroutineContext makes this ViewModel its own CoroutineScope, so launch in
 * startPostLoginFlow and the request helpers in steps 4 and 5 all run on that context.
 */
@Instrumented
class PostLoginFlowViewModel @Inject constructor(
    val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext
) : ViewModel(), CoroutineScope {

    /**
     * The states the screen observes: Idle before start, Loading while the steps run, then one of
     * Success or Error with a message.
     */
    sealed class FlowState {
        object Idle    : FlowState()
        object Loading : FlowState()
        object Success : FlowState()
        data class Error(val message: String) : FlowState()
    }

    /**
     * It starts at Idle, so an observer that attaches before startPostLoginFlow receives Idle
     * first.
     */
    private val _flowState = MutableLiveData<Event<FlowState>>(Event(FlowState.Idle))
    val flowState: LiveData<Event<FlowState>> = _flowState

    /**
     * Kicks off the full post-login sequence.
     */
    fun startPostLoginFlow() {
        // This is set synchronously through value before the coroutine starts, while the later
        // states are posted with postValue from inside the coroutine.
        _flowState.value = Event(FlowState.Loading)
        // The steps are awaited one after another, never in parallel, and catching Throwable
        // routes any failure, including a cancelled wait in steps 4 to 6, to fail.
        launch {
            try {
                step1FetchContact()
                step2GetContactsEmail()
                step3FetchUnits()
                step4FetchMyUnits()
                step5FetchMyDocs()
                step6PostFCM()
            } catch (e: Throwable) {
                // If the exception carries no message, the fixed fallback text becomes the Error
                // message.
                fail(e.message ?: "Post-login flow failed")
            }
        }
    }

    // ─── Step 1 ──────────────────────────────────────────────────────────────
    private suspend fun step1FetchContact() {
        // A missing current contact, or one with a null id, stops the whole flow before any
        // network call.
        val contactId = ContactManager.getCurrentContact()
            ?.contactResponse?.id
            ?: throw IllegalStateException("No contact ID found")

        when (val result = dataRepository.getContact(contactId)) {
            is Resource.Success -> {
                // On success, the fetched response replaces the data held by the current contact;
                // a response of another type fails the cast and aborts the flow.
                ContactManager.getCurrentContact()?.updateContact(result.response as ExpoContactResponse)
            }
            is Resource.DataError -> throw IllegalStateException(
                (result.response as ErrorManager).error ?: "Contact fetch failed"
            )
            is Resource.Exception -> throw IllegalStateException(result.response.toString())
            else -> throw IllegalStateException("Unexpected state in fetchContact")
        }
    }

    // ─── Step 2 ──────────────────────────────────────────────────────────────
    private suspend fun step2GetContactsEmail() {
        // A stored value that is empty or only whitespace counts as missing and aborts the flow.
        val email = PreferenceManager.getInstance()
            .getString("EMAIL", "")
            .takeIf { it.isNotBlank() }
            ?: throw IllegalStateException("No email found")

        when (val result = dataRepository.getContactsByEmail(email)) {
            is Resource.Success -> {
                // A non-list response gives an empty list, and list elements that are not ContactM
                // are dropped, so success with unexpected data adds no contacts.
                val contactsMList = (result.response as? ArrayList<*>)
                    ?.filterIsInstance<ContactM>() ?: emptyList()
                applyContactsToManager(contactsMList)
            }
            is Resource.DataError -> throw IllegalStateException(
                (result.response as ErrorManager).error ?: "Email contacts fetch failed"
            )
            is Resource.Exception -> throw IllegalStateException(result.response.toString())
            else -> throw IllegalStateException("Unexpected state in getContactsEmail")
        }
    }

    // ─── Step 3 — fire each fetchUnits in parallel & populate client back ────
    private suspend fun step3FetchUnits() {
        // Each contact whose id is non-blank gets one fetchUnits call, and all the calls run
        // concurrently inside coroutineScope; for contacts with ids "a" and "", only "a" is
        // fetched.
        val contacts = ContactManager.getAvailableContacts()

        coroutineScope {
            val deferreds = contacts.mapNotNull { contactInfo ->
                val contactId = contactInfo.contactResponse.id?.takeIf { it.isNotBlank() }
                    ?: return@mapNotNull null
                async {
                    val result = dataRepository.fetchUnits(contactId)
                    contactId to result
                }
            }

            // awaitAll waits for every fetch, and if any fetch throws, the scope cancels the
            // others and the exception ends the flow.
            deferreds.awaitAll().forEach { (contactId, result) ->
                val units = (result.response as? ArrayList<*>)
                    ?.filterIsInstance<UnitResponse>()
                    ?: emptyList()

                // Only the client of the first unit is copied back, and a contact whose fetch
                // returned no units keeps its existing client.
                val firstClient = units.firstOrNull()?.communityVM?.client
                if (firstClient != null) {
                    contacts.find { it.contactResponse.id == contactId }
                        ?.contactResponse?.client = firstClient
                }
            }
        }
    }

    // ─── Step 4 ──────────────────────────────────────────────────────────────
    private suspend fun step4FetchMyUnits() {
        val email = PreferenceManager.getInstance()
            .getString("EMAIL", "")
            .takeIf { it.isNotBlank() }
            ?: throw IllegalStateException("No email found for my-units")

        // A fresh LiveData is created per call, so no stale value from an earlier run can complete
        // this wait.
        val myUnitsLiveData = MutableLiveData<Event<Resource<ArrayList<MyUnitsResponse>>>>()
        val myUnitRequest = MyUnitsRequests(myUnitsLiveData, dataRepository, coroutineContext)
        // The request starts before the observer is attached; because observeForever delivers the
        // current value, a result already set is still seen.
        myUnitRequest.updateMyUnits(email)

        return suspendCancellableCoroutine { cont ->
            val observer = object : Observer<Event<Resource<ArrayList<MyUnitsResponse>>>> {
                override fun onChanged(value: Event<Resource<ArrayList<MyUnitsResponse>>>) {
                    // A null from getContentIfNotHandled makes the observer return without acting,
                    // so it keeps waiting for a later value.
                    val result = value.getContentIfNotHandled() ?: return
                    when (result) {
                        is Resource.Success -> {
                            myUnitsLiveData.removeObserver(this)
                            cont.resume(Unit)
                        }
                        is Resource.DataError -> {
                            myUnitsLiveData.removeObserver(this)
                            // Cancelling the continuation with this exception wakes the suspended
                            // step with a failure that reaches the catch in startPostLoginFlow.
                            cont.cancel(Exception((result.response as? ErrorManager)?.error ?: "My-units fetch failed"))
                        }
                        is Resource.Exception -> {
                            myUnitsLiveData.removeObserver(this)
                            cont.cancel(Exception(result.response.toString()))
                        }
                        is Resource.Loading -> Unit
                    }
                }
            }
            // Every terminal branch removes this observer; only Loading leaves it attached.
            myUnitsLiveData.observeForever(observer)
        }
    }

    // ─── Step 5 ──────────────────────────────────────────────────────────────
    private suspend fun step5FetchMyDocs() {
        // The contact id comes from preferences here, not from ContactManager as in step 1.
        val contactId = PreferenceManager.getInstance()
            .getString("CONTACT_ID", "")
            .takeIf { it.isNotBlank() }
            ?: throw IllegalStateException("No contact ID in prefs")

        val myDocumentsLiveData = MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()
        val docsRequest = DocumentsRequests(myDocumentsLiveData, dataRepository, coroutineContext)
        docsRequest.updateContactDocs(contactId)

        return suspendCancellableCoroutine { cont ->
            val observer = object : Observer<Event<Resource<ArrayList<UploadFileResponse>>>> {
                override fun onChanged(value: Event<Resource<ArrayList<UploadFileResponse>>>) {
                    val result = value.getContentIfNotHandled() ?: return
                    when (result) {
                        is Resource.Success -> {
                            myDocumentsLiveData.removeObserver(this)
                            cont.resume(Unit)
                        }
                        is Resource.DataError -> {
                            myDocumentsLiveData.removeObserver(this)
                            cont.cancel(Exception((result.response as? ErrorManager)?.error ?: "Docs fetch failed"))
                        }
                        is Resource.Exception -> {
                            myDocumentsLiveData.removeObserver(this)
                            cont.cancel(Exception(result.response.toString()))
                        }
                        is Resource.Loading -> Unit
                    }
                }
            }
            myDocumentsLiveData.observeForever(observer)
        }
    }


    // ─── Step 6 ──────────────────────────────────────────────────────────────
    private suspend fun step6PostFCM() {
        // The Firebase Messaging token task is turned into a suspend call: a success listener
        // resumes with the token, and a failure listener cancels with the task's exception.
        val token = suspendCancellableCoroutine<String> { cont ->
            FirebaseMessaging.getInstance().token
                .addOnSuccessListener { cont.resume(it) }
                .addOnFailureListener { cont.cancel(it) }
        }

        val result = dataRepository.registerFCM(PostFCMRequest().also { it.token = token })

        when (result) {
            is Resource.Success -> {
                // This is the only place Success is emitted, so it appears only after all five
                // earlier steps and the registration have succeeded.
                _flowState.postValue(Event(FlowState.Success))
            }
            is Resource.DataError -> throw IllegalStateException(
                (result.response as ErrorManager).error ?: "FCM post failed"
            )
            is Resource.Exception -> throw IllegalStateException(result.response.toString())
            else -> throw IllegalStateException("Unexpected state in postFCM")
        }
    }

    // ─── Helpers ─────────────────────────────────────────────────────────────

    private fun fail(message: String) {
        // The message is logged under the PostLoginFlow tag before the Error state is posted.
        LogInstrumentation.e("PostLoginFlow", message)
        _flowState.postValue(Event(FlowState.Error(message)))
    }

    private fun applyContactsToManager(contactsMList: List<ContactM>) {
        // Each added contact whose id equals this id is passed true as the second argument of
        // addContact.
        val currentContactId = ContactManager.getCurrentContact()?.contactResponse?.id
        contactsMList.forEach { contactM ->
            val shouldAdd = when ("prod") {
                WhitelabelFlavors.DubaiSouth.flavorName() ->
                    contactM.client == "7e06e21e-6c05-11ee-aeee-47403e7d473e"
                WhitelabelFlavors.Peninsula.flavorName() ->
                    contactM.client == "f08259a2-aa4e-11eb-bf5b-000d3a6bf634"
                else -> contactM.client != "7e06e21e-6c05-11ee-aeee-47403e7d473e"
            }
            if (shouldAdd) {
                val contactInfo = ContactInfo().also {
                    it.contactResponse = contactM.toExpoContactResponse()
                }
                // Contacts rejected by the filter above are never added.
                ContactManager.addContact(contactInfo, contactM.id == currentContactId)
            }
        }
    }
}
