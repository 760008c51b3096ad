/*
 * Runs the create, edit and delete flow for a general request and its attached documents, and
 * reports each step through LiveData fields that wrap a Resource in an Event. submit and onEdit
 * first validate the model, then check that terms were accepted when terms exist, then either
 * delete the first pending document or upload new files. Neither of them posts the request itself;
 * send and editRequest post it only when called directly. getRequestDocuments fills
 * requestDocumentsResponseList, which isValid reads for the required-document rules. requestId
 * must be set before editRequest or onDelete. Every launch and every DocumentsRequests helper runs
 * on the injected coroutineContext.
 */
package com.calsavia.socienta.presentation.home.general_request.provider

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
import com.calsavia.socienta.model.GeneralRequestModel
import com.calsavia.socienta.model.documents.DocTemplate
import com.calsavia.socienta.model.documents.DocumentsRefTypes
import com.calsavia.socienta.model.documents.RequestDocument
import com.calsavia.socienta.presentation.home.general_request.GeneralRequestValidation
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.PreferenceManager
import java.util.ArrayList
import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Acts as its own CoroutineScope using the injected context. The value assignments inside launch
 * blocks use LiveData.setValue, so that context has to dispatch on the main thread.
 */
class GeneralRequestViewModel @Inject constructor(
    val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext,
) :
    ViewModel(), CoroutineScope {
    val response = MutableLiveData<Event<Resource<IdResponse>>>()
    val validation = MutableLiveData<Event<GeneralRequestValidation>>()
    val deleteGeneralRequestResponse = MutableLiveData<Event<Resource<DeleteRequestResponse>>>()
    /**
     * Stays empty until a caller assigns it; editRequest and onDelete send it to the repository
     * exactly as it is.
     */
    var requestId = ""
    val uploadDocs = MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()
    val editRequest = MutableLiveData<Event<Resource<RequestResponse>>>()
    val getRequestDocuments = MutableLiveData<Event<Resource<ArrayList<RequestDocument>>>>()
    /**
     * Null until getRequestDocuments succeeds; while it is null, isValid applies no document
     * rules.
     */
    var requestDocumentsResponseList: ArrayList<RequestDocument>? = null
    /**
     * submit and onEdit act only on the first entry per call, and nothing shown here removes
     * entries.
     */
    val deleteDocsList = arrayListOf<FileModel>()
    /**
     * Receives the outcome of deleteDocs, one file per call.
     */
    val deleteDocResponse =
        MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()
    val fetchingDocs = MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()
    val termResponse = MutableLiveData<Event<Resource<TermsByCommunitiesResponse>>>()


    /**
     * Emits REMOVE_ERRORS before validating so that errors from an earlier attempt are cleared.
     * Pending deletions take priority over uploads.
     */
    fun submit(model: GeneralRequestModel) {
        validation.value = Event(GeneralRequestValidation.REMOVE_ERRORS)
        if (isValid(model)) {
            // Agreement is enforced only when terms text exists. For example, agree false with
            // terms "X" gives AGREE_REQUIRED, while agree false with null terms goes on to delete
            // or upload.
            if (!model.agree && !model.termsAndCondition.isNullOrEmpty()) {
                validation.value = Event(GeneralRequestValidation.AGREE_REQUIRED)
                return
            } else if (deleteDocsList.isNotEmpty()) {
                deleteDocs(deleteDocsList.first())
            } else {
                uploadDocs(model)
            }
        }
    }


    /**
     * Runs every check without stopping at the first failure. Each failing check overwrites
     * validation.value, so several events can fire in one call.
     */
    fun isValid(model: GeneralRequestModel): Boolean {
        var valid = true
        if (model.subject.isNullOrBlank()) {
            valid = false
            validation.value = Event(GeneralRequestValidation.EMPTY_SUBJECT)
        }
        if (model.comments.isNullOrBlank()) {
            valid = false
            validation.value = Event(GeneralRequestValidation.EMPTY_CONTENT)
        }

        requestDocumentsResponseList?.forEach { doc ->
            if (doc.required == true) {

                // Looks up the unknownFiles entry whose key matches this document's type.
                val md1 = model.unknownFiles.filter { it.key == doc.type }.entries.firstOrNull()
                // A required type with no entry yet gets an empty file list
                val list =
                    if (md1 == null && !doc.type.isNullOrEmpty()) {
                        // Mutates the caller's model by inserting an empty list for the type, so a
                        // required type that has no files fails the check below. If the type is
                        // null or empty, list stays null and the document is skipped.
                        model.unknownFiles[doc.type!!] = arrayListOf()
                        model.unknownFiles.filter { it.key == doc.type }.entries.firstOrNull()
                    } else md1
                // Example: a required type "ID" mapped to an empty list sets valid to false and
                // emits UNKNOWN_DOC_REQUIRED; a list with one file passes.
                if (list?.value?.isEmpty() == true) {
                    valid = false
                    Log.d("TAG", "inputValid: required ${doc.label}")
                    validation.value = Event(GeneralRequestValidation.UNKNOWN_DOC_REQUIRED)
                    Log.i(
                        GeneralRequestViewModel::class.java.simpleName,
                        "Invalid: UNKNOWN_DOC_REQUIRED"
                    )
                }

            }
        }
        Log.i(GeneralRequestViewModel::class.java.simpleName, "isValid $valid")
        return valid
    }


    /**
     * Emits Loading, posts model.getRequest(), and maps each Resource variant into a new Event on
     * response.
     */
    fun send(model: GeneralRequestModel) {
        Log.i(
            GeneralRequestViewModel::class.java.simpleName,
            "send"
        )
        launch {
            response.value = Event(Resource.Loading())
            when (val result = dataRepository.postRequest(model.getRequest())) {
                is Resource.Success -> response.value =
                    Event(Resource.Success(result.response as IdResponse))
                is Resource.Loading -> response.value = Event(Resource.Loading())
                is Resource.DataError -> {
                    // Assumes a DataError always carries an ErrorManager; the cast throws
                    // otherwise.
                    val manager = result.response as ErrorManager
                    Log.i(
                        this::class.java.simpleName,
                        manager.error ?: "null"
                    )
                    response.value = Event(Resource.DataError(manager))
                }
                is Resource.Exception -> {
                    val message = result.response.toString()
                    Log.i(
                        this::class.java.simpleName,
                        message
                    )
                    response.value = Event(Resource.Exception(message))
                }
            }
        }
    }

    /**
     * Same gate as submit, except that earlier errors are not cleared with REMOVE_ERRORS first.
     */
    fun onEdit(model: GeneralRequestModel) {
        Log.i(
            GeneralRequestViewModel::class.java.simpleName,
            "send"
        )
        if (isValid(model)) {
            if (!model.agree && !model.termsAndCondition.isNullOrEmpty()) {
                validation.value = Event(GeneralRequestValidation.AGREE_REQUIRED)
                return
            } else if (deleteDocsList.isNotEmpty()) {
                deleteDocs(deleteDocsList.first())
            } else uploadDocs(model)

        }
    }

    /**
     * Updates the request identified by requestId with the current model and mirrors the outcome
     * on editRequest.
     */
    fun editRequest(model: GeneralRequestModel) {
        launch {
            Log.d("TAG", "editRequest: ${model.getRequest()}")
            editRequest.value = Event(Resource.Loading())
            when (val it = dataRepository.editRequest(requestId, model.getRequest())) {
                is Resource.Success -> editRequest.value =
                    Event(Resource.Success(it.response as RequestResponse))
                is Resource.Loading -> editRequest.value = Event(Resource.Loading())
                is Resource.DataError -> {
                    val manager = it.response as ErrorManager
                    Log.i(
                        this::class.java.simpleName,
                        manager.error ?: "null"
                    )
                    editRequest.value = Event(Resource.DataError(manager))
                }
                is Resource.Exception -> {
                    val message = it.response.toString()
                    Log.i(
                        this::class.java.simpleName,
                        message
                    )
                    editRequest.value = Event(Resource.Exception(message))
                }
            }
        }


    }

    /**
     * Loading is emitted before the coroutine starts. A Loading result from the repository falls
     * into the else branch and emits nothing.
     */
    fun getRequestDocuments(communityId: String, requestType: String) {
        getRequestDocuments.value = Event(Resource.Loading())
        launch {
            when (val result = dataRepository.getRequestDocs(communityId, requestType)) {
                is Resource.Success -> {
                    // Unchecked cast; the cached list is what isValid later checks required
                    // documents against.
                    val list = result.response as ArrayList<RequestDocument>
                    requestDocumentsResponseList = list

                    getRequestDocuments.value = Event(Resource.Success(list))
                }
                is Resource.DataError -> {
                    getRequestDocuments.value =
                        Event(Resource.DataError(result.response as ErrorManager))
                }
                is Resource.Exception -> {
                    getRequestDocuments.value =
                        Event(Resource.Exception(result.response as String))
                }
                else -> {}
            }
        }
    }

    /**
     * Builds a new DocumentsRequests helper for each call and deletes by the file's uuid,
     * reporting to deleteDocResponse.
     */
    fun deleteDocs(deleteFile: FileModel) {
        DocumentsRequests(
            deleteDocResponse,
            dataRepository,
            coroutineContext
        ).deleteDocsById(deleteFile.uuid)
    }

    /**
     * Emits Loading, then forwards the repository's Resource unchanged.
     */
    fun onDelete() {
        launch {
            deleteGeneralRequestResponse.value = Event(Resource.Loading())
            deleteGeneralRequestResponse.value =
                Event(dataRepository.deleteRequest(requestId))
        }
    }

    /**
     * Collects every file not yet uploaded into DocTemplates and uploads them in one batch.
     */
    fun uploadDocs(model: GeneralRequestModel) {
        val docs = arrayListOf<DocTemplate>()
        val contactId = PreferenceManager.getInstance().getString("CONTACT_ID", "")
        // The generated id is created only once per model, so repeated uploads share the same
        // refId for request-scoped files.
        if (model.generatedId.isEmpty())
            model.generatedId = UUID.randomUUID().toString()
        model.unknownFiles.keys.forEach { key ->
            model.unknownFiles[key]?.forEach { upFile ->
                if (!upFile.uploaded) {
                    upFile.document?.let { document ->
                        Log.d("TAG", "PPP uploadFiles: ${model.generatedId}")
                        // Each upload attempt assigns a fresh random id to the document.
                        document.id = UUID.randomUUID().toString()
                        document.url = upFile.url
                        document.type = key
                        document.refType = upFile.document?.refType ?: ""
                        // Request-scoped documents are linked to the model's generated id; any
                        // other refType is linked to the stored CONTACT_ID, which falls back to an
                        // empty string.
                        document.refId =
                            if (upFile.document?.refType == DocumentsRefTypes.REQUEST.refType)
                                model.generatedId
                            else
                                contactId

                        docs.add(document)
                    }
                }

            }
        }
        val docX = DocumentsRequests(
            uploadDocs,
            dataRepository, coroutineContext
        )

        // With nothing to upload, an empty Success is emitted at once, so observers follow the
        // same path as after a real upload.
        if (docs.size == 0) {
            uploadDocs.value = Event(Resource.Success(arrayListOf()))
        } else
            docX.uploadMultipleContactFiles(docs)
    }

    fun fetchDocs(id: String) {
        // Search template whose constructor fields are all empty except the last, which is set to
        // id; the date and range fields are also blanked before searchForDocs reports to
        // fetchingDocs.
        val temp = DocTemplate("", "", "", "", id)
        temp.notificationRange = ""
        temp.expiryDate = ""
        temp.issueDate = ""
        DocumentsRequests(
            fetchingDocs,
            dataRepository,
            coroutineContext
        ).searchForDocs(temp)
    }

    /**
     * Requests terms for the fixed category "general" in the given community; a Loading result is
     * ignored, as in getRequestDocuments.
     */
    fun getTermByCommunity(communityId: String) {
        termResponse.value = Event(Resource.Loading())

        launch {
            when (val it =
                dataRepository.getTermsByCommunities("general", communityId)) {
                is Resource.Success -> termResponse.value =
                    Event(Resource.Success(it.response as TermsByCommunitiesResponse))
                is Resource.DataError -> termResponse.value =
                    Event(Resource.DataError(it.response as ErrorManager))
                is Resource.Exception -> termResponse.value =
                    Event(Resource.Exception(it.response as String))
                else -> {}
            }


        }
    }
}
