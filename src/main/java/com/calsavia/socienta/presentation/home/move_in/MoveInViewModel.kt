/*
 * Runs the move-in request screen. Clicks become one-shot action events. Submit and edit run a
 * long validation over a MoveInModel, then either delete a queued document or upload the pending
 * files. Other calls post, edit or delete the request and its linked facility booking. Each remote
 * call runs in a coroutine on the injected context, awaits a DataRepository call that returns a
 * Resource, and copies that case into its own LiveData wrapped in an Event. The view observes
 * these results to chain steps. Shared state: `model`, set by onSubmit or onEdit and read by
 * uploadFiles; the document list cached by getRequestDocuments; and three toggle LiveData read
 * during validation.
 */
package com.calsavia.socienta.presentation.home.move_in

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.requests.DeleteRequestResponse
import com.calsavia.socienta.data.remote.requests.UploadShortTermsFilesRequest
import com.calsavia.socienta.data.remote.responses.FacilityByBuildingResponse
import com.calsavia.socienta.data.remote.responses.IdResponse
import com.calsavia.socienta.data.remote.responses.RequestResponse
import com.calsavia.socienta.data.remote.responses.TermsByCommunitiesResponse
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.data.remote.responses.facility.Time
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.data.requests.documents.DocumentsRequests
import com.calsavia.socienta.model.ContactM
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.MoveInModel
import com.calsavia.socienta.model.PhoneAPIModel
import com.calsavia.socienta.model.documents.DocTemplate
import com.calsavia.socienta.model.documents.DocumentType
import com.calsavia.socienta.model.documents.DocumentsRefTypes
import com.calsavia.socienta.model.documents.RequestDocument
import com.calsavia.socienta.utils.Const
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.MyDateFormatter
import com.calsavia.socienta.utils.PreferenceManager
import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The ViewModel is its own CoroutineScope on the injected context, so every launch below runs
 * there. LiveData.setValue must be called on the main thread, so the `.value` writes inside those
 * launches rely on that context dispatching to the main thread.
 */
class MoveInViewModel @Inject constructor(val dataRepository: DataRepository, override val coroutineContext: CoroutineContext) : ViewModel(), CoroutineScope {

    /**
     * Field-injected after construction, so it is not yet set while the constructor and property
     * initializers run.
     */
    @Inject lateinit var gson: Gson

    /**
     * Set only by onSubmit and onEdit. uploadFiles reads it without a parameter, so calling
     * uploadFiles before either of them throws UninitializedPropertyAccessException.
     */
    lateinit var model: MoveInModel

    /**
     * Stays null until getRequestDocuments succeeds. While it is null, inputValid skips every
     * required-document and expired-document check.
     */
    var requestDocumentsResponseList: ArrayList<RequestDocument>? = null

    /**
     * Holds the terms fetched for a community under the fixed request type "moveIn".
     */
    val termResponse =MutableLiveData<Event<Resource<TermsByCommunitiesResponse>>>()

    /**
     * Carries UI actions for picker or dialog clicks; each click posts a new Event.
     */
    val action = MutableLiveData<Event<MoveInActions>>()
    /**
     * Shared with the DocumentsRequests built below, so upload results land here. uploadFiles also
     * posts an empty Success here directly, so the observer gets the same signal whether or not
     * anything was uploaded.
     */
    val uploadFileResponse = MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()
    /**
     * inputValid can post several values in one pass, always starting with REMOVE_ERRORS. setValue
     * delivers each one to active observers as it is set, so every error reaches the view, not
     * just the last.
     */
    val validation = MutableLiveData<Event<MoveInValidation>>()
    /**
     * Result of postMoveInRequest. On success, model.generatedId already holds the server id when
     * this fires.
     */
    val moveInResponse =MutableLiveData<Event<Resource<IdResponse>>>()
    /**
     * Read in inputValid to pick which request documents apply; null counts as false. The
     * lease-date and move-out checks read model.moveToMyUnit and model.shortTermLeasing instead.
     */
    var moveToMyOwnUnit=MutableLiveData(false)
    /**
     * Also read in inputValid's document filter. When true, documents of subtype "shortTerm" are
     * kept.
     */
    var shortTermLeasing=MutableLiveData(false)
    /**
     * When true, inputValid checks the grantee's email, phone, name and surname instead of the
     * user's own phone number.
     */
    var requestForSomeone=MutableLiveData(false)

    /**
     * Built once and bound to uploadFileResponse. The other DocumentsRequests instances below are
     * created per call and bound to their own LiveData.
     */
    private val documentsRequests= DocumentsRequests(uploadFileResponse,dataRepository,coroutineContext)
    private var fileData = HashMap<String, String>()

    /**
     * Shares its name with the getRequestDocuments function. Kotlin allows this, and the view
     * observes this property.
     */
    val getRequestDocuments = MutableLiveData<Event<Resource<ArrayList<RequestDocument>>>>()
    private val postFacility = MutableLiveData<Event<Resource<RequestResponse>>>()
    /**
     * Receives the community name from getCommunityByID; an empty string means no community
     * matched.
     */
    val fetchingCommunityName =MutableLiveData<Event<Resource<String>>>()
    val fetchingBuildingName =MutableLiveData<Event<Resource<String>>>()
    val fetchingUnitName =MutableLiveData<Event<Resource<String>>>()
    /**
     * Receives the search results of getDocs.
     */
    val docs =MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()
    /**
     * Receives the search results of loadCommunityRulesFile.
     */
    val communityRulesFileResponse=MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()
    val editBookingResponse =MutableLiveData<Event<Resource<IdResponse>>>()
    /**
     * Receives the result of deleteDocs.
     */
    val deleteDocResponse =MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()
    /**
     * Files queued for deletion. While it is not empty, onSubmit and onEdit delete only the
     * element at index 0 and skip uploading. Nothing in this class removes entries from it.
     */
    val deleteDocsList=ArrayList<FileModel>()
    val editMoveInResponse= MutableLiveData<Event<Resource<RequestResponse>>>()
    val fetchingBuildingsFacilities= MutableLiveData<Event<Resource<ArrayList<FacilityByBuildingResponse>>>>()
    val fetchingFacilityHours= MutableLiveData<Event<Resource<ArrayList<Time>>>>()
    val submitBookingRequestResponse= MutableLiveData<Event<Resource<RequestResponse>>>()
    val fetchFacilityRequestResponse= MutableLiveData<Event<Resource<RequestResponse>>>()
    val editBookingRequestResponse= MutableLiveData<Event<Resource<RequestResponse>>>()
    val deleteBookingOnEditResponse= MutableLiveData<Event<Resource<DeleteRequestResponse>>>()
    val deleteBookingOnDeleteResponse= MutableLiveData<Event<Resource<DeleteRequestResponse>>>()
    val postBookingOnEditResponse= MutableLiveData<Event<Resource<RequestResponse>>>()
    val deleteMoveInRequest= MutableLiveData<Event<Resource<DeleteRequestResponse>>>()
    val fetchingContact= MutableLiveData<Event<Resource<ContactM>>>()
    val uploadShortTermDocsResponse= MutableLiveData<Event<Resource<Any>>>()

