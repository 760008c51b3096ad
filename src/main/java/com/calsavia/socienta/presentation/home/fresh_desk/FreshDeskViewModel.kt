/*
 * Keeps the editable state of a support-ticket form: a ticket model seeded with defaults,
 * string-keyed maps of field values, settings and errors, and per-document-type attachment state.
 * The init block calls setTicketModel and then initializeDocuments, so both are in place before
 * anything reads the view model. Field state sits in StateFlows. Document state sits in Compose
 * mutableStateOf maps whose entries are themselves MutableState, so a whole map can be swapped or
 * a single entry updated. The class is also a CoroutineScope running on the injected
 * coroutineContext.
 */
package com.calsavia.socienta.presentation.home.fresh_desk

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.requests.CreateFreshDeskTicketModel
import com.calsavia.socienta.data.remote.requests.CreateFreshDeskTicketRequest
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.data.remote.responses.toFileModel
import com.calsavia.socienta.data.remote.responses.v2.DocumentSettings
import com.calsavia.socienta.data.remote.responses.v2.PageSectionFieldSettings
import com.calsavia.socienta.data.remote.responses.v2.RequestSettingsResponse
import com.calsavia.socienta.data.repository.DataRepository
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.documents.DocumentType
import com.calsavia.socienta.model.version2.FieldModel
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.PreferenceManager
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.MultipartBody

class FreshDeskViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    override val coroutineContext: CoroutineContext
) : ViewModel(), CoroutineScope {

    private var responseObj = MutableStateFlow<RequestSettingsResponse?>(null)

    private val _createTicketModel = MutableStateFlow(CreateFreshDeskTicketModel())
    private val createTicketModel: StateFlow<CreateFreshDeskTicketModel> = _createTicketModel

    private val _fieldValues = MutableStateFlow<Map<String, FieldModel>>(mapOf())
    private val fieldValues: StateFlow<Map<String, FieldModel>> = _fieldValues

    private val _fieldSettings = MutableStateFlow<Map<String, PageSectionFieldSettings>>(mapOf())
    private val fieldSettings: StateFlow<Map<String, PageSectionFieldSettings>> = _fieldSettings

    /**
     * Each error is its own MutableState, so a message can change without replacing the map or
     * re-emitting the flow.
     */
    private val _fieldErrors = MutableStateFlow<Map<String, MutableState<String>>>(mapOf())
    private val fieldErrors: StateFlow<Map<String, MutableState<String>>> = _fieldErrors

    /**
     * These three maps share the document type id as key, and initializeDocuments adds an entry to
     * each map for every id it handles.
     */
    private val documentsFieldValues = mutableStateOf(mapOf<String, MutableState<List<FileModel>>>())
    private val documentsFieldErrors = mutableStateOf(mapOf<String, MutableState<String?>>())
    private val documentsFieldSettings = mutableStateOf(mapOf<String, DocumentSettings>())

    private val filesMultipartBodyList = arrayListOf<MultipartBody.Part>()

    init {
        setTicketModel()
        initializeDocuments()
    }

    /**
     * This is declared after the init block, so it is assigned only once init has finished; code
     * reached from init must not read it.
     */
    private val createFreshDeskTicketResponse: MutableLiveData<Event<Resource<CreateFreshDeskTicketRequest>>> =
        MutableLiveData()

    /**
     * Writes into the model the flow already holds instead of assigning a new one, so the
     * StateFlow value stays the same object and emits nothing. Because the function is public,
     * calling it again resets subject and description on that same object.
     */
    fun setTicketModel() {
        _createTicketModel.value.email = PreferenceManager.instance.getString("EMAIL", "")
        _createTicketModel.value.subject = ""
        _createTicketModel.value.description = ""
        _createTicketModel.value.priority = 1
        _createTicketModel.value.status = 2
        _createTicketModel.value.type="Bug"

    }

    /**
     * Copies the three document maps, adds entries only for ids not yet present, then assigns the
     * copies back. A second call therefore keeps any files and errors already stored: with
     * "attachments" present, each copy equals the old map.
     */
    fun initializeDocuments() {
        val initialDocuments = hashMapOf(
            "attachments" to arrayListOf<UploadFileResponse>()
        )
        val tempDocumentsFieldValues = documentsFieldValues.value.toMutableMap()
        val tempDocumentsFieldErrors = documentsFieldErrors.value.toMutableMap()
        val tempDocumentsFieldSettings = documentsFieldSettings.value.toMutableMap()
        initialDocuments.forEach {
            val documentTypeId = it.key
            val documentType = DocumentType.getDocumentTypeObject(documentTypeId)
            // When the lookup returns null, the label for the only id used here becomes "No label
            // - attachments".
            val documentTypeName = documentType?.typeName ?: "No label - $documentTypeId"

            if (!tempDocumentsFieldSettings.containsKey(documentTypeId)) {
                tempDocumentsFieldSettings[documentTypeId] =
                    DocumentSettings(
                        documentTypeId,
                        documentTypeName,
                        true,
                        true
                    )
            }
            if (!tempDocumentsFieldValues.containsKey(documentTypeId)) {
                // The file list is built from the converted upload responses; for "attachments"
                // that source is empty, so the list starts with zero files.
                tempDocumentsFieldValues[documentTypeId] =
                    mutableStateOf(mutableListOf<FileModel>().apply {
                        it.value.forEach { file ->
                            add(file.toFileModel())
                        }
                    })
            }
            if (!tempDocumentsFieldErrors.containsKey(documentTypeId)) {
                tempDocumentsFieldErrors[documentTypeId] = mutableStateOf(null)
            }
        }

        // Each map is replaced once, after all entries are added, so observers see one change per
        // map instead of one per entry.
        documentsFieldValues.value = tempDocumentsFieldValues
        documentsFieldErrors.value = tempDocumentsFieldErrors
        documentsFieldSettings.value = tempDocumentsFieldSettings
    }
}
