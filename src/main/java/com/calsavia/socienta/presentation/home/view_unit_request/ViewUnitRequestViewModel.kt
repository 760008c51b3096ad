/*
 * Backs a screen that creates, edits and deletes a unit-viewing request. The form state lives in
 * item, isValid checks it, and each server call reports through its own MutableLiveData of
 * Event-wrapped Resource values. Submitting or editing first validates, then starts either the
 * first queued document deletion or the document upload. Nothing in this class calls postRequest
 * or editRequest after those steps finish. The required document types loaded by
 * getRequestDocuments are stored so that isValid can check item.unknownFiles against them.
 */
package com.calsavia.socienta.presentation.home.view_unit_request

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.requests.DeleteRequestResponse
import com.calsavia.socienta.data.remote.responses.IdResponse
import com.calsavia.socienta.data.remote.responses.RequestResponse
import com.calsavia.socienta.data.remote.responses.TermsByCommunitiesResponse
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.data.requests.documents.DocumentsRequests
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.ViewUnitModel
import com.calsavia.socienta.model.documents.DocTemplate
import com.calsavia.socienta.model.documents.DocumentsRefTypes
import com.calsavia.socienta.model.documents.RequestDocument
import com.calsavia.socienta.utils.Const
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.PreferenceManager
import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ViewUnitRequestViewModel @Inject constructor(
    val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext
) : ViewModel(), CoroutineScope {

    /**
     * This is the shared form model: isValid reads it, uploadDocs writes generatedId and document
     * ids, and postRequest and editRequest send item.request.
     */
    var item: ViewUnitModel = ViewUnitModel()
    /**
     * Only the first entry is deleted per submit or edit, and nothing here removes entries after a
     * deletion.
     */
    val deleteDocsList = arrayListOf<FileModel>()
    val validation = MutableLiveData<Event<ViewUnitRequsetValidation>>()
    val termResponse = MutableLiveData<Event<Resource<TermsByCommunitiesResponse>>>()
    val postResponse = MutableLiveData<Event<Resource<IdResponse>>>()
    val uploadDocs = MutableLiveData<Event<Resource<java.util.ArrayList<UploadFileResponse>>>>()

    /**
     * This helper shares the uploadDocs LiveData, so real uploads and the empty-list shortcut in
     * uploadDocs report to the same observer.
     */
    private val documentsRequests: DocumentsRequests = DocumentsRequests(
        uploadDocs,
        dataRepository,
        coroutineContext
    )

    /**
     * While this is null, isValid skips the required-document check entirely.
     */
    private var requestDocumentsResponseList: java.util.ArrayList<RequestDocument>? = null

    val getRequestDocuments =
        MutableLiveData<Event<Resource<java.util.ArrayList<RequestDocument>>>>()
    val fetchDocuments =
        MutableLiveData<Event<Resource<java.util.ArrayList<UploadFileResponse>>>>()

    val editRequest = MutableLiveData<Event<Resource<RequestResponse>>>()
    val deleteRequest = MutableLiveData<Event<Resource<DeleteRequestResponse>>>()
    val deleteDocResponse =
        MutableLiveData<Event<Resource<java.util.ArrayList<UploadFileResponse>>>>()

    fun getTermByCommunity() {
        // Loading is published before launch, so observers see it at once.
        termResponse.value = Event(Resource.Loading())
        launch {
            // A null propertyGroupId becomes the text "null" through toString.
            val communityIds = item.propertyGroupId.toString()

            when (val response = dataRepository.getTermsByCommunities(
                "viewing",
                communityIds
            )) {
                is Resource.Success -> {
                    // Each branch rewraps the payload with its concrete type. A Loading result
                    // from the repository is ignored, which leaves the earlier Loading in place.
                    termResponse.value =
                        Event(Resource.Success(response.response as TermsByCommunitiesResponse))
                }
                is Resource.DataError -> {
                    termResponse.value =
                        Event(Resource.DataError(response.response as ErrorManager))
                }
                is Resource.Exception -> {
                    termResponse.value = Event(Resource.Exception(response.response as String))
                }
                is Resource.Loading -> {}
            }
        }
    }

    fun onSubmitClicked() {
        if (isValid()) {
            // Only one deletion is started here; if the list is empty, the upload runs directly.
            if (deleteDocsList.isNotEmpty()) {
                deleteDocs(deleteDocsList.first())
            } else {
                uploadDocs()
            }
        }
    }

    fun postRequest() {
        launch {
            // Unlike getTermByCommunity, Loading is set inside the coroutine.
            postResponse.value = Event(Resource.Loading())

            val response = dataRepository.postRequest(item.request)
            if (response is Resource.Success) {
                // Storing the server id here means later editRequest and onDelete calls address
                // this request.
                item.generatedId = (response.response as IdResponse).id
                postResponse.value = Event(Resource.Success(response.response))
            } else {
                // Error and exception results are passed on exactly as the repository returned
                // them.
                postResponse.value = Event(response)
            }
        }
    }

    fun isValid(): Boolean {
        // Every check runs instead of stopping at the first failure. Each failing check posts its
        // own event, so the value left in validation is the last failure; for example, a blank
        // booker name plus a malformed email leaves INVALID_BOOKER_EMAIL_ADDRESS and returns
        // false.
        var used = true

        if (item.propertyGroupId.isNullOrBlank()) {
            validation.value = Event(ViewUnitRequsetValidation.NO_PROPERTY_GROUP)
            used = false
        }

        if (item.propertySubgroupId.isNullOrBlank()) {
            validation.value = Event(ViewUnitRequsetValidation.NO_PROPERTY_SUBGROUP)
            used = false
        }

        if (item.unitId.isNullOrBlank()) {
            validation.value = Event(ViewUnitRequsetValidation.NO_UNIT)
            used = false
        }

        if (item.viewUnitDate.isNullOrBlank()) {
            validation.value = Event(ViewUnitRequsetValidation.NO_VIEW_UNIT_DATE)
            used = false
        }
        if (item.viewingDateTimeTo.isNullOrBlank()) {
            validation.value = Event(ViewUnitRequsetValidation.NO_VIEW_UNIT_TO_DATE)
            used = false
        }

        if (item.bookerName.isNullOrBlank()) {
            validation.value = Event(ViewUnitRequsetValidation.NO_BOOKER_NAME)
            used = false
        }
        Log.d("TAG", "UUU isValid: " + item.bookerCompanyName)
        if (item.bookerCompanyName.isNullOrBlank()) {
            validation.value = Event(ViewUnitRequsetValidation.NO_BOOKER_COMPANY_NAME)
            used = false
        }

        if (item.bookerEmailAddress.isNullOrBlank()) {
            validation.value = Event(ViewUnitRequsetValidation.NO_BOOKER_EMAIL_ADDRESS)
            used = false
        } else {
            // The pattern is checked only for a non-blank address, so a blank one yields only
            // NO_BOOKER_EMAIL_ADDRESS.
            if (!Const.EMAIL_ADDRESS.matcher(item.bookerEmailAddress!!).matches()) {
                validation.value = Event(ViewUnitRequsetValidation.INVALID_BOOKER_EMAIL_ADDRESS)
                used = false
            }
        }
        // This check mutates item, because a missing required type is inserted into unknownFiles
        // as an empty list.
        requestDocumentsResponseList?.let {
            it.forEach { document ->
                if (document.required == true) {
                    // A required document type without an entry gets an empty one, so it is reported as missing
                    (item.unknownFiles.filter { it.key == document.type }.entries.firstOrNull()
                        ?: run {
                            // A required document with a null or empty type is skipped rather than
                            // reported.
                            if (!document.type.isNullOrEmpty()) {
                                item.unknownFiles[document.type!!] = arrayListOf()
                                item.unknownFiles.filter { it.key == document.type }.entries.firstOrNull()
                            } else {
                                null
                            }
                        })?.let { entry ->
                            if (entry.value?.isEmpty() == true) {
                                Log.d("TAG", "inputValid: required ${document.label}")
                                Log.d("TAG", "inputValid: type ${document.type}")
                                Log.d("TAG", "inputValid: model.unknownFiles ${item.unknownFiles}")

                                validation.value =
                                    Event(ViewUnitRequsetValidation.UNKNOWN_DOC_REQUIRED)
                                Log.i(
                                    ViewUnitRequestViewModel::class.java.simpleName,
                                    "Invalid: UNKNOWN_DOC_REQUIRED"
                                )
                                used = false
                            }
                        }
                }
            }
        }
        // Agreement is demanded only when terms text exists. This returns false at once, but all
        // earlier failure events have already been posted.
        if (!item.agree && !item.termsAndCondition.isNullOrEmpty()) {
            validation.value = Event(ViewUnitRequsetValidation.NO_AGREE)
            return false
        }
        return used
    }


    fun uploadDocs() {
        val docList = arrayListOf<DocTemplate>()
        val contactId = PreferenceManager.getInstance().getString("CONTACT_ID", "")
        // A new request gets a random client id here, so its request-type documents can reference
        // an id before the server assigns one; postRequest later overwrites it with the server's
        // id.
        if (item.generatedId.isEmpty()) {
            item.generatedId = UUID.randomUUID().toString()
        }

        // Only files not yet uploaded and carrying a document are sent. Their document objects are
        // changed in place and each receives a fresh id.
        item.unknownFiles.forEach { (type, files) ->
            files?.forEach { file ->
                if (file.uploaded.not()) {
                    file.document?.let {
                        Log.d("TAG", "PPP uploadFiles: " + type)
                        it.id = UUID.randomUUID().toString()
                        it.url = file.url
                        it.type = type
                        it.refType = file.document?.refType ?: ""
                        // Request documents are linked to this request, all others to the contact
                        it.refId =
                            if (file.document?.refType == DocumentsRefTypes.REQUEST.refType) {
                                item.generatedId
                            } else {
                                contactId
                            }
                        docList.add(it)
                    }
                }
            }
        }

        // With nothing to upload, an empty success is posted so that observers continue the same
        // way as after a real upload.
        if (docList.isEmpty()) {
            uploadDocs.value =
                Event(Resource.Success(java.util.ArrayList<UploadFileResponse>()))
        } else {
            documentsRequests.uploadMultipleContactFiles(documentsList = docList)
        }
    }

    /**
     * This lets a caller supply the required-document list without the network call in
     * getRequestDocuments.
     */
    fun setRequestDocumentsResponseList(requestDocumentsResponseList: java.util.ArrayList<RequestDocument>?) {
        this.requestDocumentsResponseList = requestDocumentsResponseList
    }

    fun getRequestDocuments(communityId: String, requestType: String) {
        getRequestDocuments.value = Event(Resource.Loading())

        launch {
            when (val response =
                dataRepository.getRequestDocs(communityId, requestType)) {
                is Resource.Success -> {
                    // This is an unchecked cast; a mismatched payload type only fails later, when
                    // an element is used.
                    val documents = response.response as java.util.ArrayList<RequestDocument>
                    // The list is stored before it is published, so isValid already sees it when
                    // observers react to the success.
                    setRequestDocumentsResponseList(documents)
                    getRequestDocuments.value = Event(Resource.Success(documents))
                }
                is Resource.DataError -> {
                    getRequestDocuments.value =
                        Event(Resource.DataError(response.response as ErrorManager))
                }
                is Resource.Exception -> {
                    getRequestDocuments.value =
                        Event(Resource.Exception(response.response as String))

                }
                is Resource.Loading -> {}
            }
        }
    }

    fun fetchDocs(requestId: String) {
        // Each call builds a new DocumentsRequests bound to fetchDocuments, so search results do
        // not arrive on the uploadDocs channel.
        DocumentsRequests(
            fetchDocuments,
            dataRepository, coroutineContext
        ).searchForDocs(
            DocTemplate("", "", "", "", requestId).apply {
                notificationRange = ""
                expiryDate = ""
                issueDate = ""
            },

            )

    }

    /**
     * This follows the same validate-then-delete-or-upload path as onSubmitClicked.
     */
    fun onEdit() {
        if (isValid()) {
            if (deleteDocsList.isNotEmpty()) {
                deleteDocs(deleteDocsList.first())
            } else {
                uploadDocs()
            }
        }
    }

    fun editRequest() {
        launch {
            editRequest.value = Event(Resource.Loading())
            // This relies on generatedId already holding the server id of an existing request.
            val response = dataRepository.editRequest(item.generatedId, item.request)
            if (response is Resource.Success) {
                editRequest.value = Event(Resource.Success(response.response as RequestResponse))
            } else {
                editRequest.value = Event(response)
            }
        }
    }

    fun onDelete() {
        launch {
            deleteRequest.value = Event(Resource.Loading())

            val response = dataRepository.deleteRequest(item.generatedId)
            // Every result, including Loading or an error, is forwarded unchanged.
            deleteRequest.value = Event(response)
        }
    }

    /**
     * A new helper is created on each call, and it reports to deleteDocResponse. The file is
     * deleted by its uuid and is not removed from deleteDocsList here.
     */
    fun deleteDocs(deleteFile: FileModel) {
        DocumentsRequests(
            deleteDocResponse,
            dataRepository, coroutineContext
        ).deleteDocsById(deleteFile.uuid)
    }
}
