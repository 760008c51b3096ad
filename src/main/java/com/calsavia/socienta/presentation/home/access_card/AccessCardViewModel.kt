/*
 * Backs an access-card request form by turning user actions, validation results and network calls
 * into one-shot Event values on LiveData fields that the view observes. onSubmit and onEdit first
 * check the form with inputValid. They then start either the deletion of the first queued document
 * or the file upload, and report through deleteDocResponse or uploadFileResponse. postRequest,
 * editRequest and uploadFiles read the shared lateinit model field rather than a parameter, so it
 * must be assigned before they run. Calls to LiveData.value inside launch need the injected
 * coroutineContext to run on the main thread, because setValue throws elsewhere.
 */
package com.calsavia.socienta.presentation.home.access_card

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.newrelic.agent.android.instrumentation.Instrumented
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
import com.calsavia.socienta.model.AccessCardModel
import com.calsavia.socienta.model.ContactTypes
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.documents.DocTemplate
import com.calsavia.socienta.model.documents.DocumentsRefTypes
import com.calsavia.socienta.model.documents.RequestDocument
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
 * The class is its own CoroutineScope, built on the injected context, so every launch below runs
 * in that context.
 */
@Instrumented
class AccessCardViewModel @Inject constructor(
    val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext

) : ViewModel(),CoroutineScope {
    /**
     * This field must be set before postRequest, editRequest or uploadFiles runs, or reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var model: AccessCardModel
     /**
      * Filled only when getRequestDocuments succeeds; while it is null, inputValid checks no
      * documents.
      */
     var requestDocumentsResponseList: ArrayList<RequestDocument>? = null

    val termResponse = MutableLiveData<Event<Resource<TermsByCommunitiesResponse>>>()
    val action = MutableLiveData<Event<AccessCardActions>>()
    val uploadFileResponse = MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()
    val validation = MutableLiveData<Event<AccessCardValidation>>()
    private val data = hashMapOf<String, RequestBody>()
    private var fileData: HashMap<String, String> = hashMapOf()
    private val bodyList = ArrayList<MultipartBody.Part>()
    val postRequestResponse = MutableLiveData<Event<Resource<IdResponse>>>()
    val getRequestDocuments = MutableLiveData<Event<Resource<ArrayList<RequestDocument>>>>()
    val deleteRequest = MutableLiveData<Event<Resource<DeleteRequestResponse>>>()
    val editRequest = MutableLiveData<Event<Resource<RequestResponse>>>()
    /**
     * onSubmit and onEdit start a deletion only for the first element of this list on each call,
     * and nothing shown here removes entries from it.
     */
    val deleteDocsList = arrayListOf<FileModel>()
    val deleteDocResponse = MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()
    val docs = MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()

    /**
     * This and the other choose methods only emit an action event; the observing view does the
     * actual picking.
     */
    fun chooseCommunityClicked() {
        action.value = Event(AccessCardActions.SELECT_COMMUNITY)
    }

    fun chooseUnitClicked() {
        action.value = Event(AccessCardActions.SELECT_UNIT)
    }

    fun choosePassportOrVisaFile() {
        action.value = Event(AccessCardActions.SELECT_PASSPORT)
    }

    fun chooseVisaORIdFile() {
        action.value = Event(AccessCardActions.SELECT_VISA_OR_ID)
    }

    fun chooseEmiratesIdFile() {
        action.value = Event(AccessCardActions.SELECT_EMIRATES_ID)
    }

    fun chooseTitleDeedFile() {
        action.value = Event(AccessCardActions.SELECT_TITLE_DEED)
    }

    fun chooseTenancyContract() {
        action.value = Event(AccessCardActions.SELECT_TENANCY_CONTRACT)
    }

    fun chooseEjariRegistration() {
        action.value = Event(AccessCardActions.SELECT_EJARI_REGISTRATION)
    }

    fun chooseNOCContract() {
        action.value = Event(AccessCardActions.SELECT_NOC)
    }

    /**
     * Builds one PropertiesResponse for each entry of the current contact's
     * communitiesBySelectedClient. It returns that entry only when there is exactly one. With no
     * contact, no entries, or two or more entries the result is null.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun getMySingleProperty(): PropertiesResponse? {
        val allProperties: ArrayList<PropertiesResponse> = arrayListOf()

        ContactManager.getCurrentContact()?.let { contact ->
            contact.communitiesBySelectedClient?.values?.forEach { unit ->

                allProperties.add(getPropertyGroupFromUnitResponse(unit))

            }
        }
        return if (allProperties.size == 1) {
            // Single property found
            allProperties.first()
        } else {
            // Multiple properties or no properties found
            null
        }
    }

    /**
     * unitModel.units must not be empty, because first() throws NoSuchElementException on an empty
     * list. A missing communityVM leaves the strings empty, the flags false and the other values
     * null.
     */
    private fun getPropertyGroupFromUnitResponse(unitModel: MyUnitsResponse): PropertiesResponse {
        // Add unit details from myUnits
        val buildingName = unitModel.units.first().building ?: ""

        // Add community details from communitiesBySelectedClient
        val commMap = unitModel.communityVM

        val communityName = commMap?.name ?: ""
        val communityNameAr = commMap?.arabicName
        val migratedFrom = commMap?.migratedFrom
        val id = commMap?.oldId
        val arabicName = commMap?.arabicName ?: ""
        val idC = commMap?.id ?: ""
        val mollakName = commMap?.mollakName ?: ""
        val mollakId = commMap?.mollakId ?: ""
        val status = commMap?.status ?: ""
        val isOA = commMap?.isOA ?: false
        val isPM = commMap?.isPM ?: false
        val isUM = commMap?.isUM ?: false
        val settings = commMap?.settings
        val client = commMap?.client

        // The arguments are positional, so their order must match the CommunitiesResponse
        // constructor exactly; swapping two String values would still compile.
        val community = CommunitiesResponse(
            arabicName,
            idC,
            mollakName,
            mollakId,
            communityName,
            status,
            isOA,
            isPM,
            isUM,
            settings,
            client
        )


        val certificationOfOccupationOn = commMap?.certificationOfOccupationOn
        val commonArea = commMap?.commonArea
        val snagReportId = commMap?.snagReportId
        val subCommunity = unitModel.subCommunityName
        val serviceNumber = unitModel.phoneNumber
        val movingInDisclaimerForTenant = commMap?.movInDisclaimer
        val movingOutDisclaimerForTenant = commMap?.movOutDisclaimer
        val workPermitDisclaimer = commMap?.workPermitDisclaimer

        // The result's id is the first unit's building and its oldId is the community's oldId, so
        // callers comparing ids get a building value here.
        return PropertiesResponse(
            id = buildingName,
            oldId = id,
            migrateFrom = migratedFrom,
            name = communityName,
            arabicName = communityNameAr,
            communityM = community,
            certificationOfOccupationOn = certificationOfOccupationOn,
            area = commonArea,
            snagreportProjectId = snagReportId,
            phoneNumber = serviceNumber,
            subCommunityName = subCommunity,
            movInDisclaimer = movingInDisclaimerForTenant,
            movOutDisclaimer = movingOutDisclaimerForTenant,
            workPermitDisclaimer = workPermitDisclaimer
        )
    }

    /**
     * Keeps only the units whose building and community both match, and returns one only if
     * exactly one matches. For example, two units in the same building and community give null.
     * Null id, name, community and communityName become empty strings in the mapped Unit.
     */
    fun getSingleUnit(communityId: String, buildingId: String): com.calsavia.socienta.model.Unit? {
        val client = ContactManager.getCurrentContact()
        val allUnits = client?.myUnits

        val filteredUnits = allUnits?.values?.filter { unit ->
            unit.building == buildingId && unit.community == communityId
        }?.toList() ?: emptyList()

        // Map the filtered units to the `com.calsavia.socienta.model.Unit` type
        val unitModels = filteredUnits.map { unit ->
            com.calsavia.socienta.model.Unit(
                id = unit.id ?: "",
                name = unit.name ?: "",
                community = unit.community ?: "",
                communityName = unit.communityName ?: "",
                isLandLord = unit.isLandLord,
                isLeasing = unit.isLeasing,
                building = unit.building
            )
        }

        return if (unitModels.size == 1) {
            // Single unit found
            unitModels.first()
        } else {
            // Multiple units or no units found
            null
        }
    }

    /**
     * When the input is invalid, the specific reason has already been emitted on validation, and
     * this only logs. When it is valid, a pending deletion takes priority over the upload, and
     * only one of the two is started.
     */
    fun onSubmit(model: AccessCardModel) {
        if (inputValid(model)) {
            if (deleteDocsList.size > 0) {
                deleteDocs(deleteDocsList[0])
            } else {
                uploadFiles()
            }
        } else {
            LogInstrumentation.i(
                "${AccessCardViewModel::class.java.simpleName}",
                "Invalid\n $model"
            )
        }
    }

    /**
     * Sets Loading inside the coroutine, then maps the repository result to postRequestResponse.
     * On success the server id replaces model.generatedId, so later onDelete and editRequest calls
     * target the created request.
     */
    fun postRequest() {
        launch {
            postRequestResponse.value = Event(Resource.Loading())
            val response = dataRepository.postRequest(model.getRequest())
            when (response) {
                is Resource.Success -> {
                    // Storing the id before emitting Success means observers reacting to Success
                    // already see the new generatedId.
                    model.generatedId= (response.response as IdResponse).id
                    postRequestResponse.value = Event(Resource.Success(response.response))
                }
                is Resource.Loading -> {
                    postRequestResponse.value = Event(Resource.Loading())
                }
                is Resource.DataError -> {
                    postRequestResponse.value = Event(Resource.DataError(response.response as ErrorManager))
                }
                is Resource.Exception -> {
                    postRequestResponse.value = Event(Resource.Exception(response.response.toString()))
                }
            }
        }
    }

    /**
     * Loading is set right away, before the coroutine starts, and a Loading result from the
     * repository is ignored. A successful list is also cached for inputValid to check required
     * documents against.
     */
    fun getRequestDocuments(communityId: String ,requestType: String) {
        getRequestDocuments.value = Event(Resource.Loading())
        launch {
            val response = dataRepository.getRequestDocs(
                communityId = communityId ,
                requestSubType = requestType
            )
            when (response) {
                is Resource.Loading -> {}
                is Resource.Success -> {
                    val list = response.response as ArrayList<RequestDocument>
                    requestDocumentsResponseList = list
                    getRequestDocuments.value =
                        Event(Resource.Success(list))
                }
                is Resource.DataError -> {
                    getRequestDocuments.value = Event(Resource.DataError(response.response as ErrorManager))
                }
                is Resource.Exception -> {
                    getRequestDocuments.value = Event(Resource.Exception(response.response as String))
                }
            }
        }
    }

    /**
     * Uses the generatedId of the model passed in, not the model field.
     */
    fun onDelete(model: AccessCardModel) {
        launch {
            deleteRequest.value = Event(Resource.Loading())
            val response = dataRepository.deleteRequest(model.generatedId)
            when (response) {
                is Resource.Success -> {
                    deleteRequest.value = Event(Resource.Success(response.response as DeleteRequestResponse))
                }
                is Resource.Loading -> {
                    deleteRequest.value = Event(Resource.Loading())
                }
                is Resource.DataError -> {
                    deleteRequest.value = Event(Resource.DataError(response.response as ErrorManager))
                }
                is Resource.Exception -> {
                    deleteRequest.value = Event(Resource.Exception(response.response.toString()))
                }
            }
        }
    }

    /**
     * Same flow as onSubmit, except that an invalid form is not logged.
     */
    fun onEdit(model: AccessCardModel) {
        if (inputValid(model)) {
            if (deleteDocsList.size > 0) {
                deleteDocs(deleteDocsList[0])
            } else {
                uploadFiles()
            }
        }
    }

    /**
     * Sends both the id and the request body from the model field, so model.generatedId must
     * already hold the id of an existing request.
     */
    fun editRequest() {
        launch {
            editRequest.value = Event(Resource.Loading())
            val response = dataRepository.editRequest(model.generatedId, model.getRequest())
            when (response) {
                is Resource.Success -> {
                    editRequest.value = Event(Resource.Success(response.response as RequestResponse))
                }
                is Resource.Loading -> {
                    editRequest.value = Event(Resource.Loading())
                }
                is Resource.DataError -> {
                    editRequest.value = Event(Resource.DataError(response.response as ErrorManager))
                }
                is Resource.Exception -> {
                    editRequest.value = Event(Resource.Exception(response.response.toString()))
                }
            }
        }
    }

    /**
     * A new DocumentsRequests bound to deleteDocResponse does the deletion, and the outcome
     * arrives on that LiveData rather than as a return value.
     */
    fun deleteDocs(deleteFile: FileModel) {
        val requests = DocumentsRequests(deleteDocResponse, dataRepository, coroutineContext)
        val docId = deleteFile.uuid
        requests.deleteDocsById(docId)
    }

    /**
     * The contact type is fixed to "accessCard", so only access-card terms are fetched for the
     * given community.
     */
    fun getTermByCommunity(communityId: String) {
        termResponse.value = Event(Resource.Loading())
        launch {
            val response = dataRepository.getTermsByCommunities(
                contactType = "accessCard",
                communityId = communityId
            )
            when (response) {
                is Resource.Loading -> {}
                is Resource.Success -> {
                    termResponse.value =
                        Event(Resource.Success(response.response as TermsByCommunitiesResponse))
                }
                is Resource.DataError -> {
                    termResponse.value = Event(Resource.DataError(response.response as ErrorManager))
                }
                is Resource.Exception -> {
                    termResponse.value = Event(Resource.Exception(response.response as String))
                }
            }
        }
    }

    /**
     * Collects every file that is not yet uploaded and has a document into documentList, and gives
     * each document a fresh random id. The type key, the url and the refType are copied onto it
     * before uploading.
     */
    fun uploadFiles() {
        data.clear()
        bodyList.clear()
        val documentList = arrayListOf<DocTemplate>()
        // Falls back to an empty string when no contact id is stored.
        val contactId = PreferenceManager.getInstance().getString("CONTACT_ID", "")
        // A client-side UUID gives request-linked documents an id to reference before the server
        // creates the request. An id that is already set, for example after postRequest, is kept.
        if (model.generatedId.isEmpty())  model.generatedId = UUID.randomUUID().toString()
        for (type in model.unknownFiles.keys) {
            model.unknownFiles[type]?.forEach { file ->
                if (!file.uploaded) {
                    file.document?.let { document ->
                        LogInstrumentation.d("TAG", "PPP uploadFiles: $type")
                        document.id = UUID.randomUUID().toString()
                        document.url = file.url
                        document.type = type
                        document.refType = file.document?.refType ?: ""
                        // A document whose refType equals REQUEST points at the request id; every
                        // other document points at the contact id.
                        document.refId =
                            if (file.document?.refType == DocumentsRefTypes.REQUEST.refType) model.generatedId else contactId
                        documentList.add(document)
                    }
                }
            }
        }

        DocumentsRequests(uploadFileResponse, dataRepository, coroutineContext).also {
            // With nothing to upload, an empty Success is emitted at once, so the observer
            // continues on the same path as after a real upload.
            if (documentList.size == 0) {
                uploadFileResponse.value = Event(Resource.Success(arrayListOf()))
            } else {
                it.uploadMultipleContactFiles(documentList)
            }
        }

    }

    /**
     * The agreement check returns at once, while the other checks accumulate into anyError so that
     * each failure emits its own event. setValue delivers each event straight to active observers,
     * but if none is active only the last failure stays on validation.
     */
    private fun inputValid(model: AccessCardModel): Boolean {

        var anyError = false

        /**
         * Agree
         * */
        if (model.agree == false && model.termsAndCondition?.isNotEmpty() ?: false) {
            validation.value = Event(AccessCardValidation.AGREE_REQUIRED)
            return false
        }

        /**
         * Community
         */
        if (model.communityName.isEmpty()) {
            validation.value = Event(AccessCardValidation.COMMUNITY_REQUIRED)
            anyError = true
        }
        /**
         * Building
         */
        if (model.buildingNum.isEmpty()) {
            validation.value = Event(AccessCardValidation.BUILDING_NUM_REQUIRED)
            anyError = true
        }

        /**
         * Unit
         */
        if (model.unitNum.isEmpty()) {
            validation.value = Event(AccessCardValidation.UNIT_NUM_REQUIRED)
            anyError = true
        }

        // Only documents whose requestSubType matches the contact type count: "tenant" for tenants
        // and "landlord" for landlords. Any other contact type matches nothing, so no documents
        // are required.
        requestDocumentsResponseList?.let { list ->
            val requestedList = arrayListOf<RequestDocument>()
            list.forEach {
                if (model.contactType == ContactTypes.TENANT.contactType && it.requestSubType == "tenant" ||
                    model.contactType == ContactTypes.LANDLORD.contactType && it.requestSubType == "landlord"
                ) {
                    requestedList.add(it)
                }
            }
            requestedList.forEach {
                if (it.required == true) {
                    LogInstrumentation.d("TAG", "inputValid: required ${it.label}")
                    LogInstrumentation.d("TAG", "inputValid: type ${it.type}")
                    LogInstrumentation.d("TAG", "inputValid: model.unknownFiles ${model.unknownFiles}")
                    // Looks for an entry in unknownFiles whose key equals the required document's
                    // type.
                    val selectedImage = model.unknownFiles.entries.firstOrNull { item ->
                        item.key == it.type
                    } // data or null
                    // When the type has no entry, an empty list is inserted under that type, then
                    // read back, and so it is always flagged. For a required type "passport" with
                    // no files, unknownFiles gains "passport" mapped to an empty list and
                    // UNKNOWN_DOC_REQUIRED is emitted. A required document with a null or empty
                    // type is never flagged.
                    if (selectedImage == null) {
                        if (!it.type.isNullOrEmpty()) {
                            model.unknownFiles[it.type!!] = arrayListOf()
                            val selectedImage2 = model.unknownFiles.entries.firstOrNull { item ->
                                item.key == it.type
                            }

                            if (selectedImage2?.value?.isEmpty() == true) {
                                validation.value = Event(AccessCardValidation.UNKNOWN_DOC_REQUIRED)
                                LogInstrumentation.i(
                                    "${AccessCardViewModel::class.java.simpleName}",
                                    "Invalid: UNKNOWN_DOC_REQUIRED"
                                )
                                anyError = true
                            }
                        }

                    } else if (selectedImage.value?.isEmpty() == true) {
                        validation.value = Event(AccessCardValidation.UNKNOWN_DOC_REQUIRED)
                        LogInstrumentation.i(
                            "${AccessCardViewModel::class.java.simpleName}",
                            "Invalid: UNKNOWN_DOC_REQUIRED"
                        )
                        anyError = true
                    }
                }
            }


        }
        // Returns true only when no check set anyError.
        return !anyError
    }
    /**
     * Searches documents with a template whose last constructor argument is id and whose other
     * strings, including the notification range and dates, are empty. Results arrive on docs
     * through a new DocumentsRequests.
     */
    fun getDocs(id: String) {
        var searchDocument = DocTemplate(
            "",
            "",
            "",
            "",
            id
        )

        searchDocument.notificationRange = ""
        searchDocument.expiryDate = ""
        searchDocument.issueDate = ""

        val requests = DocumentsRequests(docs, dataRepository, coroutineContext)
        requests.searchForDocs(searchDocument)
    }

}
