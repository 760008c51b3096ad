/*
 * Drives the lost-and-found screens. It turns taps, validation results and repository replies into
 * one-shot Events on MutableLiveData, running repository calls in coroutines launched on the
 * injected context. Submitting or editing validates a LostAndFoundModel with inputValid, then
 * either deletes the first pending removed file or uploads the new ones. The observers of those
 * results trigger the following step. The held model is read by uploadFiles,
 * postLostAndFoundRequest and editRequest, and requestDocumentsResponseList, filled by
 * getRequestDocuments, decides which document types inputValid demands.
 */
package com.calsavia.socienta.presentation.home.lost_and_found

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.newrelic.agent.android.instrumentation.Instrumented
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.requests.DeleteRequestResponse
import com.calsavia.socienta.data.remote.requests.LostAndFoundRequest
import com.calsavia.socienta.data.remote.responses.CommunitiesResponse
import com.calsavia.socienta.data.remote.responses.IdResponse
import com.calsavia.socienta.data.remote.responses.MyUnitsResponse
import com.calsavia.socienta.data.remote.responses.PropertiesResponse
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.data.requests.documents.DocumentsRequests
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.LostAndFoundCategory
import com.calsavia.socienta.model.LostAndFoundItem
import com.calsavia.socienta.model.LostAndFoundModel
import com.calsavia.socienta.model.OwnerShipProofItem
import com.calsavia.socienta.model.OwnerShipProofModel
import com.calsavia.socienta.model.documents.DocTemplate
import com.calsavia.socienta.model.documents.DocumentsRefTypes
import com.calsavia.socienta.model.documents.RequestDocument
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.PreferenceManager
import com.calsavia.socienta.utils.user_management.ContactManager
import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import okhttp3.MultipartBody
import okhttp3.RequestBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Instrumented
class LostAndFoundViewModel
/**
 * Both dependencies come from injection; the coroutine context is also the scope's context, so
 * every launch below runs on it.
 */