    /**
     * Each click handler only posts an action. The view decides which picker or dialog to open.
     */
    fun chooseCountryClicked() {
        action.value=Event(MoveInActions.SELECT_COUNTRY)
    }

    fun chooseCommunityClicked() {
        action.value=Event(MoveInActions.SELECT_COMMUNITY)
    }
    fun chooseUnitClicked() {
        action.value=Event(MoveInActions.SELECT_UNIT)
    }

    fun onMoveInDatePickerClicked() {
        action.value=Event(MoveInActions.SELECT_MOVE_IN_DATE)

    }

    fun onVaccinationDatePickerClicked() {
        action.value=Event(MoveInActions.SELECT_VACCINATION_DATE)
    }

    fun onMoveOutDatePickerClicked() {
        action.value=Event(MoveInActions.SELECT_MOVE_OUT_DATE)
    }

    fun onStartLeasingDateClicked() {
        action.value=Event(MoveInActions.SELECT_START_LEASING_DATE)
    }
    fun onEndLeasingDateClicked() {
        action.value=Event(MoveInActions.SELECT_END_LEASING_DATE)
    }

    /**
     * Only signals the view. The deletion itself happens in onDelete.
     */
    fun onDeleteRequestClicked() {
        action.value=Event(MoveInActions.DELETE_REQUEST)
    }
    /**
     * Loading is posted synchronously, before the coroutine starts, so the view can show progress
     * at once. A Loading returned by the repository is ignored, and each other case is copied into
     * termResponse.
     */
    fun getTermByCommunity(communityId: String) {
        termResponse.value= Event(Resource.Loading())
        launch {
            when (val response = dataRepository.getTermsByCommunities("moveIn",communityId)) {
                is Resource.Loading -> {}
                is Resource.Success -> {
                    val termsRes = response.response
                    termResponse.value= Event(Resource.Success(termsRes))
                }
                is Resource.DataError -> {
                    termResponse.value=Event(Resource.DataError(response.response))
                }
                is Resource.Exception -> {
                    termResponse.value=Event(Resource.Exception(response.response))
                }
            }
        }
    }

    /**
     * On success, the list is cached in requestDocumentsResponseList for inputValid before it is
     * posted. A failure leaves any earlier cached list unchanged.
     */
    fun getRequestDocuments(communityId:String,requestType:String) {
        getRequestDocuments.value= Event(Resource.Loading())
        launch {
            when (val response = dataRepository.getRequestDocs(communityId,requestType)) {
                is Resource.Loading -> {}
                is Resource.Success -> {
                    val requestDocs = response.response
                    requestDocumentsResponseList=requestDocs
                    getRequestDocuments.value= Event(Resource.Success(requestDocs))
                }
                is Resource.DataError -> {
                    getRequestDocuments.value=Event(Resource.DataError(response.response))
                }
                is Resource.Exception -> {
                    getRequestDocuments.value=Event(Resource.Exception(response.response))
                }
            }
        }
    }


    /**
     * Unlike getTermByCommunity, Loading is posted inside the coroutine. The body sent is whatever
     * model.getRequest builds at launch time.
     */
    fun postMoveInRequest(model: MoveInModel) {
        launch {
            moveInResponse.value= Event(Resource.Loading())
            when (val response = dataRepository.postRequest(model.getRequest())) {
                is Resource.Loading -> {}
                is Resource.Success -> {
                    // Stores the server id before posting Success. Later editMoveInRequest and
                    // onDelete calls address the request by this id.
                    model.generatedId = response.response.id
                    moveInResponse.value= Event(Resource.Success(response.response))
                }
                is Resource.DataError -> {
                    moveInResponse.value=Event(Resource.DataError(response.response))
                }
                is Resource.Exception -> {
                    moveInResponse.value=Event(Resource.Exception(response.response))
                }
            }
        }
    }

    /**
     * Order matters: store the model for uploadFiles, clear old errors, check the terms agreement,
     * run full validation, then start the delete or upload step. The view picks up the next step
     * from deleteDocResponse or uploadFileResponse.
     */
    fun onSubmit(model: MoveInModel) {
        this.model=model
        validation.value=Event(MoveInValidation.REMOVE_ERRORS)
        // The agreement is enforced only when termsAndCondition is non-null and non-empty.
        // Example: agree=false with non-empty terms posts AGREE_REQUIRED and returns before any
        // field check. With null or empty terms, agree is ignored.
        if (!model.agree && (model.termsAndCondition != null && model.termsAndCondition?.isNotEmpty() == true)) {
            validation.value=Event(MoveInValidation.AGREE_REQUIRED)
            return
        }

        // Nothing is uploaded or deleted unless every check in inputValid passes.
        if (inputValid(model)) {
            if (deleteDocsList.isEmpty()){
                uploadFiles()
            }else{
                // Only the first queued file is deleted here. Its result arrives on
                // deleteDocResponse, and uploadFiles is not called on this path.
                deleteDocs(deleteDocsList[0])
            }
        }
    }

