/*
 * Builds a complete User by chaining remote fetches: first the user record, then the individual
 * contact and its documents, then the company contact and its documents, and finally UserBuilder.
 * Each fetch posts to its own LiveData from the base class. The observers registered in update()
 * start the next request when a Success arrives, so control passes from observer to observer
 * rather than through one method. Loading, data errors and exceptions from any step are forwarded
 * to the shared response, and no further request follows an error. The fetched bodies, the
 * document list and the uploadingIndi flag carry state between steps.
 */
package com.calsavia.socienta.data.requests.user.user_update

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.ExpUserResponse
import com.calsavia.socienta.data.remote.responses.ExpoContactResponse
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.data.requests.contacts.ContactRequests
import com.calsavia.socienta.data.requests.documents.DocumentsRequests
import com.calsavia.socienta.data.requests.user.UserRequests
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.user.User
import com.calsavia.socienta.model.user.user_manager.UserBuilder
import kotlin.coroutines.CoroutineContext

@Instrumented
class SequentialUpdateUser(
    val owner: LifecycleOwner,
    val response: MutableLiveData<Event<Resource<User>>>,
    val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext
) :
    AbstractUserUpdate(owner, response, dataRepository, coroutineContext) {

    val TAG = "SequentialUpdateUser"

    /**
     * Set by the user observer and read in buildResult; the chain reaches buildResult only after a
     * user Success, so it is initialised by then.
     */
    private lateinit var userBody: ExpUserResponse
    /**
     * Assigned on the individual Success; buildResult is reached only through the individual
     * documents step that follows it.
     */
    private lateinit var individualBody: ExpoContactResponse
    /**
     * Stays null when the company request ends in a 404, and the user is then built without a
     * company.
     */
    private var companyBody: ExpoContactResponse? = null
    /**
     * Collects documents from both the individual and the company fetch, so 2 individual files and
     * 3 company files give the built user 5.
     */
    private var docsBody = ArrayList<UploadFileResponse>()
    private var uploadingCom = false
    /**
     * True from the individual request until its documents arrive; docsObserver uses it to tell
     * which contact a docs result belongs to, since both fetches share docsResponse.
     */
    private var uploadingIndi = false

    /**
     * Each helper writes to one of the base class LiveData fields, and the matching observer below
     * watches that field.
     */
    private val companyRequests: ContactRequests =
        ContactRequests(companyResponse, dataRepository, coroutineContext)
    private val individualRequests: ContactRequests =
        ContactRequests(individualResponse, dataRepository, coroutineContext)
    private val userRequests: UserRequests =
        UserRequests(userResponse, dataRepository, coroutineContext)
    private val docsRequests: DocumentsRequests =
        DocumentsRequests(docsResponse, dataRepository, coroutineContext)


    /**
     * Registers the four observers before the first request so every step's result has a listener,
     * then starts the chain with the user fetch.
     */
    fun update() {
        LogInstrumentation.i(TAG, "UPDATE")
        individualObserver()
        companyObserver()
        docsObserver()
        userObserver()
        updateUser()
    }

    private fun updateIndividual() {
        LogInstrumentation.i(TAG, "UPDATE INDI")
        uploadingIndi = true
        individualRequests.getIndividualContact()
    }

    private fun updateCompany() {
        LogInstrumentation.i(TAG, "UPDATE Comp")
        uploadingCom = true
        companyRequests.getCompanyContact()
    }

    private fun updateUser() {
        LogInstrumentation.i(TAG, "Fetching User...")
        userRequests.getUser()
    }

    /**
     * On Success stores the individual contact and requests its documents; Loading and errors are
     * forwarded to response unchanged, so the caller may see Loading several times before the
     * final result.
     */
    fun individualObserver() {
        individualResponse.observe(owner, EventObserver(
            object : EventObserver.EventUnhandledContent<Resource<ExpoContactResponse>> {
                override fun onEventUnhandledContent(event: Resource<ExpoContactResponse>) {
                    when (event) {
                        is Resource.Success -> {
                            individualBody = event.response!!
                            getINDIDocs()
                        }
                        is Resource.Loading -> response.value = Event(Resource.Loading())
                        is Resource.DataError -> {
                            val error: ErrorManager = event.response!!
                            LogInstrumentation.i("$TAG : Individual", "Data Error: ${error.error}")
                            response.value = Event(Resource.DataError(error))
                        }
                        is Resource.Exception -> {
                            val exception: String = event.response!!
                            LogInstrumentation.i("$TAG : Individual", "Exception: $exception")
                            response.value = Event(Resource.Exception(exception))
                        }
                    }
                }

            }

        ))
    }

    /**
     * Documents are looked up by the contact's reference path; an id of 42 gives /contacts/42.
     */
    private fun getINDIDocs() {
        docsRequests.getDocsByReferenceFB("/contacts/${individualBody.id}")
    }

    /**
     * Last fetch before building: a Success leads to the company documents, while a 404 means
     * there is no company contact, so the result is built at once with companyBody still null.
     */
    fun companyObserver() {
        companyResponse.observe(owner, EventObserver(
            object : EventObserver.EventUnhandledContent<Resource<ExpoContactResponse>> {
                override fun onEventUnhandledContent(event: Resource<ExpoContactResponse>) {
                    LogInstrumentation.i(TAG, "Company Request " + event.response)
                    when (event) {
                        is Resource.Success -> {
                            companyBody = event.response!!
                            LogInstrumentation.i(TAG, "Company Fetched !! $companyBody")
                            getCompDocs()
                        }
                        is Resource.Loading -> response.value = Event(Resource.Loading())
                        is Resource.DataError -> {
                            val error: ErrorManager = event.response!!
                            // No company contact: finish with what has been fetched
                            if (error.code == 404) {
                                compFetched()
                                return
                            }
                            LogInstrumentation.i("$TAG : Company", "Data Error: ${error.error}")
                            response.value = Event(Resource.DataError(error))
                        }
                        is Resource.Exception -> {
                            val exception: String = event.response!!
                            LogInstrumentation.i("$TAG : Company", "Exception: $exception")
                            response.value = Event(Resource.Exception(exception))
                        }
                    }
                }
            }

        ))
    }

    /**
     * Ends the chain, reached either from the company documents or from a company 404.
     */
    private fun compFetched() {
        uploadingCom = false
        buildResult()
    }

    /**
     * The reference path is built from the company id, so documents are requested only when that
     * id is non-null.
     */
    private fun getCompDocs() {
        val id = companyBody?.id
        if (id !== null) {
            docsRequests.getDocsByReferenceFB("/contacts/${id}")
        }
    }

    /**
     * Handles the document fetches of both contacts on one LiveData: results are appended, and
     * uploadingIndi decides whether the chain moves on to the company or finishes.
     */
    fun docsObserver() {
        docsResponse.observe(
            owner,
                EventObserver(
                    object : EventObserver.EventUnhandledContent<Resource<ArrayList<UploadFileResponse>>> {
                        override fun onEventUnhandledContent(event: Resource<ArrayList<UploadFileResponse>>) {
                            when (event) {
                                is Resource.Success -> {
                                    val data = event.response!!
                                    LogInstrumentation.i(TAG, "Docs Fetched !! $data")
                                    docsBody.addAll(data)
                                    // Individual docs lead to the company fetch; company docs finish the update
                                    if (uploadingIndi) {
                                        INDIFetched()
                                    } else {
                                        compFetched()
                                    }
                                }
                                is Resource.Loading -> response.value = Event(Resource.Loading())
                                is Resource.DataError -> {
                                    val error: ErrorManager = event.response!!

                                    LogInstrumentation.i(
                                        "$TAG : Docs",
                                        "Data Error: ${error.error}"
                                    )
                                    response.value = Event(Resource.DataError(error))
                                }
                                is Resource.Exception -> {
                                    val exception: String = event.response!!

                                    LogInstrumentation.i("$TAG : Docs", "Exception: $exception")
                                    response.value = Event(Resource.Exception(exception))
                                }
                            }
                        }
                    }

                )
        )
    }

    /**
     * Clears the flag before starting the company step, so the next docs result is treated as the
     * company's.
     */
    private fun INDIFetched() {
        uploadingIndi = false
        updateCompany()
    }

    /**
     * First step of the chain: a Success checks the profile before moving to the individual
     * contact, and errors are forwarded unchanged.
     */
    fun userObserver() {
        userResponse.observe(owner,
            EventObserver(
                object : EventObserver.EventUnhandledContent<Resource<ExpUserResponse>> {
                    override fun onEventUnhandledContent(event: Resource<ExpUserResponse>) {
                        when (event) {
                            is Resource.Success -> {
                                userBody = event.response!!
                                // Any NullPointerException raised while checking the body or
                                // starting the individual request becomes an Exception result
                                // instead of escaping the observer.
                                try {
                                    // A user without a profileType stops the chain with a
                                    // DataError of code 450, and no contacts are fetched.
                                    if (userBody.profileType == null) {
                                        response.value = Event(
                                            Resource.DataError(
                                                ErrorManager(450, "", "Data Not Completed")
                                            )
                                        )
                                        return
                                    }
                                    updateIndividual()
                                } catch (e: NullPointerException) {
                                    response.value =
                                        Event(Resource.Exception("Invalid received data"))
                                }
                            }
                            is Resource.Loading -> response.value = Event(Resource.Loading())
                            is Resource.DataError -> {
                                val error: ErrorManager = event.response!!
                                LogInstrumentation.i("$TAG : Company", "Data Error: ${error.error}")
                                response.value = Event(Resource.DataError(error))
                            }
                            is Resource.Exception -> {
                                val exception: String = event.response!!
                                LogInstrumentation.i("$TAG : Company", "Exception: $exception")
                                response.value = Event(Resource.Exception(exception))
                            }
                        }
                    }
                }
            )
        )
    }

    /**
     * Combines the collected bodies into a User and publishes it as the Success that ends the
     * update; companyBody may be null here after a 404.
     */
    private fun buildResult() {
        LogInstrumentation.i(TAG, "User: $userBody")
        LogInstrumentation.i(TAG, "Individual: $individualBody")
        LogInstrumentation.i(TAG, "Company: $companyBody")
        LogInstrumentation.i(TAG, "Docs: $docsBody")
        val user = UserBuilder.build(userBody, individualBody, docs = docsBody, companyBody)
        response.value = Event(Resource.Success(user))
    }

}
