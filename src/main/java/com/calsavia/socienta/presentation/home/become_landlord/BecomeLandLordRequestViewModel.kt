/*
 * Backs a form for requesting landlord status: the form's state lives in `item`, and each user
 * step or network result is published as a one-shot `Event` on its own `MutableLiveData`. Loads
 * (terms, required documents, existing documents) mark their LiveData as `Loading`, call
 * `DataRepository` inside `launch`, then post the result. `getRequestDocuments` caches the
 * required-document list that `isValid` later checks, so it must succeed first for document rules
 * to apply. `item.generatedId` is shared state: `uploadDocuments` or `postRequest` fill it, and
 * `editRequest` and `onDelete` read it.
 */
package com.calsavia.socienta.presentation.home.become_landlord

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.requests.DeleteRequestResponse
import com.calsavia.socienta.data.remote.responses.IdResponse
import com.calsavia.socienta.data.remote.responses.RequestResponse
import com.calsavia.socienta.data.remote.responses.TermsByCommunitiesResponse
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.data.requests.documents.DocumentsRequests
import com.calsavia.socienta.model.BecomeLandlordRequestModel
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.documents.DocTemplate
import com.calsavia.socienta.model.documents.DocumentsRefTypes
import com.calsavia.socienta.model.documents.RequestDocument
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.PreferenceManager

import java.util.UUID

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The class is its own `CoroutineScope` on the injected context. `MutableLiveData.value` may only
 * be set on the main thread, so setting it inside `launch` works only when that context dispatches
 * there.
 */