    /**
     * Runs every check without stopping at the first failure, so all applicable errors are posted.
     * It returns false if any check failed. It also changes the model: it replaces the grantee's
     * phones, may add empty lists to unknownFiles, and sets bookingModel.duration.
     */
    private fun inputValid(model: MoveInModel): Boolean {
        var isValid = true

        if (requestForSomeone.value == true) {
            // Fails when the email is blank or when Const.EMAIL_ADDRESS does not match the whole
            // string.
            if (model.email.isBlank() || !Const.EMAIL_ADDRESS.matcher(model.email).matches()) {
                isValid = false
                validation.value=Event(MoveInValidation.SOMEONE_EMAIL_REQUIRED)
                Log.i( MoveInViewModel::class.java.simpleName,"Invalid: SOMEONE_EMAIL_REQUIRED")
            }

            Log.d(MoveInViewModel::class.java.simpleName, "inputValid: granteeContact ${model.granteeContact}")
            Log.d(MoveInViewModel::class.java.simpleName, "inputValid: name ${model.granteeContact?.name}")
            Log.d(MoveInViewModel::class.java.simpleName, "inputValid: phones ${model.granteeContact?.phones}")
            Log.d(MoveInViewModel::class.java.simpleName, "inputValid: surname ${model.granteeContact?.surname}")

            // In this branch, the grantee's number comes from model.phone, not model.phoneNum.
            if (model.phone.isBlank()) {
                isValid = false
                validation.value=Event(MoveInValidation.SOMEONE_PHONE_REQUIRED)
                Log.i( MoveInViewModel::class.java.simpleName,"Invalid: SOMEONE_PHONE_REQUIRED")
            }else{
                // Replaces any existing grantee phones with one entry. If granteeContact is null,
                // nothing is stored, and the name and surname checks below then both fail.
                model.granteeContact?.phones =ArrayList()
                model.granteeContact?.phones?.add(PhoneAPIModel(model.phone,true,false))
            }

            // A null granteeContact counts as a blank name, because isNullOrBlank is true for the
            // null that the safe call returns.
            if (model.granteeContact?.name.isNullOrBlank()) {
                isValid = false
                validation.value=Event(MoveInValidation.SOMEONE_NAME_REQUIRED)
                Log.i( MoveInViewModel::class.java.simpleName,"Invalid: SOMEONE_NAME_REQUIRED")
            }

            if (model.granteeContact?.surname.isNullOrBlank()) {
                isValid = false
                validation.value=Event(MoveInValidation.SOMEONE_SURNAME_REQUIRED)
                Log.i( MoveInViewModel::class.java.simpleName,"Invalid: SOMEONE_SURNAME_REQUIRED")
            }
        }else{
            // When the request is for the user, only their own phone number is required here.
            if (model.phoneNum.isBlank()) {
                validation.value=Event(MoveInValidation.PHONE_NUM_REQUIRED)
                isValid = false
                Log.i( MoveInViewModel::class.java.simpleName,"Invalid: moveInDate")
            }
        }

        if (model.communityName.isBlank()) {
            validation.value=Event(MoveInValidation.COMMUNITY_REQUIRED)
            isValid = false
            Log.i( MoveInViewModel::class.java.simpleName,"Invalid: community")
        }

        if (model.moveInDate.isBlank()) {
            validation.value=Event(MoveInValidation.MOVE_IN_DATE_REQUIRED)
            isValid = false
            Log.i( MoveInViewModel::class.java.simpleName,"Invalid: moveInDate")
        }

        // Lease dates are required only for a regular tenant, meaning neither short-term nor
        // moving to one's own unit. Example: both flags false and startLeasingDate null posts
        // START_LEASE_REQUIRED. If either flag is true, no lease date is needed.
        if (!model.shortTermLeasing && !model.moveToMyUnit && model.startLeasingDate.isNullOrBlank()) {
            validation.value=Event(MoveInValidation.START_LEASE_REQUIRED)
            isValid = false
            Log.i( MoveInViewModel::class.java.simpleName,"Invalid: START_LEASE_REQUIRED")
        }

        if (!model.shortTermLeasing && !model.moveToMyUnit && model.endLeasingDate.isNullOrBlank()) {
            validation.value=Event(MoveInValidation.END_LEASE_REQUIRED)
            isValid = false
            Log.i( MoveInViewModel::class.java.simpleName,"Invalid: moveInDate")
        }

        if (model.buildingNum.isBlank()) {
            validation.value=Event(MoveInValidation.BUILDING_NUM_REQUIRED)
            isValid = false
            Log.i( MoveInViewModel::class.java.simpleName,"Invalid: BUILDING_NUM_REQUIRED")
        }

        if (model.unitNum.isBlank()) {
            validation.value=Event(MoveInValidation.UNIT_NUM_REQUIRED)
            isValid = false
            Log.i( MoveInViewModel::class.java.simpleName,"Invalid: UNIT_NUM_REQUIRED")
        }

        // Every community-setting check in this block is skipped when communityObject is null. The
        // same happens for any setting whose value is null, because `== true` is false for null.
        if (model.communityObject != null) {
            if (model.communityObject?.settings?.requireNationality == true && model.nationality.isBlank()) {
                validation.value=Event(MoveInValidation.NATIONALITY_REQUIRED)
                isValid = false
                Log.i( MoveInViewModel::class.java.simpleName,"Invalid: NATIONALITY_REQUIRED")
            }

            // A count that cannot be parsed becomes 0. Example: "3" with 2 residents and 0 staff
            // posts NUM_OF_RESIDENTS_NOT_MATCHED, but only when resident or staff details are
            // required. "abc" with both lists empty passes.
            if (model.communityObject?.settings?.requireNumberOfResidents == true) {
                if (model.numberOfResidents.isBlank()) {
                    validation.value=Event(MoveInValidation.NUM_OF_RESIDENTS_REQUIRED)
                    isValid = false
                    Log.i( MoveInViewModel::class.java.simpleName,"Invalid: NUM_OF_RESIDENTS_REQUIRED")
                } else if (model.residents.size + model.staffMembers.size != (model.numberOfResidents.toIntOrNull()
                        ?: 0)
                    &&
                    (model.communityObject?.settings?.requestsRequireResidentsDetails == true ||
                            model.communityObject?.settings?.requestsRequireStaffDetails == true)
                ) {
                    validation.value=Event(MoveInValidation.NUM_OF_RESIDENTS_NOT_MATCHED)
                    isValid = false
                    Log.i( MoveInViewModel::class.java.simpleName,"Invalid: NUM_OF_RESIDENTS_NOT_MATCHED")
                }
            }

            if (model.communityObject?.settings?.requireVehicleDetails == true && model.vehicleDetails.isBlank()) {
                validation.value=Event(MoveInValidation.VEHICLE_DETAILS_REQUIRED)
                isValid = false
                Log.i( MoveInViewModel::class.java.simpleName,"Invalid: VEHICLE_DETAILS_REQUIRED")
            }

            // When the community requires the elevator for move-ins, the request must carry a
            // booking. The booking's own fields are checked later, under hasBooking.
            if (model.communityObject?.settings?.moveInRequiresElevator == true) {
                if (!model.hasBooking) {
                    validation.value=Event(MoveInValidation.FACILITY_REQUIRED)
                    isValid = false
                    Log.i( MoveInViewModel::class.java.simpleName,"Invalid: FACILITY_REQUIRED")
                }

            }

            // The pet fields are all-or-nothing. If none is filled there is no error. If any one
            // is filled, each missing one posts its own error. Example: only petType set posts
            // PET_ID_REQUIRED and VACCINATION_DATE_REQUIRED.
            if (model.communityObject?.settings?.requireDetailedPetDetails == true) {
                if (!model.petId.isNullOrBlank()
                    || !model.petType.isNullOrBlank()
                    || !model.vaccinationDate.isNullOrBlank()
                ) {
                    if (model.petId.isNullOrBlank()) {
                        validation.value=Event(MoveInValidation.PET_ID_REQUIRED)
                        isValid = false
                        Log.i( MoveInViewModel::class.java.simpleName,"Invalid: PET_ID_REQUIRED")
                    }

                    if (model.petType.isNullOrBlank()) {
                        validation.value=Event(MoveInValidation.PET_TYPE_REQUIRED)
                        isValid = false
                        Log.i( MoveInViewModel::class.java.simpleName,"Invalid: PET_TYPE_REQUIRED")
                    }

                    if (model.vaccinationDate.isNullOrBlank()) {
                        validation.value=Event(MoveInValidation.VACCINATION_DATE_REQUIRED)
                        isValid = false
                        Log.i( MoveInViewModel::class.java.simpleName,"Invalid: VACCINATION_DATE_REQUIRED")
                    }
                }
            }

            // The moving-company fields follow the same all-or-nothing rule as the pet fields:
            // filling any of name, vehicle details or contract number requires all three.
            if (model.communityObject?.settings?.requestsRequireMovingCompanyDetails == true) {
                if (!model.name.isNullOrBlank()
                    || !model.movingVehicleDetails.isNullOrBlank()
                    || !model.contractNumber.isNullOrBlank()
                ) {
                    if (model.name.isNullOrBlank()) {
                        validation.value=Event(MoveInValidation.MOVING_COMPANY_NAME_REQUIRED)
                        isValid = false
                        Log.i( MoveInViewModel::class.java.simpleName,"Invalid: MOVING_COMPANY_NAME_REQUIRED")
                    }

                    if (model.movingVehicleDetails.isNullOrBlank()) {
                        validation.value=Event(MoveInValidation.MOVING_COMPANY_VEHICLE_DETAILS_REQUIRED)
                        isValid = false
                        Log.i( MoveInViewModel::class.java.simpleName,"Invalid: MOVING_COMPANY_VEHICLE_DETAILS_REQUIRED")
                    }

                    if (model.contractNumber.isNullOrBlank()) {
                        validation.value=Event(MoveInValidation.MOVING_COMPANY_CONTRACT_NUMBER_REQUIRED)
                        isValid = false
                        Log.i( MoveInViewModel::class.java.simpleName,"Invalid: MOVING_COMPANY_CONTRACT_NUMBER_REQUIRED")
                    }

                }
            }

            // Document checks run only when settings exist and the request document list has been
            // loaded.
            if (model.communityObject?.settings != null) {
                // The toggle LiveData may hold null, which is read as false.
                val moveToMyUnitValue= moveToMyOwnUnit.value ?: false
                val shortTermLeasingValue= shortTermLeasing.value ?: false

                requestDocumentsResponseList?.let { requestDocs ->

                    val newDocsList=ArrayList<RequestDocument>()

                    // Keep only the documents that belong to the selected move-in kind
                    requestDocs.forEach { docItem->
                        if ((moveToMyUnitValue && docItem.requestSubType == "landlord")
                            ||(shortTermLeasingValue && docItem.requestSubType == "shortTerm")
                            ||(!moveToMyUnitValue && docItem.requestSubType == "tenant" && !shortTermLeasingValue)){
                            // Example: own unit off and short-term off keeps only "tenant"
                            // documents. If both toggles are on, both "landlord" and "shortTerm"
                            // documents are kept.
                            newDocsList.add(docItem)
                        }
                    }

                    // For each kept document: if it is required, at least one file must be
                    // attached under its type. Then any attached file whose status is "inactive",
                    // whether required or not, fails as expired.
                    newDocsList.forEach { item->

                        if (item.required == true) {

                            // unknownFiles is keyed by document type, so this filter yields at
                            // most one entry.
                            val entry = model.unknownFiles.filter {
                                it.key == item.type
                            }.entries

                            var finalEntry: Map.Entry<String, ArrayList<FileModel>>? = entry.firstOrNull()

                            // If no entry exists yet, an empty list is put under the type. This
                            // changes the model, and the empty list then fails the check below. If
                            // the type is null or empty, nothing is inserted, finalEntry stays
                            // null and no error is posted for that document.
                            if (finalEntry==null){
                                if (!item.type.isNullOrEmpty()) {

                                    model.unknownFiles[item.type!!] = arrayListOf()

                                    val entry2 = model.unknownFiles.filter {
                                        it.key == item.type
                                    }.entries
                                    finalEntry= entry2.firstOrNull()
                                }
                            }

                            // A required type whose list is empty posts UNKNOWN_DOC_REQUIRED. One
                            // event is posted per missing type, not one per document set.
                            if (finalEntry?.value?.isEmpty() == true){
                                Log.d("TAG", "inputValid: required ${item.label}")
                                Log.d("TAG", "inputValid: type ${item.type}")
                                Log.d("TAG", "inputValid: model.unknownFiles ${model.unknownFiles}")

                                validation.value=Event(MoveInValidation.UNKNOWN_DOC_REQUIRED)
                                isValid = false
                                Log.i( MoveInViewModel::class.java.simpleName,"Invalid: UNKNOWN_DOC_REQUIRED")
                            }
                        }

                        // Looked up again for every kept document, so optional documents are also
                        // checked for expiry.
                        val finalEntry = model.unknownFiles.filter {
                            it.key == item.type
                        }.entries.firstOrNull()

                        // The status is compared after lowercasing, so "Inactive" also matches. A
                        // null document or status matches nothing.
                        finalEntry?.value?.forEach { file ->
                            when (file.document?.status?.lowercase()) {
                                "inactive" -> {
                                    validation.value=Event(MoveInValidation.DYNAMIC_FILE_EXPIRED)
                                    isValid = false
                                    Log.i( MoveInViewModel::class.java.simpleName,"Invalid: DYNAMIC_FILE_EXPIRED")
                                }
                            }
                        }
                    }

                }
            }
        }

        // The facility and time flags are checked only when bookingModel is non-null. The hour and
        // minute checks below run whenever hasBooking is true.
        if (model.hasBooking) {
            model.bookingModel?.apply {
                if (!hasFacility) {
                    validation.value=Event(MoveInValidation.NO_FACILITY_SELECTED)
                    isValid = false
                    Log.i( MoveInViewModel::class.java.simpleName,"Invalid: NO_FACILITY_SELECTED")
                }

                if (!hasTime) {
                    validation.value=Event(MoveInValidation.NO_FACILITY_TIME_SELECTED)
                    isValid = false
                    Log.i( MoveInViewModel::class.java.simpleName,"Invalid: NO_FACILITY_TIME_SELECTED")
                }
            }

            val hours = model.hours
            val minutes = model.minutes

            // Both ranges are inclusive: 24 hours or 60 minutes is accepted, while -1 or 25 is
            // rejected. Because of the else-if, a bad hour hides a bad minute value.
            if (hours !in 0..24) {
                Log.i( MoveInViewModel::class.java.simpleName,"Invalid: HOURS_IS_NOT_CORRECT $hours")
                validation.value=Event(MoveInValidation.HOURS_IS_NOT_CORRECT)
                isValid = false
            } else if (minutes !in 0..60) {
                Log.i( MoveInViewModel::class.java.simpleName,"Invalid: MINUTES_IS_NOT_CORRECT $minutes")
                validation.value=Event(MoveInValidation.MINUTES_IS_NOT_CORRECT)
                isValid = false
            } else {
                // The converted duration is written to bookingModel even if it then fails the
                // range test.
                val totalMinutes = MyDateFormatter.getMinutes(hours, minutes)
                model.bookingModel?.duration = totalMinutes

                // A null duration or maxDuration counts as 0. Example: a duration of 90 against a
                // maxDuration of 60 posts TIME_OUT_OF_RANGE. A null maxDuration with any positive
                // duration also fails. With no bookingModel, both sides are 0 and the check
                // passes.
                if ((model.bookingModel?.duration ?: 0) > (model.bookingModel?.maxDuration ?: 0)) {
                    Log.i( MoveInViewModel::class.java.simpleName,"Invalid: TIME_OUT_OF_RANGE ${model.bookingModel?.duration} - ${model.bookingModel?.allowedDuration}")
                    validation.value=Event(MoveInValidation.TIME_OUT_OF_RANGE)
                    isValid = false
                }
            }
        }

        // Uses the model's own shortTermLeasing flag, not the LiveData toggle.
        if (model.shortTermLeasing && model.moveOutDate.isBlank()) {
            validation.value=Event(MoveInValidation.MOVE_OUT_DATE_REQUIRED)
            isValid = false
            Log.i( MoveInViewModel::class.java.simpleName,"Invalid: MOVE_OUT_DATE_REQUIRED")
        }

        if (model.communityObject != null) {
            Log.i(
                MoveInViewModel::class.java.simpleName,
                "isValid $isValid + Invalid: doNotShowCommunityRule ${model.communityObject?.settings?.doNotShowCommunityRule}"
            )
            // Checked last, and only when everything else passed, so this error shows on its own.
            // doNotShowCommunityRule must be exactly false, and agreeCommunityRules must compare
            // equal to false.
            if (isValid == true &&
                model.communityObject?.settings?.doNotShowCommunityRule == false &&
                model.agreeCommunityRules == false
            ) {
                validation.value=Event(MoveInValidation.AGREE_COMMUNITY_RULES_REQUIRED)
                isValid = false
                Log.i( MoveInViewModel::class.java.simpleName,"Invalid: AGREE_COMMUNITY_RULES_REQUIRED")
            }
        }
        return isValid
    }

