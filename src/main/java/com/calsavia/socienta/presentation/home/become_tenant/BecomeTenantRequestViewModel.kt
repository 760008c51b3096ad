/*
 * Backs a form for requesting tenancy of a unit: click handlers turn into one-shot action events,
 * and each repository call publishes Loading and then its outcome through its own LiveData event.
 * The shared item holds the form data. isValid reads it and can also add to it, and
 * uploadDocuments and postRequest write its generatedId. getRequestDocuments has to finish before
 * isValid can check required documents, because isValid reads the list that call stores. On submit
 * or edit, a pending document deletion is started before any upload, and document work is handed
 * to DocumentsRequests objects that publish into this class's LiveData.
 */
package com.calsavia.socienta.presentation.home.become_tenant

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calsavia.socienta.R
import com.calsavia.socienta.Socienta
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.requests.DeleteRequestResponse
import com.calsavia.socienta.data.remote.responses.IdResponse
import com.calsavia.socienta.data.remote.responses.RequestResponse
import com.calsavia.socienta.data.remote.responses.TermsByCommunitiesResponse
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.data.requests.documents.DocumentsRequests
import com.calsavia.socienta.model.BecomeTenantRequestModel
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
 * Coroutines started with launch run on the injected coroutineContext, which is also passed to
 * every DocumentsRequests created here.
 */
