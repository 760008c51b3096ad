/*
 * Runs the maintenance-request form: it validates the user's model, reports problems and
 * navigation intents through Event-wrapped LiveData, and turns repository calls into Loading,
 * Success, DataError or Exception states for observers. Submitting or editing runs isValid first,
 * then either starts deleting the first queued file or uploads the attachments not yet uploaded,
 * with results arriving on deleteDocResponse or uploadDocs rather than as return values. Document
 * rules loaded by getRequestDocuments are kept in requestDocumentsResponseList and read by
 * isValid, so required files are only enforced once that list is loaded. Coroutines run in the
 * injected coroutineContext, and the last helpers derive a single property or unit from the
 * current contact.
 */
package com.calsavia.socienta.presentation.home.maintenance_request.provider

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.requests.DeleteRequestResponse
import com.calsavia.socienta.data.remote.responses.CommunitiesResponse
import com.calsavia.socienta.data.remote.responses.IdResponse
import com.calsavia.socienta.data.remote.responses.MaintenanceCategory
import com.calsavia.socienta.data.remote.responses.MyUnitsResponse
import com.calsavia.socienta.data.remote.responses.PropertiesResponse
import com.calsavia.socienta.data.remote.responses.RequestResponse
import com.calsavia.socienta.data.remote.responses.TermsByCommunitiesResponse
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.data.requests.documents.DocumentsRequests
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.MaintenanceRequestModel
import com.calsavia.socienta.model.Unit
import com.calsavia.socienta.model.documents.DocTemplate
import com.calsavia.socienta.model.documents.DocumentsRefTypes
import com.calsavia.socienta.model.documents.RequestDocument
import com.calsavia.socienta.presentation.home.maintenance_request.MaintenanceRequestActions
import com.calsavia.socienta.presentation.home.maintenance_request.MaintenanceRequestValidation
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
 * Implements CoroutineScope with the injected context, so every launch below runs there and
 * LiveData is set with value from inside those coroutines.
 */