    /**
     * Collects each not-yet-uploaded document, from new contacts that match a resident or staff
     * member and from unknownFiles. Each one is filled in as a DocTemplate in place, then all are
     * sent in one upload whose result arrives on uploadFileResponse.
     */
    fun uploadFiles(){

        val requestsObjects=ArrayList<DocTemplate>()

        // Read from preferences with "" as the default. It is used as the refId for non-request
        // unknown files when there is no grantee id. The per-contact contactId inside the loop
        // below shadows it.
        val contactId=PreferenceManager.instance.getString("CONTACT_ID","")

        // Gives request-scoped documents a refId even before the request exists on the server.
        // postMoveInRequest overwrites generatedId with the server id when it succeeds.
        if(model.generatedId.isBlank())
            model.generatedId=UUID.randomUUID().toString()

        // A new contact whose id appears in both lists is treated as a resident only, because the
        // resident branch is checked first.
        if (model.residents.isNotEmpty() || model.staffMembers.isNotEmpty()){

            model.newContacts.forEach { contact ->

                val contactId = contact.id ?: ""

                val existedResidentItem = model.residents.firstOrNull { it.id == contact.id }
                val existedStaffItem = model.staffMembers.firstOrNull { it.id == contact.id }

                if (existedResidentItem != null) {

                    // Passport, visa and Emirates ID entries are handled the same way: only
                    // entries not yet uploaded that have a document are sent. Each gets a fresh
                    // UUID on every call, so a repeated call re-sends pending entries with new
                    // ids.
                    existedResidentItem.passport.forEach { documentItem ->
                        if (documentItem.uploaded.not()) {

                            documentItem.document?.let { document ->

                                document.id=UUID.randomUUID().toString()
                                document.url=documentItem.url
                                document.type=DocumentType.PASSPORT.type
                                document.refType = DocumentsRefTypes.RESIDENT.refType
                                document.refId = contactId
                                requestsObjects.add(document)
                            }
                        }
                    }

                    existedResidentItem.visa.forEach { documentItem ->
                        if (documentItem.uploaded.not()) {

                            documentItem.document?.let { document ->

                                document.id=UUID.randomUUID().toString()
                                document.url=documentItem.url
                                document.type=DocumentType.VISA_COPY.type
                                document.refType = DocumentsRefTypes.RESIDENT.refType
                                document.refId = contactId
                                requestsObjects.add(document)
                            }
                        }
                    }

                    existedResidentItem.emirateId.forEach { documentItem ->
                        if (documentItem.uploaded.not()) {

                            documentItem.document?.let { document ->

                                document.id=UUID.randomUUID().toString()
                                document.url=documentItem.url
                                document.type=DocumentType.EMIRATES_ID.type
                                document.refType = DocumentsRefTypes.RESIDENT.refType
                                document.refId = contactId
                                requestsObjects.add(document)
                            }
                        }
                    }
                } else if (existedStaffItem != null) {

                    // The same three lists for staff, with the STAFF refType.
                    existedStaffItem.passport.forEach { documentItem ->
                        if (documentItem.uploaded.not()) {

                            documentItem.document?.let { document ->

                                document.id=UUID.randomUUID().toString()
                                document.url=documentItem.url
                                document.type=DocumentType.PASSPORT.type
                                document.refType = DocumentsRefTypes.STAFF.refType
                                document.refId = contactId
                                requestsObjects.add(document)
                            }
                        }
                    }

                    existedStaffItem.visa.forEach { documentItem ->
                        if (documentItem.uploaded.not()) {

                            documentItem.document?.let { document ->

                                document.id=UUID.randomUUID().toString()
                                document.url=documentItem.url
                                document.type=DocumentType.VISA_COPY.type
                                document.refType = DocumentsRefTypes.STAFF.refType
                                document.refId = contactId
                                requestsObjects.add(document)
                            }
                        }
                    }

                    existedStaffItem.emirateId.forEach { documentItem ->
                        if (documentItem.uploaded.not()) {

                            documentItem.document?.let { document ->

                                document.id=UUID.randomUUID().toString()
                                document.url=documentItem.url
                                document.type=DocumentType.EMIRATES_ID.type
                                document.refType = DocumentsRefTypes.STAFF.refType
                                document.refId = contactId
                                requestsObjects.add(document)
                            }
                        }
                    }

                }
            }
        }

        // The map key becomes the document's type. A null refType or requestSubType is replaced
        // with "" before the refId is chosen.
        if (model.unknownFiles.isNotEmpty()) {

            model.unknownFiles.forEach { key ->
                key.value.forEach { fileModel ->
                    if (fileModel.uploaded.not()) {

                        fileModel.document.let { document ->

                            document?.let {

                                Log.d("TAG", "PPP uploadFiles: ${key.key}")

                                it.id = UUID.randomUUID().toString()
                                it.url = fileModel.url
                                it.type = key.key
                                it.refType = it.refType ?: ""
                                it.requestSubType = it.requestSubType ?: ""
                                // A REQUEST refType ties the file to generatedId. Any other
                                // refType, including "", uses the grantee's id when it is
                                // non-blank, otherwise the stored contact id. Example: refType ""
                                // with no grantee gives the preferences CONTACT_ID.
                                it.refId = if (it.refType == DocumentsRefTypes.REQUEST.refType) {
                                    model.generatedId
                                } else {
                                    if (!model.granteeContact?.id.isNullOrBlank()) {
                                        model.granteeContact?.id ?: contactId
                                    } else {
                                        contactId
                                    }

                                }
                                requestsObjects.add(it)
                            }
                        }
                    }
                }
            }
        }
        // An empty batch skips the network and posts an empty Success directly, so the observer
        // continues the same way.
        if (requestsObjects.isNotEmpty()){
            documentsRequests.uploadMultipleContactFiles(requestsObjects)
        }else{
            uploadFileResponse.value=Event(Resource.Success(arrayListOf()))
        }
    }


