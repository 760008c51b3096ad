/*
 * A ViewModel that drives a dynamic request screen. It loads request settings and a single
 * request, uploads and deletes documents, submits the request, and assigns or unassigns contact
 * documents, all through DataRepository. Each network method launches a coroutine, posts Loading
 * to its LiveData, awaits the repository and then posts the resulting Resource wrapped in Event.
 * Upload, delete and unassign results are paired with their FileModel or document type so an
 * observer can tell which item a result belongs to. Separate Compose state maps keyed by document
 * type hold reusable contact files, their errors and their settings, and addContactReuseDocuments
 * merges fetched contact documents into them.
 */
package com.calsavia.socienta.presentation.home.dynamic_request

import android.util.Log
import android.webkit.MimeTypeMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.v2.ContactDocument
import com.calsavia.socienta.data.remote.responses.v2.ContactDocumentsResponse
import com.calsavia.socienta.data.remote.responses.v2.DocumentSettings
import com.calsavia.socienta.data.remote.responses.v2.PageSectionFieldOption
import com.calsavia.socienta.data.remote.responses.v2.RequestResponseV2
import com.calsavia.socienta.data.remote.responses.v2.RequestSettingsResponse
import com.calsavia.socienta.data.remote.responses.v2.SubmitRequestResponse
import com.calsavia.socienta.data.remote.responses.v2.UploadDocumentResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.documents.DocTemplate
import com.calsavia.socienta.model.version2.AssignDocumentsModel
import com.calsavia.socienta.model.version2.DynamicRequestModel
import com.calsavia.socienta.model.version2.RequestDocumentV2
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.PreferenceManager
import com.calsavia.socienta.utils.user_management.ContactManager
import java.io.File
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Implementing CoroutineScope with the injected context makes every launch below run on that
 * context. Each launched block sets LiveData.value directly, which LiveData only permits on the
 * main thread, so the injected context has to dispatch there.
 */
