/*
 * Backs the proof-of-payment form: it checks a ProofOfPaymentModel, uploads its pending files,
 * then creates, edits or deletes the payment request, and reports each outcome as a one-shot Event
 * on its own LiveData. onSubmit and onEdit both go through inputValid, which also stores the model
 * in proofOfPaymentModel, so uploadDoc must only run after one of them. Before any upload, a
 * pending delete from deleteDocsList is sent first. The required-document list fetched by
 * getRequestDocuments is cached and decides which file types inputValid insists on. postRequest
 * and editRequest are separate calls that take the model again, and file results come back through
 * DocumentsRequests.
 */
package com.calsavia.socienta.presentation.home.proof_of_payment

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.requests.DeleteRequestResponse
import com.calsavia.socienta.data.remote.responses.CommunitiesResponse
import com.calsavia.socienta.data.remote.responses.IdResponse
import com.calsavia.socienta.data.remote.responses.MyUnitsResponse
import com.calsavia.socienta.data.remote.responses.PropertiesResponse
import com.calsavia.socienta.data.remote.responses.RequestResponse
import com.calsavia.socienta.data.remote.responses.TermsByCommunitiesResponse
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.data.requests.documents.DocumentsRequests
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.ProofOfPaymentModel
import com.calsavia.socienta.model.RequestStatus
import com.calsavia.socienta.model.Unit
import com.calsavia.socienta.model.documents.DocTemplate
import com.calsavia.socienta.model.documents.DocumentsRefTypes
import com.calsavia.socienta.model.documents.RequestDocument
import com.calsavia.socienta.presentation.home.proof_of_payment.ProofOfPaymentValidation.*
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.PreferenceManager
import com.calsavia.socienta.utils.user_management.ContactManager

import java.util.UUID

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The class is its own CoroutineScope, so every launch runs in the injected coroutineContext.
 * Because those coroutines set LiveData.value, which must happen on the main thread, that context
 * is expected to dispatch there.
 */
