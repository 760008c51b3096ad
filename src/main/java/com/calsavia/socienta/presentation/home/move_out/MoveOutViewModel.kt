/*
 * Drives a move-out request screen: it checks a MoveOutModel, uploads the documents attached to
 * it, and posts, edits or deletes the request together with an optional elevator booking. Click
 * handlers emit one-shot action events, each failed check emits a validation event, and every
 * repository result is wrapped as an Event of a Resource on its own LiveData. onSubmit and onEdit
 * store the model, run inputValid, then start either the first pending document deletion or
 * uploadFiles; nothing in this class chains from there to postMoveOutRequest or
 * editMoveOutRequest, which are called separately. model, requestDocumentsResponseList,
 * deleteDocsList and moveFromMyOwnUnit are shared between calls, so getRequestDocuments has to
 * succeed before validation for required documents to be checked.
 */
package com.calsavia.socienta.presentation.home.move_out

import android.annotation.SuppressLint
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.requests.DeleteRequestResponse
import com.calsavia.socienta.data.remote.responses.CommunitiesResponse
import com.calsavia.socienta.data.remote.responses.FacilityByBuildingResponse
import com.calsavia.socienta.data.remote.responses.IdResponse
import com.calsavia.socienta.data.remote.responses.MyUnitsResponse
import com.calsavia.socienta.data.remote.responses.PropertiesResponse
import com.calsavia.socienta.data.remote.responses.RequestResponse
import com.calsavia.socienta.data.remote.responses.TermsByCommunitiesResponse
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.data.remote.responses.facility.Time
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.data.requests.documents.DocumentsRequests
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.MoveOutModel
import com.calsavia.socienta.model.Unit
import com.calsavia.socienta.model.documents.DocTemplate
import com.calsavia.socienta.model.documents.DocumentType
import com.calsavia.socienta.model.documents.DocumentsRefTypes
import com.calsavia.socienta.model.documents.RequestDocument
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.MyDateFormatter
import com.calsavia.socienta.utils.PreferenceManager
import com.calsavia.socienta.utils.user_management.ContactManager

import java.util.ArrayList
import java.util.HashMap
import java.util.UUID

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The ViewModel is its own CoroutineScope over the injected context. Results are written with
 * LiveData.setValue from inside launch, and setValue must run on the main thread, so that context
 * has to dispatch on the main thread.
 */
