/*
 * Backs a form for requesting a remote barrier. The screen calls the click handlers, which only
 * post one-shot actions. onSubmit and onEdit validate a RemoteBarrierModel and then start either a
 * document delete or a file upload. Network calls run in coroutines on the injected context and
 * report Loading, Success, DataError or Exception through the LiveData fields the screen observes.
 * Some state is shared across calls: the model field, set by onSubmit and read by uploadFiles,
 * postRequest and editRequest; the required-document list cached by getRequestDocuments and read
 * by inputValid; and the generatedId that ties uploaded documents to the request.
 */
package com.calsavia.socienta.presentation.home.remote_barrier

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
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
import com.calsavia.socienta.model.RemoteBarrierModel
import com.calsavia.socienta.model.Unit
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
 * Acts as its own CoroutineScope, so every launch runs in the injected coroutineContext.
 * LiveData.value may only be set on the main thread, so that context must dispatch there for the
 * assignments inside launch blocks.
 */
class RemoteBarrierViewModel @Inject constructor(
    val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext
) : ViewModel(), CoroutineScope {

    @Inject
    lateinit var gson: Gson
    /**
     * Must be assigned before uploadFiles, postRequest or editRequest run, or reading it throws
     * UninitializedPropertyAccessException; within this class only onSubmit assigns it.
     */
    lateinit var model: RemoteBarrierModel
    /**
     * Each result is wrapped in Event before being posted.
     */
    val termResponse = MutableLiveData<Event<Resource<TermsByCommunitiesResponse>>>()
    val action = MutableLiveData<Event<RemoteBarrierActions>>()
    val uploadFileResponse = MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()
    val validation = MutableLiveData<Event<RemoteBarrierValidation>>()
    val remoteBarrierResponse = MutableLiveData<Event<Resource<IdResponse>>>()

    private val RefPathRemoteBarrier: String = "/requests/barrierRemote/"
    private val RefPathVehicle: String = "/requests/barrierRemote/{RemoteBarrierID}/vehicle/"
    /**
     * Cleared at the start of every uploadFiles call so that entries from an earlier attempt are
     * not sent again.
     */
    private val data = HashMap<String, RequestBody>()
    private var fileData = HashMap<String, String>()
    private val bodyList = ArrayList<MultipartBody.Part>()
    /**
     * Shared instance whose upload results are posted to uploadFileResponse, the same LiveData
     * that uploadFiles fills directly when there is nothing to upload.
     */
    private val documentsRequests = DocumentsRequests(
        response = uploadFileResponse,
        dataRepository = dataRepository,
        coroutineContext = coroutineContext
    )
    val getRequestDocuments = MutableLiveData<Event<Resource<ArrayList<RequestDocument>>>>()
    val docs = MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()

    /**
     * Stays null until getRequestDocuments succeeds; while it is null, inputValid skips every
     * required-document check.
     */
    var requestDocumentsResponseList: ArrayList<RequestDocument>? = null
    val deleteRequest = MutableLiveData<Event<Resource<DeleteRequestResponse>>>()

    val editRequest = MutableLiveData<Event<Resource<RequestResponse>>>()

    /**
     * Pending deletions; onSubmit and onEdit start a delete for only the first entry on each call.
     */
    val deleteDocsList = ArrayList<FileModel>()
    val deleteDocResponse =
        MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()

    /**
     * Each choose handler only posts an action event; the screen acts on it.
     */
    fun chooseCommunityClicked() {
        action.value = Event(RemoteBarrierActions.SELECT_COMMUNITY)
    }

    fun chooseUnitClicked() {
        action.value = Event(RemoteBarrierActions.SELECT_UNIT)
    }

    fun choosePassportOrVisaFile() {
        action.value = Event(RemoteBarrierActions.SELECT_PASSPORT)
    }

    fun chooseVisaFile() {
        action.value = Event(RemoteBarrierActions.SELECT_VISA)
    }

    fun chooseNOCFile() {
        action.value = Event(RemoteBarrierActions.SELECT_NOC)
    }

    fun chooseIdFile() {
        action.value = Event(RemoteBarrierActions.SELECT_ID)
    }

    fun chooseTitleDeedFile() {
        action.value = Event(RemoteBarrierActions.SELECT_TITLE_DEED)
    }

    fun chooseTenancyContract() {
        action.value = Event(RemoteBarrierActions.SELECT_TENANCY_CONTRACT)
    }

    fun chooseVehicleNumberClicked() {
        action.value = Event(RemoteBarrierActions.SELECT_CAR_NUMBER)
    }

    /**
     * Builds one PropertiesResponse per community of the current contact and returns it only when
     * there is exactly one. For example, two communities give null, and so does no contact. The
     * it!! throws if a map value is null.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun getMySingleProperty(): PropertiesResponse? {
        val groups =
            ArrayList<PropertiesResponse>()
        val contact = ContactManager.getCurrentContact()
        //map community value
        contact?.communitiesBySelectedClient?.values?.forEach {
            groups.add(getPropertyGroupFromUnitResponse(it!!))
        }

        val propertiesDetails =
            if (groups.size == 1) groups.first() else null
        return propertiesDetails
    }

    /**
     * Takes the id from the building of the first unit, so an empty units list throws
     * NoSuchElementException. Missing community fields fall back to an empty string or false.
     */
    private fun getPropertyGroupFromUnitResponse(communityResponse: MyUnitsResponse) =
        PropertiesResponse(
            id = communityResponse.units.first().building ?: "",
            oldId = communityResponse.communityVM?.oldId,
            migrateFrom = communityResponse.communityVM?.migratedFrom,
            name = communityResponse.communityVM?.name ?: "",
            arabicName = communityResponse.communityVM?.arabicName,
            communityM = CommunitiesResponse(
                arabicName = communityResponse.communityVM?.arabicName ?: "",
                id = communityResponse.communityVM?.id ?: "",
                mollakName = communityResponse.communityVM?.mollakName ?: "",
                mollakId = communityResponse.communityVM?.mollakId ?: "",
                name = communityResponse.communityVM?.name ?: "",
                status = communityResponse.communityVM?.status ?: "",
                isOA = communityResponse.communityVM?.isOA ?: false,
                isPM = communityResponse.communityVM?.isPM ?: false,
                isUM = communityResponse.communityVM?.isUM ?: false,
                settings = communityResponse.communityVM?.settings,
                client = communityResponse.communityVM?.client,
            ),
            certificationOfOccupationOn = communityResponse.communityVM?.certificationOfOccupationOn,
            area = communityResponse.communityVM?.commonArea,
            snagreportProjectId = communityResponse.communityVM?.snagReportId,
            phoneNumber = communityResponse.phoneNumber,
            subCommunityName = communityResponse.subCommunityName,
            movInDisclaimer = communityResponse.communityVM?.movInDisclaimer,
            movOutDisclaimer = communityResponse.communityVM?.movOutDisclaimer,
            workPermitDisclaimer = communityResponse.communityVM?.workPermitDisclaimer,
        )


    /**
     * Keeps the contact's units whose building and community both match, and returns a Unit only
     * when exactly one matches. For example, two units in building B of community C give null.
     */
    fun getSingleUnit(communityId: String, buildingId: String): Unit? {
        val contact = ContactManager.getCurrentContact()
        val units = ArrayList<MyUnitsResponse.MyUnitsDetailsResponse>()

        contact?.myUnits?.values?.forEach {
            if (it.building == buildingId && it.community == communityId) {
                units.add(it)
            }
        }
        val models = ArrayList<Unit>()
        units.forEach {
            models.add(
                Unit(
                    id = it.id ?: "",
                    name = it.name ?: "",
                    community = it.community ?: "",
                    communityName = it.communityName ?: "",
                    building = it.building,
                    isLandLord = it.isLandLord,
                    isLeasing = it.isLeasing,
                )
            )
        }

        return if (models.size == 1) models.first() else null
    }

    /**
     * Stores the model first, because uploadFiles and postRequest read the field. It then clears
     * old errors before validating. Agreement is only demanded when terms text exists. Any pending
     * delete runs instead of the upload on this call.
     */
    fun onSubmit(model: RemoteBarrierModel) {
        this@RemoteBarrierViewModel.model = model
        validation.value = Event(RemoteBarrierValidation.REMOVE_ERRORS)
        if (inputValid(model)) {
            if (!model.agree && !model.termsAndCondition.isNullOrEmpty()) {
                validation.value = Event(RemoteBarrierValidation.AGREE_REQUIRED)
                return
            }
            if (deleteDocsList.size > 0) {
                deleteDocs(deleteDocsList[0])
            } else
                uploadFiles()
        }
    }

    /**
     * Posts Loading before launching. On success, the server id replaces generatedId in the model,
     * so later edit and delete calls target that id.
     */
    fun postRequest() {
        remoteBarrierResponse.value = Event(Resource.Loading())
        launch {
            when (val responseStatus = dataRepository.postRequest(model.getRemoteBarrierRequest())) {
                is Resource.Loading -> {}
                is Resource.Success<*> -> {
                    // This cast smart-casts response to IdResponse for the id read below; a
                    // different type would throw ClassCastException.
                    responseStatus.response as IdResponse
                    model.generatedId = responseStatus.response.id

                    remoteBarrierResponse.value =
                        Event(Resource.Success((responseStatus.response.let { it })))
                }

                is Resource.DataError<*> -> {
                    remoteBarrierResponse.value =
                        Event(Resource.DataError(response = responseStatus.response as ErrorManager))
                }

                is Resource.Exception<*> -> remoteBarrierResponse.value =
                    Event(Resource.Exception(response = responseStatus.response as String))
            }
        }
    }

    /**
     * Fetches the terms for the fixed request type "barrierRemote" in the given community.
     */
    fun getTermByCommunity(communityId: String) {
        termResponse.value = Event(Resource.Loading())
        launch {
            when (val responseStatus =
                dataRepository.getTermsByCommunities("barrierRemote", communityId)) {
                is Resource.Loading -> {}
                is Resource.Success<*> -> {
                    responseStatus.response as TermsByCommunitiesResponse
                    termResponse.value =
                        Event(Resource.Success((responseStatus.response.let { it })))
                }

                is Resource.DataError<*> -> {
                    termResponse.value =
                        Event(Resource.DataError(response = responseStatus.response as ErrorManager))
                }

                is Resource.Exception<*> -> termResponse.value =
                    Event(Resource.Exception(response = responseStatus.response as String))
            }
        }
    }

    /**
     * Gathers every document not yet uploaded and tags each one for upload. A blank generatedId is
     * first filled with a random UUID so that REQUEST-type documents can point at a request that
     * does not exist on the server yet.
     */
    fun uploadFiles() {

        data.clear()
        bodyList.clear()
        val docsToBeUploaded = arrayListOf<DocTemplate>()
        val contactId = PreferenceManager.getInstance().getString("CONTACT_ID", "")
        if (model.generatedId.isEmpty()) {
            model.generatedId = UUID.randomUUID().toString()
        }

        // Files already marked uploaded, and files with no document attached, are skipped.
        model.unknownFiles.keys.forEach { type ->
            model.unknownFiles[type]?.forEach { fileModel: FileModel ->
                if (!fileModel.uploaded) {
                    fileModel.document?.let { doc ->
                        Log.d("TAG", "PPP uploadFiles: $type")

                        // Each upload gets a fresh random id, and the map key becomes the
                        // document's type.
                        doc.id = UUID.randomUUID().toString()
                        doc.url = fileModel.url
                        doc.type = type
                        // A null refType becomes an empty string. Only REQUEST-type documents
                        // reference the request id; all others reference the stored CONTACT_ID,
                        // which is an empty string if none is stored.
                        doc.refType = doc.refType ?: ""
                        doc.refId =
                            if (doc.refType == DocumentsRefTypes.REQUEST.refType) model.generatedId else contactId

                        docsToBeUploaded.add(doc)
                    }
                }
            }
        }
        // With nothing to upload, an empty Success is posted at once, so observers of
        // uploadFileResponse follow the same path as after a real upload.
        if (docsToBeUploaded.size == 0) {
            uploadFileResponse.value = Event(Resource.Success(arrayListOf()))
        } else {
            documentsRequests.uploadMultipleContactFiles(docsToBeUploaded)
        }
    }

    /**
     * Runs every check instead of stopping at the first failure. Each failure posts its own
     * validation event and the result is false if any check failed.
     */
    private fun inputValid(model: RemoteBarrierModel): Boolean {
        var isValid = true
        if (model.communityName.isEmpty()) {
            isValid = false
            validation.value = Event(RemoteBarrierValidation.COMMUNITY_REQUIRED)
        }
        if (model.buildingNum.isEmpty()) {
            isValid = false
            validation.value = Event(RemoteBarrierValidation.BUILDING_NUM_REQUIRED)
        }
        if (model.unitNum.isEmpty()) {
            isValid = false
            validation.value = Event(RemoteBarrierValidation.UNIT_NUM_REQUIRED)
        }

        if (model.vehicleNumber.isEmpty()) {
            isValid = false
            validation.value = Event(RemoteBarrierValidation.VEHICLE_NUMBER_REQUIRED)
        } else  {

            // A vehicle number starting with "1" requires only vehicle 1 details; any other
            // non-empty value also requires vehicle 2. A null field passes because null?.length ==
            // 0 is false. For example, "2" with vehicle2RegNo "" fails with
            // VEHICLE_2_REG_NUM_REQUIRED.
            if (model.vehicleNumber.startsWith("1")) {
                if (model.vehicle1Details?.length == 0) {
                    isValid = false
                    validation.value =
                        Event(RemoteBarrierValidation.VEHICLE_1_DETAILS_REQUIRED)
                }
                if (model.vehicle1RegNo?.length == 0) {
                    isValid = false
                    validation.value =
                        Event(RemoteBarrierValidation.VEHICLE_1_REG_NUM_REQUIRED)
                }

            } else {
                if (model.vehicle1Details?.length == 0) {
                    isValid = false
                    validation.value =
                        Event(RemoteBarrierValidation.VEHICLE_1_DETAILS_REQUIRED)
                }
                if (model.vehicle1RegNo?.length == 0) {
                    isValid = false
                    validation.value =
                        Event(RemoteBarrierValidation.VEHICLE_1_REG_NUM_REQUIRED)
                }
                if (model.vehicle2Details?.length == 0) {
                    isValid = false
                    validation.value =
                        Event(RemoteBarrierValidation.VEHICLE_2_DETAILS_REQUIRED)
                }
                if (model.vehicle2RegNo?.length == 0) {
                    isValid = false
                    validation.value =
                        Event(RemoteBarrierValidation.VEHICLE_2_REG_NUM_REQUIRED)
                }
            }
        }
        //check for required files
        requestDocumentsResponseList?.let {
            // Keeps only documents whose requestSubType matches the contact type; any contact type
            // other than "tenant" or "landlord" leaves the list empty, so no documents are
            // required.
            val list = ArrayList<RequestDocument>()
            it.forEach {
                when (model.contactType) {
                    "tenant" -> {
                        if (it.requestSubType == "tenant") {
                            list.add(it)
                        }
                    }
                    "landlord" -> {
                        if (it.requestSubType == "landlord") {
                            list.add(it)
                        }
                    }
                }
            }

            list.forEach { requestDoc ->
                if (requestDoc.required == true) {
                    // Looks up the files the user attached under this required document's type.
                    val unknownFiles = model.unknownFiles.filter { it.key == requestDoc.type }

                    var docs = unknownFiles.entries.firstOrNull()

                    // If no entry exists for a non-empty type, an empty list is inserted into
                    // model.unknownFiles, so the emptiness check below fails and the screen sees
                    // the type as missing. A null or empty type leaves docs null and passes.
                    if (docs == null) {
                        requestDoc.type?.let {
                            if (it.isNotEmpty()) {
                                model.unknownFiles[it] = arrayListOf()
                                docs = model.unknownFiles.filter { it.key == requestDoc.type }
                                    .entries.firstOrNull()
                            }
                        }
                    }
                    if (docs != null && docs?.value?.isEmpty() == true) {
                        isValid = false
                        Log.d("TAG", "inputValid: required ${requestDoc.label}")
                        Log.d("TAG", "inputValid: type ${requestDoc.type}")
                        Log.d("TAG", "inputValid: model.unknownFiles ${model.unknownFiles}")
                        validation.value =
                            Event(RemoteBarrierValidation.UNKNOWN_DOC_REQUIRED)
                        Log.i(RemoteBarrierViewModel::class.java.simpleName, "Invalid: UNKNOWN_DOC_REQUIRED")
                    }
                }
            }
        }
        return isValid
    }

    /**
     * On success, caches the list in requestDocumentsResponseList so that inputValid can enforce
     * required documents.
     */
    fun getRequestDocuments(communityId: String, requestType: String) {
        getRequestDocuments.value = Event(Resource.Loading())
        launch {
            when (val responseStatus = dataRepository.getRequestDocs(communityId, requestType)) {
                is Resource.Loading -> {}
                is Resource.Success<*> -> {
                    responseStatus.response as ArrayList<RequestDocument>
                    requestDocumentsResponseList = responseStatus.response
                    getRequestDocuments.value =
                        Event(Resource.Success((responseStatus.response.let { it })))
                }

                is Resource.DataError<*> -> {
                    getRequestDocuments.value =
                        Event(Resource.DataError(response = responseStatus.response as ErrorManager))
                }

                is Resource.Exception<*> -> getRequestDocuments.value =
                    Event(Resource.Exception(response = responseStatus.response as String))
            }
        }
    }

    /**
     * Creates a new DocumentsRequests that posts to docs and searches with a DocTemplate built
     * from the given id and blank dates.
     */
    fun getDocs(id: String) {
        DocumentsRequests(
            response = docs,
            dataRepository = dataRepository,
            coroutineContext = coroutineContext
        ).searchForDocs(
            docTemplate = DocTemplate("", "", "", "", id).apply {
                notificationRange = ""
                expiryDate = ""
                issueDate = ""
            }
        )
    }

    /**
     * Deletes by the generatedId of the model passed in, not of the model field; Loading is posted
     * inside the coroutine.
     */
    fun onDelete(model: RemoteBarrierModel) {
        launch {
            deleteRequest.value = Event(Resource.Loading())
            when (val responseStatus = dataRepository.deleteRequest(model.generatedId)) {
                is Resource.Success<*> -> {
                    responseStatus.response as DeleteRequestResponse
                    deleteRequest.value =
                        Event(Resource.Success((responseStatus.response.let { it })))
                }

                is Resource.Loading<*> -> {
                    deleteRequest.value = Event(Resource.Loading())
                }

                is Resource.DataError<*> -> {
                    deleteRequest.value =
                        Event(Resource.DataError(response = responseStatus.response as ErrorManager))
                }

                is Resource.Exception<*> -> {
                    deleteRequest.value =
                        Event(Resource.Exception(response = responseStatus.response.toString()))
                }
            }
        }
    }

    /**
     * Checks agreement before validating and, unlike onSubmit, neither clears earlier errors nor
     * assigns the model field. The uploadFiles and editRequest calls that follow read the field.
     */
    fun onEdit(model: RemoteBarrierModel) {
        if (!model.agree && !model.termsAndCondition.isNullOrEmpty()) {
            validation.value = Event(RemoteBarrierValidation.AGREE_REQUIRED)
            return
        }
        if (inputValid(model)) {
            if (deleteDocsList.size > 0) {
                deleteDocs(deleteDocsList[0])
            } else {
                uploadFiles()
            }
        }
    }

    /**
     * Sends the field model's request body to the generatedId it already holds, so a request
     * created by postRequest is edited under the server id.
     */
    fun editRequest() {
        launch {
            editRequest.value = Event(Resource.Loading())
            when (val responseStatus = dataRepository.editRequest(
                model.generatedId,
                model.getRemoteBarrierRequest()
            )) {
                is Resource.Success<*> -> {
                    responseStatus.response as RequestResponse
                    editRequest.value =
                        Event(Resource.Success((responseStatus.response.let { it })))
                }

                is Resource.Loading<*> -> {
                    editRequest.value = Event(Resource.Loading())
                }

                is Resource.DataError<*> -> {
                    editRequest.value =
                        Event(Resource.DataError(response = responseStatus.response as ErrorManager))
                }

                is Resource.Exception<*> -> {
                    editRequest.value =
                        Event(Resource.Exception(response = responseStatus.response.toString()))
                }
            }
        }
    }

    /**
     * Each call builds a new DocumentsRequests that posts to deleteDocResponse and deletes by the
     * file's uuid; the file stays in deleteDocsList.
     */
    fun deleteDocs(deleteFile: FileModel) {
        DocumentsRequests(
            response = deleteDocResponse,
            dataRepository = dataRepository,
            coroutineContext = coroutineContext
        ).deleteDocsById(deleteFile.uuid)
    }
}
