/*
 * A view model for a contact's documents screen. It keeps three Compose state maps keyed by
 * document type: the files for each type, an error message for each type, and display settings for
 * each type. It fills them from the current contact's document map or from a list of
 * ContactDocument entries, adding only keys that are not yet present. On construction it starts
 * two loads for the stored contact id: one through DocumentsRequests into docsResponse, and one
 * through the repository into myContactDocumentsResponse. Each single-file upload reports every
 * state on uploadSingleDocument, paired with its FileModel, so observers can tell which file
 * changed.
 */
package com.calsavia.socienta.presentation.home.profile.documents

import android.webkit.MimeTypeMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.data.remote.responses.toFileModel
import com.calsavia.socienta.data.remote.responses.v2.ContactDocument
import com.calsavia.socienta.data.remote.responses.v2.ContactDocumentsResponse
import com.calsavia.socienta.data.remote.responses.v2.DocumentSettings
import com.calsavia.socienta.data.remote.responses.v2.UploadDocumentResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.data.requests.documents.DocumentsRequests
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.documents.DocTemplate
import com.calsavia.socienta.model.documents.DocumentType
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.PreferenceManager
import com.calsavia.socienta.utils.user_management.ContactManager
import java.io.File
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Acts as its own CoroutineScope through the injected coroutineContext, so every launch below and
 * the DocumentsRequests helper run on that context.
 */