@Inject
constructor(
    val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext

) : ViewModel(), CoroutineScope {

    // region initial variables
    internal lateinit var model: LostAndFoundModel
    // Null until getRequestDocuments succeeds or setRequestDocumentsResponseList is called. While
    // null, inputValid skips the required-document check entirely.
    private var requestDocumentsResponseList: ArrayList<RequestDocument>? = null

    // Each UI intent is wrapped in a new Event so an observer can tell a fresh tap from a value
    // replayed after re-subscribing.
    val action = MutableLiveData<Event<LostAndFoundActions>>()
    val validation = MutableLiveData<Event<LostAndFoundValidation>>()
    val changeLostAndFoundStatusResponse = MutableLiveData<Event<Resource<DeleteRequestResponse>>>()
    val changeOwnerShipProofResponse = MutableLiveData<Event<Resource<IdResponse>>>()

    val deleteDocResponse = MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()
    // Files pending deletion on the server. This class never adds or removes entries; it only
    // reads the size and the first element to choose between deleting and uploading.
    val deleteDocsList = ArrayList<FileModel>()

    private val data: HashMap<String, RequestBody> = HashMap()
    private var fileData: HashMap<String, String> = HashMap()

    private val bodyList: ArrayList<MultipartBody.Part> = ArrayList()

    val uploadFileResponse = MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()
    val uploadProofFileResponse = MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()

    // General attachments and ownership-proof attachments use separate DocumentsRequests, so their
    // results arrive on different LiveData and can be observed apart.
    private val documentsRequests =
        DocumentsRequests(uploadFileResponse, dataRepository, coroutineContext)
    private val proofDocumentsRequests =
        DocumentsRequests(uploadProofFileResponse, dataRepository, coroutineContext)

    val getRequestDocuments = MutableLiveData<Event<Resource<ArrayList<RequestDocument>>>>()
    val docs = MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()

    val editRequest = MutableLiveData<Event<Resource<IdResponse>>>()
    val lostAndFoundResponse = MutableLiveData<Event<Resource<IdResponse>>>()

    internal var responseLostAndFoundItems =
        MutableLiveData<Event<Resource<ArrayList<LostAndFoundItem>>>>()

    internal var responseLostAndFoundCategories =
        MutableLiveData<Event<Resource<ArrayList<LostAndFoundCategory>>>>()
    internal var responseLostAndFoundOwnerShip =
        MutableLiveData<Event<Resource<OwnerShipProofItem>>>()

    // endregion
    fun chooseCategory() {
        action.value = Event(LostAndFoundActions.SELECT_CATEGORY)
    }

    fun choosePropertyClicked() {
        action.value = Event(LostAndFoundActions.SELECT_COMMUNITY)
    }

    fun chooseImagesFile() {
        action.value = Event(LostAndFoundActions.SELECT_IMAGES)
    }

    fun chooseAttachmentFile() {
        action.value = Event(LostAndFoundActions.SELECT_ATTACHMENT)
    }

    //region delete the docs by id
    fun deleteDocs(deleteFile: FileModel) {
        // A new DocumentsRequests is built each time so results go to deleteDocResponse instead of
        // the shared uploadFileResponse; the fragment's observer of it goes on to the next
        // deletion or the upload.
        val documentsRequest =
            DocumentsRequests(deleteDocResponse, dataRepository, coroutineContext)
        documentsRequest.deleteDocsById(deleteFile.uuid)
    }
    //endregion

    //region upload Files function
    fun uploadFiles() {
        data.clear()
        bodyList.clear()

        val docs = ArrayList<DocTemplate>()

        // Falls back to an empty string when no contact id is stored, and that empty value then
        // becomes the refId of every non-request document.
        val contactID = PreferenceManager.getInstance().getString("CONTACT_ID", "")

        // The id is created once and kept, so every file in this and later calls refers to the
        // same request. postLostAndFoundRequest later replaces it with the id of the built
        // request.
        if (model.generatedId.isNullOrEmpty()) {
            model.generatedId = UUID.randomUUID().toString()
        }

        // Walks every document type key and picks only files not yet uploaded that carry a
        // document. Example: unknownFiles {"ID": [a uploaded, b not]} sends only b, with type
        // "ID".
        model.unknownFiles.keys.forEach { key ->
            model.unknownFiles[key]?.forEach { file ->
                if (!file.uploaded) {
                    file.document?.let { document ->
                        Log.d("TAG", "PPP uploadFiles: $key")
                        // Each document gets a fresh random id on every pass, even if this file's
                        // document was prepared before.
                        document.id = UUID.randomUUID().toString()
                        document.url = file.url
                        document.type = key
                        document.refType = file.document?.refType ?: ""

                        // Request-scoped documents are tied to the generated request id; any other
                        // refType, including the empty fallback, is tied to the contact instead.
                        when (file.document?.refType) {
                            DocumentsRefTypes.REQUEST.refType -> {
                                document.refId = model.generatedId ?: ""
                            }
                            else -> {
                                document.refId = contactID
                            }
                        }

                        docs.add(document)
                    }
                }
            }
        }

        // With nothing to send, an empty Success is posted at once, so whoever observes
        // uploadFileResponse proceeds as if an upload had finished.
        if (docs.size == 0) {
            uploadFileResponse.value = Event(Resource.Success(ArrayList()))
        } else {
            documentsRequests.uploadMultipleContactFiles(docs)
        }
    }
    //endregion

    //region which docs are required
    fun setRequestDocumentsResponseList(requestDocumentsResponseList: ArrayList<RequestDocument>?) {
        this.requestDocumentsResponseList = requestDocumentsResponseList
    }
    //endregion

    //region get the Request Docs
    fun getRequestDocuments(communityId: String, requestType: String) {

        // Loading is set synchronously before the coroutine starts, so the UI can show progress
        // before the network call.
        getRequestDocuments.value = Event(Resource.Loading())

        launch {
            when (val result = dataRepository.getRequestDocs(communityId, requestType)) {
                is Resource.Success -> {
                    // The list is stored before the result is posted, so an observer reacting to
                    // Success already sees it used by inputValid. Error results leave any earlier
                    // list in place.
                    setRequestDocumentsResponseList(result.response)
                    getRequestDocuments.value = Event(Resource.Success(result.response))
                }

                is Resource.Exception -> {
                    getRequestDocuments.value = Event(Resource.Exception(result.response))
                }

                is Resource.DataError -> {
                    getRequestDocuments.value = Event(Resource.DataError(result.response))
                }

                else -> {

                }
            }
        }
    }
    //endregion

    //region get the attached docs within request
    fun getDocs(id: String) {
        // A search template that carries only the given id, with the other fields set to empty
        // strings.
        val docs = DocTemplate("", "", "", "", id)

        docs.notificationRange = ""
        docs.expiryDate = ""
        docs.issueDate = ""

        // A new DocumentsRequests bound to the docs LiveData is built for every search, so results
        // land there and not on the upload streams.
        val docsRequests = DocumentsRequests(this.docs, dataRepository, coroutineContext)
        docsRequests.searchForDocs(docs)
    }
    //endregion

    //region on change the status of selected lost and found item
    fun onChangeStatus(item: LostAndFoundItem) {
        changeLostAndFoundStatusRequest(item)
    }
    //endregion

    //region on change the ownership Proof
    fun onChangeProofPayment(item: OwnerShipProofModel) {
        // Loading is posted before the coroutine runs.
        changeOwnerShipProofResponse.value = Event(Resource.Loading())

        launch {
            // The proof's files are uploaded, tied to the claim, only after the claim is stored;
            // their answer comes on uploadProofFileResponse. On failure nothing is uploaded.
            when (val result = dataRepository.changeOwnerShipProof(item.getItem())) {
                is Resource.Success -> {
                    changeOwnerShipProofResponse.value = Event(Resource.Success(result.response))

                    // Attachments without a document are dropped by mapNotNull, and apply edits
                    // the existing document objects in place. Example: three attachments, one
                    // without a document, give two uploads, each tagged with the ownership-proof
                    // refType and the item id or "".
                    val docs = ArrayList(item.attachments.mapNotNull { file ->
                        file.document?.apply {
                            id = UUID.randomUUID().toString()
                            url = file.url
                            refType = DocumentsRefTypes.OWNER_SHIP_PROOF.refType
                            refId = item.id ?: ""
                        }
                    })
                    if (docs.isEmpty()) {
                        uploadProofFileResponse.value = Event(Resource.Success(ArrayList()))
                    } else {
                        proofDocumentsRequests.uploadMultipleContactFiles(docs)
                    }
                }

                is Resource.Exception -> {
                    changeOwnerShipProofResponse.value = Event(Resource.Exception(result.response))
                }

                is Resource.DataError -> {
                    changeOwnerShipProofResponse.value = Event(Resource.DataError(result.response))
                }

                else -> {

                }
            }
        }
    }
    //endregion

    //region Submit button handler
    fun onSubmit(model: LostAndFoundModel) {
        // Stores the model that uploadFiles, postLostAndFoundRequest and editRequest read later;
        // onEdit does not set it.
        this.model = model
        // Errors are cleared before validating, so stale field errors disappear even when every
        // check now passes.
        validation.value = Event(LostAndFoundValidation.REMOVE_ERRORS)

        // Nothing is sent when validation fails; the failing checks have already posted their
        // events.
        if (inputValid(model)){
            // Only the first entry of deleteDocsList is deleted per call, and uploading happens
            // only when the list is empty. The same branch appears in onEdit and editRequest.
            if (deleteDocsList.size == 0) {
                uploadFiles()
            } else {
                deleteDocs(deleteDocsList[0])
            }
        }
    }
    //endregion

    //region sending request with new status
    private fun changeLostAndFoundStatusRequest(modelItem: LostAndFoundItem) {
        // Loading is posted synchronously, and exactly one result follows for Success, Exception
        // or DataError; any other result leaves the stream at Loading.
        changeLostAndFoundStatusResponse.value = Event(Resource.Loading())

        launch {
            when (val result = dataRepository.changeLostAndFoundItemStatus(modelItem)) {
                is Resource.Success -> {
                    changeLostAndFoundStatusResponse.value =
                        Event(Resource.Success(result.response))
                }
                is Resource.Exception -> {
                    changeLostAndFoundStatusResponse.value =
                        Event(Resource.Exception(result.response))
                }
                is Resource.DataError -> {
                    // The DataError payload is cast to ErrorManager, so a payload of any other
                    // type throws ClassCastException inside the coroutine.
                    changeLostAndFoundStatusResponse.value =
                        Event(Resource.DataError(result.response as ErrorManager))
                }
                else -> {

                }
            }
        }
    }
    //endregion

    fun postLostAndFoundRequest(model: LostAndFoundModel) {
        // Needs the held model to be initialised (normally by onSubmit); otherwise the lateinit
        // access below throws UninitializedPropertyAccessException.
        this.lostAndFoundResponse.value = Event(Resource.Loading())
        val request = model.getRequest()
        // The id of the built request is written onto the held model, not onto the parameter, so
        // later uploads carry that id as their refId.
        this.model.generatedId = request.id

        launch {
            when (val result = dataRepository.postLostAndFoundRequest(request)) {
                is Resource.Success -> {
                    lostAndFoundResponse.value = Event(Resource.Success(result.response))
                }
                is Resource.DataError -> {
                    lostAndFoundResponse.value = Event(Resource.DataError(result.response))
                }
                is Resource.Exception -> {
                    lostAndFoundResponse.value = Event(Resource.Exception(result.response))
                }
                else -> {

                }
            }
        }
    }



    // Validates the given model, but uploadFiles and deleteDocs work from the held model and the
    // shared deleteDocsList. The held model is not replaced, and no REMOVE_ERRORS event is sent
    // first.
    fun onEdit(model: LostAndFoundModel) {
        if (inputValid(model)){
            if (deleteDocsList.size == 0) {
                uploadFiles()
            } else {
                deleteDocs(deleteDocsList[0])
            }
        }
    }

    fun editRequest() {
        launch {
            // Unlike the other calls, Loading is posted inside the coroutine, after launch has
            // been scheduled.
            editRequest.value = Event(Resource.Loading())

            // The request is built from the held model, so onSubmit or another setter must have
            // assigned it before this runs.
            val editRequest = dataRepository.updateLostAndFoundRequest(model.getRequest())

            when (editRequest) {
                is Resource.Success -> {
                    this@LostAndFoundViewModel.editRequest.value = Event(Resource.Success(editRequest.response))

                    // Only after the server accepts the edit does the delete-or-upload step start;
                    // on errors, files stay untouched.
                    if (deleteDocsList.size == 0) {
                        uploadFiles()
                    } else {
                        deleteDocs(deleteDocsList[0])
                    }
                }

                is Resource.Loading -> {
                    this@LostAndFoundViewModel.editRequest.value = Event(Resource.Loading())
                }

                is Resource.DataError -> {
                    this@LostAndFoundViewModel.editRequest.value = Event(Resource.DataError(editRequest.response))
                }

                is Resource.Exception -> {
                    // The exception payload is turned into its string form before being
                    // re-wrapped.
                    this@LostAndFoundViewModel.editRequest.value = Event(Resource.Exception(editRequest.response.toString()))
                }
            }
        }
    }

    //region get my property
    @SuppressLint("NotifyDataSetChanged")
    fun getMySingleProperty(): PropertiesResponse? {
        // Builds one PropertiesResponse per community of the selected client; with no current
        // contact, the list stays empty.
        val response = ArrayList<PropertiesResponse>()

        ContactManager.getCurrentContact()?.communitiesBySelectedClient?.values?.forEach { myUnits ->
            response.add(getPropertyGroupFromUnitResponse(myUnits))
        }
        // Returns a property only when the contact has exactly one community; zero or two or more
        // give null.
        return if (response.size == 1) {
            response.first()
        } else {
            null
        }
    }
    //endregion

    private fun getPropertyGroupFromUnitResponse(myUnits: MyUnitsResponse): PropertiesResponse {
        // The building comes from the first unit, so a community entry with an empty units list
        // throws NoSuchElementException. Missing community fields default to empty strings or
        // false, and several slots are passed as null.
        return PropertiesResponse(
            myUnits.units.first().building ?: "",
            myUnits.communityVM?.oldId,
            myUnits.communityVM?.migratedFrom,
            myUnits.communityVM?.name ?: "",
            myUnits.communityVM?.arabicName,
            CommunitiesResponse(
                arabicName = myUnits.communityVM?.arabicName ?: "",
                id = myUnits.communityVM?.id ?: "",
                mollakName = myUnits.communityVM?.mollakName ?: "",
                mollakId = myUnits.communityVM?.mollakId ?: "",
                name = myUnits.communityVM?.name ?: "",
                status = myUnits.communityVM?.status ?: "",
                isOA = myUnits.communityVM?.isOA ?: false,
                isPM = myUnits.communityVM?.isPM ?: false,
                isUM = myUnits.communityVM?.isUM ?: false,
                settings = myUnits.communityVM?.settings,
                client = myUnits.communityVM?.client
            ),
            null,
            myUnits.communityVM?.certificationOfOccupationOn,
            null,
            null,
            myUnits.communityVM?.commonArea,
            myUnits.communityVM?.snagReportId,
            myUnits.phoneNumber,
            myUnits.subCommunityName,
            myUnits.communityVM?.movInDisclaimer,
            myUnits.communityVM?.movOutDisclaimer,
            myUnits.communityVM?.workPermitDisclaimer
        )
    }

    // region Lost and found resource validation
    private fun inputValid(
        responseLostAndFoundModel: LostAndFoundModel
    ): Boolean {
        // Checks do not stop at the first failure: every failing rule posts its own validation
        // event and keeps valid false.
        var valid = true

        if (responseLostAndFoundModel.isLostItem == null) {
            validation.value = Event(LostAndFoundValidation.TYPE_REQUIRED)
            valid = false
        }
        if (responseLostAndFoundModel.catName.isNullOrEmpty()) {
            validation.value = Event(LostAndFoundValidation.CATEGORY_REQUIRED)
            valid = false
        }

        if (responseLostAndFoundModel.community.isNullOrEmpty()) {
            validation.value = Event(LostAndFoundValidation.PROPERTY_REQUIRED)
            valid = false
        }
        if (responseLostAndFoundModel.foundLocation.isNullOrEmpty()) {
            validation.value = Event(LostAndFoundValidation.FOUND_WHERE_REQUIRED)
            valid = false
        }

        // Matching is case-insensitive, so "Other" and "OTHER" also require otherDetails.
        if (responseLostAndFoundModel.catName?.lowercase() == "other") {
            if (responseLostAndFoundModel.otherDetails.isNullOrEmpty()) {
                validation.value = Event(LostAndFoundValidation.OTHER_DETAILS_REQUIRED)
                valid = false
            }
        }

        // region Check that every required document has files attached
        requestDocumentsResponseList?.let { requestDocs ->
            requestDocs.forEach { requestDoc ->
                if (requestDoc.required == true) {
                    // Looks up the attached files for this required document type, if the model
                    // has an entry for it.
                    var requiredDoc =
                        responseLostAndFoundModel.unknownFiles.filter { it.key == requestDoc.type }
                            .entries.firstOrNull()
                    // A missing type with a non-empty name gets an empty list inserted into the
                    // model's unknownFiles, so the check below treats it as having no files.
                    // Example: required type "ID" with no key becomes unknownFiles["ID"] = [] and
                    // fails with UNKNOWN_DOC_REQUIRED.
                    if (requiredDoc == null) {
                        requestDoc.type?.let { requestDocType ->
                            if (requestDocType.isNotEmpty()) {
                                responseLostAndFoundModel.unknownFiles[requestDocType] =
                                    ArrayList()
                                requiredDoc =
                                    responseLostAndFoundModel.unknownFiles.filter { it.key == requestDoc.type }.entries.firstOrNull()
                            }
                        }
                    }

                    // Only an empty list fails; a null list or a required type with a null or
                    // empty name adds no error.
                    requiredDoc?.let { file ->
                        if (file.value?.isEmpty() == true) {
                            Log.d("TAG", "inputValid: required ${requestDoc.label}")
                            Log.d("TAG", "inputValid: type ${requestDoc.type}")
                            Log.d(
                                "TAG",
                                "inputValid: model.unknownFiles ${responseLostAndFoundModel.unknownFiles}"
                            )

                            validation.value = Event(LostAndFoundValidation.UNKNOWN_DOC_REQUIRED)
                            Log.i(
                                this::class.java.simpleName, "Invalid: UNKNOWN_DOC_REQUIRED"
                            )
                            valid = false
                        }
                    }
                }
            }
        }
        //endregion

        return valid
    }
    
    // region Get Lost and Found items
    fun getLostAndFoundItems(){
        launch {
            // The search asks for items by contact.
            val request = LostAndFoundRequest()
            request.searchBy = "contact"

            // Loading is posted inside the coroutine, just before the call.
            responseLostAndFoundItems.value = Event(Resource.Loading())
            val result = dataRepository.postLostAndFoundSearch(request)

            Log.d("TAG", "responseLostAndFoundItems: $result")
            // The repository Resource is forwarded unchanged, so every result kind, including ones
            // the other methods drop, reaches observers.
            responseLostAndFoundItems.value = Event(result)
        }
    }
    // endregion

    //region Get Lost and Found categories
    fun getLostAndFoundCategories() {
        launch {
            responseLostAndFoundCategories.value = Event(Resource.Loading())
            val result = dataRepository.getLostAndFoundCategories()

            Log.d("TAG", "responseLostAndFoundCategories: $result")
            // The whole Resource, whatever its kind, is posted as returned.
            responseLostAndFoundCategories.value = Event(result)
        }
    }
    //endregion

    //region Get Lost and Found ownership proof
    fun getLostAndFoundOwnerShipItem(id: String) {
        launch {
            responseLostAndFoundOwnerShip.value = Event(Resource.Loading())
            val result = dataRepository.getOwnerShipProof(id)

            Log.d("TAG", "responseLostAndFoundOwnerShip: $result")
            // Any result from getOwnerShipProof, success or error, is forwarded to observers
            // unchanged.
            responseLostAndFoundOwnerShip.value = Event(result)
        }
    }
    //endregion
}