class BecomeTenantRequestViewModel @Inject constructor(
    val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext
) : ViewModel(), CoroutineScope {
    /**
     * onSubmit and onEdit delete only the first entry per call, and nothing in this class removes
     * entries from the list.
     */
    val deleteDocsWaitingList: ArrayList<FileModel> = arrayListOf()

    /**
     * Form state that other methods change: isValid may add empty file lists to it, and
     * uploadDocuments and postRequest set its generatedId.
     */
    var item = BecomeTenantRequestModel()
    val actions = MutableLiveData<Event<BecomeTenantRequestActions>>()
    val validation = MutableLiveData<Event<BecomeTenantRequestValidation>>()
    val postRequest = MutableLiveData<Event<Resource<IdResponse>>>()
    val deleteRequest = MutableLiveData<Event<Resource<DeleteRequestResponse>>>()
    val editRequest = MutableLiveData<Event<Resource<RequestResponse>>>()

    val uploadDocuments = MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()
    val getDocuments = MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()
    val deleteDocument = MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()
    val termResponse = MutableLiveData<Event<Resource<TermsByCommunitiesResponse>>>()
    val getRequestDocuments = MutableLiveData<Event<Resource<ArrayList<RequestDocument>>>>()
    /**
     * Stays null until getRequestDocuments succeeds, and while it is null isValid skips every
     * required-document check.
     */
    private var requestDocumentsResponseList: ArrayList<RequestDocument>? = null

    fun setRequestDocumentsResponseList(value: ArrayList<RequestDocument>?) {
        requestDocumentsResponseList = value
    }


    fun chooseCommunityClicked() {
        actions.value = Event(BecomeTenantRequestActions.SELECT_COMMUNITY)
    }

    fun chooseUnitClicked() {
        actions.value = Event(BecomeTenantRequestActions.SELECT_UNIT)
    }

    fun onTenancyDatePickerClicked() {
        actions.value = Event(BecomeTenantRequestActions.CLICK_TENANCY_DATE)

    }

    fun onDeleteRequestClicked() {
        actions.value = Event(BecomeTenantRequestActions.DELETE_REQUEST)
    }

    fun getTermByCommunity(communityId: String) {
        // Loading is published before the coroutine starts, so observers see it even if the
        // request completes at once. The request type is always "tenant".
        termResponse.value = Event(Resource.Loading())
        launch {
            when (val response =
                dataRepository.getTermsByCommunities("tenant", communityId)) {
                is Resource.Success -> termResponse.value =
                    Event(Resource.Success(response.response))

                is Resource.DataError -> termResponse.value = Event(Resource.DataError(response.response))
                is Resource.Exception -> termResponse.value = Event(Resource.Exception(response.response))
                is Resource.Loading -> {}
            }
        }
    }


    fun getRequestDocuments(
        communityId: String,
        requestType: String,
    ) {


        getRequestDocuments.value = Event(Resource.Loading())

        launch {

            when (val response = dataRepository.getRequestDocs(
                communityId,
                requestType
            )) {
                is Resource.Success -> {
                    // The list is stored before the event is published, so an isValid call made
                    // from that event's observer already sees it.
                    setRequestDocumentsResponseList(response.response)

                    getRequestDocuments.value =
                        Event(Resource.Success(response.response))
                }

                is Resource.DataError -> getRequestDocuments.value =
                    Event(Resource.DataError(response.response))

                is Resource.Exception -> getRequestDocuments.value =
                    Event(Resource.Exception(response.response))

                is Resource.Loading -> {}
            }
        }

    }


    /**
     * VALID is published first, and then every failing check publishes its own event. NOT_AGREE
     * and NO_TENANCY_DATE return at once, while the others keep going. For example, with no
     * community, no unit and a date set, the events are VALID, NO_COMMUNITY and NO_UNIT, and the
     * result is false.
     */
    fun isValid(): Boolean {
        var valid = true

        validation.value = Event(BecomeTenantRequestValidation.VALID)

        // Agreement is demanded only when there is terms text to agree to, so null or empty terms
        // skip this check.
        if (!item.agree && !item.termsAndCondition.isNullOrEmpty()) {
            valid = false
            validation.value = Event(BecomeTenantRequestValidation.NOT_AGREE)
            return false
        }

        if (item.communityId.isNullOrEmpty()) {
            valid = false
            validation.value = Event(BecomeTenantRequestValidation.NO_COMMUNITY)
        }

        if (item.buildingId.isNullOrEmpty()) {
            valid = false
            validation.value = Event(BecomeTenantRequestValidation.NO_BUILDING)
        }

        if (item.unitId.isNullOrEmpty()) {
            valid = false
            validation.value = Event(BecomeTenantRequestValidation.NO_UNIT)
        }

        requestDocumentsResponseList?.let { it ->

            for (requestDocument in it) {
                if (requestDocument.required == true) {
                    Log.d("TAG", "inputValid: required ${requestDocument.label}")
                    Log.d("TAG", "inputValid: type ${requestDocument.type}")
                    Log.d("TAG", "inputValid: model.unknownFiles ${item.unknownFiles}")


                    // Picks the file list whose key equals this document type, if one exists.
                    var unknownFilesFiltered =
                        item.unknownFiles?.filter { it.key == requestDocument.type }?.entries?.firstOrNull()
                    // A required type without an entry gets an empty list so it is reported as missing
                    if (unknownFilesFiltered == null && !requestDocument.type.isNullOrEmpty()) {
                        // The empty list stays in item.unknownFiles after validation, so the
                        // upload loop later sees this type with no files.
                        item.unknownFiles?.let {
                            it[requestDocument.type!!] = arrayListOf()
                        }
                        unknownFilesFiltered =
                            item.unknownFiles?.filter { it.key == requestDocument.type }?.entries?.firstOrNull()
                    }
                    // Only an existing but empty list fails. A required document whose type is
                    // null or empty never gets an entry, so it is never reported.
                    if (unknownFilesFiltered?.value?.isEmpty() == true) {
                        valid = false
                        validation.value =
                            Event(BecomeTenantRequestValidation.UNKNOWN_DOC_REQUIRED)
                        Log.i(
                            BecomeTenantRequestViewModel::class.java.simpleName,
                            "Invalid: UNKNOWN_DOC_REQUIRED"
                        )
                    }
                }

            }
        }

        // Checked last, so a missing date still produces its own event and an early false after
        // any document failures.
        if (item.tenancyDate.isNullOrEmpty()) {
            valid = false
            validation.value = Event(BecomeTenantRequestValidation.NO_TENANCY_DATE)
            return false
        }
        return valid
    }

    fun onSubmit() {
        if (isValid()) {
            // When deletions are pending, this branch only starts deleting the first file. No
            // upload is started here.
            if (deleteDocsWaitingList.isNotEmpty()) {
                deleteDocs(deleteDocsWaitingList.first())

            } else {

                uploadDocuments()
            }
        }
    }

    /**
     * Follows the same path as onSubmit and does not call editRequest itself.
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

    fun onDelete() {
        launch {
            // Without an id, an Exception event with a localized message is published and no
            // network call is made.
            if (item.generatedId.isNullOrEmpty()) {
                deleteRequest.value =
                    Event(
                        Resource.Exception(
                            Socienta.context.getString(R.string.something_went_wrong)
                        )
                    )
                return@launch
            }

            deleteRequest.value = Event(Resource.Loading())
            val result =
                dataRepository.deleteRequest(item.generatedId.orEmpty())


            // The repository result is forwarded without change, whether it is a success or a
            // failure.
            deleteRequest.value = Event(result)
        }
    }

    fun postRequest() {
        launch {
            postRequest.value = Event(Resource.Loading())

            val result = dataRepository.postRequest(item.getRequest())
            when (result) {
                is Resource.Success -> {
                    // The server id replaces any UUID that uploadDocuments generated earlier.
                    item.generatedId = result.response.id
                    postRequest.value = Event(Resource.Success(result.response))
                }
                is Resource.Loading -> postRequest.value = Event(Resource.Loading())
                else -> {
                    postRequest.value = Event(result)
                }
            }
        }
    }

    fun editRequest() {
        launch {
            editRequest.value = Event(Resource.Loading())

            // When generatedId is null, an empty string is sent as the id.
            val result = dataRepository.editRequest(
                item.generatedId.orEmpty(),
                item.getRequest()
            )
            editRequest.value = Event(result)
        }
    }

    /**
     * Turns every file not yet marked uploaded, across all types, into an upload entry. The file's
     * own document object is modified and added, not a copy.
     */
    fun uploadDocuments() {


        val mTmpList = ArrayList<DocTemplate>()
        val contactId =
            PreferenceManager.getInstance().getString("CONTACT_ID", "")

        // This gives request-scoped documents a non-null refId before the upload, which the !!
        // below depends on.
        if (item.generatedId.isNullOrEmpty()) {
            item.generatedId = UUID.randomUUID().toString()
        }


        item.unknownFiles.keys.forEach {

            item.unknownFiles[it]?.forEach { fileModel ->
                if (fileModel.uploaded.not()) {
                    fileModel.document?.let { doc ->
                        Log.d("TAG", "PPP uploadFiles: $it")
                        // A fresh id is made on every call, so a file still not marked uploaded
                        // gets a new id on each retry.
                        doc.id = UUID.randomUUID().toString()
                        doc.url = fileModel.url
                        doc.type = it
                        doc.refType = fileModel.document?.refType.orEmpty()
                        // If refType equals the REQUEST refType, the document is tied to
                        // generatedId. Otherwise it is tied to the stored CONTACT_ID, which is ""
                        // when unset.
                        doc.refId =
                            if (fileModel.document?.refType == DocumentsRefTypes.REQUEST.refType) {
                                item.generatedId!!
                            } else {
                                contactId
                            }
                        mTmpList.add(doc)
                    }
                }
            }

        }

        // With nothing to upload, an empty Success is published right away, so observers take the
        // same path as after a real upload.
        if (mTmpList.size == 0) {
            uploadDocuments.value = Event(Resource.Success(arrayListOf()))
        } else {
            // Upload results are published through this class's uploadDocuments LiveData.
            val docsRequest =
                DocumentsRequests(uploadDocuments, dataRepository, coroutineContext)
            docsRequest.uploadMultipleContactFiles(mTmpList)
        }
    }

    fun getDocs(requestId: String) {
        // The request id is passed as the template's last constructor argument, with every other
        // field left blank. Results arrive through getDocuments.
        val docTemplate = DocTemplate("", "", "", "", requestId)
        docTemplate.notificationRange = ""
        docTemplate.expiryDate = ""
        docTemplate.issueDate = ""
        val docsRequest = DocumentsRequests(getDocuments, dataRepository, coroutineContext)
        docsRequest.searchForDocs(docTemplate)
    }

    fun deleteDocs(file: FileModel) {
        // The deletion uses the file's uuid and publishes its result to deleteDocument.
        val documentsReq = DocumentsRequests(deleteDocument, dataRepository, coroutineContext)
        documentsReq.deleteDocsById(file.uuid)
    }
}