    /**
     * A null id does nothing and posts no Loading. The id is sent as a one-element list. Only the
     * first match's name is used, and an empty result is reported as Success("").
     */
    fun getCommunityByID(communityId: String?) {
        if (communityId!=null) {
            launch {
                fetchingCommunityName.value = Event(Resource.Loading())

                val ids = arrayListOf<String?>()
                ids.add(communityId)

                when (val response = dataRepository.getSearchCommunities(ids)) {
                    is Resource.Success -> {

                        val communityResponse = response.response
                        if (communityResponse.size > 0) {
                            fetchingCommunityName.value = Event(Resource.Success(communityResponse[0].name))
                        } else {
                            //Community Not found
                            fetchingCommunityName.value = Event(Resource.Success(""))
                        }
                    }
                    is Resource.Loading -> {
                        fetchingBuildingName.value = Event(Resource.Loading())
                    }
                    is Resource.DataError -> {
                        fetchingCommunityName.value = Event(Resource.DataError(response.response))
                    }
                    is Resource.Exception -> {
                        fetchingCommunityName.value = Event(Resource.Exception(response.response))
                    }
                }
            }
        }
    }

    /**
     * Builds a search template with blank type, dates and range, and passes id as the fifth
     * constructor argument. A new DocumentsRequests bound to docs performs the search, so results
     * arrive there.
     */
    fun getDocs(id: String) {
        val docTemplate = DocTemplate("", "", "", "", id)
        docTemplate.notificationRange = ""
        docTemplate.expiryDate = ""
        docTemplate.issueDate = ""
        val documentsRequests = DocumentsRequests(docs, dataRepository, coroutineContext)
        documentsRequests.searchForDocs(docTemplate)
    }

