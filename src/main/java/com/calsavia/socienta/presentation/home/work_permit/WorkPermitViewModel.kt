/*
 * Backs a work permit request form: it turns taps into one-off action events, checks the form,
 * uploads attached documents, and creates, edits or deletes the request through DataRepository.
 * Every result is published as a LiveData holding an Event that wraps a Resource. onSubmit and
 * onEdit run inputValid, which also stores the model in workPermitModel. They then either delete
 * the first queued document or call uploadDoc, which reads that stored model, so uploadDoc needs a
 * prior validation call. postRequest and editRequest are separate calls that send
 * model.getRequest(). The list cached by getRequestDocuments drives the required-document check.
 */
package com.calsavia.socienta.presentation.home.work_permit

import android.annotation.SuppressLint
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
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
import com.calsavia.socienta.model.Unit
import com.calsavia.socienta.model.WorkPermitModel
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
 * Serves as its own CoroutineScope on the injected context, so every launch below runs there.
 * LiveData.value may only be assigned on the main thread, so that context has to dispatch to the
 * main thread for the result assignments inside the coroutines to work.
 */
@Instrumented
class WorkPermitViewModel @Inject constructor(
    val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext
) : ViewModel(), CoroutineScope {

    @Inject
    lateinit var gson : Gson
    /**
     * Stays null until getRequestDocuments succeeds. While it is null or empty, inputValid skips
     * the required-document check entirely.
     */
    var requestDocumentsResponseList: ArrayList<RequestDocument>? = null
    /**
     * Assigned only in inputValid. uploadDoc reads it, so calling uploadDoc before any onSubmit or
     * onEdit throws UninitializedPropertyAccessException.
     */
    private lateinit var workPermitModel: WorkPermitModel

    val action = MutableLiveData<Event<WorkPermitActions>>()
    /**
     * inputValid can set this several times in one pass, and each assignment is dispatched
     * synchronously to active observers. onSubmit posts REMOVE_ERRORS first.
     */
    val validation = MutableLiveData<Event<WorkPermitValidation>>()
    val response = MutableLiveData<Event<Resource<IdResponse>>>()
    val termResponse = MutableLiveData<Event<Resource<TermsByCommunitiesResponse>>>()
    /**
     * Receives upload results from documentsRequests. uploadDoc also sets an empty Success here
     * when nothing needs uploading, so observers see one stream in both cases.
     */
    val uploadFileResponse = MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()
    /**
     * Built once at construction and bound to uploadFileResponse for uploads. getDocs and
     * deleteDocs instead create new instances bound to their own LiveData.
     */
    private val documentsRequests = DocumentsRequests(uploadFileResponse, dataRepository, coroutineContext)
    private val bodyList = ArrayList<MultipartBody.Part>()
    private val data = HashMap<String, RequestBody>()
    private var fileData = HashMap<String, String>()
    val getRequestDocuments = MutableLiveData<Event<Resource<ArrayList<RequestDocument>>>>()
    val docs = MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()
    val deleteRequest = MutableLiveData<Event<Resource<DeleteRequestResponse>>>()
    val editRequest = MutableLiveData<Event<Resource<RequestResponse>>>()
    /**
     * Each onSubmit or onEdit call deletes only the entry at index 0 and skips uploading while the
     * list is non-empty. Nothing in this class removes entries from it.
     */
    val deleteDocsList = arrayListOf<FileModel>()
    val deleteDocResponse = MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()

    fun chooseCommunityClicked() {
        action.value = Event(WorkPermitActions.SELECT_COMMUNITY)
    }

    fun chooseUnitClicked() {
        action.value = Event(WorkPermitActions.SELECT_UNIT)
    }

    fun chooseCategoryOfWorksClicked() {
        action.value = Event(WorkPermitActions.SELECT_CATEGORY_OF_WORK)
    }

    fun chooseDurationOfWorksClicked() {
        action.value = Event(WorkPermitActions.SELECT_DURATION_OF_WORKS)
    }

    fun onFromDatePicker(){
        action.value = Event(WorkPermitActions.SELECT_FROM_DATE)
    }

    fun onToDatePicker(){
        action.value = Event(WorkPermitActions.SELECT_TO__DATE)
    }

    fun onTradeLicenceDatePicker(){
        action.value = Event(WorkPermitActions.SELECT_TRADE_LICENCE_DATE)
    }

    fun chooseTypeOfWorksClicked() {
        action.value = Event(WorkPermitActions.SELECT_TYPE_OF_WORK)
    }

    fun chooseContractorsCompanyTradeLicence() {
        action.value = Event(WorkPermitActions.SELECT_CONTRACTORS_COMPANY_TRADE_LICENCE)
    }

    fun chooseWorkersEmiratesIds() {
        action.value = Event(WorkPermitActions.SELECT_WORKERS_IDS)
    }

    fun chooseVisaCopy() {
        action.value = Event(WorkPermitActions.SELECT_VISA_COPY)
    }

    fun chooseVehicleRegistrationNumber() {
        action.value = Event(WorkPermitActions.SELECT_VEHICLE_REGISTRATION_NUMBER)
    }

    fun chooseNocFromOwner() {
        action.value = Event(WorkPermitActions.SELECT_NOC_FORM_OWNER)
    }

    fun chooseNocFromDeveloper() {
        action.value = Event(WorkPermitActions.SELECT_NOC_FORM_DEVELOPER)
    }

    fun chooseOtherDoc1() {
        action.value = Event(WorkPermitActions.SELECT_OTHER_DOC_1)
    }

    fun chooseJOPD() {
        action.value = Event(WorkPermitActions.SELECT_JOPD)
    }

    fun chooseMethodStatement() {
        action.value = Event(WorkPermitActions.SELECT_METHOD_STATEMENT)
    }

    fun chooseRiskAssessment() {
        action.value = Event(WorkPermitActions.SELECT_RISK_ASSESSMENT)
    }

    fun chooseOperatorCertificate() {
        action.value = Event(WorkPermitActions.OPERATOR_CERTIFICATE)
    }

    fun chooseDrawingsPlans() {
        action.value = Event(WorkPermitActions.DRAWING_PLANS)
    }

    fun chooseStatutoryApprovals() {
        action.value = Event(WorkPermitActions.STATUTORY_APPROVALS)
    }

    fun chooseInsurance() {
        action.value = Event(WorkPermitActions.INSURANCE)
    }

    fun chooseUndertakingLetter() {
        action.value = Event(WorkPermitActions.UNDERTAKEN_LETTER)
    }

    /**
     * Builds one PropertiesResponse for each community of the current contact and returns it only
     * when there is exactly one. Zero communities, two or more, or no current contact all return
     * null.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun getMySingleProperty(): PropertiesResponse? {
        val properties: ArrayList<PropertiesResponse> = arrayListOf()

        val communities = ContactManager.currentContact?.communitiesBySelectedClient?.values ?: emptyList()
        communities.forEach {
            val prop = getPropertyGroupFromUnitResponse(it)
            properties.add(prop)
        }
        if (properties.size == 1) {

            return properties.first()
        }
        return null
    }

    /**
     * Takes the id from the first unit's building, so an empty units list makes first() throw
     * NoSuchElementException. Missing community fields default to "" or false inside
     * CommunitiesResponse, while the top-level fields pass null through.
     */
    private fun getPropertyGroupFromUnitResponse(unit: MyUnitsResponse): PropertiesResponse {
        val buildingName = unit.units.first().building ?: ""
        return PropertiesResponse(
            id = buildingName,
            oldId = unit.communityVM?.oldId,
            migrateFrom = unit.communityVM?.migratedFrom,
            name = unit.communityVM?.name ?: "",
            arabicName = unit.communityVM?.arabicName,
            communityM = CommunitiesResponse(
                arabicName = unit.communityVM?.arabicName ?: "",
                id = unit.communityVM?.id ?: "",
                mollakName = unit.communityVM?.mollakName ?: "",
                mollakId = unit.communityVM?.mollakId ?: "",
                name = unit.communityVM?.name ?: "",
                status = unit.communityVM?.status ?: "",
                isOA = unit.communityVM?.isOA ?: false,
                isPM = unit.communityVM?.isPM ?: false,
                isUM = unit.communityVM?.isUM ?: false,
                settings = unit.communityVM?.settings,
                client = unit.communityVM?.client
            ),
            certificationOfOccupationOn = unit.communityVM?.certificationOfOccupationOn,
            area = unit.communityVM?.commonArea,
            snagreportProjectId = unit.communityVM?.snagReportId,
            phoneNumber = unit.phoneNumber,
            subCommunityName = unit.subCommunityName,
            movInDisclaimer = unit.movInDisclaimer,
            movOutDisclaimer = unit.movOutDisclaimer,
            workPermitDisclaimer = unit.workPermitDisclaimer
        )
    }

    /**
     * Keeps only the contact's units whose building and community both match, maps them to Unit
     * with null id, name and community fields turned into "", and returns a unit only when exactly
     * one matches. For example, two units in the same building give null.
     */
    fun getSingleUnit(communityId: String, buildingId: String): com.calsavia.socienta.model.Unit? {
        val units: ArrayList<MyUnitsResponse.MyUnitsDetailsResponse> = arrayListOf()
        val allUnits = ContactManager.currentContact?.myUnits?.values ?: emptyList()
        allUnits.forEach { unit ->
            if (unit.building == buildingId && unit.community == communityId) {
                units.add(unit)
            }
        }
        val unitsList =  arrayListOf<com.calsavia.socienta.model.Unit>()
        units.forEach {
            val myUnits = Unit(
                id = it.id ?: "",
                name = it.name ?: "",
                community = it.community ?: "",
                communityName = it.communityName ?: "",
                building = it.building,
                isLandLord = it.isLandLord,
                isLeasing = it.isLeasing
            )
            unitsList.add(myUnits)
        }
        if(unitsList.size == 1){
            return unitsList.first()
        }


        return null
    }

    /**
     * Posts Loading before the coroutine starts. On success it caches the list in
     * requestDocumentsResponseList, which inputValid later filters by category. The casts assume
     * the repository's Resource payload types.
     */
    fun getRequestDocuments(communityId: String, requestType: String) {
        getRequestDocuments.value = Event(Resource.Loading())
        launch {
            when (val response = dataRepository.getRequestDocs(communityId, requestType)) {
                is Resource.Loading -> {}
                is Resource.Success -> {
                    val documents = response.response as ArrayList<RequestDocument>
                    requestDocumentsResponseList = documents
                    getRequestDocuments.value = Event(Resource.Success(documents))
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
     * Clears earlier errors, then acts only if the form is valid. While documents are queued for
     * deletion, it deletes the first one instead of uploading, so uploadDoc runs only once
     * deleteDocsList is empty.
     */
    fun onSubmit(model: WorkPermitModel) {
        validation.value = Event(WorkPermitValidation.REMOVE_ERRORS)
        if (inputValid(model)) {
            if (deleteDocsList.isNotEmpty()) {
                deleteDocs(deleteDocsList[0])
            } else
                uploadDoc()
        }
    }

    fun postRequest(model: WorkPermitModel) {
        response.value = Event(Resource.Loading())
        launch {
            // The local val named response shadows the LiveData property, which is why the
            // assignments below use this@WorkPermitViewModel.
            when (val response = dataRepository.postRequest(model.getRequest())) {
                is Resource.Loading -> {}
                is Resource.Success -> {
                    this@WorkPermitViewModel.response.value =
                        Event(Resource.Success(response.response as IdResponse))
                }
                is Resource.DataError -> {
                    this@WorkPermitViewModel.response.value = Event(Resource.DataError(response.response as ErrorManager))
                }
                is Resource.Exception -> {
                    this@WorkPermitViewModel.response.value = Event(Resource.Exception(response.response as String))
                }
            }
        }
    }

    /**
     * Runs every check without stopping early, so each failing field posts its own event and
     * isValid ends up false if any check fails. The model is stored for uploadDoc even when it is
     * invalid. Some fields use isEmpty, so whitespace-only input passes them, while others use
     * isBlank.
     */
    private fun inputValid(model: WorkPermitModel): Boolean {
        this.workPermitModel = model
        var isValid = true
        if (model.communityName.isEmpty()) {
            validation.value = Event(WorkPermitValidation.COMMUNITY_REQUIRED)
            isValid = false
        }

        if (model.fromDate.isEmpty()) {
            validation.value = Event(WorkPermitValidation.FROM_DATE_REQUIRED)
            isValid = false
        }

        if (model.toDate.isEmpty()) {
            validation.value = Event(WorkPermitValidation.TO_DATE_REQUIRED)
            isValid = false
        }
        if (model.tradeLicenceValidateDate.isEmpty()){
            validation.value = Event(WorkPermitValidation.TRADE_LICENCE_VALIDATE_DATE_REQUIRED)
            isValid = false
        }

        if (model.buildingNum.isEmpty()) {
            validation.value = Event(WorkPermitValidation.BUILDING_NUM_REQUIRED)
            isValid = false
        }
        if(model.unitNum.isEmpty()){
            validation.value = Event(WorkPermitValidation.UNIT_NUM_REQUIRED)
            isValid = false
        }
        if (model.durationOfWork.isEmpty()) {
            validation.value = Event(WorkPermitValidation.DURATION_REQUIRED)
            isValid = false
        }

        if (model.categoryOfWorks.isEmpty()) {
            validation.value = Event(WorkPermitValidation.CATEGORY_WORK_REQUIRED)
            isValid = false
        }

        if (model.typeOfWorks.isEmpty()) {
            validation.value = Event(WorkPermitValidation.TYPE_WORK_REQUIRED)
            isValid = false
        }

        // The free-text field is required only when both the id is "other" and the label matches
        // this exact string. Any other combination skips this check.
        if (model.typeOfWorksId == "other" && model.typeOfWorks == "Others: Please Specify" && model.otherTypeOfWorks.isBlank()) {
            validation.value = Event(WorkPermitValidation.OTHER_TYPE_WORK_REQUIRED)
            isValid = false
        }

        if (model.contractorsCompanyName.isBlank()) {
            validation.value = Event(WorkPermitValidation.CONTRACTOR_COMPANY_NAME_REQUIRED)
            isValid = false
        }

        if (model.primaryContactNum.isBlank()) {
            validation.value = Event(WorkPermitValidation.PRIMARY_CONTACT_NUM_REQUIRED)
            isValid = false
        }

        if (model.location.isBlank()) {
            validation.value = Event(WorkPermitValidation.LOCATION_REQUIRED)
            isValid = false
        }

        if (model.workDescription.isBlank()) {
            validation.value = Event(WorkPermitValidation.WORK_DESCRIPTION_REQUIRED)
            isValid = false
        }
        if (model.requirements.isBlank()) {
            validation.value = Event(WorkPermitValidation.REQUIREMENTS_REQUIRED)
            isValid = false
        }

        // Agreement is demanded only when terms text exists. Null or empty terms let an unticked
        // box pass.
        if (!model.agree && !model.termsAndCondition.isNullOrEmpty()) {
            validation.value = Event(WorkPermitValidation.AGREE_REQUIRED)
            isValid = false
        }

        if (!requestDocumentsResponseList.isNullOrEmpty()) {
            //This code act as filter to get only the documents that are requested by selected category
            val requestDocumentList = requestDocumentsResponseList?.filter {
                (model.categoryOfWorks == "Major" && it.requestSubType == "Major") ||
                (model.categoryOfWorks == "Minor" && it.requestSubType == "Minor") ||
                (model.categoryOfWorks == "Pre-Approval" && it.requestSubType == "Pre-Approval")
            }

            //This code will iterate on the list of documents and check if all required documents is selected
            requestDocumentList?.forEach { doc ->
                if (doc.required == true) {
                    // Looks up the files stored under this document's type. If none are found, an
                    // empty list is inserted into model.unknownFiles, which changes the caller's
                    // model, so that the empty check below flags the missing type. A document with
                    // a null or empty type leaves requiredDoc null and is never flagged.
                    var requiredDoc = model.unknownFiles.filter {
                        it.key == doc.type
                    }.firstNotNullOfOrNull { it.toPair() }

                    if (requiredDoc == null) {
                        if (!doc.type.isNullOrEmpty()) {
                            model.unknownFiles[doc.type!!] = arrayListOf()
                            requiredDoc = model.unknownFiles.filter {
                                it.key == doc.type
                            }.firstNotNullOfOrNull { it.toPair() }
                        }
                    }
                    // Fails only when the list exists and is empty. Any file present, even one
                    // already uploaded, satisfies the requirement.
                    if (requiredDoc?.second?.isEmpty() == true) {

                        Log.d("TAG", "inputValid: required ${doc.label}")
                        Log.d("TAG", "inputValid: type ${doc.type}")
                        Log.d("TAG", "inputValid: model.unknownFiles ${model.unknownFiles}")
                        validation.value = Event(WorkPermitValidation.UNKNOWN_DOC_REQUIRED)
                        Log.i(
                            WorkPermitViewModel::class.java.simpleName,
                            "Invalid: UNKNOWN_DOC_REQUIRED"
                        )
                        isValid = false
                    }
                }
            }
        }
        return isValid
    }
    fun getTermByCommunity(communityId: String) {
        termResponse.value = Event(Resource.Loading())
        launch {
            // Asks for terms of the "workPermit" request type for the given community and
            // publishes them through termResponse.
            when (val response = dataRepository.getTermsByCommunities("workPermit", communityId)) {
                is Resource.Loading -> {}
                is Resource.Success -> {
                    termResponse.value = Event(Resource.Success(response.response as TermsByCommunitiesResponse))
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
     * Collects every file that is not yet uploaded and has a document attached, across all types
     * in unknownFiles. Each one is stamped with a fresh id, its url, the map key as its type, and
     * a refType that defaults to "". Documents with the REQUEST refType point at the request's
     * generatedId, and all others point at the stored contact id, which defaults to "".
     */
    fun uploadDoc() {
        data.clear()
        bodyList.clear()
        val list = arrayListOf<DocTemplate>()
        val contactGuid =
            PreferenceManager.instance.getString("CONTACT_ID", "")
        // The request id is generated only once and then kept, so repeated uploads and the later
        // post or edit share the same generatedId.
        if (workPermitModel.generatedId.isEmpty())
            workPermitModel.generatedId = UUID.randomUUID().toString()
        workPermitModel.unknownFiles.keys.forEach { docType->
            val files  = workPermitModel.unknownFiles[docType]
            files?.forEach {model->
                if (!model.uploaded)
                    model.document?.let {
                        Log.d("TAG", "PPP uploadFiles: $docType")
                        // A new id is assigned on every call, so a file still not marked uploaded
                        // gets a different id on each retry.
                        it.id = UUID.randomUUID().toString()
                        it.url = model.url
                        it.type = docType
                        it.refType = it.refType?:""
                        it.refId = if (it.refType == DocumentsRefTypes.REQUEST.refType)
                            workPermitModel.generatedId else contactGuid
                        list.add(it)
                    }
            }

        }
        // With nothing to upload, success is reported at once with an empty list and no network
        // call is made.
        if (list.isEmpty()) {
            uploadFileResponse.value = Event(Resource.Success(arrayListOf()))
            return
        }
        documentsRequests.uploadMultipleContactFiles(list)
    }

    /**
     * Searches documents with a template that puts the given id in its fifth constructor argument
     * and leaves the other shown fields empty. Results go to docs through a fresh
     * DocumentsRequests.
     */
    fun getDocs(id: String){
        val template = DocTemplate("", "", "", "", id).apply {
            this.notificationRange = ""
            this.expiryDate = ""
            this.issueDate = ""
        }
        DocumentsRequests(docs, dataRepository, coroutineContext)
            .searchForDocs(template)
    }

    /**
     * Deletes the request identified by model.generatedId. Loading is posted inside the coroutine
     * here, unlike postRequest, and the Exception branch uses toString, so a null payload becomes
     * the text "null".
     */
    fun onDelete(model: WorkPermitModel) {
        launch {
            deleteRequest.value = Event(Resource.Loading())
            when (val delete = dataRepository.deleteRequest(model.generatedId)) {
                is Resource.Success -> {
                    deleteRequest.value = Event(Resource.Success(delete.response as DeleteRequestResponse))
                }

                is Resource.DataError -> {
                    deleteRequest.value = Event(Resource.DataError(delete.response as ErrorManager))
                }

                is Resource.Exception -> {
                    deleteRequest.value = Event(Resource.Exception(delete.response.toString()))
                }

                is Resource.Loading -> {
                    deleteRequest.value = Event(Resource.Loading())
                }
            }
        }
    }

    /**
     * Follows the same path as onSubmit but does not post REMOVE_ERRORS before validating, so
     * error events from an earlier attempt are not cleared here.
     */
    fun onEdit(model: WorkPermitModel) {
        if (inputValid(model)) {
            if (deleteDocsList.isNotEmpty())
                deleteDocs(deleteDocsList[0])
            else
                uploadDoc()
        }
    }

    /**
     * Sends the updated request to the id held in model.generatedId, so that id must already name
     * an existing request. The outcome is published through editRequest.
     */
    fun editRequest(model: WorkPermitModel) {
        launch {
            editRequest.value = Event(Resource.Loading())
            when (val request = dataRepository.editRequest(model.generatedId, model.getRequest())) {
                is Resource.Success -> {
                    editRequest.value = Event(Resource.Success(request.response as RequestResponse))
                }

                is Resource.DataError -> {
                    editRequest.value = Event(Resource.DataError(request.response as ErrorManager))
                }

                is Resource.Exception -> {
                    editRequest.value = Event(Resource.Exception(request.response.toString()))
                }

                is Resource.Loading -> {
                    editRequest.value = Event(Resource.Loading())
                }
            }
        }
    }

    /**
     * Deletes one document by its uuid through a new DocumentsRequests bound to deleteDocResponse.
     * Nothing here removes the file from deleteDocsList.
     */
    fun deleteDocs(deleteFile: FileModel) {
        DocumentsRequests(deleteDocResponse, dataRepository, coroutineContext)
            .deleteDocsById(deleteFile.uuid)
    }
}
