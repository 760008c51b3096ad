/*
 * Runs the final submit of a pre-registration review screen as a chain of network calls, each one
 * started from the success callback of the one before. startUpload registers LiveData observers on
 * owner and updates the individual contact, then uploads that contact's new documents. For company
 * users it then fetches the company contact, creates or updates it and uploads its trade licences;
 * after that it updates the user, reloads user data and finally refreshes units. Every step reads
 * and writes the shared UserBeforeAuth.inst, and the uploadingIndividual flag tells the shared
 * document-upload observer which phase just ended. The screen learns of progress and outcome only
 * through LOADING, SUBMIT_FAILED and SUBMIT_DONE events on requests.
 */
package com.calsavia.socienta.presentation.auth.review_info.provider

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.ExpUserResponse
import com.calsavia.socienta.data.remote.responses.ExpoContactResponse
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.data.requests.UnitsRequests
import com.calsavia.socienta.data.requests.contacts.ContactRequests
import com.calsavia.socienta.data.requests.documents.DocumentsRequests
import com.calsavia.socienta.data.requests.user.UserRequests
import com.calsavia.socienta.data.requests.user.user_update.SequentialUpdateUser
import com.calsavia.socienta.model.Community
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.before_registration.UserBeforeAuth
import com.calsavia.socienta.model.documents.DocTemplate
import com.calsavia.socienta.model.documents.DocumentType
import com.calsavia.socienta.model.user.User
import com.calsavia.socienta.model.user.enums.UserType
import com.calsavia.socienta.model.user.user_manager.UserManager
import com.calsavia.socienta.presentation.auth.review_info.Request
import com.calsavia.socienta.utils.converters.UserBAModelPayloadConverter

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope

/**
 * Acts as a CoroutineScope over the injected context and passes that same context to every request
 * helper it creates.
 */