    /**
     * Searches for the PROJECT_DOCUMENTS_SECTION_H11 document type with "community" and the
     * community id. Results arrive on communityRulesFileResponse.
     */
    fun loadCommunityRulesFile(communityId: String) {
        val docTemplate = DocTemplate("", "", DocumentType.PROJECT_DOCUMENTS_SECTION_H11.type, "community", communityId)
        docTemplate.notificationRange = ""
        docTemplate.expiryDate = ""
        docTemplate.issueDate = ""
        val documentsRequests = DocumentsRequests(communityRulesFileResponse, dataRepository, coroutineContext)
        documentsRequests.searchForDocs(docTemplate)
    }

    /**
     * Deletes one document by its uuid and reports on deleteDocResponse. It does not remove the
     * file from deleteDocsList.
     */
    fun deleteDocs(deleteFile: FileModel) {
        DocumentsRequests(deleteDocResponse, dataRepository, coroutineContext)
            .deleteDocsById(deleteFile.uuid)
    }


    /**
     * Follows the same path as onSubmit: stores the model, clears errors, checks the agreement,
     * validates, then deletes or uploads. On failure it logs the whole model.
     */
    fun onEdit(moveInModel: MoveInModel) {
        this.model=moveInModel
        Log.i( MoveInViewModel::class.java.simpleName, "ID: ${moveInModel.generatedId}")

        validation.value=Event(MoveInValidation.REMOVE_ERRORS)
        // this.model was assigned moveInModel just above, so both names refer to the same object
        // here.
        if (!moveInModel.agree && (model.termsAndCondition != null && model.termsAndCondition?.isNotEmpty() == true)) {
            validation.value=Event(MoveInValidation.AGREE_REQUIRED)
            return
        }

        if (inputValid(moveInModel)) {
            if (deleteDocsList.isEmpty()) {
                //upload when edit
            uploadFiles()
            }else{
                deleteDocs(deleteDocsList[0])
            }
        } else Log.i( MoveInViewModel::class.java.simpleName,moveInModel.toString())
    }