class BecomeLandLordRequestViewModel @Inject constructor(
    val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext
) : ViewModel(), CoroutineScope {
    /**
     * Stays null until `getRequestDocuments` succeeds; while it is null, `isValid` checks no
     * documents.
     */
    private var requestDocumentsResponseList: ArrayList<RequestDocument>? = null
    /**
     * `onSubmit` and `onEdit` act only on the first entry; nothing in this class removes entries.
     */
    val deleteDocsWaitingList = ArrayList<FileModel>()
    var item = BecomeLandlordRequestModel()
    /**
     * Each emission is wrapped in `Event` so the same value is handled once by observers.
     */
    val actions = MutableLiveData<Event<BecomeLandlordRequestActions>>()
    val validation = MutableLiveData<Event<BecomeLandLordRequestValidation>>()
    val postRequest = MutableLiveData<Event<Resource<IdResponse>>>()
    val deleteRequest = MutableLiveData<Event<Resource<DeleteRequestResponse>>>()
    val editRequest = MutableLiveData<Event<Resource<RequestResponse>>>()
    val uploadDocuments = MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()
    val getDocuments = MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()
    val deleteDocument = MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()
    val termResponse = MutableLiveData<Event<Resource<TermsByCommunitiesResponse>>>()
    val getRequestDocuments = MutableLiveData<Event<Resource<ArrayList<RequestDocument>>>>()

    fun setRequestDocumentsResponseList(requestDocumentsResponseList: ArrayList<RequestDocument>?) {
        this.requestDocumentsResponseList = requestDocumentsResponseList
    }

    fun chooseCommunityClicked() {
        actions.value = (Event(BecomeLandlordRequestActions.SELECT_COMMUNITY))
    }

    fun chooseUnitClicked() {
        actions.value = (Event(BecomeLandlordRequestActions.SELECT_UNIT))
    }

    fun onTitleDeedDateSelected() {
        actions.value = (Event(BecomeLandlordRequestActions.SELECT_TITLE_DEED_DATE))
    }

    /**
     * The request type is fixed to "landlord". `Loading` is posted synchronously before the
     * coroutine starts, and any other result variant posts nothing.
     */
    fun getTermByCommunity(communityId: String) {
        termResponse.value = (Event(Resource.Loading()))
        launch {
            when (val response = dataRepository.getTermsByCommunities(
                "landlord",
                communityId
            )) {
                is Resource.Success -> {
                    termResponse.value =
                        (Event(Resource.Success((response.response as TermsByCommunitiesResponse))))
                }
                is Resource.Exception -> {
                    termResponse.value = (Event(Resource.Exception(response.response as String)))
                }
                is Resource.DataError -> {
                    termResponse.value = (Event(Resource.DataError(response.response as ErrorManager)))
                }
                else -> {}
            }
        }
    }

    fun getRequestDocuments(communityId: String, requestType: String) {
        getRequestDocuments.value = (Event(Resource.Loading()))
        launch {
            when (val response = dataRepository.getRequestDocs(communityId, requestType)) {
                is Resource.Success -> {
                    // The list is cached before being posted, so `isValid` already sees it when
                    // observers react to this success.
                    setRequestDocumentsResponseList(response.response as ArrayList<RequestDocument>)
                    getRequestDocuments.value =
                        (Event(Resource.Success(response.response as ArrayList<RequestDocument>)))
                }
                is Resource.Exception -> {
                    getRequestDocuments.value =
                        (Event(Resource.Exception(response.response as String)))
                }
                is Resource.DataError -> {
                    getRequestDocuments.value =
                        (Event(Resource.DataError(response.response as ErrorManager)))
                }
                else -> {}
            }
        }
    }

    /**
     * Each failing check posts its own event in order, and `VALID` is posted first and then
     * overwritten. For example, an empty community and unit post `VALID`, then `NO_COMMUNITY`,
     * then `NO_UNIT`, and the method returns false. An unaccepted agreement returns at once, but
     * only when terms text exists.
     */
    fun isValid(): Boolean {
        validation.value = (Event(BecomeLandLordRequestValidation.VALID))
        if (!item.agree && !item.termsAndCondition.isNullOrEmpty()) {
            validation.value = (Event(BecomeLandLordRequestValidation.NOT_AGREE))
            return false
        }
        var valid = true
        if (item.communityId.isNullOrEmpty()) {
            validation.value = (Event(BecomeLandLordRequestValidation.NO_COMMUNITY))
            valid = false
        }
        if (item.buildingId.isNullOrEmpty()) {
            validation.value = (Event(BecomeLandLordRequestValidation.NO_BUILDING))
            valid = false
        }
        if (item.unitId.isNullOrEmpty()) {
            validation.value = (Event(BecomeLandLordRequestValidation.NO_UNIT))
            valid = false
        }
        // Unlike the id fields, the date string is checked with `isEmpty`, so it is treated as
        // non-null here.
        if (item.titleDeedDateSTR.isEmpty()) {
            validation.value = (Event(BecomeLandLordRequestValidation.NO_TITLE_DEED_DATE))
            valid = false
        }
        // For each required document type, a missing map entry is first created as an empty list.
        // This changes `item.unknownFiles` as a side effect, and the new empty list then fails the
        // emptiness check below. A required entry with a null or empty type gets no entry and
        // never fails.
        requestDocumentsResponseList?.forEach {
            if (it.required == true) {
                Log.d("TAG", "inputValid: required ${it.label}")
                Log.d("TAG", "inputValid: type ${it.type}")
                Log.d("TAG", "inputValid: model.unknownFiles ${item.unknownFiles}")
                var filesEntry = item.unknownFiles.filter { entry -> entry.key == it.type }
                    .entries.firstOrNull()
                // Register an empty file list for a required type that has none yet
                if (filesEntry == null && !it.type.isNullOrEmpty()) {
                    item.unknownFiles[it.type!!] = arrayListOf()

                    filesEntry = item.unknownFiles.filter { entry -> entry.key == it.type }
                        .entries.firstOrNull()
                }

                // One `UNKNOWN_DOC_REQUIRED` event is posted for each required type without files.
                if (filesEntry?.value?.isEmpty() == true) {
                    validation.value =
                        (Event(BecomeLandLordRequestValidation.UNKNOWN_DOC_REQUIRED))
                    Log.i(
                        BecomeLandLordRequestViewModel::class.java.simpleName,
                        "Invalid: UNKNOWN_DOC_REQUIRED"
                    )
                    valid = false
                }
            }
        }

        return valid
    }

    /**
     * Pending deletions take priority: only the first queued file is deleted, and its result
     * arrives on `deleteDocument`. Otherwise the upload starts, with its result on
     * `uploadDocuments`.
     */
    fun onSubmit() {
        if (isValid()) {
            if (deleteDocsWaitingList.isNotEmpty()) {
                deleteDocs(deleteDocsWaitingList.first())
            } else {
                uploadDocuments()
            }
        }
    }

    /**
     * Follows the same validate, delete-first or upload sequence as `onSubmit`.
     */
    fun onEdit() {
        if (isValid()) {
            if (deleteDocsWaitingList.isNotEmpty()) {
                deleteDocs(deleteDocsWaitingList.first())
            } else {
                uploadDocuments()
            }
        }
    }

    /**
     * Without a generated id, an `Exception` with a localized message is posted and no `Loading`
     * state is emitted.
     */
    fun onDelete() {
        launch {
            if (item.generatedId.isNullOrEmpty()) {
                deleteRequest.value =
                    (Event(
                        Resource.Exception(
                            Socienta.context.getString(
                                R.string.something_went_wrong
                            )
                        )
                    ))
                return@launch
            }
            deleteRequest.value = (Event(Resource.Loading()))
            deleteRequest.value = (Event(dataRepository.deleteRequest(item.generatedId ?: "")))
        }
    }

    /**
     * On success, the server id replaces `generatedId`, including a random id `uploadDocuments`
     * may have assigned. Later `editRequest` and `onDelete` calls then target the stored request.
     * Non-success results are forwarded unchanged.
     */
    fun postRequest() {
        launch {
            postRequest.value = (Event(Resource.Loading()))
            when (val response = dataRepository.postRequest(item.getRequest())) {
                is Resource.Success -> {
                    item.generatedId = (response.response as IdResponse).id
                    postRequest.value = (Event(Resource.Success(response.response)))
                }
                else -> {
                    postRequest.value = (Event(response))
                }
            }
        }
    }

    fun editRequest() {
        launch {
            editRequest.value = (Event(Resource.Loading()))
            editRequest.value =
                (Event(dataRepository.editRequest(item.generatedId ?: "", item.getRequest())))
        }
    }

    /**
     * Assigns a client-side `generatedId` when none exists, so documents attached to the request
     * can reference it before the request is posted. Only files not yet marked uploaded and
     * carrying a document are sent.
     */
    fun uploadDocuments() {
        val listToUpload = ArrayList<DocTemplate>()
        val contactId = PreferenceManager.getInstance().getString(
            "CONTACT_ID", ""
        )
        if (item.generatedId.isNullOrEmpty()) item.generatedId = UUID.randomUUID().toString()
        for (i in item.unknownFiles.keys) {
            item.unknownFiles[i]?.forEach { model ->
                if (!model.uploaded) {
                    val tmp = model.document
                    tmp?.let {
                        Log.d("TAG", "PPP uploadFiles: $i")
                        // Each document gets a fresh random id, even if it already had one.
                        val uuid = UUID.randomUUID().toString()
                        it.id = uuid
                        it.url = model.url
                        // The map key, meaning the required document type, becomes the document's
                        // type.
                        it.type = i
                        // A null `refType` becomes an empty string before the comparison below.
                        it.refType = it.refType ?: ""
                        // Documents referencing the request point at `generatedId`; all others
                        // point at the stored contact id, or an empty string if none is stored.
                        it.refId = if (it.refType == DocumentsRefTypes.REQUEST.refType)
                            item.generatedId!!
                        else
                            contactId
                        listToUpload.add(it)
                    }
                }
            }
        }
        // With nothing to upload, an empty success is posted directly, so observers continue
        // exactly as after a real upload.
        if (listToUpload.size == 0) {
            uploadDocuments.value = Event(Resource.Success(ArrayList()))
        } else {
            // The helper receives this LiveData and posts the upload outcome to it.
            DocumentsRequests(uploadDocuments, dataRepository, coroutineContext).uploadMultipleContactFiles(
                listToUpload
            )
        }
    }

    fun getDocs(requestId: String) {
        // The template carries only `requestId` in its fifth constructor argument, and its date
        // fields are blanked, so the search is keyed by that id.
        DocumentsRequests(getDocuments, dataRepository, coroutineContext).searchForDocs(
            DocTemplate(
                "", "", "", "", requestId
            ).apply {
                notificationRange = ""
                expiryDate = ""
                issueDate = ""
            }
        )
    }

    /**
     * Only the file's uuid is sent. The file stays in `deleteDocsWaitingList`, and the outcome is
     * posted to `deleteDocument`.
     */
    fun deleteDocs(file: FileModel) {
        DocumentsRequests(deleteDocument, dataRepository, coroutineContext).deleteDocsById(
            file.uuid
        )
    }
}