class MaintenanceRequestViewModel @Inject constructor(
    val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext
) :
    ViewModel(), CoroutineScope {
    /**
     * Baseline that isEdited compares against; it can only be replaced from inside this class.
     */
    var oldModel = MaintenanceRequestModel()
        private set
    /**
     * Each failing check in isValid sets its own event here, so the last failing check is the
     * value left in the LiveData.
     */
    val validation = MutableLiveData<Event<MaintenanceRequestValidation>>()
    val actions = MutableLiveData<Event<MaintenanceRequestActions>>()
    private val docsRequest = MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()
    val response = MutableLiveData<Event<Resource<IdResponse>>>()
    val maintenanceRequestResponse = MutableLiveData<Event<Resource<DeleteRequestResponse>>>()
    val maintenanceCategoriesResponse = MutableLiveData<Event<Resource<ArrayList<MaintenanceCategory>>>>()
    /**
     * Id sent by onDelete; it stays empty until something assigns it.
     */
    var requestId: String = ""
    val editRequest = MutableLiveData<Event<Resource<RequestResponse>>>()
    val getRequestDocuments = MutableLiveData<Event<Resource<ArrayList<RequestDocument>>>>()

    /**
     * Stays null until getRequestDocuments succeeds; while null, isValid skips every
     * required-document check.
     */
    var requestDocumentsResponseList: ArrayList<RequestDocument>? = null

    /**
     * Filled by the DocumentsRequests search started in fetchDocs.
     */
    val fetchingDocs = MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()

    private val data = HashMap<String, RequestBody>()
    private var fileData = HashMap<String, String>()
    private val bodyList = arrayListOf<MultipartBody.Part>()

    /**
     * Nothing is sent unless isValid passes and the terms rule below is satisfied.
     */
    fun onSubmit(model: MaintenanceRequestModel) {
        if (isValid(model)) {
            // Agreement is only demanded when the model carries non-empty terms; with null or
            // empty terms an unchecked box is accepted.
            if (!model.agree && model.termsAndCondition?.isNotEmpty() == true) {
                validation.value = Event(MaintenanceRequestValidation.AGREE_REQUIRED)
            } else {
                // Pending deletions take priority: only the first queued file is deleted here and
                // its outcome arrives on deleteDocResponse, while uploadFiles is not called on
                // this path.
                if(deleteDocsList.isNotEmpty()){
                    deleteDocs(deleteDocsList.first())
                }else{
                    uploadFiles(model)
                }
            }
        }
    }

    fun chooseCommunityClicked() {
        actions.value = Event(MaintenanceRequestActions.SELECT_COMMUNITY)
    }

    fun chooseUnitClicked() {
        actions.value = Event(MaintenanceRequestActions.SELECT_UNIT)
    }

    /**
     * Creates a new request from model.getRequest() and mirrors the repository result into
     * response.
     */
    fun uploadRequest(model: MaintenanceRequestModel) {
        LogInstrumentation.i(MaintenanceRequestViewModel::class.java.simpleName, "uploadRequest")
        launch {
            response.value = Event(Resource.Loading())
            // The repository result is re-wrapped in a fresh Event so observers get a single-use
            // value; an Exception payload is turned into its string form.
            when (val apiResponse = dataRepository.postRequest(model.getRequest())) {
                is Resource.Success -> {
                    response.value = Event(Resource.Success(apiResponse.response))
                }
                is Resource.Loading -> {
                    response.value = Event(Resource.Loading())
                }
                is Resource.DataError -> {
                    // A missing error text is logged as the literal "null".
                    LogInstrumentation.i(
                        this::class.java.simpleName,
                        apiResponse.response.error ?: "null"
                    )
                    response.value = Event(Resource.DataError(apiResponse.response))
                }
                is Resource.Exception -> {
                    LogInstrumentation.i(
                        this::class.java.simpleName,
                        apiResponse.response.toString()
                    )
                    response.value = Event(Resource.Exception(apiResponse.response.toString()))
                }
            }
        }
    }

    /**
     * Same result mapping as uploadRequest, but it targets the existing request and posts to
     * editRequest.
     */
    fun editRequest(model: MaintenanceRequestModel) {
        launch {
            editRequest.value = Event(Resource.Loading())
            // A null generatedId is sent as an empty string id.
            when (val apiResponse = dataRepository.editRequest(
                model.generatedId ?: "",
                model.getRequest()
            )) {
                is Resource.Success -> {
                    editRequest.value = Event(Resource.Success(apiResponse.response))
                }
                is Resource.Loading -> {
                    editRequest.value = Event(Resource.Loading())
                }
                is Resource.DataError -> {
                    LogInstrumentation.i(
                        this::class.java.simpleName,
                        apiResponse.response.error ?: "null"
                    )
                    editRequest.value = Event(Resource.DataError(apiResponse.response))
                }
                is Resource.Exception -> {
                    LogInstrumentation.i(
                        this::class.java.simpleName,
                        apiResponse.response.toString()
                    )
                    editRequest.value = Event(Resource.Exception(apiResponse.response.toString()))
                }
            }
        }
    }


    /**
     * Loads the document types the community expects for this request type.
     */
    fun getRequestDocuments(communityId: String, requestType: String) {
        // Loading is posted at once on the caller's thread, before the coroutine starts; a Loading
        // result from the repository is ignored by the else branch.
        getRequestDocuments.value = Event(Resource.Loading())
        launch {
            when (val apiResponse = dataRepository.getRequestDocs(communityId, requestType)) {
                is Resource.Success -> {
                    // Cached so that a later isValid can enforce the required documents.
                    requestDocumentsResponseList = apiResponse.response
                    getRequestDocuments.value = Event(Resource.Success(apiResponse.response))
                }
                is Resource.DataError -> {
                    getRequestDocuments.value = Event(Resource.DataError(apiResponse.response))
                }

                is Resource.Exception -> {
                    getRequestDocuments.value = Event(Resource.Exception(apiResponse.response))
                }
                else -> {}
            }
        }
    }


    /**
     * Every check runs even after an earlier one fails, so all problems are signalled, and the
     * result is true only if none failed.
     */
    private fun isValid(model: MaintenanceRequestModel): Boolean {
        // Starts false for null or blank content; the content check below posts its event without
        // touching this flag because the failure is already counted here.
        var validInput = !model.content.isNullOrBlank()

        if (model.communityName.isEmpty()) {
            validation.value =
                Event(MaintenanceRequestValidation.COMMUNITY_REQUIRED)
            validInput = false
        }

        if (model.unitNum.isEmpty()) {
            validation.value =
                Event(MaintenanceRequestValidation.UNIT_NUM_REQUIRED)
            validInput = false
        }

        // For example, blank content with everything else filled gives CONTENT_IS_EMPTY as the
        // last event and a false result.
        if (model.content.isNullOrBlank()) {
            validation.value =
                Event(MaintenanceRequestValidation.CONTENT_IS_EMPTY)
        }

        if (model.categoryId == null) {
            validation.value =
                Event(MaintenanceRequestValidation.NO_CATEGORY)
            validInput = false
        }

        if (model.subcategory == null) {
            validation.value =
                Event(MaintenanceRequestValidation.NO_SUBCATEGORY)
            validInput = false
        }

        // The location is required only when the selected community's settings, or failing that
        // communityM's settings, turn the maintenance location on.
        if ((model.selectedCommunity?.settings ?: model.communityM?.settings)?.enableMaintenanceLocation == true && model.location.isNullOrBlank()){
            validation.value =
                Event(MaintenanceRequestValidation.NO_LOCATION)
            validInput = false
        }

        // Only document types flagged required are checked, each against the list of files the
        // model keeps under its type key.
        requestDocumentsResponseList?.forEach { docType ->
            if (docType.required == true) {
                // Looks for the entry whose key equals this document type; when none exists the
                // result is null.
                var filter = model.unknownFiles.filter { docType.type ==it.key }.entries.firstOrNull()
                if (filter == null) {
                    // make sure every required document type has an entry to validate against
                    if (docType.type?.isNotEmpty() == true) {
                        // Adds an empty list under the type, so a required type with no files
                        // fails the empty check below; this changes model.unknownFiles as a side
                        // effect.
                        model.unknownFiles[docType.type!!] = arrayListOf()
                        filter = model.unknownFiles.filter { docType.type ==it.key }.entries.firstOrNull()
                    }
                }
                // A type with a null or empty name never gets an entry, so filter stays null and
                // that type passes.
                if(filter?.value?.isEmpty() == true){
                    LogInstrumentation.d("TAG", "inputValid: required ${docType.label}")
                    LogInstrumentation.d("TAG", "inputValid: type ${docType.type}")
                    LogInstrumentation.d("TAG", "inputValid: model.unknownFiles ${model.unknownFiles}")
                    validation.value =
                        Event(MaintenanceRequestValidation.UNKNOWN_DOC_REQUIRED)
                    LogInstrumentation.i(MaintenanceRequestViewModel::class.java.simpleName,"Invalid: UNKNOWN_DOC_REQUIRED")
                    validInput = false
                }
            }
        }
        return validInput
    }

    /**
     * Searches documents by this id, with results posted to fetchingDocs.
     */
    fun fetchDocs(id: String) {
        // The id goes in as the fifth constructor argument and all other text fields are blank.
        val docTemplate = DocTemplate("", "", "", "", id)
        docTemplate.notificationRange = ""
        docTemplate.expiryDate = ""
        docTemplate.issueDate = ""
        DocumentsRequests(fetchingDocs, dataRepository, coroutineContext).searchForDocs(docTemplate)
    }

    /**
     * Collects every attachment that is not uploaded yet and has a document, stamps it, and sends
     * the whole batch in one call.
     */
    fun uploadFiles(model: MaintenanceRequestModel) {
        data.clear()
        bodyList.clear()
        var docsModel = arrayListOf<DocTemplate>()
        var refId = PreferenceManager.instance.getString("CONTACT_ID", "")
        // The request id is made here if missing, so attached documents can point at it and later
        // calls on the same model keep that id.
        if (model.generatedId.isNullOrEmpty()) {
            model.generatedId = UUID.randomUUID().toString()
        }
        // For example, type A with two files of which one is already uploaded yields one document
        // in docsModel.
        model.unknownFiles.keys.forEach { type ->
            model.unknownFiles[type]?.forEach { fileModel ->
                if (!fileModel.uploaded) {
                    // Files without a document object are skipped; the document is changed in
                    // place, not copied.
                    val doc = fileModel.document
                    doc?.let {
                        LogInstrumentation.d("TAG", "PPP uploadFiles: $type")
                        val docId = UUID.randomUUID().toString()
                        doc.id = docId
                        doc.url = fileModel.url
                        doc.type = type
                        doc.refType = fileModel.document?.refType ?: ""
                        // Documents whose refType matches the REQUEST type point at this request's
                        // generatedId; all others point at the stored CONTACT_ID, which is empty
                        // when unset.
                        doc.refId = if(fileModel.document?.refType == DocumentsRefTypes.REQUEST.refType) model.generatedId ?: "" else refId
                        docsModel.add(doc)
                    }
                }
            }
        }
        var requests = DocumentsRequests(uploadDocs, dataRepository, coroutineContext)

        // With nothing to upload, an empty Success is posted straight away so uploadDocs observers
        // get a result either way.
        if(docsModel.size == 0){
            uploadDocs.value = Event(Resource.Success(ArrayList()))
            return
        }

        requests.uploadMultipleContactFiles(docsModel)
    }


    /**
     * Files queued for removal; onSubmit and onEdit start with its first entry before any upload.
     */
    val deleteDocsList = arrayListOf<FileModel>()
    val deleteDocResponse = MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()

    /**
     * Deletes one file by its uuid and posts the outcome to deleteDocResponse.
     */
    fun deleteDocs(deleteFile: FileModel) {
        val requests = DocumentsRequests(deleteDocResponse, dataRepository, coroutineContext)
        requests.deleteDocsById(deleteFile.uuid)
    }


    /**
     * Receives the result of uploadFiles, including the empty Success when no files are pending.
     */
    val uploadDocs = MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()

    /**
     * Deletes the request whose id is requestId.
     */
    fun onDelete() {
        launch {
            maintenanceRequestResponse.value = Event(Resource.Loading())
            // The repository Resource is posted as is, without the re-mapping used in
            // uploadRequest.
            maintenanceRequestResponse.value = Event(dataRepository.deleteRequest(requestId))

        }
    }


    /**
     * Follows exactly the same validation, terms and delete-or-upload steps as onSubmit.
     */
    fun onEdit(model: MaintenanceRequestModel) {
        if (isValid(model)) {
            if (!model.agree && model.termsAndCondition?.isNotEmpty() == true) {
                validation.value = Event(MaintenanceRequestValidation.AGREE_REQUIRED)
            } else {
                if(deleteDocsList.isNotEmpty()){
                    deleteDocs(deleteDocsList.first())
                }else{
                    uploadFiles(model)
                }
            }
        }
    }

    /**
     * Fetches the category tree used by the form and posts it to maintenanceCategoriesResponse.
     */
    fun getMaintenanceCategories() {
        launch {
            val apiResponse = dataRepository.getMaintenanceCategories()
            maintenanceCategoriesResponse.value = Event(Resource.Loading())
            when (apiResponse) {
                is Resource.Success -> {
                    maintenanceCategoriesResponse.value = Event(Resource.Success(apiResponse.response))
                }
                is Resource.Loading -> {
                    maintenanceCategoriesResponse.value = Event(Resource.Loading())
                }
                is Resource.DataError -> {
                    maintenanceCategoriesResponse.value = Event(Resource.DataError(apiResponse.response))
                }
                is Resource.Exception -> {
                    maintenanceCategoriesResponse.value = Event(Resource.Exception(apiResponse.response.toString()))
                }
            }
        }
    }

    /**
     * Returns true if content, category or the pictures differ from oldModel.
     */
    fun isEdited(newModel: MaintenanceRequestModel): Boolean {
        // Here 1 means content and categoryId both match and 0 means one of them changed.
        val imagesDetectChange = if ((newModel.content == oldModel.content && newModel.categoryId == oldModel.categoryId))
            1
        else
            0

        var changed = 1
        // A different picture count counts as a change; with equal counts, pictures are compared
        // pairwise by position on name, url and uuid.
        if (newModel.pictures.size != oldModel.pictures.size) {
            changed = 0
        } else {
            newModel.pictures.forEachIndexed { index, imageModel ->
                if (oldModel.pictures.size <= index
                    || oldModel.pictures[index].name != imageModel.name
                    || oldModel.pictures[index].url != imageModel.url
                    || oldModel.pictures[index].uuid != imageModel.uuid
                ) {
                    changed = 0
                }
            }
        }
        // For example, the same text and category but one picture with a new url gives changed 0
        // and therefore true.
        return imagesDetectChange == 0 || changed == 0
    }


    /**
     * Holds the terms fetched by getTermByCommunity.
     */
    val termResponse = MutableLiveData<Event<Resource<TermsByCommunitiesResponse>>>()
    fun getTermByCommunity(communityId: String) {
        termResponse.value = Event(Resource.Loading())
        launch {
            // Terms are requested with the fixed type "maintenance" for the given community.
            val apiResponse = dataRepository.getTermsByCommunities("maintenance", communityId)
            when (apiResponse) {
                is Resource.Success -> {
                    termResponse.value = Event(Resource.Success(apiResponse.response))
                }
                is Resource.DataError -> {
                    termResponse.value = Event(Resource.DataError(apiResponse.response))
                }
                is Resource.Exception -> {
                    termResponse.value = Event(Resource.Exception(apiResponse.response))
                }
                else -> {}
            }
        }
    }
    // check  if this user have one property
    @SuppressLint("NotifyDataSetChanged")
    fun getMySingleProperty(): PropertiesResponse? {

        // One property is built for each community in the current contact's selected-client map.
        val properties = arrayListOf<PropertiesResponse>()

        // A null entry in that map throws here because of the non-null assertion.
        ContactManager.getCurrentContact()?.communitiesBySelectedClient?.values?.forEach { myUnit ->
            properties.add(getPropertyGroupFromUnitResponse(myUnit!!))
        }

        // Zero or several communities give null, so the caller has to let the user choose.
        if (properties.size == 1)
            return properties.first()
        return null
    }
    /**
     * Copies community data from one unit-group response into a PropertiesResponse, with a nested
     * CommunitiesResponse built from the same communityVM.
     */
    private fun getPropertyGroupFromUnitResponse(myUnit: MyUnitsResponse): PropertiesResponse {

        // Takes the building of the first unit only, and throws if the units list is empty.
        val buildingId = myUnit.units.first().building ?: ""
        val communityName = myUnit.communityVM?.name ?: ""
        val arabicName = myUnit.communityVM?.arabicName
        // communityId comes from migratedFrom and the old id from oldId, while the nested
        // community gets communityVM.id.
        val communityId = myUnit.communityVM?.migratedFrom
        val communityIdOld = myUnit.communityVM?.oldId
        val communityArabicName = myUnit.communityVM?.arabicName ?: ""
        val id = myUnit.communityVM?.id ?: ""
        val mollakName = myUnit.communityVM?.mollakName ?: ""
        val mollakId = myUnit.communityVM?.mollakId ?: ""
        val name = myUnit.communityVM?.name ?: ""
        val status = myUnit.communityVM?.status ?: ""
        val isOA = myUnit.communityVM?.isOA ?: false
        val isPM = myUnit.communityVM?.isPM ?: false
        val isUM = myUnit.communityVM?.isUM ?: false
        val settings = myUnit.communityVM?.settings
        val client = myUnit.communityVM?.client

        // Missing text fields default to empty strings and missing flags to false; settings and
        // client may stay null.
        val communityResponse = CommunitiesResponse(communityArabicName, id, mollakName, mollakId, name, status, isOA, isPM, isUM, settings, client)

        val certificationOfOccupationOn = myUnit.communityVM?.certificationOfOccupationOn
        val commonArea = myUnit.communityVM?.commonArea
        val snagReportId = myUnit.communityVM?.snagReportId
        val subCommunityName = myUnit.subCommunityName
        val phoneNumber = myUnit.phoneNumber
        val movInDisclaimer = myUnit.communityVM?.movInDisclaimer
        val movOutDisclaimer = myUnit.communityVM?.movOutDisclaimer
        val workPermitDisclaimer = myUnit.communityVM?.workPermitDisclaimer
        // Signature and both developer names are always passed as null.
        val signature = null
        val developerNameEnglish = null
        val developerNameArabic = null

        return PropertiesResponse(buildingId, communityIdOld, communityId, communityName, arabicName, communityResponse, signature, certificationOfOccupationOn, developerNameEnglish, developerNameArabic, commonArea, snagReportId, phoneNumber, subCommunityName, movInDisclaimer, movOutDisclaimer, workPermitDisclaimer)
    }



    // check  if property have one unit
    fun getSingleUnit(communityId: String, buildingId: String): Unit? {
        // With no current contact the list stays empty and the result is null.
        val contact = ContactManager.getCurrentContact()

        val units = arrayListOf<MyUnitsResponse.MyUnitsDetailsResponse>()

        // Keeps only units whose building and community both equal the given ids.
        contact?.myUnits?.values?.forEach {
            if (it.building == buildingId && it.community == communityId) {
                units.add(it)
            }
        }

        val unitsModels = arrayListOf<Unit>()

        units.forEach {
            // Only id, name, community, communityName, building, isLandLord and isLeasing are
            // copied. Every other field is null, empty or false.
            val unit = Unit(
                it.id?:"",
                it.name?:"",
                it.community?:"",
                "",
                it.communityName?:"",
                false,
                false,
                "",
                "",
                it.building,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                it.isLandLord,
                it.isLeasing
            )
            unitsModels.add(unit)
        }

        // A single match is returned; zero or several matches return null.
        if (unitsModels.size == 1)
            return unitsModels.first()
        return null
    }

}