class ProofOfPaymentViewModel @Inject constructor(
    val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext
) : ViewModel(), CoroutineScope {

    val action = MutableLiveData<Event<ProofOfPaymentActions>>()
    /**
     * inputValid does not stop at the first failure, so one submit can set several validation
     * events in a row, one for each failing check.
     */
    val validation = MutableLiveData<Event<ProofOfPaymentValidation>>()
    val response = MutableLiveData<Event<Resource<IdResponse>>>()
    val termResponse = MutableLiveData<Event<Resource<TermsByCommunitiesResponse>>>()
    /**
     * documentsRequests writes its upload results into uploadFileResponse, so observers see the
     * outcome of uploadDoc here and not through a return value.
     */
    val uploadFileResponse = MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()
    private val documentsRequests =
        DocumentsRequests(uploadFileResponse, dataRepository, coroutineContext)

    /**
     * inputValid assigns this, and uploadDoc reads it, so calling uploadDoc before onSubmit or
     * onEdit throws UninitializedPropertyAccessException.
     */
    private lateinit var proofOfPaymentModel: ProofOfPaymentModel
    private val bodyList = ArrayList<MultipartBody.Part>()

    private val data: HashMap<String, RequestBody> = HashMap()


    /**
     * While this is null, inputValid skips the required-document checks completely.
     */
    private var requestDocumentsResponseList: ArrayList<RequestDocument>? = null

    @Inject
    lateinit var gson: Gson

    val getRequestDocuments =
        MutableLiveData<Event<Resource<ArrayList<RequestDocument>>>>()
    val fetchingCommunityName = MutableLiveData<Event<Resource<String>>>()
    val fetchingBuildingName = MutableLiveData<Event<Resource<String>>>()
    val fetchingUnitName = MutableLiveData<Event<Resource<String>>>()
    val docs =
        MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()

    val deleteRequest =
        MutableLiveData<Event<Resource<DeleteRequestResponse>>>()
    val editRequest =
        MutableLiveData<Event<Resource<RequestResponse>>>()

    private var fileData = HashMap<String, String>()

    /**
     * onSubmit and onEdit delete only index 0 per call and then return without uploading, so this
     * list has to become empty before a call moves on to uploadDoc.
     */
    val deleteDocsList: ArrayList<FileModel> = arrayListOf()
    /**
     * Gets the result of deleteDocs, which is the step that stands in for an upload while deletes
     * are pending.
     */
    val deleteDocResponse =
        MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()

    fun chooseUnitClicked() {
        action.value = Event(ProofOfPaymentActions.SELECT_UNIT)
    }

    fun choosePayReceiptClicked() {
        action.value = Event(ProofOfPaymentActions.SELECT_PAYMENT_RECEIPT)
    }

    /**
     * Builds one PropertiesResponse for each community of the current contact and returns it only
     * when there is exactly one. With no contact, no communities, or two communities it returns
     * null. A null map value makes it!! throw.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun getMySingleProperty(): PropertiesResponse? {
        val myUnits = ArrayList<PropertiesResponse>()
        val contact = ContactManager.getCurrentContact()
        contact?.communitiesBySelectedClient?.values?.forEach {
            myUnits.add(getPropertyGroupFromUnitResponse(it!!))
        }
        return if (myUnits.size == 1)
            myUnits.first()
        else
            null
    }

    /**
     * Takes the building from the first unit, so an empty units list makes first() throw. Missing
     * community fields become "" or false, and the positional nulls leave those PropertiesResponse
     * slots empty.
     */
    private fun getPropertyGroupFromUnitResponse(it: MyUnitsResponse): PropertiesResponse =
        PropertiesResponse(
            it.units.first().building ?: "",
            it.communityVM?.oldId ,
            it.communityVM?.migratedFrom ,
            it.communityVM?.name ?: "",
            it.communityVM?.arabicName ,
            CommunitiesResponse(
                it.communityVM?.arabicName ?: "",
                it.communityVM?.id ?: "",
                it.communityVM?.mollakName ?: "",
                it.communityVM?.mollakId ?: "",
                it.communityVM?.name ?: "",
                it.communityVM?.status ?: "",
                it.communityVM?.isOA ?: false,
                it.communityVM?.isPM ?: false,
                it.communityVM?.isUM ?: false,
                it.communityVM?.settings,
                it.communityVM?.client,
            ),
            null,
            it.communityVM?.certificationOfOccupationOn,
            null,
            null,
            it.communityVM?.commonArea,
            it.communityVM?.snagReportId,
            it.phoneNumber,
            it.subCommunityName,
            movInDisclaimer = it.communityVM?.movInDisclaimer,
            movOutDisclaimer = it.communityVM?.movOutDisclaimer,
            workPermitDisclaimer = it.communityVM?.workPermitDisclaimer,
        )


    /**
     * Collects the current contact's units that match both the building and the community, and
     * returns one only when exactly one matches. For example, if a contact has three units and two
     * of them are in the given building and community, the result is null.
     */
    fun getSingleUnit(communityId: String, buildingId: String): Unit? {

        val contact = ContactManager.getCurrentContact()
        val units = ArrayList<MyUnitsResponse.MyUnitsDetailsResponse>()
        contact?.myUnits?.values?.forEach {
            if (it.building == buildingId && it.community == communityId) {
                units.add(it)
            }
        }
        val myUnits = java.util.ArrayList<Unit>()
        units.forEach {
            Unit(
                id = it.id ?: "",
                name = it.name ?: "",
                community = it.community ?: "",
                communityName = it.communityName ?: "",
                building = it.building,
                isLandLord = it.isLandLord,
                isLeasing = it.isLeasing
            ).apply {
                myUnits.add(this)
            }
        }
        return if (myUnits.size == 1)
            myUnits.first()
        else
            null
    }


    /**
     * Old error states are cleared before validating, so fields that are now correct lose their
     * errors even when other checks fail again.
     */
    fun onSubmit(model: ProofOfPaymentModel) {
        validation.value = Event(REMOVE_ERRORS)
        if (inputValid(model)) {
            if (deleteDocsList.size > 0) {
                deleteDocs(deleteDocsList[0])
                return
            }
            uploadDoc()
        }
    }

    fun postRequest(model: ProofOfPaymentModel) {
        // Loading is set synchronously, before the coroutine starts, so the observer shows
        // progress right away. Result types other than the three handled ones post nothing after
        // that.
        response.value = Event(Resource.Loading())
        launch {
            when (val result = dataRepository.postRequest(model.request)) {
                is Resource.Success -> {
                    response.value = Event(Resource.Success(result.response as IdResponse))
                }
                is Resource.DataError -> {
                    response.value = Event(Resource.DataError(result.response as ErrorManager))
                }
                is Resource.Exception -> {
                    response.value = Event(Resource.Exception(result.response as String))
                }
                else -> {
                }
            }
        }

    }

    /**
     * Runs every check without returning early, so each failing field posts its own event. It also
     * stores the model for uploadDoc and may add empty entries to its unknownFiles.
     */
    private fun inputValid(proofOfPaymentModel: ProofOfPaymentModel): Boolean {
        var valid = true
        this.proofOfPaymentModel = proofOfPaymentModel
        if (proofOfPaymentModel.unitDetails.isEmpty()) {
            valid = false
            validation.value = Event(UNIT_NUM_REQUIRED)
        }
        if (proofOfPaymentModel.amount.isBlank()) {
            valid = false
            validation.value = Event(AMOUNT_REQUIRED)
        }
        if (proofOfPaymentModel.bankReference.isBlank()) {
            valid = false
            validation.value = Event(BANK_REF_REQUIRED)
        }
        LogInstrumentation.d(
            "TAG",
            "inputValid: ${proofOfPaymentModel.agree} ${proofOfPaymentModel.termsAndCondition}"
        )
        // The agreement box is only required when terms text exists. When termsAndCondition is
        // null or empty, agree is ignored.
        if (!proofOfPaymentModel.agree && !proofOfPaymentModel.termsAndCondition.isNullOrEmpty()) {
            valid = false
            validation.value = Event(AGREE_REQUIRED)
        }

        // For each required document type, the model's file map must hold a non-empty list under
        // that type's key. For example, if "receipt" is required and missing, the key is inserted
        // with an empty list, the check then finds it empty, and UNKNOWN_DOC_REQUIRED is posted.
        requestDocumentsResponseList?.let {
            it.forEach { documentType ->
                if (documentType.required == true) {
                    val filteredMap =
                        proofOfPaymentModel.unknownFiles.filter { doc -> doc.key == documentType.type }
                    var isValid = filteredMap.entries.firstOrNull()
                    // A required type with a null or empty type string is never inserted, so
                    // isValid stays null and that type passes.
                    if (isValid == null && !documentType.type.isNullOrEmpty()) {
                        proofOfPaymentModel.unknownFiles[documentType.type!!] = arrayListOf()
                        isValid =
                            proofOfPaymentModel.unknownFiles.filter { doc -> doc.key == documentType.type }.entries.firstOrNull()
                    }
                    // A key whose list is null also passes, because null?.isEmpty() == true is
                    // false.
                    if (isValid != null && isValid.value?.isEmpty() == true) {
                        LogInstrumentation.d("TAG", "inputValid: required ${documentType.label}")
                        LogInstrumentation.d("TAG", "inputValid: type ${documentType.type}")
                        LogInstrumentation.d(
                            "TAG",
                            "inputValid: model.unknownFiles ${proofOfPaymentModel.unknownFiles}"
                        )
                        valid = false
                        validation.value = Event(UNKNOWN_DOC_REQUIRED)
                        LogInstrumentation.i(
                            ProofOfPaymentViewModel::class.java.simpleName,
                            "Invalid: UNKNOWN_DOC_REQUIRED"
                        )
                    }
                }
            }
        }
        return valid
    }

    fun setRequestDocumentsResponseList(requestDocumentsResponseList: ArrayList<RequestDocument>?) {
        this.requestDocumentsResponseList = requestDocumentsResponseList
    }

    // get the required documents by community
    fun getRequestDocuments(communityId: String, requestType: String) {
        // A successful result also replaces the cached list, so later validations use this
        // community's required documents.
        getRequestDocuments.value = Event(Resource.Loading())
        launch {
            when (
                val result =
                    dataRepository.getRequestDocs(communityId, requestType)
            ) {
                is Resource.Success -> {
                    val responseList = result.response as ArrayList<RequestDocument>
                    setRequestDocumentsResponseList(responseList)
                    getRequestDocuments.value =
                        Event(Resource.Success(responseList))
                }
                is Resource.DataError -> {
                    getRequestDocuments.value = Event(Resource.DataError(result.response as ErrorManager))
                }
                is Resource.Exception -> {
                    getRequestDocuments.value = Event(Resource.Exception(result.response as String))
                }
                else -> {
                }
            }
        }

    }

    /**
     * Always asks for the terms stored under the fixed "proofOfPayment" key for the given
     * community.
     */
    fun getTermByCommunity(communityId: String) {
        termResponse.value = Event(Resource.Loading())
        launch {
            when (
                val result =
                    dataRepository.getTermsByCommunities("proofOfPayment", communityId)
            ) {
                is Resource.Success -> {
                    termResponse.value = Event(Resource.Success(result.response as TermsByCommunitiesResponse))
                }
                is Resource.DataError -> {
                    termResponse.value = Event(Resource.DataError(result.response as ErrorManager))
                }
                is Resource.Exception -> {
                    termResponse.value = Event(Resource.Exception(result.response as String))
                }
                else -> {
                }
            }
        }
    }

    /**
     * Rebuilds the upload batch from the stored model. Only files not yet marked uploaded that
     * carry a document template are sent. An empty batch posts Success with an empty list at once,
     * so observers follow the same path as after a real upload.
     */
    fun uploadDoc() {
        data.clear()
        bodyList.clear()
        val documentList = arrayListOf<DocTemplate>()
        val contactId = PreferenceManager.instance.getString("CONTACT_ID", "")

        // The id is generated only once and then kept on the model, so repeated submits reuse the
        // same request id that REQUEST-type documents point to.
        if (proofOfPaymentModel.generatedId.isEmpty()) {
            proofOfPaymentModel.generatedId = UUID.randomUUID().toString()
        }
        proofOfPaymentModel.unknownFiles.keys.forEach { key ->
            proofOfPaymentModel.unknownFiles[key]?.forEach { fileModel ->
                if (!fileModel.uploaded) {
                    fileModel.document?.let { documentTemplate ->
                        LogInstrumentation.d("TAG", "PPP uploadFiles: $key")
                        // Each attempt gives the template a new random id and overwrites its
                        // fields in place on the model's own FileModel.
                        documentTemplate.id = UUID.randomUUID().toString()
                        documentTemplate.url = fileModel.url
                        documentTemplate.type = key
                        documentTemplate.refType = fileModel.document?.refType ?: ""
                        // Documents tied to the request reference the generated request id. All
                        // others reference the contact id from preferences, which falls back to ""
                        // when none is stored.
                        documentTemplate.refId = if (fileModel.document?.refType == DocumentsRefTypes.REQUEST.refType) {
                            proofOfPaymentModel.generatedId
                        } else {
                            contactId
                        }
                        documentList.add(documentTemplate)
                    }
                }
            }
        }
        if (documentList.size == 0) {
            uploadFileResponse.value = Event(Resource.Success(arrayListOf()))
        } else {
            documentsRequests.uploadMultipleContactFiles(documentList)
        }
    }

    /**
     * Searches by refId alone, with every other filter field left empty. A new DocumentsRequests
     * sends its results to docs and not to uploadFileResponse.
     */
    fun getDocs(id: String) {
        val doc = DocTemplate(
            id = "",
            url = "",
            type = "",
            refType = "",
            refId = id,
        ).apply {
            this.expiryDate = ""
            this.issueDate = ""
            this.notificationRange = ""
        }
        DocumentsRequests(docs, dataRepository, coroutineContext).searchForDocs(doc)

    }


    /**
     * Deletes by the model's generatedId. Here Loading is set inside the coroutine, not before it.
     */
    fun onDelete(model: ProofOfPaymentModel) {
        launch {
            deleteRequest.value = Event(Resource.Loading())
            when (
                val result =
                    dataRepository.deleteRequest(model.generatedId)
            ) {
                is Resource.Success -> {
                    deleteRequest.value =
                        Event(Resource.Success(result.response as DeleteRequestResponse))
                }
                is Resource.Loading -> {
                    deleteRequest.value = Event(Resource.Loading())
                }
                is Resource.DataError -> {
                    deleteRequest.value =
                        Event(
                            Resource.DataError(result.response as ErrorManager)
                        )
                }
                is Resource.Exception -> {
                    deleteRequest.value =
                        Event(
                            Resource.Exception(result.response.toString())
                        )
                }
            }
        }
    }

    /**
     * Same flow as onSubmit, except earlier validation errors are not cleared first.
     */
    fun onEdit(model: ProofOfPaymentModel) {

        if (inputValid(model)) {
            if (deleteDocsList.size > 0) {
                deleteDocs(deleteDocsList[0])
                return
            }
            uploadDoc()
        }
    }

    fun editRequest(model: ProofOfPaymentModel) {
        launch {
            val request = model.request
            // Resets the status to NEW on the model's own request object before sending, so the
            // model keeps that status afterwards.
            request.status = RequestStatus.NEW.status
            editRequest.value = Event(Resource.Loading())
            when (
                val result =
                    dataRepository.editRequest(model.generatedId, request)
            ) {
                is Resource.Success -> {
                    editRequest.value =
                        Event(Resource.Success(result.response as RequestResponse))
                }
                is Resource.Loading -> {
                    editRequest.value = Event(Resource.Loading())
                }
                is Resource.DataError -> {
                    editRequest.value =
                        Event(
                            Resource.DataError(result.response as ErrorManager)
                        )
                }
                is Resource.Exception -> {
                    editRequest.value =
                        Event(
                            Resource.Exception(result.response.toString())
                        )
                }
            }
        }
    }

    /**
     * Only the file's uuid is sent, and the result goes to deleteDocResponse.
     */
    fun deleteDocs(deleteFile: FileModel) {
        DocumentsRequests(deleteDocResponse, dataRepository, coroutineContext)
            .deleteDocsById(deleteFile.uuid)
    }
}