class DynamicRequestViewModel @Inject constructor(
    val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext
) : ViewModel(), CoroutineScope {

    /**
     * Field-injected after construction, so it cannot be read from the constructor.
     */
    @Inject
    lateinit var gson: Gson
    /**
     * The outer state holds a map from key to file list; the outer map can be replaced wholesale
     * while each inner MutableState can be updated on its own.
     */
    val sharedReuseDocumentsValues = mutableStateOf<Map<String, MutableState<List<FileModel>>>>(
        emptyMap()
    )
    val sharedDocumentsFieldFilesValues =
        mutableStateOf<Map<String, MutableState<List<FileModel>>>>(
            emptyMap()
        )
    /**
     * Settings keyed the same way as the shared file maps above.
     */
    val sharedDocumentsFieldSettings = mutableStateOf<Map<String, DocumentSettings>>(
        emptyMap()
    )
    /**
     * Index of the selected tab, starting at the first tab.
     */
    val selectedTab = mutableIntStateOf(0)
    val responseRequestSettings = MutableLiveData<Event<Resource<RequestSettingsResponse>>>()
    val responseRequestById = MutableLiveData<Event<Resource<RequestResponseV2>>>()
    /**
     * The FileModel travels with the result so an observer can update the matching file entry.
     */
    val uploadSingleDocument =
        MutableLiveData<Event<Pair<FileModel, Resource<UploadDocumentResponse>>>>()
    val responseSubmitRequest = MutableLiveData<Event<Resource<SubmitRequestResponse>>>()
    val responseDeleteDocument =
        MutableLiveData<Event<Pair<FileModel, Resource<RequestDocumentV2>>>>()
    val uploadResults =
        MutableLiveData<Map<DocTemplate, Resource<UploadDocumentResponse>>>()
    /**
     * Starts as null and is only written within this class by resetSaveDraftState, which puts it
     * back to null.
     */
    private val _saveDraftMutableLiveData = MutableStateFlow<Result<Long>?>(null)
    val saveDraftMutableLiveData: StateFlow<Result<Long>?> = _saveDraftMutableLiveData
    val responseAssignDocuments = MutableLiveData<Event<Resource<ContactDocumentsResponse>>>()
    /**
     * The String in the pair is the document type the result belongs to.
     */
    val responseUnassignDocumentType = MutableLiveData<Event<Pair<String, Resource<Any>>>>()
    val myContactDocumentsResponse = MutableLiveData<Event<Resource<ContactDocumentsResponse>>>()
    /**
     * Keyed by document type; addContactReuseDocuments fills it and appends to it.
     */
    val documentsReuseFieldValues =
        mutableStateOf<Map<String, MutableState<List<FileModel>>>>(
            emptyMap()
        )
    /**
     * One error slot per document type, created as null the first time that type appears.
     */
    val documentsReuseFieldErrors =
        mutableStateOf<Map<String, MutableState<String?>>>(
            emptyMap()
        )
    val documentsReuseFieldSettings =
        mutableStateOf<Map<String, DocumentSettings>>(emptyMap())

    /**
     * Keeps only the options whose value matches the id of one of the current contact's units. For
     * example, options with values a, b and c and unit ids [b] give [b]. A null contact, null
     * options or no matches all give an empty list.
     */
    fun getMyUnits(options: ArrayList<PageSectionFieldOption>?): ArrayList<PageSectionFieldOption> {
        val contact = ContactManager.currentContact
        val myUnitsIds = contact?.myUnits?.values?.map { it.id }
        val result = options?.filter { myUnitsIds?.contains(it.value) == true }
        return if (result.isNullOrEmpty()) arrayListOf() else ArrayList(result)
    }

    /**
     * Complement of getMyUnits: when there is no current contact, myUnitsIds is null, null != true
     * holds, and every option is returned. Together with getMyUnits this splits options into two
     * disjoint lists.
     */
    fun getOtherUnits(options: ArrayList<PageSectionFieldOption>?): ArrayList<PageSectionFieldOption> {
        val contact = ContactManager.currentContact
        val myUnitsIds = contact?.myUnits?.values?.map { it.id }
        val result = options?.filter { myUnitsIds?.contains(it.value) != true }
        return if (result.isNullOrEmpty()) arrayListOf() else ArrayList(result)
    }

    //region Get Available Requests
    fun getAvailableRequests(requestType: String, propertyGroupId: String) {
        launch {
            // Loading is posted before the suspending call so observers can show progress while it
            // runs.
            responseRequestSettings.value = Event(Resource.Loading())
            // Success is rewrapped in a fresh Resource.Success, while DataError and Exception are
            // forwarded as the same object.
            when (val result = dataRepository.getRequestSettings(propertyGroupId, requestType)) {
                is Resource.Success -> responseRequestSettings.value =
                    Event(Resource.Success(result.response))

                is Resource.Loading -> responseRequestSettings.value = Event(Resource.Loading())
                is Resource.DataError -> responseRequestSettings.value = Event(result)
                is Resource.Exception -> responseRequestSettings.value = Event(result)
            }
        }
    }

    //endregion Get Available Requests

    //region Get Request by ID
    fun getRequestById(requestId: String) {
        launch {
            // Same pattern as getAvailableRequests: Loading first, then the mapped repository
            // result.
            responseRequestById.value = Event(Resource.Loading())
            val result = dataRepository.getRequestById(requestId)
            when (result) {
                is Resource.Success -> {
                    responseRequestById.value = Event(Resource.Success(result.response))
                }

                is Resource.Loading -> responseRequestById.value = Event(Resource.Loading())
                is Resource.DataError -> responseRequestById.value = Event(result)
                is Resource.Exception -> responseRequestById.value = Event(result)
            }
        }
    }

    //endregion Get Request by ID

    //region Upload Single Document
    fun uploadSingleDocument(fileModel: FileModel) {
        launch {
            // Precondition: fileModel.document must be set; otherwise this throws inside the
            // coroutine and no result is posted after the Loading event below.
            val document = fileModel.document!!
            uploadSingleDocument.value = Event(Pair(fileModel, Resource.Loading()))
            // The document url is used as a local file path, so it must point to a readable file
            // for the request body.
            val providedFile = File(document.url)
            Log.i("DynamicRequestViewModel","Uploading $document ... ")
            // Falls back to the generic binary type when MimeTypeMap has no entry for the
            // extension.
            val mimeType = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(providedFile.extension) ?: "application/octet-stream"
            // pdf, jpeg, jpg and png are matched case-insensitively before the MimeTypeMap lookup
            // is used. For example, Scan.JPG yields image/jpeg.
            val findMimeType = when {
                providedFile.extension.equals(
                    "pdf", true
                ) -> "application/pdf"

                providedFile.extension.equals(
                    "jpeg", true
                ) || providedFile.extension.equals(
                    "jpg", true
                ) -> "image/jpeg"

                providedFile.extension.equals(
                    "png", true
                ) -> "image/png"

                else -> mimeType
            }
            // toMediaTypeOrNull gives null for a malformed type string, and the body is then sent
            // without a content type.
            val requestFile = providedFile.asRequestBody(findMimeType.toMediaTypeOrNull())
            // The file is sent under the multipart field name document, using the file's own name.
            val filePart = MultipartBody.Part.createFormData(
                "document", providedFile.name, requestFile
            )
            // When no current contact id is available, the stored CONTACT_ID preference is used,
            // with an empty string as its default.
            val contactId = ContactManager.currentContact?.contactResponse?.id
                ?: PreferenceManager.instance.getString("CONTACT_ID", "")
            // The error payloads are cast back to their concrete types so they can be re-wrapped
            // alongside the FileModel.
            when (val result = dataRepository.uploadDocument(
                contactId = contactId, documentType = document.type, filePart = filePart
            )) {
                is Resource.Success -> uploadSingleDocument.value =
                    Event(Pair(fileModel, Resource.Success(result.response)))

                is Resource.Loading -> uploadSingleDocument.value =
                    Event(Pair(fileModel, Resource.Loading()))

                is Resource.DataError -> uploadSingleDocument.value =
                    Event(Pair(fileModel, Resource.DataError(result.response as ErrorManager)))

                is Resource.Exception -> uploadSingleDocument.value =
                    Event(Pair(fileModel, Resource.Exception(result.response as String)))
            }
        }
    }

    //endregion Upload Single Document

    //region Submit Request
    fun submitRequest(request : DynamicRequestModel) {
        launch {
            // Same Loading-then-result pattern; the request model is passed to the repository as
            // given.
            responseSubmitRequest.value = Event(Resource.Loading())
            when (val result = dataRepository.submitRequest(request)) {
                is Resource.Success -> responseSubmitRequest.value =
                    Event(Resource.Success(result.response))

                is Resource.Loading -> responseSubmitRequest.value = Event(Resource.Loading())
                is Resource.DataError -> responseSubmitRequest.value = Event(result)
                is Resource.Exception -> responseSubmitRequest.value = Event(result)
            }
        }
    }

    //endregion Submit Request

    //region Delete Document
    fun deleteDocument(fileModel: FileModel, documentId : String) {
        launch {
            // The else branch forwards DataError and Exception as-is, paired with the FileModel.
            responseDeleteDocument.value = Event(Pair(fileModel, Resource.Loading()))
            when (val result = dataRepository.deleteDocument(documentId)) {
                is Resource.Success -> responseDeleteDocument.value =
                    Event(Pair(fileModel, Resource.Success(result.response)))

                is Resource.Loading -> responseDeleteDocument.value = Event(Pair(fileModel, Resource.Loading()))
                else -> responseDeleteDocument.value = Event(Pair(fileModel, result))
            }
        }
    }
    //endregion Delete Document

    //region Reset State
    fun resetSaveDraftState() {
        // Clears the draft result so that a later collector does not react to an old value.
        _saveDraftMutableLiveData.value = null
    }
    //endregion Reset State

    //region Contact Documents
    fun assignContactDocuments(contactId: String, model: AssignDocumentsModel) {
        launch {
            // Follows the Loading-then-result pattern used by the other calls.
            responseAssignDocuments.value = Event(Resource.Loading())
            when (val result = dataRepository.assignContactDocuments(contactId, model)) {
                is Resource.Success -> responseAssignDocuments.value =
                    Event(Resource.Success(result.response))
                is Resource.Loading -> responseAssignDocuments.value = Event(Resource.Loading())
                is Resource.DataError -> responseAssignDocuments.value = Event(result)
                is Resource.Exception -> responseAssignDocuments.value = Event(result)
            }
        }
    }

    fun unassignDocumentType(contactId: String, documentType: String) {
        launch {
            // Every event is keyed by documentType so several unassign calls can be told apart.
            responseUnassignDocumentType.value =
                Event(Pair(documentType, Resource.Loading()))
            when (val result = dataRepository.unassignDocumentType(contactId, documentType)) {
                is Resource.Success -> responseUnassignDocumentType.value =
                    Event(Pair(documentType, Resource.Success(result.response)))
                is Resource.Loading -> responseUnassignDocumentType.value =
                    Event(Pair(documentType, Resource.Loading()))
                is Resource.DataError -> responseUnassignDocumentType.value =
                    Event(Pair(documentType, Resource.DataError(result.response as ErrorManager)))
                is Resource.Exception -> responseUnassignDocumentType.value =
                    Event(Pair(documentType, Resource.Exception(result.response as String)))
            }
        }
    }

    fun getMyContactDocuments(contactId: String) {
        launch {
            myContactDocumentsResponse.value = Event(Resource.Loading())
            val response = dataRepository.getMyContactDocuments(contactId)
            // Unlike the other calls, the repository Resource is posted without being remapped by
            // variant.
            myContactDocumentsResponse.value = Event(response)
        }
    }

    fun addContactReuseDocuments(contactDocuments: ArrayList<ContactDocument>) {
        // Working on copies and reassigning them at the end gives each state a new map instance,
        // which Compose sees as a change.
        val fieldValues = documentsReuseFieldValues.value.toMutableMap()
        val fieldErrors = documentsReuseFieldErrors.value.toMutableMap()
        val fieldSettings = documentsReuseFieldSettings.value.toMutableMap()
        contactDocuments.forEach { doc ->
            val documentType = doc?.documentType ?: ""
            val documentTypeLabel = doc?.documentTypeLabel
            val fileModel = FileModel(
                name = doc?.name ?: "",
                uuid = doc?.documentId ?: "",
                url = doc?.link ?: ""
            )
            // Reused documents are marked as already uploaded, so they need no upload of their
            // own.
            fileModel.uploaded = true
            fileModel.document = DocTemplate(
                id = doc?.documentId ?: "",
                url = doc?.link ?: "",
                type = documentType
            )

            // Only the first document of a type creates its settings; later documents of the same
            // type do not overwrite them.
            if (!fieldSettings.containsKey(documentType)) {
                fieldSettings[documentType] = DocumentSettings(
                    documentType = documentType,
                    documentTypeLabel = documentTypeLabel,
                    required = doc?.required ?: false,
                    uploaded = true
                )
            }

            // For an existing type a new list is built and assigned to that type's existing inner
            // MutableState, updating its observers right away. A new type gets its own state. For
            // example, two documents of type ID yield one key with a list of two files.
            if (fieldValues.containsKey(documentType)) {
                val currentList = fieldValues[documentType]?.value ?: emptyList()
                fieldValues[documentType]?.value = currentList + fileModel
            } else {
                fieldValues[documentType] = mutableStateOf(arrayListOf(fileModel))
            }
            // An existing error value is left alone, so repeated merges do not clear shown errors.
            if (!fieldErrors.containsKey(documentType)) {
                fieldErrors[documentType] = mutableStateOf(null)
            }
        }
        // The three maps are published together after the loop, so observers see the merged
        // values, errors and settings at once.
        documentsReuseFieldValues.value = fieldValues
        documentsReuseFieldErrors.value = fieldErrors
        documentsReuseFieldSettings.value = fieldSettings
    }
    //endregion Contact Documents

    companion object
}
