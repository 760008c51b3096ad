/*
 * Backs a visitor pass request form. onSubmit validates a VisitorModel, fills in a visitor code if
 * it is blank and checks that required documents are attached. It then starts either a deletion of
 * the first queued file or an upload of every file not yet uploaded. Every result is posted as an
 * Event into a LiveData field. The model set by onSubmit and the required-document list, filled by
 * getRequestDocuments or its setter, are shared state that later calls read. This means onSubmit
 * must run before uploadFiles.
 */
package com.calsavia.socienta.presentation.home.visitor_pass

import android.annotation.SuppressLint
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.CommunitiesResponse
import com.calsavia.socienta.data.remote.responses.IdResponse
import com.calsavia.socienta.data.remote.responses.MyUnitsResponse
import com.calsavia.socienta.data.remote.responses.PropertiesResponse
import com.calsavia.socienta.data.remote.responses.TermsByCommunitiesResponse
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.data.requests.documents.DocumentsRequests
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.VisitorModel
import com.calsavia.socienta.model.documents.DocTemplate
import com.calsavia.socienta.model.documents.DocumentsRefTypes
import com.calsavia.socienta.model.documents.RequestDocument
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.PreferenceManager
import com.calsavia.socienta.utils.user_management.ContactManager

import java.security.SecureRandom
import java.util.UUID

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The launched blocks assign LiveData.value, which Android only allows on the main thread, so the
 * injected coroutineContext has to dispatch there.
 */