@Instrumented
class MoveOutViewModel @Inject constructor(
    val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext,
) : ViewModel(), CoroutineScope {
    @Inject
    lateinit var gson: Gson

    /**
     * Receives the requests from the three click handlers below, each wrapped in an Event.
     */
    val action = MutableLiveData<Event<MoveOutActions>>()
    /**
     * inputValid first gets REMOVE_ERRORS and then one event for each failed check. Because
     * checking does not stop at the first failure, one call can set several events in a row, and
     * an observer that attaches later sees only the last of them.
     */
    val validation = MutableLiveData<Event<MoveOutValidation>>()
    val termResponse = MutableLiveData<Event<Resource<TermsByCommunitiesResponse>>>()
    val moveOutResponse = MutableLiveData<Event<Resource<IdResponse>>>()
    val uploadFileResponse = MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()
    /**
     * True when the landlord is the one moving out. inputValid uses it to pick the landlord or
     * tenant moving-company setting and the landlord or tenant set of required documents. Only
     * this class can assign it.
     */
    var moveFromMyOwnUnit: MutableLiveData<Boolean> = MutableLiveData(false)
        private set
    /**
     * data and bodyList are both cleared at the start of every uploadFiles call, so nothing from
     * an earlier attempt carries over.
     */
    private val data: HashMap<String, RequestBody> = HashMap()

    private var fileData: HashMap<String, String> = HashMap()
    private val bodyList: ArrayList<MultipartBody.Part> = ArrayList()

    /**
     * Cached from the last successful getRequestDocuments. While it is null, inputValid skips the
     * whole required-document check.
     */
    var requestDocumentsResponseList: ArrayList<RequestDocument>? = null
    val getRequestDocuments = MutableLiveData<Event<Resource<ArrayList<RequestDocument>>>>()

    /**
     * Files marked for deletion. When this list is non-empty, onSubmit and onEdit start deleting
     * its first entry instead of uploading.
     */
    val deleteDocsList: ArrayList<FileModel> = ArrayList()
    val deleteDocResponse = MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()

    val fetchingCommunity = MutableLiveData<Event<Resource<CommunitiesResponse>>>()
    val fetchingBuildingName = MutableLiveData<Event<Resource<String>>>()
    val fetchingUnitName = MutableLiveData<Event<Resource<String>>>()

    /**
     * Assigned by onSubmit and onEdit before anything else runs. uploadFiles reads it directly, so
     * calling uploadFiles before either of those throws UninitializedPropertyAccessException.
     */
    internal lateinit var model: MoveOutModel

    val docs: MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>> =
        MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()

    val editMoveOutResponse = MutableLiveData<Event<Resource<RequestResponse>>>()

    val fetchingBuildingsFacilities =
        MutableLiveData<Event<Resource<ArrayList<FacilityByBuildingResponse>>>>()
    val fetchingFacilityHours = MutableLiveData<Event<Resource<ArrayList<Time>>>>()
    val submitBookingRequestResponse = MutableLiveData<Event<Resource<RequestResponse>>>()
    val fetchFacilityRequestResponse = MutableLiveData<Event<Resource<RequestResponse>>>()
    val editBookingRequestResponse = MutableLiveData<Event<Resource<RequestResponse>>>()
    val deleteBookingOnEditResponse = MutableLiveData<Event<Resource<DeleteRequestResponse>>>()
    val postBookingOnEditResponse = MutableLiveData<Event<Resource<RequestResponse>>>()

    /**
     * deleteBookingOnDeleteResponse reports the booking deletion that onDelete starts after the
     * request itself is gone. deleteMoveOutRequest reports the request deletion, and it gets
     * Success only when no booking was linked.
     */
    val deleteBookingOnDeleteResponse = MutableLiveData<Event<Resource<DeleteRequestResponse>>>()
    val deleteMoveOutRequest: MutableLiveData<Event<Resource<DeleteRequestResponse>>> =
        MutableLiveData<Event<Resource<DeleteRequestResponse>>>()

    fun chooseCommunityClicked() {
        action.value = Event(MoveOutActions.SELECT_COMMUNITY)
    }

    fun chooseUnitClicked() {
        action.value = Event(MoveOutActions.SELECT_UNIT)
    }

    fun onDatePicker() {
        action.value = Event(MoveOutActions.SELECT_MOVE_OUT_DATE)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun getMySingleProperty(): PropertiesResponse? {
        val propertiesList = ArrayList<PropertiesResponse>()
        val myUnits = ContactManager.getCurrentContact()?.communitiesBySelectedClient ?: return null

        myUnits.values.forEach {
            propertiesList.add(getPropertyGroupFromUnitResponse(it))
        }
        val finalPropertiesList: ArrayList<PropertiesResponse> = propertiesList
        if (finalPropertiesList.size == 1) {
            return finalPropertiesList.first()
        } else {
            return null
        }
    }

    private fun getPropertyGroupFromUnitResponse(property: MyUnitsResponse): PropertiesResponse {

        // The id is taken from the building of the first unit, so units must not be empty. Missing
        // community strings become "" and missing role flags become false.
        return PropertiesResponse(
            id = property.units.first().building ?: "",
            oldId = property.communityVM?.oldId,
            migrateFrom = property.communityVM?.migratedFrom,
            name = property.communityVM?.name ?: "",
            arabicName = property.communityVM?.arabicName,
            communityM = CommunitiesResponse(
                arabicName = property.communityVM?.arabicName ?: "",
                id = property.communityVM?.id ?: "",
                mollakName = property.communityVM?.mollakName ?: "",
                mollakId = property.communityVM?.mollakId ?: "",
                name = property.communityVM?.name ?: "",
                status = property.communityVM?.status ?: "",
                isOA = property.communityVM?.isOA ?: false,
                isPM = property.communityVM?.isPM ?: false,
                isUM = property.communityVM?.isUM ?: false,
                settings = property.communityVM?.settings,
                client = property.communityVM?.client
            ),
            certificationOfOccupationOn = property.communityVM?.certificationOfOccupationOn,
            area = property.communityVM?.commonArea,
            snagreportProjectId = property.communityVM?.snagReportId,
            phoneNumber = property.phoneNumber,
            subCommunityName = property.subCommunityName,
            movInDisclaimer = property.communityVM?.movInDisclaimer,
            movOutDisclaimer = property.communityVM?.movOutDisclaimer,
            workPermitDisclaimer = property.communityVM?.workPermitDisclaimer
        )
    }

    /**
     * Unit here is the model class imported from com.calsavia.socienta.model, which shadows
     * kotlin.Unit in this file.
     */
    fun getSingleUnit(communityId: String, buildingId: String): Unit? {
        val contact = ContactManager.getCurrentContact()
        val unitList = ArrayList<MyUnitsResponse.MyUnitsDetailsResponse>()
        val myUnits = contact?.myUnits
        val myUnitList = myUnits?.values
        // A unit is kept only when both its building and its community match. A null contact or
        // unit map leaves the list empty, and the result is then null.
        if (contact != null && myUnits != null && myUnitList != null) {
            myUnitList.forEach {
                if (it.building == buildingId && it.community == communityId) unitList.add(it)
            }
        }

        val finalUnitList: ArrayList<Unit> = ArrayList()
        unitList.forEach {
            Log.d("TAG", "getSingleUnit: isLandLord ${it.isLandLord}")
            finalUnitList.add(
                Unit(
                    id = it.id ?: "",
                    name = it.name ?: "",
                    community = it.community ?: "",
                    building = it.building,
                    communityName = it.communityName ?: "",
                    isLandLord = it.isLandLord,
                    isLeasing = it.isLeasing
                )
            )
        }
        // Exactly one match is returned. Zero matches give null, and so do two units in the same
        // building and community, which leaves the choice to the caller.
        return if (finalUnitList.size == 1) finalUnitList.first() else null
    }

    fun getTermByCommunity(communityId: String) {
        // Loading is set synchronously before the coroutine starts, so progress shows at once.
        // Terms are fetched for the request type "moveOut" of the given community.
        termResponse.value = Event(Resource.Loading())
        launch {
            // A Loading result from the repository is ignored here, so the earlier Loading value
            // simply stays in place.
            when (val response = dataRepository.getTermsByCommunities("moveOut", communityId)) {
                is Resource.Loading -> {}
                is Resource.Success -> {
                    termResponse.value = Event(Resource.Success(response.response))
                }

                is Resource.DataError -> {

                    termResponse.value = Event(Resource.DataError(response.response))
                }

                is Resource.Exception -> {

                    termResponse.value = Event(Resource.Exception(response.response))
                }
            }
        }
    }

    fun onSubmit(model: MoveOutModel) {
        // The model is stored before validation because uploadFiles, and through it the document
        // references, read this.model rather than taking a parameter.
        this.model = model
        validation.value = Event(MoveOutValidation.REMOVE_ERRORS)
        if (inputValid(model)) {

            // Agreement is demanded only when the community has terms text. With null or empty
            // termsAndCondition, agree == false still passes.
            if (!model.agree && !model.termsAndCondition.isNullOrEmpty()) {
                validation.value = Event(MoveOutValidation.AGREE_REQUIRED)
                return;
            } else {
                // Only the first pending deletion is started, and uploadFiles is not called on
                // this branch. Whatever follows depends on the observer of deleteDocResponse.
                if (deleteDocsList.size > 0) {
                    deleteDocs(deleteDocsList[0])
                } else {
                    uploadFiles()
                }
            }


        }
    }

    fun postMoveOutRequest(model: MoveOutModel) {
        // Loading is set synchronously before the request body is built from model.getRequest()
        // inside the coroutine.
        moveOutResponse.value = Event(Resource.Loading())
        launch {
            when (val response = dataRepository.postRequest(model.getRequest())) {
                is Resource.Loading -> {}
                is Resource.Success -> {
                    // The server id replaces generatedId, including any random UUID that
                    // uploadFiles gave it, so later editMoveOutRequest and onDelete calls address
                    // the posted request.
                    model.generatedId = response.response.id
                    moveOutResponse.value = Event(Resource.Success(response.response))

                }
                is Resource.Exception -> {
                    moveOutResponse.value = Event(Resource.Exception(response.response))
                }
                is Resource.DataError -> {
                    moveOutResponse.value = Event(Resource.DataError(response.response))
                }
            }
        }
    }

    private fun inputValid(model: MoveOutModel): Boolean {

        // Every check runs even after one has failed, so the screen can flag all errors in one
        // pass. The result is false if any single check failed.
        var valid = true
        if (model.communityName.isEmpty()) {
            validation.value = Event(MoveOutValidation.COMMUNITY_REQUIRED)
            valid = false
        }

        if (model.moveOutDate.isEmpty()) {
            validation.value = Event(MoveOutValidation.DATE_REQUIRED)
            valid = false
        }

        if (model.buildingId.isEmpty()) {
            validation.value = Event(MoveOutValidation.BUILDING_NUM_REQUIRED)
            valid = false
        }

        if (model.unitNum.isEmpty()) {
            validation.value = Event(MoveOutValidation.UNIT_NUM_REQUIRED)
            valid = false
        }

        // When the community requires the elevator for move-outs, a booking must be attached. The
        // facility and time of that booking are checked further down.
        if (model.selectedCommunity?.settings?.moveOutRequiresElevator == true && !model.hasBooking) {
            validation.value = Event(MoveOutValidation.BOOKING_REQUIRED)
            valid = false
        }

        // The rule for the initiator applies: the landlord uses the Landlord setting, and anyone
        // else, including a null moveFromMyOwnUnit, uses the Tenant setting.
        if ((moveFromMyOwnUnit.value == true
                    && model.selectedCommunity?.settings?.requestsRequireMovingCompanyDetailsForMoveOutLandlord == true)

            || (moveFromMyOwnUnit.value != true
                    && model.selectedCommunity?.settings?.requestsRequireMovingCompanyDetailsForMoveOutTenant == true)
        ) {
            // Moving company details are only checked once any of them has been filled in
            if (!model.name.isNullOrBlank() ||
                !model.movingVehicleDetails.isNullOrBlank() ||
                !model.contractNumber.isNullOrBlank()

            ) {
                // Each blank field raises its own event. For example, name "X" with blank vehicle
                // details and contract number raises both the vehicle and the contract events, but
                // not the name event.
                if (model.name.isNullOrBlank()) {
                    validation.value = Event(MoveOutValidation.MOVING_COMPANY_NAME_REQUIRED)
                    valid = false
                    Log.i(
                        MoveOutViewModel::class.java.simpleName,
                        "Invalid: MOVING_COMPANY_NAME_REQUIRED"
                    )
                }

                if (model.movingVehicleDetails.isNullOrBlank() == true) {
                    validation.value =
                        Event(MoveOutValidation.MOVING_COMPANY_VEHICLE_DETAILS_REQUIRED)
                    valid = false
                    Log.i(
                        MoveOutViewModel::class.java.simpleName,
                        "Invalid: MOVING_COMPANY_VEHICLE_DETAILS_REQUIRED"
                    )

                }

                if (model.contractNumber.isNullOrBlank() == true) {
                    validation.value =
                        Event(MoveOutValidation.MOVING_COMPANY_CONTRACT_NUMBER_REQUIRED)
                    valid = false
                    Log.i(
                        MoveOutViewModel::class.java.simpleName,
                        "Invalid: MOVING_COMPANY_CONTRACT_NUMBER_REQUIRED"
                    )

                }
            }
        }


        // Required documents are only checked when the selected community has settings
        if (model.selectedCommunity?.settings != null) {
            requestDocumentsResponseList?.let { reqDocs ->
                val isLandlord =
                    moveFromMyOwnUnit.value ?: false //this mean that landlord is initiating a move out request

                // Only documents whose requestSubType matches the initiator are kept: "landlord"
                // when moveFromMyOwnUnit is true, "tenant" otherwise. A document with any other
                // subtype is never checked.
                var docs = ArrayList<RequestDocument>()

                reqDocs.forEach {
                    if ((isLandlord == true && it.requestSubType == "landlord") || (isLandlord == false && it.requestSubType == "tenant"))
                        docs.add(it)
                }

                // Passport and visa copies are left out of this check even when they are marked
                // required.
                docs.forEach { doc ->

                    if (doc.required == true && doc.type != DocumentType.PASSPORT.type && doc.type != DocumentType.VISA_COPY.type) {

                        val docManualCopyFileList = model.unknownFiles.filter {
                            it.key == doc.type
                        }.entries.firstOrNull()

                        // A required type with no entry gets an empty list inserted into
                        // model.unknownFiles. This changes the model and also makes the next
                        // lookup find the key, so a type the user never touched fails the same way
                        // as one whose files were all removed.
                        if (docManualCopyFileList == null && !doc.type.isNullOrEmpty()) {
                            model.unknownFiles[doc.type!!] = arrayListOf()
                        }

                        val docManualCopyFileListAfterUpdate = model.unknownFiles.filter {
                            it.key == doc.type
                        }.entries.firstOrNull()


                        docManualCopyFileListAfterUpdate?.let {

                            // Only an empty list fails the check; a null value makes the condition
                            // false and is let through. Example: a required type absent from
                            // unknownFiles becomes [] above and then raises UNKNOWN_DOC_REQUIRED.
                            if (it.value?.isEmpty() == true) {
                                Log.d("TAG", "inputValid: required ${doc.label}")
                                Log.d("TAG", "inputValid: type ${doc.type}")
                                Log.d("TAG", "inputValid: model.unknownFiles ${model.unknownFiles}")


                                validation.value = Event(MoveOutValidation.UNKNOWN_DOC_REQUIRED)
                                valid = false
                                Log.i(
                                    MoveOutViewModel::class.java.simpleName,
                                    "Invalid: UNKNOWN_DOC_REQUIRED"
                                )
                            }
                        }
                    }
                }
            }
        }
        // Booking checks run only when the model says it has a booking. If bookingModel is null,
        // the facility and time checks are skipped, and the duration compares 0 with 0 and passes.
        if (model.hasBooking) {
            model.bookingModel?.apply {
                if (!hasFacility) {
                    validation.value = Event(MoveOutValidation.NO_FACILITY_SELECTED)
                    valid = false
                    Log.i(
                        MoveOutViewModel::class.java.simpleName,
                        "Invalid: NO_FACILITY_SELECTED"
                    )

                }
                if (!hasTime) {
                    validation.value = Event(MoveOutValidation.NO_FACILITY_TIME_SELECTED)
                    valid = false
                    Log.i(
                        MoveOutViewModel::class.java.simpleName,
                        "Invalid: NO_FACILITY_TIME_SELECTED"
                    )

                }
            }
            val hours = model.hours
            val minutes = model.minutes

            // Both ranges are inclusive, 0..24 for hours and 0..60 for minutes. When the hours are
            // out of range, only HOURS_IS_NOT_CORRECT is raised and the minutes are not looked at.
            if (hours in 0..24) {
                if (minutes in 0..60) {
                    // Validation also writes the computed duration onto bookingModel, so it
                    // changes the booking as well as checking it.
                    model.bookingModel?.duration = MyDateFormatter.getMinutes(hours, minutes)
                    val reservedTimeMinutes = model.bookingModel?.duration ?: 0
                    val maxTimeMinutes = model.bookingModel?.maxDuration ?: 0

                    // A missing duration or maxDuration counts as 0. For example, a duration of
                    // 150 against a maxDuration of 120 fails, and with a null maxDuration any
                    // positive duration fails.
                    if (reservedTimeMinutes > maxTimeMinutes) {
                        Log.i(
                            MoveOutViewModel::class.java.simpleName,
                            "Invalid: TIME_OUT_OF_RANGE ${model.bookingModel?.duration} - ${model.bookingModel?.allowedDuration}"
                        )
                        validation.value = Event(MoveOutValidation.TIME_OUT_OF_RANGE)
                        valid = false
                    }

                } else {
                    Log.i(
                        MoveOutViewModel::class.java.simpleName,
                        "Invalid: MINUTES_IS_NOT_CORRECT $minutes"
                    )
                    validation.value = Event(MoveOutValidation.MINUTES_IS_NOT_CORRECT)
                    valid = false
                }
            } else {
                Log.i(
                    MoveOutViewModel::class.java.simpleName,
                    "Invalid: HOURS_IS_NOT_CORRECT $hours"
                )
                validation.value = Event(MoveOutValidation.HOURS_IS_NOT_CORRECT)
                valid = false
            }
        }
        // isBlank is used, so a reason made only of spaces still raises MOVE_OUT_REASON_REQUIRED.
        if (model.moveOutReason.isBlank()) {
            validation.value = Event(MoveOutValidation.MOVE_OUT_REASON_REQUIRED)
            valid = false
        }
        return valid;
    }

    fun uploadFiles() {
        data.clear()
        bodyList.clear()
        val docList = ArrayList<DocTemplate>()
        PreferenceManager.getInstance().getString("CONTACT_ID", "")

        // Documents need the request id as their refId before the request is posted. A random UUID
        // is made only when the id is empty, so repeated calls reuse the same one.
        if (model.generatedId.isEmpty()) model.generatedId = UUID.randomUUID().toString()

        // Each key of unknownFiles is used as the document type of every file listed under it.
        model.unknownFiles.keys.forEach {
            model.unknownFiles[it]?.forEach { file ->
                if (file.uploaded)
                    // return@forEach leaves only the inner lambda, which skips this file. Files
                    // already uploaded are not sent again, and files without a document are
                    // skipped by the let below.
                    return@forEach
                file.document?.let { doc ->

                    Log.d("TAG", "PPP uploadFiles: ${it}")
                    // Every call gives each file that is not yet marked uploaded a fresh document
                    // id.
                    doc.id = UUID.randomUUID().toString()
                    doc.url = file.url
                    doc.type = it
                    doc.refType = DocumentsRefTypes.REQUEST.refType
                    doc.refId = model.generatedId
                    docList.add(doc)
                }
            }
        }

        // The helper is given uploadFileResponse as its target and the same repository and
        // coroutine context as this ViewModel.
        val docsRequests = DocumentsRequests(
            response = uploadFileResponse,
            dataRepository = dataRepository,
            coroutineContext = coroutineContext
        )

        // With nothing to upload, an empty Success is set directly, so observers of
        // uploadFileResponse take the same path as after a real upload.
        if (docList.size == 0) {
            uploadFileResponse.value = Event(Resource.Success(arrayListOf()))
        } else {
            docsRequests.uploadMultipleContactFiles(docList)
        }
    }

    fun getRequestDocuments(communityId: String, requestType: String) {
        getRequestDocuments.value = Event(Resource.Loading())
        launch {
            when (val response = dataRepository.getRequestDocs(communityId, requestType)) {
                is Resource.Loading -> {}
                is Resource.Success -> {
                    // The list is cached before the result is published, so an observer that
                    // validates right away already sees it.
                    requestDocumentsResponseList = response.response
                    getRequestDocuments.value = Event(Resource.Success(response.response))
                }
                is Resource.Exception -> {
                    getRequestDocuments.value = Event(Resource.Exception(response.response))
                }
                is Resource.DataError -> {
                    getRequestDocuments.value = Event(Resource.DataError(response.response))
                }
            }
        }
    }

    fun deleteDocs(deleteFile: FileModel) {
        // A new helper is built for each call, targeting deleteDocResponse and identified by the
        // file's uuid.
        DocumentsRequests(
            response = deleteDocResponse,
            dataRepository = dataRepository,
            coroutineContext = coroutineContext
        ).deleteDocsById(deleteFile.uuid)
    }

    fun getDocs(id: String) {
        // The search template carries the given id as its last constructor argument and ""
        // everywhere else, with the dates and notificationRange set to "" as well. Results arrive
        // on docs.
        val docTemplate = DocTemplate("", "", "", "", id)
        docTemplate.notificationRange = ""
        docTemplate.expiryDate = ""
        docTemplate.issueDate = ""
        DocumentsRequests(
            response = docs,
            dataRepository = dataRepository,
            coroutineContext = coroutineContext
        ).searchForDocs(docTemplate)
    }

    fun onEdit(moveOutModel: MoveOutModel) {
        // The flow is the same as onSubmit, with an extra log line. The model is stored first
        // because uploadFiles reads this.model.
        this.model = moveOutModel

        LogInstrumentation.i(MoveOutViewModel::class.java.simpleName, "ID: ${moveOutModel.generatedId}")
        validation.value = Event(MoveOutValidation.REMOVE_ERRORS)
        if (inputValid(moveOutModel)) {
            if (!model.agree && !model.termsAndCondition.isNullOrEmpty()) {
                validation.value = Event(MoveOutValidation.AGREE_REQUIRED)
                return;
            } else {

                if (deleteDocsList.size > 0) {
                    deleteDocs(deleteDocsList[0])
                } else {
                    uploadFiles()
                }
            }
        }else{
            // When validation fails, the whole model is written to the log through
            // LogInstrumentation.
            LogInstrumentation.i(MoveOutViewModel::class.java.simpleName, "$moveOutModel")
        }
    }


    fun editMoveOutRequest(model: MoveOutModel) {
        launch {
            // Unlike postMoveOutRequest, Loading is set inside the coroutine, so it appears only
            // once the coroutine starts running.
            editMoveOutResponse.value = Event(Resource.Loading())
            // The edit is addressed by model.generatedId, so that field has to hold the server id
            // set by postMoveOutRequest or loaded for an existing request.
            when (val response = dataRepository.editRequest(
                editedId = model.generatedId,
                model.getRequest()
            )) {
                is Resource.Success -> {

                    val editResponse = response.response
                    editMoveOutResponse.value = Event(Resource.Success(editResponse))

                }
                is Resource.Loading -> {
                    editMoveOutResponse.value = Event(Resource.Loading())
                }
                is Resource.Exception -> {
                    LogInstrumentation.i(this.javaClass.simpleName, "${response.response}")
                    // The exception payload is turned into its string form through the template
                    // before it is re-wrapped.
                    editMoveOutResponse.value = Event(Resource.Exception("${response.response}"))
                }
                is Resource.DataError -> {
                    LogInstrumentation.i(this.javaClass.simpleName, "${response.response.error}")
                    editMoveOutResponse.value = Event(Resource.DataError(response.response))
                }
            }
        }
    }

    fun updateElevatorFacilities(building: String) {
        launch {
            fetchingBuildingsFacilities.value = Event(Resource.Loading())
            when (val response = dataRepository.buildingFacilities(building)) {
                is Resource.Success -> {
                    val allFacilities = response.response
                    val sortedFacilities = ArrayList<FacilityByBuildingResponse>()
                    allFacilities.forEach {
                        // Only facilities whose type is exactly "elevator" are kept. For example,
                        // a building with a gym, a pool and one elevator yields a list of one.
                        if (it.type == "elevator") sortedFacilities.add(it)
                    }
                    // The filtered facilities are copied into a new list before being published.
                    fetchingBuildingsFacilities.value =
                        Event(Resource.Success(ArrayList<FacilityByBuildingResponse>().also { list ->
                            list.addAll(
                                sortedFacilities
                            )
                        }))
                }
                is Resource.Loading -> {
                    fetchingBuildingsFacilities.value = Event(Resource.Loading())
                }
                is Resource.Exception -> {
                    fetchingBuildingsFacilities.value =
                        Event(Resource.Exception("${response.response}"))
                }
                is Resource.DataError -> {
                    fetchingBuildingsFacilities.value =
                        Event(Resource.DataError(response.response))
                }
            }
        }
    }

    fun updateFacilityHours(model: MoveOutModel) {
        launch {
            // The work is delegated to updateFacilityHoursJob, which receives the model and this
            // ViewModel.
            updateFacilityHoursJob(model = model, viewModel = this@MoveOutViewModel)
        }
    }


    fun submitBookingRequest(moveOutModel: MoveOutModel) {
        // The booking copies its fields from the move-out model before the coroutine starts, so
        // the posted request reflects the model at call time.
        moveOutModel.bookingModel?.setFromMoveOutModel(moveOutModel)
        launch {
            submitBookingRequestResponse.value = Event(Resource.Loading())
            val bookingModel = moveOutModel.bookingModel ?: return@launch
            when (val response =
                dataRepository.postBookingRequest(bookingModel.getRequest())) {
                is Resource.Success -> {
                    // The returned id is stored on the booking, because deleteBookingOnEdit and
                    // deleteBookingOnDelete skip the server call when that id is empty.
                    bookingModel.id = response.response.id
                    submitBookingRequestResponse.value =
                        Event(Resource.Success(response = response.response))
                }
                is Resource.Loading -> {
                    submitBookingRequestResponse.value = Event(Resource.Loading())
                }
                is Resource.Exception -> {
                    submitBookingRequestResponse.value = Event(Resource.Exception("${response.response}"))
                }
                is Resource.DataError -> {
                    submitBookingRequestResponse.value = Event(Resource.DataError(response.response))
                }
            }
        }
    }

    fun updateFacilityRequest(id: String) {
        launch {
            fetchFacilityRequestResponse.value = Event(Resource.Loading())
            // The request is loaded by id, and each outcome is re-wrapped onto
            // fetchFacilityRequestResponse.
            when (val response = dataRepository.getMyRequestById(id)) {
                is Resource.Success -> {
                    fetchFacilityRequestResponse.value = Event(Resource.Success(response.response))
                }
                is Resource.Loading -> {
                    fetchFacilityRequestResponse.value = Event(Resource.Loading())
                }
                is Resource.Exception -> {
                    fetchFacilityRequestResponse.value =
                        Event(Resource.Exception("${response.response}"))
                }
                is Resource.DataError -> {
                    fetchFacilityRequestResponse.value = Event(Resource.DataError(response.response))
                }
            }
        }
    }

    fun editBookingRequest(moveOutModel: MoveOutModel) {
        // Nothing happens when there is no booking. Otherwise the booking travels inside the
        // edited move-out request as bookingRequest, and its result arrives on editMoveOutResponse
        // rather than editBookingRequestResponse.
        moveOutModel.bookingModel?.let { bookingModel ->
            moveOutModel.bookingRequest = bookingModel.getFacilityRequest()
            editMoveOutRequest(moveOutModel)
        }
    }

    fun deleteBookingOnEdit(moveOutModel: MoveOutModel) {
        // A booking that was never posted has no id. In that case an empty Success is set at once,
        // so the caller carries on exactly as after a real deletion.
        if (moveOutModel.bookingModel?.id.isNullOrEmpty()) {
            deleteBookingOnEditResponse.value =
                Event(Resource.Success(DeleteRequestResponse()))
            return
        }
        launch {
            deleteBookingOnEditResponse.value = Event(Resource.Loading())
            Log.i(this.javaClass.simpleName, "Booking Is: ${moveOutModel.bookingModel}")

            when (val response = dataRepository.deleteRequest(moveOutModel.bookingModel?.id ?: "")) {
                is Resource.Success -> {
                    deleteBookingOnEditResponse.value = Event(Resource.Success(response.response))
                }
                is Resource.Exception -> {

                    deleteBookingOnEditResponse.value = Event(Resource.Exception(response.response))
                }
                is Resource.DataError -> {

                    deleteBookingOnEditResponse.value = Event(Resource.DataError(response.response))
                }
                is Resource.Loading -> {
                    deleteBookingOnEditResponse.value = Event(Resource.Loading())
                }
            }
        }
    }

    fun postBookingOnEdit(moveOutModel: MoveOutModel) {
        // This matches submitBookingRequest, except that results go to postBookingOnEditResponse.
        moveOutModel.bookingModel?.setFromMoveOutModel(moveOutModel)
        launch {
            postBookingOnEditResponse.value = Event(Resource.Loading())
            val bookingModel = moveOutModel.bookingModel ?: return@launch
            when (val response =
                dataRepository.postBookingRequest(bookingModel.getRequest())) {
                is Resource.Success -> {
                    // The new id is kept on the booking so that a later delete can find it.
                    bookingModel.id = response.response.id
                    postBookingOnEditResponse.value =
                        Event(Resource.Success(response.response))
                }
                is Resource.Loading -> {
                    postBookingOnEditResponse.value = Event(Resource.Loading())
                }
                is Resource.Exception -> {
                    postBookingOnEditResponse.value = Event(Resource.Exception("${response.response}"))
                }
                is Resource.DataError -> {
                    postBookingOnEditResponse.value = Event(Resource.DataError(response.response))
                }
            }
        }
    }

    fun deleteBookingOnDelete(moveOutModel: MoveOutModel) {
        // With no booking id there is nothing on the server to remove, so an empty Success is
        // reported immediately.
        if (moveOutModel.bookingModel?.id.isNullOrEmpty()) {
            deleteBookingOnDeleteResponse.value =
                Event(Resource.Success(DeleteRequestResponse()))
            return
        }
        launch {
            deleteBookingOnDeleteResponse.value = Event(Resource.Loading())
            when (val response = dataRepository.deleteRequest(
                moveOutModel.bookingModel?.id ?: ""
            )) {
                is Resource.Success -> {
                    deleteBookingOnDeleteResponse.value =
                        Event(Resource.Success(response.response))
                }
                is Resource.Exception -> {

                    deleteBookingOnDeleteResponse.value =
                        Event(Resource.Exception(response.response))
                }
                is Resource.DataError -> {

                    deleteBookingOnDeleteResponse.value =
                        Event(Resource.DataError(response.response))
                }
                is Resource.Loading -> {
                    deleteBookingOnDeleteResponse.value = Event(Resource.Loading())
                }
            }
        }
    }

    fun onDelete(moveOutModel: MoveOutModel) {
        launch {
            deleteMoveOutRequest.value = Event(Resource.Loading())
            // The move-out request is deleted first. The booking is touched only after that
            // succeeds, so a failed request deletion leaves the booking in place.
            when (val response = dataRepository.deleteRequest(requestId = moveOutModel.generatedId)) {
                is Resource.Success -> {
                    // A linked booking is removed next; its result arrives on deleteBookingOnDeleteResponse
                    if (moveOutModel.bookingModel?.id.isNullOrEmpty()) {
                        deleteMoveOutRequest.value =
                            Event(Resource.Success(response.response))
                    } else {
                        deleteBookingOnDelete(moveOutModel = moveOutModel)
                    }
                }
                is Resource.Exception -> {
                    deleteMoveOutRequest.value =
                        Event(Resource.Exception(response.response))
                }
                is Resource.DataError -> {
                    deleteMoveOutRequest.value =
                        Event(Resource.DataError(response.response))
                }
                is Resource.Loading -> {
                    deleteMoveOutRequest.value = Event(Resource.Loading())
                }
            }
        }
    }
}