class ReviewInfoViewModel @Inject constructor(
    private val dataRepository: DataRepository, override val coroutineContext: CoroutineContext
) : ViewModel(), CoroutineScope {
    /**
     * Shared by individual and company document uploads, so a success here is routed by
     * uploadingIndividual rather than by which upload started it.
     */
    private val docsResponse = MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()
    private val getCompanyResponse = MutableLiveData<Event<Resource<ExpoContactResponse>>>()
    /**
     * Receives the results of both postCompany and putCompany, so creating a company and updating
     * one lead to the same observer.
     */
    private val sendCompanyResponse = MutableLiveData<Event<Resource<ExpoContactResponse>>>()
    private val individualResponse = MutableLiveData<Event<Resource<ExpoContactResponse>>>()
    private val userResponse = MutableLiveData<Event<Resource<ExpUserResponse>>>()
    /**
     * Handled by removeObserver, which on success drops the cleared file types and restarts the
     * upload of the current phase.
     */
    private val removeDocsResponse = MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()
    private val TAG = "ReviewInfoViewModel"
    /**
     * File types whose entries removeObserver strips from UserBeforeAuth.inst.files on a
     * successful removal; it is emptied after every removal event, whatever the outcome.
     */
    private val typesToCleared = HashSet<String>()

    /**
     * The only channel back to the screen: permission request, loading, failure and done states,
     * each wrapped in an Event.
     */
    val requests = MutableLiveData<Event<Request>>()

    /**
     * Must be set before startUpload or fetchUserData, because every observe call uses it; reading
     * it unset throws UninitializedPropertyAccessException.
     */
    lateinit var owner: LifecycleOwner
    private var individualBA = UserBeforeAuth.inst.individualBA
    /**
     * Set from the id of a successful individual contact response; postCompany, putCompany and
     * uploadIndividualDocs read it, so they must run only after that success.
     */
    lateinit var individualID: String
    /**
     * Read once from UserBeforeAuth.inst at construction and never reassigned here; this class
     * only logs it and works on UserBeforeAuth.inst.companyBA instead.
     */
    var companyBA = UserBeforeAuth.inst.companyBA
        private set
    /**
     * True from putIndividual until updatingIndividualDone; while it is true a finished document
     * upload counts as the individual phase, otherwise as the company phase.
     */
    private var uploadingIndividual = false
    /**
     * Set from the company contact response, or to an empty string when its id is null;
     * uploadCompanyDocs uses it as the owner id of each trade licence.
     */
    lateinit var companyID: String
    /**
     * Must be set before fetchUserData; a successful response from it is what ends the submit with
     * SUBMIT_DONE.
     */
    lateinit var unitsViewModel: UnitsRequests

    /**
     * Logs each passport, visa and national id entry marked removed; null entries are skipped by
     * the safe calls, and nothing is logged when docPhase is null.
     */
    init {
        UserBeforeAuth.inst.docPhase?.let { docs ->
            docs.pp.forEach {
                if (it?.removed == true) {
                    "Name: ${it.fileName}\tID: ${it.id}\t ${it.tempUUID}".log(TAG)
                }
            }
            docs.vc.forEach {
                if (it?.removed == true) {
                    "Name: ${it.fileName}\tID: ${it.id}\t ${it.tempUUID}".log(TAG)
                }
            }
            docs.ni.forEach {
                if (it?.removed == true) {
                    "Name: ${it.fileName}\tID: ${it.id}\t ${it.tempUUID}".log(TAG)
                }
            }
        }
    }


    /**
     * Uploads nothing; it only emits REQUEST_PERMISSION, and the chain begins separately with
     * startUpload.
     */
    fun onSubmit() {
        requests.value = Event(Request.REQUEST_PERMISSION)
    }

    fun startUpload() {

        // Registers every handler before the first request is sent, so each step of the chain has
        // an observer ready for its result.
        observer()
        "${TAG}StartUpload".log(TAG)
        putIndividual()
    }

    private fun putIndividual() {
        // Marks the individual phase before the request, so the next document upload result is
        // routed to updatingIndividualDone.
        uploadingIndividual = true
        ContactRequests(individualResponse, dataRepository, coroutineContext).putIndividualContact()
    }

    private fun postCompany() {
        // Creates the company contact linked to individualID; it is chosen when getCompany reports
        // that the user has no company.
        ContactRequests(sendCompanyResponse, dataRepository, coroutineContext).postCompanyContact(
            individualID!!
        )
    }

    /**
     * Only checks whether a company contact exists; companyObserver then picks putCompany or
     * postCompany from the result.
     */
    private fun getCompany() {
        ContactRequests(getCompanyResponse, dataRepository, coroutineContext).getCompanyContact()
    }

    private fun putCompany() {
        // Updates an existing company contact linked to individualID; the result goes to
        // sendCompanyResponse, as postCompany's does.
        ContactRequests(sendCompanyResponse, dataRepository, coroutineContext).putCompanyContact(
            individualID!!
        )
    }

    /**
     * The last contact step for both user types; its success reaches userObserver, which starts
     * fetchUserData.
     */
    private fun putUser() {
        UserRequests(userResponse, dataRepository, coroutineContext).putUser()
    }

    /**
     * Gathers passport, visa and national id entries into one batch upload. Example: pp holds one
     * new, unremoved file and one file whose new is false, vc holds one new file marked removed,
     * and ni holds a null entry; the list then has 1 item and is uploaded. If every entry is
     * filtered out, the list is empty and the chain skips straight to updatingIndividualDone.
     */
    private fun uploadIndividualDocs() {

        val list = ArrayList<DocTemplate>()
        UserBeforeAuth.inst.docPhase?.let { doc ->
            doc.pp.forEach { ba ->
                ba?.let {
                    // Only entries with new true and removed false are sent; each DocTemplate uses
                    // individualID as both owner ids under "/contacts/".
                    if (it.new) {
                        if (!it.removed) {
                            list.add(
                                DocTemplate(
                                    individualID!!,
                                    it.fileRealPath!!,
                                    DocumentType.PASSPORT.type,
                                    "/contacts/",
                                    individualID!!
                                )
                            )
                        }
                    }
                }
            }
        }

        UserBeforeAuth.inst.docPhase?.let { doc ->
            doc.vc.forEach { ba ->
                ba?.let {
                    if (it.new) {
                        if (!it.removed) {
                            list.add(
                                DocTemplate(
                                    individualID!!,
                                    it.fileRealPath!!,
                                    DocumentType.VISA_COPY.type,
                                    "/contacts/",
                                    individualID!!
                                )
                            )
                        }
                    }
                }
            }
        }


        UserBeforeAuth.inst.docPhase?.let { doc ->
            doc.ni.forEach { ba ->
                ba?.let {
                    if (it.new) {
                        if (!it.removed) {
                            list.add(
                                DocTemplate(
                                    individualID!!,
                                    it.fileRealPath!!,
                                    DocumentType.NATIONAL_ID.type,
                                    "/contacts/",
                                    individualID!!
                                )
                            )
                        }
                    }
                }
            }
        }

        "Docs to be uploaded: $list".log(TAG)

        // An empty list still advances the chain, so a user with no new documents is not left
        // waiting for an upload result.
        if (list.size > 0)
            DocumentsRequests(
                docsResponse,
                dataRepository,
                coroutineContext
            ).uploadMultipleContactFiles(list)
        else
            updatingIndividualDone()

    }

    /**
     * Reads UserBeforeAuth.inst.companyBA, not the companyBA field, and sends only new, unremoved
     * trade licences tagged with companyID.
     */
    private fun uploadCompanyDocs() {
        val list = ArrayList<DocTemplate>()
        UserBeforeAuth.inst.companyBA?.let {
            it.tradeLicenseList.forEach { doc ->
                doc?.let {
                    if (doc.new) {
                        // Here it is the same object as doc, so the check is on that licence's
                        // removed flag.
                        if (!it.removed) {
                            list.add(
                                DocTemplate(
                                    companyID!!,
                                    doc.fileRealPath!!,
                                    DocumentType.TRADE_LICENSE.type,
                                    "/contacts/",
                                    companyID!!
                                )
                            )
                        }
                    }
                }
            }
        }


        // With no new trade licences the company phase ends at once through updatingCompanyDone,
        // which calls putUser.
        if (list.size > 0)
            DocumentsRequests(
                docsResponse,
                dataRepository,
                coroutineContext
            ).uploadMultipleContactFiles(list)
        else
            updatingCompanyDone()

    }

    /**
     * Each call adds a fresh set of observers to the same LiveData fields.
     */
    private fun observer() {
        userObserver()
        individualObserver()
        companyObserver()
        docsObserver()
        removeObserver()
    }

    private fun userObserver() {
        userResponse.observe(
            owner,
            EventObserver(object : EventObserver.EventUnhandledContent<Resource<ExpUserResponse>> {
                // On success the response goes through the user converter (its return value is
                // discarded), and fetchUserData then starts the final reload.
                override fun onEventUnhandledContent(event: Resource<ExpUserResponse>) {
                    if (event is Resource.Success) {
                        "${TAG}UserObserver".log(TAG)
                        "User Observer Success with Result ${event.response}".log(TAG)
                        UserBAModelPayloadConverter.getUserModel(payload = event.response as ExpUserResponse)
                        "${TAG}UserObserver".log(TAG)
                        "User Observer Converted with Result ${UserBeforeAuth.inst}".log(TAG)

                        fetchUserData()
                    } else if (event is Resource.Loading) {
                        requests.value = Event(Request.LOADING)
                    } else if (event is Resource.DataError) {
                        // When the error text is null, no request is emitted for this failure.
                        val response = event.response as ErrorManager
                        response.error?.let { error ->
                            onSubmitFailed(error)
                        }
                    } else if (event is Resource.Exception) {
                        onSubmitFailed(event.response as String)
                    }

                }
            })
        )
    }

    private fun individualObserver() {
        individualResponse.observe(
            owner,
            EventObserver(object : EventObserver.EventUnhandledContent<Resource<ExpoContactResponse>> {
                override fun onEventUnhandledContent(event: Resource<ExpoContactResponse>) {
                    if (event is Resource.Success) {
                        "${TAG}IndividualObserver".log(TAG)
                        "Individual Observer Success with Result ${event.response}".log(TAG)
                        // Stays true so that the document upload started below is counted as the
                        // individual phase.
                        uploadingIndividual = true
                        // Throws if the response has no id; every later individual and company
                        // step depends on this value.
                        individualID = (event.response as ExpoContactResponse).id!!
                        UserBAModelPayloadConverter.getIndividualModel(payload = event.response as ExpoContactResponse)
                        "${TAG}IndividualObserver".log(TAG)
                        "Individual Observer converted with Result ${UserBeforeAuth.inst.individualBA}".log(
                            TAG
                        )
                        // Starts the document step; it either uploads or moves straight on to
                        // updatingIndividualDone.
                        uploadIndividualDocs()
                    } else if (event is Resource.DataError) {
                        val response = event.response as ErrorManager
                        response.error?.let { error ->
                            onSubmitFailed(error)
                        }
                    } else if (event is Resource.Exception) {
                        onSubmitFailed(event.response as String)
                    } else if (event is Resource.Loading) {
                        requests.value = Event(Request.LOADING)
                    }

                }
            })
        )
    }

    private fun companyObserver() {
        getCompanyResponse.observe(
            owner,
            EventObserver(object : EventObserver.EventUnhandledContent<Resource<ExpoContactResponse>> {
                override fun onEventUnhandledContent(event: Resource<ExpoContactResponse>) {
                    // An existing company is updated rather than created.
                    if (event is Resource.Success) {
                        putCompany()
                    } else if (event is Resource.DataError) {
                        val response = event.response as ErrorManager
                        // The server's error text is compared with a localized string resource;
                        // only an exact match means the company must be created, and any other
                        // error ends the submit.
                        if (response.error == Socienta.context.getString(R.string.user_has_no_company))
                            postCompany()
                        else
                            response.error?.let { error ->
                                onSubmitFailed(error)
                            }
                    } else if (event is Resource.Exception) {
                        onSubmitFailed(event.response as String)
                    }

                    "${TAG}CompanyObserver".log(TAG)
                    "${event.response}".log(TAG)
                }
            })
        )

        sendCompanyResponse.observe(
            owner,
            EventObserver(object : EventObserver.EventUnhandledContent<Resource<ExpoContactResponse>> {
                override fun onEventUnhandledContent(event: Resource<ExpoContactResponse>) {
                    // On success the company model is converted, companyID is stored and the trade
                    // licence upload begins.
                    event.let { response ->
                        if (response is Resource.Success) {
                            "${TAG}CompanyObserver".log(TAG)
                            "${TAG}CompanyObserver".log(TAG)
                            "Before converting ${companyBA?.tradeLicenseNum}".log(TAG)
                            UserBAModelPayloadConverter.getCompanyModel(payload = event.response as ExpoContactResponse)
                            "${TAG}CompanyObserver".log(TAG)
                            // A null id leaves an empty string instead of throwing, unlike the
                            // individual id.
                            companyID = (event.response as ExpoContactResponse).id ?: ""
                            uploadCompanyDocs()
                        } else if (response is Resource.DataError) {
                            val error = event.response as ErrorManager
                            error.error?.let { message ->
                                onSubmitFailed(message)
                            }
                        } else if (response is Resource.Exception) {
                            onSubmitFailed(response.response as String)
                        } else if (response is Resource.Loading) {
                            requests.value = Event(Request.LOADING)
                        }
                    }
                }
            })
        )
    }

    /**
     * Incremented once for each failed upload event, not once for each file in it.
     */
    private var failedFiles = 0


    private fun docsObserver() {
        docsResponse.observe(
            owner,
            EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>> {
                override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                    if (event is Resource.Success) {
                        @Suppress("UNCHECKED_CAST")
                        val list = event.response as ArrayList<UploadFileResponse>
                        // Each uploaded file becomes a DocBA marked uploaded, so later steps see
                        // it as a server-side document.
                        list.forEach { response ->

                            //Add Doc to doc List
                            val ba = UserBeforeAuth.DocBA()
                            ba.fileType = response.type
                            ba.fileRealPath = response.fullPath
                            ba.url = response.url
                            ba.fileName = response.name
                            ba.id = response.id
                            ba.uploaded = true

                            // Type codes "tl", "pp", "vi" and "ni" choose the target list; a type
                            // matching none of them is still added to files.
                            if (ba.fileType == "tl")
                                UserBeforeAuth.inst.companyBA?.tradeLicenseList?.add(ba)

                            if (ba.fileType == "pp")
                                UserBeforeAuth.inst.docPhase?.pp?.add(ba)

                            if (ba.fileType == "vi")
                                UserBeforeAuth.inst.docPhase?.vc?.add(ba)

                            if (ba.fileType == "ni")
                                UserBeforeAuth.inst.docPhase?.ni?.add(ba)
                            "${TAG}docsObserver".log(TAG)
                            "doc $ba uploaded".log(TAG)
                            // Every uploaded document is added to the shared files list, whatever
                            // its type.
                            UserBeforeAuth.inst.files.add(ba)
                        }

                        // Example: during the individual phase the flag is true, so
                        // updatingIndividualDone runs; it resets the flag, so a later trade
                        // licence upload ends in updatingCompanyDone.
                        if (uploadingIndividual)
                            updatingIndividualDone()
                        else
                            updatingCompanyDone()

                    } else if (event is Resource.DataError) {
                        // A failed upload increases failedFiles and ends the submit.
                        failedFiles++
                        val error = event.response as ErrorManager
                        // toString turns a null error into the text "null", so this branch always
                        // fails the submit, unlike the other observers.
                        onSubmitFailed(error.error.toString())
                    } else if (event is Resource.Exception) {
                        failedFiles++
                        onSubmitFailed(event.response as String)

                    } else if (event is Resource.Loading) {
                        requests.value = Event(Request.LOADING)
                    }

                }
            })
        )
    }

    private fun removeObserver() {
        removeDocsResponse.observe(
            owner,
            EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>> {
                override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                    if (event is Resource.Success) {
                        "${TAG}removeObserver".log(TAG)
                        //Remove doc from doc list
                        UserBeforeAuth.inst.files.toMutableList().filter {
                            typesToCleared.contains(it.fileType)
                        }.toTypedArray().apply {
                            UserBeforeAuth.inst.files.removeAll(this)
                        }

                        // After clearing, the current phase's documents are uploaded again, chosen
                        // by the same flag as in docsObserver.
                        if (uploadingIndividual)
                            uploadIndividualDocs()
                        else
                            uploadCompanyDocs()
                    } else if (event is Resource.DataError) {

                        val error = event.response as ErrorManager
                        "Data Error: ${error.error}".log(TAG)
                        // Sets the error text on SUBMIT_FAILED directly instead of going through
                        // onSubmitFailed.
                        requests.value = Event(
                            Request.SUBMIT_FAILED.apply {
                                message = error.error.toString()
                            }
                        )
                    } else if (event is Resource.Exception) {

                        val error = event.response as String
                        "Exception: $error".log(TAG)
                        requests.value = Event(
                            Request.SUBMIT_FAILED.apply {
                                message = error
                            }
                        )
                    } else if (event is Resource.Loading) {
                        requests.value = Event(Request.LOADING)
                    }

                    // Runs after every event type, so a failed removal also forgets the pending
                    // types.
                    typesToCleared.clear()
                }
            })
        )
    }


    /**
     * Ends the individual phase. Example: a Company user goes on to getCompany, and any other
     * non-null type goes to putUser. With a null userType, neither branch runs and SUBMIT_FAILED
     * carries the no_user_type_determined text.
     */
    private fun updatingIndividualDone() {
        uploadingIndividual = false
        UserBeforeAuth.inst.userType?.let { type ->
            if (type == UserType.Company)
                getCompany()
            else
                putUser()
        }
        if (UserBeforeAuth.inst.userType == null) {
            requests.value = Event(
                Request.SUBMIT_FAILED.apply {
                    message = Socienta.context.getString(R.string.no_user_type_determined)
                }
            )
        }
    }

    /**
     * Company users reach putUser only after their trade licences are handled.
     */
    private fun updatingCompanyDone() {
        putUser()
    }

    /**
     * Every error branch except those in removeObserver and updatingIndividualDone ends the submit
     * here with SUBMIT_FAILED.
     */
    fun onSubmitFailed(message: String) {
        requests.value = Event(Request.SUBMIT_FAILED)
    }

    /**
     * Logs the current user before telling the screen the submit succeeded.
     */
    fun onSubmitDone() {
        UserManager.currentUser.log(TAG)
        requests.value = Event(Request.SUBMIT_DONE)
    }

    /**
     * Final stage: SequentialUpdateUser writes into a new local LiveData, a user success goes to
     * UserManager.logInd and then unitsViewModel.update, and a units success emits SUBMIT_DONE.
     * update runs before the observers are attached; LiveData still delivers its latest value to
     * an observer that attaches later.
     */
    fun fetchUserData() {
        val data = MutableLiveData<Event<Resource<User>>>()
        val sequentialUpdateUser = SequentialUpdateUser(
            owner,
            data,
            dataRepository,
            coroutineContext
        )

        sequentialUpdateUser.update()

        // Registered anew on every call; only a Success from units finishes the whole submit.
        unitsViewModel.response.observe(
            owner,
            EventObserver(object : EventObserver.EventUnhandledContent<Resource<ArrayList<Community>>> {
                override fun onEventUnhandledContent(response: Resource<ArrayList<Community>>) {
                    if (response is Resource.Success) {
                        onSubmitDone()
                    } else if (response is Resource.Loading) {
                        requests.value = Event(Request.LOADING)
                    } else if (response is Resource.DataError) {
                        val error = response.response as ErrorManager
                        error.error?.let {
                            onSubmitFailed(it)
                        }
                    } else if (response is Resource.Exception) {
                        onSubmitFailed(response.response as String)
                    }

                }
            })
        )

        data.observe(
            owner,
            EventObserver(object : EventObserver.EventUnhandledContent<Resource<User>> {
                override fun onEventUnhandledContent(it: Resource<User>) {
                    if (it is Resource.Success) {
                        // The user is handed to UserManager before units are refreshed, so the
                        // done step can log the current user.
                        UserManager.logInd(it.response as User)
                        unitsViewModel.update()
                    } else if (it is Resource.Loading) {
                        requests.value = Event(Request.LOADING)
                    } else if (it is Resource.DataError) {
                        val response = it.response as ErrorManager
                        response.error?.let { error ->
                            onSubmitFailed(error)
                        }
                    } else if (it is Resource.Exception) {
                        onSubmitFailed(it.response as String)
                    }

                }
            })
        )

    }

}

/**
 * Declared on Any? so that null values log as "null"; it is private to this file and writes at
 * debug level through the New Relic log instrumentation.
 */
private fun Any?.log(tag: String) {
    LogInstrumentation.d(tag, toString())
}