class VisitorPassViewModel @Inject constructor(
    val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext
) : ViewModel(),
    CoroutineScope {
    /**
     * Set only by onSubmit. uploadFiles reads it, so calling uploadFiles first throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var model: VisitorModel
    /**
     * While this is null, inputValid skips the required-document check entirely.
     */
    private var requestDocumentsResponseList: ArrayList<RequestDocument>? = null

    private val data = HashMap<String, RequestBody>()
    private var fileData = HashMap<String, String>()
    private val bodyList = arrayListOf<MultipartBody.Part>()

    val action = MutableLiveData<Event<VisitorActions>>()
    val validation = MutableLiveData<Event<VisitorValidation>>()
    val visitorResponse = MutableLiveData<Event<Resource<IdResponse>>>()
    val termResponse = MutableLiveData<Event<Resource<TermsByCommunitiesResponse>>>()
    /**
     * Filled either by DocumentsRequests or directly with an empty success when there is nothing
     * to upload.
     */
    val uploadFileResponse = MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()
    val getRequestDocuments =
        MutableLiveData<Event<Resource<ArrayList<RequestDocument>>>>()
    val docs = MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()
    /**
     * onSubmit deletes only the entry at index 0 per call.
     */
    val deleteDocsList = ArrayList<FileModel>()
    val deleteDocResponse = MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()



    fun chooseUnitClicked() {
        action.value = Event(VisitorActions.SELECT_UNIT)
    }

    fun choosePurposeClicked() {
        action.value = Event(VisitorActions.SELECT_PURPOSE)
    }

    /**
     * REMOVE_ERRORS is posted before validation so errors from an earlier attempt are cleared
     * before new ones arrive. Deletion and upload are alternatives: while deleteDocsList has
     * entries, this call starts no upload.
     */
    fun onSubmit(model: VisitorModel) {
        this.model = model
        validation.value = Event(VisitorValidation.REMOVE_ERRORS)
        if (inputValid(model)) {
            if (deleteDocsList.size > 0) {
                deleteDocs(deleteDocsList[0])
            }
            else {
                uploadFiles()
            }
        }
    }

    fun getTermByCommunity(communityId: String) {
        termResponse.value = Event(Resource.Loading())
        launch {
            // The request type is fixed to "visitor". Each branch casts the payload to its
            // expected type and throws ClassCastException on anything else.
            when (val response = dataRepository.getTermsByCommunities("visitor", communityId)) {
                is Resource.Success -> {
                    termResponse.value = Event(Resource.Success(response.response as TermsByCommunitiesResponse))
                }

                is Resource.DataError -> {
                    termResponse.value = Event(Resource.DataError(response.response as ErrorManager))
                }

                is Resource.Exception -> {
                    termResponse.value = Event(Resource.Exception(response.response as String))
                }
                is Resource.Loading -> {}
            }
        }
    }

    fun postVisitorRequest(model: VisitorModel) {
        visitorResponse.value = Event(Resource.Loading())
        launch {
            when (val response = dataRepository.postRequest(model.getRequest())) {
                is Resource.Success -> {
                    val idResponse = response.response as IdResponse
                    // Storing the server id lets a later uploadFiles use it as refId for REQUEST
                    // documents instead of generating a random UUID.
                    model.generatedId = idResponse.id
                    visitorResponse.value = Event(Resource.Success(idResponse))
                }

                is Resource.DataError -> {
                    visitorResponse.value = Event(Resource.DataError(response.response as ErrorManager))
                }

                is Resource.Exception -> {
                    visitorResponse.value = Event(Resource.Exception(response.response as String))
                }
                is Resource.Loading -> {}
            }
        }
    }


    /**
     * Collects every file in model.unknownFiles whose uploaded flag is false and has a document.
     * Each gets a fresh UUID, its url and the map key as its type. For example, key "passport"
     * holding two files, one already uploaded, yields one DocTemplate.
     */
    fun uploadFiles() {
        data.clear()
        bodyList.clear()
        val docsList = arrayListOf<DocTemplate>()
        // Missing preference falls back to an empty contact id.
        val userId = PreferenceManager.getInstance().getString("CONTACT_ID", "")

        // Gives REQUEST documents an id to point at before the request itself has been posted. The
        // id stays in model for the later post.
        if (model.generatedId.isEmpty()) {
            val uniqueID = UUID.randomUUID().toString()
            model.generatedId = uniqueID
        }

        for (notUploaded in model.unknownFiles.keys) {
            model.unknownFiles[notUploaded]?.forEach { file ->
                if (!file.uploaded) {
                    val notUploadedFile = file.document
                    notUploadedFile?.let {
                        Log.d(
                            "TAG",
                            "PPP uploadFiles: $notUploaded"
                        )
                        val documentID = UUID.randomUUID().toString()
                        it.id = documentID
                        it.url = file.url
                        it.type = notUploaded
                        // A null refType becomes an empty string, which never equals the REQUEST
                        // type, so such files take the contact id.
                        it.refType = file.document?.refType ?: ""
                        it.refId = if (file.document?.refType == DocumentsRefTypes.REQUEST.refType) {
                            model.generatedId
                        } else {
                            userId
                        }
                        docsList.add(it)
                    }

                }
            }
        }

        val docRequest = DocumentsRequests(uploadFileResponse, dataRepository, coroutineContext)
        // With nothing to upload, an empty success is posted at once so observers follow the same
        // path as after a real upload.
        if (docsList.size == 0) {
            uploadFileResponse.value = Event(Resource.Success(arrayListOf()))
        }
        else {
            docRequest.uploadMultipleContactFiles(docsList)
        }

    }

    /**
     * Lets a caller supply the required-document list without a network fetch.
     */
    fun setRequestDocumentsResponseList(requestDocumentsResponseList: ArrayList<RequestDocument>?) {
        this.requestDocumentsResponseList = requestDocumentsResponseList
    }

    fun getRequestDocuments(communityId: String, requestType: String) {
        getRequestDocuments.value = Event(Resource.Loading())
        launch {
            val response = dataRepository.getRequestDocs(communityId, requestType)
            // The else branch swallows Loading, which the repository result is not expected to
            // carry here.
            when (response) {
                is Resource.Success -> {
                    // Unchecked cast. The list is cached so the next inputValid call checks
                    // against it.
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

                else -> Unit
            }
        }
    }

    /**
     * Builds a search template whose first four constructor arguments and three date-related
     * properties are empty, leaving the id as the only filled value. Results land in docs.
     */
    fun getDocs(id: String) {
        val params = DocTemplate("", "", "", "", id)
        params.notificationRange = ""
        params.expiryDate = ""
        params.issueDate = ""

        DocumentsRequests(docs, dataRepository, this.coroutineContext).searchForDocs(params)

    }

    /**
     * Deletion is keyed by the file's uuid. The outcome arrives in deleteDocResponse.
     */
    fun deleteDocs(deleteFile: FileModel) {

        val deletereq =
            DocumentsRequests(deleteDocResponse, dataRepository, this.coroutineContext)
        deletereq.deleteDocsById(deleteFile.uuid)

    }

    /**
     * Does not stop at the first failure, so validation receives one event per failing check, in
     * order. It also has side effects on model: it may set visitorCode and add empty lists to
     * unknownFiles.
     */
    private fun inputValid(model: VisitorModel): Boolean {
        var valid = true

        if (model.unitDetails.isNullOrEmpty()) {
            validation.value = Event(VisitorValidation.UNIT_NUM_REQUIRED)
            valid = false
        }
        if (model.purpose.isNullOrEmpty()) {
            validation.value = Event(VisitorValidation.PURPOSE_REQUIRED)
            valid = false
        }
        if (model.name.isEmpty()) {
            validation.value = Event(VisitorValidation.NAME_REQUIRED)
            valid = false
        }
        if (model.phone.isEmpty()) {
            validation.value = Event(VisitorValidation.PHONE_NUM_REQUIRED)
            valid = false
        }
        // Without a visitor code, generate one of three letters followed by four digits
        if (model.visitorCode.isEmpty()) {

            val random = SecureRandom()
            val chars = ('a'..'z').joinToString("")
            val randomString = StringBuilder()

            // The inclusive range runs three times. nextInt(26) picks an index 0..25, giving a
            // result such as "kqd" before the digits.
            for (i in 0..2) {
                randomString.append(chars[random.nextInt(chars.length)])
            }
            // Four passes append integers 0..9, so a full code looks like "kqd0374".
            for (i in 0..3) {
                randomString.append(random.nextInt(10))
            }

            Log.d("TAG", "RANDOM getRequest: visitorCode generated")
            model.visitorCode = randomString.toString()
        }

        // Only entries with required == true are checked. A null list skips this block.
        requestDocumentsResponseList?.let {
            for (requiredDocs in it) {
                if (requiredDocs.required == true) {
                    // An exact key match on the document type. This yields the entry or null.
                    var fileMap =
                        model.unknownFiles.filterKeys { k -> k == requiredDocs.type }.entries.firstOrNull()

                    // For a missing non-blank type, an empty list is inserted so the lookup finds
                    // an entry that then fails as empty. A null or empty type leaves fileMap null,
                    // and the check below treats that as not missing.
                    if (fileMap == null && !requiredDocs.type.isNullOrEmpty()) {
                        model.unknownFiles[requiredDocs.type as String] = arrayListOf()
                        fileMap =
                            model.unknownFiles.filterKeys { k -> k == requiredDocs.type }.entries.firstOrNull()
                    }
                    fileMap.let { map ->
                        if (map?.value?.isNullOrEmpty() == true) {
                            validation.value = Event(VisitorValidation.UNKNOWN_DOC_REQUIRED)
                            Log.i(this::class.java.simpleName, "Invalid: UNKNOWN_DOC_REQUIRED")
                            valid = false
                        }
                    }
                }
            }
        }

        // Agreement is demanded only when terms text is present. Failing it returns false at once,
        // after all other checks have posted their events.
        if (!model.agree && !model.termsAndCondition.isNullOrEmpty()) {
            validation.value = Event(VisitorValidation.AGREE_REQUIRED)
            return false
        }
        return valid
    }

    /**
     * Builds one property per community of the selected client and returns it only when there is
     * exactly one. Zero or several communities give null. A null map value makes the !! throw
     * NullPointerException.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun getMySingleProperty(): PropertiesResponse? {
        val myPropertyGroupList = arrayListOf<PropertiesResponse>()
        ContactManager.getCurrentContact()?.communitiesBySelectedClient?.values?.forEach {
            myPropertyGroupList.add(getPropertyGroupFromUnitResponse(it!!))
        }
        return if (myPropertyGroupList.size == 1) myPropertyGroupList.first() else null
    }

    /**
     * Takes the building from the first unit, so an empty units list throws
     * NoSuchElementException. Missing community fields fall back to "" or false where the
     * constructor needs non-null values.
     */
    private fun getPropertyGroupFromUnitResponse(it: MyUnitsResponse): PropertiesResponse {
        return PropertiesResponse(
            it.units.first().building ?: "",
            it.communityVM?.oldId,
            it.communityVM?.migratedFrom,
            it.communityVM?.name ?: "",
            it.communityVM?.arabicName,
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
                it.communityVM?.client
            ),
            certificationOfOccupationOn = it.communityVM?.certificationOfOccupationOn,

            area = it.communityVM?.commonArea,
            snagreportProjectId = it.communityVM?.snagReportId,
            subCommunityName = it.subCommunityName,
            phoneNumber = it.phoneNumber,
            movInDisclaimer = it.communityVM?.movInDisclaimer,
            movOutDisclaimer = it.communityVM?.movOutDisclaimer,
            workPermitDisclaimer = it.communityVM?.workPermitDisclaimer,
        )
    }

    /**
     * Keeps the current contact's units that match both building and community, then maps each to
     * a Unit with empty strings for null fields.
     */
    fun getSingleUnit(communityId: String, buildingId: String): com.calsavia.socienta.model.Unit? {
        val myUnitList = ContactManager.getCurrentContact()?.myUnits?.values?.filter {
            it.building == buildingId && it.community == communityId
        }?.map { myUnitsDetailsResponse ->
            com.calsavia.socienta.model.Unit(
                id = myUnitsDetailsResponse.id ?: "",
                name = myUnitsDetailsResponse.name ?: "",
                community = myUnitsDetailsResponse.community ?: "",
                communityName = myUnitsDetailsResponse.communityName ?: "",
                building = myUnitsDetailsResponse.building,
                isLandLord = myUnitsDetailsResponse.isLandLord,
                isLeasing = myUnitsDetailsResponse.isLeasing
            )
        }
        // A null contact or unit map makes the size comparison false, so the result is null, as it
        // is for zero or multiple matches.
        return if (myUnitList?.size == 1) myUnitList.first() else
            null
    }
}