    /**
     * Addresses the request by model.generatedId, so it needs the server id that postMoveInRequest
     * stored. An exception is turned into its string form before it is posted.
     */
    fun editMoveInRequest(model: MoveInModel)
    {
        launch {
            editMoveInResponse.value= Event(Resource.Loading())
            when (val response = dataRepository.editRequest(model.generatedId, model.getRequest())) {
                is Resource.Success ->
                {
                    editMoveInResponse.value= Event(Resource.Success(response.response))
                }
                is Resource.Loading ->
                {
                    editMoveInResponse.value= Event(Resource.Loading())
                }
                is Resource.DataError ->
                {
                    Log.i( this::class.java.simpleName, response.response.error ?: "null")
                    editMoveInResponse.value= Event(Resource.DataError(response.response))
                }
                is Resource.Exception ->
                {
                    Log.i( this::class.java.simpleName, response.response.toString())
                    editMoveInResponse.value= Event(Resource.Exception(response.response.toString()))
                }
            }
        }
    }

    /**
     * Keeps only the facilities whose type is exactly "elevator" and drops the rest. Example:
     * elevator and gym facilities return only the elevator. The result is posted as a new
     * ArrayList.
     */
    fun updateElevatorFacilities(building:String) {
        launch {
            fetchingBuildingsFacilities.value = Event(Resource.Loading())
            val forbiddenTypes: List<String> = listOf("elevator")
            val allowedFacilities: ArrayList<FacilityByBuildingResponse> = ArrayList()
            when (val response = dataRepository.buildingFacilities(building))
            {
                is Resource.Success ->
                {
                    val facilityByBuildingResponse = response.response
                    allowedFacilities.addAll(facilityByBuildingResponse.filter { forbiddenTypes.contains(it.type) })
                    fetchingBuildingsFacilities.value = Event(Resource.Success(ArrayList(allowedFacilities)))
                }
                is Resource.Loading ->
                {
                    fetchingBuildingsFacilities.value = Event(Resource.Loading())
                }
                is Resource.DataError ->
                {
                    fetchingBuildingsFacilities.value = Event(Resource.DataError(response.response))
                }
                is Resource.Exception ->
                {
                    fetchingBuildingsFacilities.value = Event(Resource.Exception(response.response.toString()))
                }
            }
        }
    }

    /**
     * Runs fetchFacilityHours for the model inside a coroutine on this scope.
     */
    fun updateFacilityHours(model: MoveInModel)
    {
        launch {
            fetchFacilityHours(model)
        }

    }

    /**
     * Booking fields are copied from the move-in model synchronously, before the coroutine starts.
     * If bookingModel is null, only Loading is posted.
     */
    fun submitBookingRequest(moveInModel: MoveInModel)
    {

        moveInModel.bookingModel?.setFromMoveInModel(moveInModel)

        launch {
            submitBookingRequestResponse.value = Event(Resource.Loading())
            moveInModel.bookingModel?.let { bookingModel->
                when (val response = dataRepository.postBookingRequest(bookingModel.getRequest()))
                {
                    is Resource.Success ->
                    {
                        // Storing the server id lets deleteBookingOnEdit and onDelete later find
                        // and delete this booking.
                        bookingModel.id = response.response.id
                        submitBookingRequestResponse.value = Event(Resource.Success(response.response))
                    }
                    is Resource.Loading ->
                    {
                        submitBookingRequestResponse.value = Event(Resource.Loading())
                    }
                    is Resource.DataError ->
                    {
                        submitBookingRequestResponse.value = Event(Resource.DataError(response.response))
                    }
                    is Resource.Exception ->
                    {
                        submitBookingRequestResponse.value = Event(Resource.Exception(response.response.toString()))
                    }
                }
            }
        }

    }

    /**
     * Fetches a request by id and posts it on fetchFacilityRequestResponse.
     */
    fun updateFacilityRequest(id:String)
    {
        launch {
            fetchFacilityRequestResponse.value = Event(Resource.Loading())
            when (val response = dataRepository.getMyRequestById(id))
            {
                is Resource.Success ->
                {
                    val myRequestsModel = response.response
                    fetchFacilityRequestResponse.value = Event(Resource.Success(myRequestsModel))
                }
                is Resource.Loading ->
                {
                    fetchFacilityRequestResponse.value = Event(Resource.Loading())
                }
                is Resource.DataError ->
                {
                    fetchFacilityRequestResponse.value = Event(Resource.DataError(response.response))
                }
                is Resource.Exception ->
                {
                    fetchFacilityRequestResponse.value = Event(Resource.Exception(response.response.toString()))
                }
            }
        }
    }

    /**
     * Puts the booking's facility request into the move-in model and sends it through
     * editMoveInRequest. The result arrives on editMoveInResponse. A null bookingModel does
     * nothing.
     */
    fun editBookingRequest(moveInModel: MoveInModel)
    {
        // Things change form moveInModel and updated in this line :  moveInModel.bookingModel?.facilityRequest

        moveInModel.bookingModel?.let { bookingModel->
            moveInModel.bookingRequest = bookingModel.getFacilityRequest()
            editMoveInRequest(moveInModel)
        }

    }