class ProfileContactDocumentsViewModel @Inject constructor(
    val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext
) : ViewModel(), CoroutineScope {
    val assignDocumentsModel =
        com.calsavia.socienta.model.version2.AssignDocumentsModel()
    /**
     * The outer state holds the map and each value is its own state, so adding a type replaces the
     * outer map while changing one type's files only touches that type's inner state.
     */
    val documentsFieldValues =
        mutableStateOf<Map<String, MutableState<List<FileModel>>>>(mapOf())
    /**
     * Shares its keys with documentsFieldValues; every key added there also gets a null error
     * here.
     */
    val documentsFieldErrors =
        mutableStateOf<Map<String, MutableState<String?>>>(mapOf())
    /**
     * Display settings per type; the first source to add a key fixes its label and required flag.
     */
    val documentsFieldSettings =
        mutableStateOf<Map<String, DocumentSettings>>(mapOf())

    /**
     * Passed to DocumentsRequests, which writes the result into it.
     */
    val docsResponse = MutableLiveData<Event<Resource<ArrayList<UploadFileResponse>>>>()

    init {

        fetchMyDocs()

    }


    private fun fetchMyDocs() {
        val contactId =
            PreferenceManager.getInstance().getString("CONTACT_ID", "")
        // Loading is set before the request starts so observers show progress first; this uses
        // setValue, so it must run on the main thread.
        docsResponse.value = Event(Resource.Loading())
        DocumentsRequests(
            docsResponse, dataRepository, coroutineContext
        ).updateContactDocs(contactId)
    }

    /**
     * Builds fields from the current contact's document map; existing keys are left as they are,
     * so running this after addContactDocuments does not overwrite those fields. With no current
     * contact the maps are reassigned unchanged.
     */
    fun initializeDocuments() {

        val contactDocuments =
            ContactManager.currentContact?.contactDocs

        // The code edits copies and assigns each map once at the end, so Compose sees one change
        // per map.
        val documentsFieldValuesMap = documentsFieldValues.value.toMutableMap()
        val documentsFieldErrorsMap = documentsFieldErrors.value.toMutableMap()
        val documentsFieldSettingsMap = documentsFieldSettings.value.toMutableMap()

        contactDocuments?.forEach { (key, value) ->

            val docType = DocumentType.getDocumentTypeObject((key))
            // An unknown key such as "passport" gets the label "No label - passport".
            val documentName = docType?.typeName ?: "No label - $key"

            if (!documentsFieldSettingsMap.contains(key)) {
                documentsFieldSettingsMap[key] = DocumentSettings(key, documentName, false, true)
            }


            if (!documentsFieldValuesMap.contains(key)) {
                // Each entry's values are converted with toFileModel into the field's initial file
                // list.
                documentsFieldValuesMap[key] = mutableStateOf(value.map { it.toFileModel() })
            }


            if (!documentsFieldErrorsMap.contains(key)) {
                documentsFieldErrorsMap[key] = mutableStateOf(null)
            }

        }

        documentsFieldValues.value = documentsFieldValuesMap
        documentsFieldErrors.value = documentsFieldErrorsMap
        documentsFieldSettings.value =
            documentsFieldSettingsMap

    }

    /**
     * Adds documents to their type's field, appending to any files already listed for that type. An
     * entry without a documentId gives its type a field with no file; a null entry gives the
     * empty-string type one.
     */
    fun addContactDocuments(contactDocuments: ArrayList<ContactDocument?>) {

        val documentsFieldValuesMap = documentsFieldValues.value.toMutableMap()
        val documentsFieldErrorsMap = documentsFieldErrors.value.toMutableMap()
        val documentsFieldSettingsMap = documentsFieldSettings.value.toMutableMap()

        contactDocuments.forEach {

            // A null entry yields empty strings here, so it lands under the empty-string type with
            // an empty link and name.
            val docType = it?.documentType ?: ""
            val docLink = it?.link ?: ""
            val docName = it?.name ?: ""
            // Marked uploaded, with a DocTemplate that carries the link and type for later use.
            val docModel = FileModel(docLink, docName).also {
                it.uploaded = true
                it.document = DocTemplate(
                    url = docLink,
                    type = docType
                )

            }

            if (!documentsFieldSettingsMap.contains(docType)) {
                documentsFieldSettingsMap[docType] = DocumentSettings(
                    docType, it?.documentTypeLabel ?: "No label ($docType)", it?.required ?: false, true
                )
            }

            if (!documentsFieldValuesMap.contains(docType)) {
                // Example: two entries of type "id", both with documentIds a and b, give [a] on
                // the first pass and [a, b] on the second. An entry without a documentId gives an
                // empty list for a new type and changes nothing for an existing one.
                documentsFieldValuesMap[docType] = mutableStateOf(if (it?.documentId != null) arrayListOf(docModel) else arrayListOf())
            } else if (it?.documentId != null) {
                documentsFieldValuesMap[docType]?.run {
                    // A new list is assigned instead of mutating the old one, so the inner state
                    // registers the change.
                    this.value = this.value + docModel
                }

            }

            if (!documentsFieldErrorsMap.contains(docType)) {
                documentsFieldErrorsMap[docType] = mutableStateOf(null)
            }

        }
        documentsFieldValues.value = documentsFieldValuesMap
        documentsFieldErrors.value = documentsFieldErrorsMap
        documentsFieldSettings.value = documentsFieldSettingsMap


    }

    val uploadSingleDocument =
        MutableLiveData<Event<Pair<FileModel, Resource<UploadDocumentResponse>>>>()

    fun uploadSingleDocument(fileModel: FileModel) {

        launch {

            // The FileModel must carry a document; without one this throws inside the coroutine
            // and no result is posted after that point.
            val docToUpload = fileModel.document!!

            uploadSingleDocument.value = Event(Pair(fileModel, Resource.Loading()))

            LogInstrumentation.i("TAG", "Uploading $docToUpload ... ")
            // The document url is treated as a local file path.
            val fileToUpload = File(docToUpload.url)


            val extension = fileToUpload.extension
            val mimeType = MimeTypeMap.getSingleton()
                ?.getMimeTypeFromExtension(extension) ?: "application/octet-stream"

            // pdf, jpg, jpeg and png are matched without regard to case, so "scan.JPG" becomes
            // image/jpeg. Other extensions use the MimeTypeMap lookup, or application/octet-stream
            // when that finds nothing.
            val contentType = when {
                extension.equals("pdf", true) -> "application/pdf"
                extension.equals("jpeg", true) || extension.equals(
                    "jpg",
                    true
                ) -> "image/jpeg"
                extension.equals("png", true) -> "image/png"
                else -> mimeType
            }

            val requestFile: RequestBody =
                fileToUpload.asRequestBody(contentType.toMediaTypeOrNull())
            // The multipart field name is "document" and keeps the file's own name.
            val filePart: MultipartBody.Part =
                MultipartBody.Part.createFormData(
                    "document",
                    fileToUpload.name,
                    requestFile
                )

            val fileUploadResponse = dataRepository.uploadDocument(
                contactId = null,
                documentType = docToUpload.type,
                filePart = filePart
            )

            // Every outcome is re-wrapped with the same fileModel. Each branch casts the payload
            // to the type it expects, so a payload of any other type throws a ClassCastException.
            when (fileUploadResponse) {

                is Resource.Success -> {
                    val uploadResponse =
                        (fileUploadResponse.response as UploadDocumentResponse)
                    uploadSingleDocument.value =
                        Event(Pair(fileModel, Resource.Success(uploadResponse)))

                }
                is Resource.Loading -> {
                    uploadSingleDocument.value =
                        Event(Pair(fileModel, Resource.Loading()))
                }
                is Resource.DataError -> {
                    uploadSingleDocument.value =
                        Event(
                            Pair(
                                fileModel,
                                Resource.DataError(fileUploadResponse.response as ErrorManager)
                            )
                        )
                }
                is Resource.Exception -> {
                    uploadSingleDocument.value =
                        Event(
                            Pair(
                                fileModel,
                                Resource.Exception(fileUploadResponse.response as String)
                            )
                        )
                }
            }


        }

    }

    val myContactDocumentsResponse =
        MutableLiveData<Event<Resource<ContactDocumentsResponse>>>()

    /**
     * This block sits after the myContactDocumentsResponse declaration because initializers run in
     * textual order, so the field already exists when this block runs.
     */
    init {
        launch {
            myContactDocumentsResponse.value = Event(Resource.Loading())
            // The repository result is posted as is, replacing the Loading value set just before.
            myContactDocumentsResponse.value = Event(
                dataRepository.getMyContactDocuments(PreferenceManager.getInstance().getString("CONTACT_ID", ""))
            )
        }
    }

}
