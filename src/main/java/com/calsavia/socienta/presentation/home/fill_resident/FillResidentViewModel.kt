/*
 * Backs the fill-resident screen. It emits a country-selection action, looks up a contact by email
 * and starts a document search, and reports each through its own LiveData of one-shot Events. The
 * contact lookup runs in a coroutine on the injected context and rewraps the repository result.
 * getDocs hands the docs LiveData to a DocumentsRequests helper.
 */
package com.calsavia.socienta.presentation.home.fill_resident

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.data.requests.documents.DocumentsRequests
import com.calsavia.socienta.model.ContactM
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.documents.DocTemplate
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FillResidentViewModel @Inject constructor(
    val dataRepository: DataRepository,
     override val coroutineContext: CoroutineContext
) : ViewModel(), CoroutineScope {
    @Inject
    lateinit var gson: Gson
    val action = MutableLiveData<Event<FillResidentActions>>()

    val fetchingContact = MutableLiveData<Event<Resource<ContactM>>>()
    val docs = MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()

    fun chooseCountryClicked() {
        action.value = Event(FillResidentActions.SELECT_COUNTRY)
    }

    /**
     * A null email returns at once without posting anything. Otherwise Loading is posted from
     * inside the coroutine, before the repository call.
     */
    fun fetchContactByEmail(email:String?){
        if(email != null){
            launch {
                fetchingContact.value = Event(Resource.Loading())
                when(val response = dataRepository.getContactByEmail(email)){
                    is Resource.Success -> { fetchingContact.value = Event(Resource.Success(response.response as ContactM)) }
                    is Resource.Loading ->{fetchingContact.value = Event(Resource.Loading()) }
                    is Resource.DataError -> { fetchingContact.value = Event(Resource.DataError(response.response as ErrorManager)) }
                    is Resource.Exception -> { fetchingContact.value = Event(Resource.Exception(response.response as String)) }
                }
            }
        }
    }
    /**
     * The template carries only refType and id. Its first three constructor values and its issue,
     * expiry and notification-range fields are all empty strings.
     */
    fun getDocs(refType: String, id: String) {
        val x = DocTemplate(
            "",
            "",
            "",
            refType,
            id
        )
        x.notificationRange=""
        x.expiryDate=""
        x.issueDate=""
        // A new helper is built on each call from this ViewModel's docs, repository and coroutine
        // context.
        val reference = DocumentsRequests(docs, dataRepository,coroutineContext)
        reference.searchForDocs(x)
    }

}