    /**
     * With no booking id there is nothing to delete, so an empty Success is posted at once and the
     * caller continues as if a delete had succeeded.
     */
    fun deleteBookingOnEdit(moveInModel: MoveInModel)
    {
        if(moveInModel.bookingModel?.id.isNullOrEmpty())
        {
            deleteBookingOnEditResponse.value = Event(Resource.Success(DeleteRequestResponse()))
            return
        }

        launch {
            deleteBookingOnEditResponse.value = Event(Resource.Loading())
            Log.i( this::class.java.simpleName, "Booking Is: ${moveInModel.bookingId}")
            // Deletes by bookingModel.id; the logged bookingId is only informational.
            when (val response = dataRepository.deleteRequest(moveInModel.bookingModel?.id ?: ""))
            {
                is Resource.Success ->
                {
                    val deleteResponse = response.response
                    deleteBookingOnEditResponse.value = Event(Resource.Success(deleteResponse))
                }
                is Resource.Loading ->
                {
                    deleteBookingOnEditResponse.value = Event(Resource.Loading())
                }
                is Resource.DataError ->
                {
                    deleteBookingOnEditResponse.value = Event(Resource.DataError(response.response))
                }
                is Resource.Exception ->
                {
                    deleteBookingOnEditResponse.value = Event(Resource.Exception(response.response))
                }
            }
        }
    }

    /**
     * When the booking has an id, it is deleted and the result is reported on
     * deleteBookingOnDeleteResponse.
     */
    fun deleteBookingOnDelete(moveInModel: MoveInModel)
    {
        if(moveInModel.bookingModel?.id.isNullOrEmpty())
        {
            deleteBookingOnEditResponse.value = Event(Resource.Success(DeleteRequestResponse()))
            return
        }

        launch {
            deleteBookingOnDeleteResponse.value = Event(Resource.Loading())
            when (val response = dataRepository.deleteRequest(moveInModel.bookingModel?.id ?: ""))
            {
                is Resource.Success ->
                {
                    val deleteResponse = response.response
                    deleteBookingOnDeleteResponse.value = Event(Resource.Success(deleteResponse))
                }
                is Resource.Loading ->
                {
                    deleteBookingOnDeleteResponse.value = Event(Resource.Loading())
                }
                is Resource.DataError ->
                {
                    deleteBookingOnDeleteResponse.value = Event(Resource.DataError(response.response))
                }
                is Resource.Exception ->
                {
                    deleteBookingOnDeleteResponse.value = Event(Resource.Exception(response.response))
                }
            }
        }
    }

    /**
     * Works like submitBookingRequest but reports on postBookingOnEditResponse. It also stores the
     * new booking id for later deletes.
     */
    fun postBookingOnEdit(model: MoveInModel)
    {
        model.bookingModel?.setFromMoveInModel(model)

        launch {
            postBookingOnEditResponse.value = Event(Resource.Loading())
            model.bookingModel?.let { bookingModel->
                when (val response = dataRepository.postBookingRequest(bookingModel.getRequest()))
                {
                    is Resource.Success ->
                    {
                        bookingModel.id = response.response.id
                        postBookingOnEditResponse.value = Event(Resource.Success(response.response))
                    }
                    is Resource.Loading ->
                    {
                        postBookingOnEditResponse.value = Event(Resource.Loading())
                    }
                    is Resource.DataError ->
                    {
                        postBookingOnEditResponse.value = Event(Resource.DataError(response.response))
                    }
                    is Resource.Exception ->
                    {
                        postBookingOnEditResponse.value = Event(Resource.Exception(response.response.toString()))
                    }
                }
            }
        }
    }

    /**
     * Deletes the request by generatedId. If a booking id exists, success is not posted here;
     * deleteBookingOnDelete runs instead, and the final result arrives on
     * deleteBookingOnDeleteResponse.
     */
    fun onDelete(moveInModel: MoveInModel)
    {
        launch {
            deleteMoveInRequest.value = Event(Resource.Loading())
            when (val response = dataRepository.deleteRequest(moveInModel.generatedId))
            {
                is Resource.Success ->
                {
                    val deleteResponse = response.response
                    if(moveInModel.bookingModel?.id.isNullOrEmpty())
                    {
                        deleteMoveInRequest.value = Event(Resource.Success(deleteResponse))
                    }
                    else deleteBookingOnDelete(moveInModel)
                }
                is Resource.DataError ->
                {
                    deleteMoveInRequest.value = Event(Resource.DataError(response.response))
                }
                is Resource.Exception ->
                {
                    deleteMoveInRequest.value = Event(Resource.Exception(response.response))
                }
                is Resource.Loading -> {
                    deleteMoveInRequest.value = Event(Resource.Loading())

                }
            }
        }
    }

    /**
     * A null email does nothing and posts no Loading.
     */
    fun fetchContactByEmail(email:String?) {
        email?.let {
            launch {
                fetchingContact.value= Event(Resource.Loading())
                when (val response = dataRepository.getContactByEmail(it)) {
                    is Resource.Success -> {
                        val contactR = response.response
                        fetchingContact.value= Event(Resource.Success(contactR))
                    }
                    is Resource.Loading -> {
                        fetchingContact.value= Event(Resource.Loading())
                    }
                    is Resource.DataError -> {
                        fetchingContact.value=Event(Resource.DataError(response.response))
                    }
                    is Resource.Exception -> {
                        fetchingContact.value=Event(Resource.Exception(response.response))
                    }
                }
            }
        }
    }

    /**
     * Sends the short-term upload request and posts each result case on
     * uploadShortTermDocsResponse.
     */
    fun uploadShortTermDocs(uploadShortTermsFilesRequest: UploadShortTermsFilesRequest) {
        launch {

            uploadShortTermDocsResponse.value= Event(Resource.Loading())
            when (val response = dataRepository.uploadShortTermFile(uploadShortTermsFilesRequest)) {
                is Resource.Success -> {
                    val shortTermDocsRes = response.response
                    uploadShortTermDocsResponse.value= Event(Resource.Success(shortTermDocsRes))
                }
                is Resource.DataError -> {
                    uploadShortTermDocsResponse.value=Event(Resource.DataError(response.response))
                }
                is Resource.Exception -> {
                    uploadShortTermDocsResponse.value=Event(Resource.Exception(response.response))
                }
                is Resource.Loading -> {
                    uploadShortTermDocsResponse.value= Event(Resource.Loading())
                }
            }
        }
    }

}
