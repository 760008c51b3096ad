/*
 * Runs a multi-step form that creates a request or shows an existing one. Settings from the view
 * model define the field pages, the document types and the terms text, and the fragment renders
 * them as two or three Compose steps. Arguments read in onAttach fill the request model and start
 * the view model loads. Results are consumed during composition and kept in state maps keyed by
 * field key or by document type. The bottom button validates the current step, moves forward or
 * submits the assembled model. When the incoming model already has a request id, the field and
 * document steps are read-only and the button only navigates.
 */
package com.calsavia.socienta.presentation.home.dynamic_request

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.v2.DocumentSettings
import com.calsavia.socienta.data.remote.responses.v2.PageSectionFieldOption
import com.calsavia.socienta.data.remote.responses.v2.PageSectionFieldSettings
import com.calsavia.socienta.data.remote.responses.v2.RequestResponseV2
import com.calsavia.socienta.data.remote.responses.v2.RequestSettingsResponse
import com.calsavia.socienta.data.remote.responses.v2.SubmitRequestResponse
import com.calsavia.socienta.model.RequestStatus
import com.calsavia.socienta.model.version2.DynamicRequestModel
import com.calsavia.socienta.model.version2.FieldModel
import com.calsavia.socienta.model.version2.FieldSelectValue
import com.calsavia.socienta.model.version2.RequestDocumentV2
import com.calsavia.socienta.model.version2.RequestPage
import com.calsavia.socienta.model.version2.RequestPageSection
import com.calsavia.socienta.model.version2.RequestPageSectionField
import com.calsavia.socienta.model.version2.toFileModel
import com.calsavia.socienta.presentation.components.ButtonWithBorder
import com.calsavia.socienta.presentation.components.CustomButton
import com.calsavia.socienta.presentation.components.CustomHtmlText
import com.calsavia.socienta.presentation.components.CustomText
import com.calsavia.socienta.presentation.components.CustomToolbar
import com.calsavia.socienta.presentation.components.EmptyItems
import com.calsavia.socienta.presentation.components.OpenFile
import com.calsavia.socienta.presentation.components.Stepper
import com.calsavia.socienta.presentation.components.choose_field.ChooseCheckField
import com.calsavia.socienta.presentation.components.choose_field.ChooseRadioField
import com.calsavia.socienta.presentation.components.document_field.PreviewDocumentInputField
import com.calsavia.socienta.presentation.components.fontDimensionResourceDp
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import com.calsavia.socienta.presentation.components.input_field.TextInputDateTime
import com.calsavia.socienta.presentation.components.input_field.TextInputEmail
import com.calsavia.socienta.presentation.components.input_field.TextInputNumber
import com.calsavia.socienta.presentation.components.input_field.TextInputPhone
import com.calsavia.socienta.presentation.components.input_field.TextInputSelect
import com.calsavia.socienta.presentation.components.input_field.TextInputShortText
import com.calsavia.socienta.presentation.home.welcome_screen.components.showSnackBar
import com.calsavia.socienta.ui.theme.white
import com.calsavia.socienta.utils.CustomSnackBar
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.PreferenceManager
import com.calsavia.socienta.utils.user_management.ContactManager
import com.google.android.material.snackbar.Snackbar
import com.google.gson.internal.LinkedTreeMap
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.UUID

/**
 * Fragment hosting the dynamic request screen: a scaffold with its toolbar,
 * bottom step buttons and body, plus the handling of the request, settings,
 * submit and draft responses.
 *
 * Holds the Compose state of a dynamic request form: per-field values, errors and settings keyed
 * by fieldKey, plus document and terms state.
 */
@Instrumented
@AndroidEntryPoint
class DynamicRequestFragment : Hilt_DynamicRequestFragment() {
    /**
     * Scoped to the activity, so its state is shared with other fragments of the same activity and
     * outlives this one. For that reason clearPreviousMutable empties the reuse-document maps
     * first thing in onAttach.
     */
    private val viewModel: DynamicRequestViewModel by activityViewModels()
    /**
     * Replaced as a whole by a parcelled model in onAttach and, for a new request, by a fresh
     * model once settings arrive. Pages, documents, start date and terms acceptance are written
     * into it before submitRequest is called.
     */
    private var requestModel = DynamicRequestModel()
    /**
     * One-based step index read by the stepper, the page switch and the bottom button.
     * goToNextStep and goToPreviousStep keep it between 1 and 3.
     */
    private var currentStepState: MutableIntState = mutableIntStateOf(1)
    /**
     * Zero means the step count is not decided yet. The settings effect in DynamicRequestScreen
     * sets it to 2 or 3 only while it is still zero, and the stepper stays hidden until then.
     */
    var stepCountState = mutableIntStateOf(0)
    /**
     * Latest settings received. The effects in FirstPageScreen and SecondPageScreen and the
     * step-count effect are all keyed on it, so assigning a new value reruns each of them.
     */
    val responseObj = mutableStateOf<RequestSettingsResponse?>(null)
    /**
     * Keyed by field key. Each FieldModel wraps its own MutableState, so input components write
     * into it without replacing the map. Entries are only ever added, which keeps typed values
     * across step changes.
     */
    private val fieldValues =
        mutableStateOf<Map<String, FieldModel>>(emptyMap())
    /**
     * One error state per field key. FirstPageScreen creates it empty, setModelWithFieldsValues
     * fills it for empty required fields, and setObservers clears it when an option is picked.
     */
    private val fieldErrors =
        mutableStateOf<Map<String, MutableState<String?>>>(emptyMap())
    /**
     * Field settings in registration order. FirstPageScreen draws fields by iterating these keys,
     * and the select field's click handler looks up its options here.
     */
    private val fieldSettings =
        mutableStateOf<Map<String, PageSectionFieldSettings>>(emptyMap())
    /**
     * Whether the terms checkbox is ticked. validateTermsAndConditions submits only while this is
     * true, and ThirdPageScreen reloads it from the model each time it enters composition.
     */
    private var checkTermsState = mutableStateOf(false)
    /**
     * Error text for the terms checkbox, set by validateTermsAndConditions when the box is not
     * ticked.
     */
    private var errorTermsState = mutableStateOf<String?>(null)
    /**
     * Files per document type. Each list sits in its own MutableState, so uploads, removals and
     * reused documents replace the list for one type without rebuilding the map.
     */
    private val documentsFieldValues =
        mutableStateOf<Map<String, MutableState<List<FileModel>>>>(emptyMap())
    /**
     * Error text per document type. addAndValidateDocuments and upload failures fill it, and a
     * successful upload clears it.
     */
    private val documentsFieldErrors = mutableStateOf<Map<String, MutableState<String?>>>(emptyMap())
    /**
     * Document settings per document type, registered once from the settings response. They drive
     * the required-documents list and one document field per type.
     */
    private val documentsFieldSettings =
        mutableStateOf<Map<String, DocumentSettings>>(emptyMap())
    private val hasSnackBarShown = mutableStateOf(false)
    private var isLoading = mutableStateOf(false)

    companion object {
        // Argument key under which a DynamicRequestModel parcel is passed to this fragment.
        const val DYNAMIC_REQUEST_MODEL = "dynamicRequestModel"
    }

    /**
     * Reads arguments and starts the loads before super.onAttach runs. The view model results are
     * consumed later, during composition of the screen.
     */
    override fun onAttach(context: Context) {
        // Empties the shared reuse-document maps before any new load, so reused documents from an
        // earlier use of this screen are not merged into this request by the reuse effect in
        // SecondPageScreen.
        clearPreviousMutable()
        arguments?.let {
            // Each of the three string arguments is copied only when it is non-blank, so a missing
            // or blank argument keeps the model's default.
            val requestType = it.getString("requestType")
            if (!requestType.isNullOrBlank()) {
                requestModel.requestType = requestType
            }

            // Extract 'propertyGroupId'
            val propertyGroupId = it.getString("propertyGroupId")
            if (!propertyGroupId.isNullOrBlank()) {
                requestModel.propertyGroupId = propertyGroupId
            }

            // Extract 'communityName'
            val communityName = it.getString("communityName")
            if (!communityName.isNullOrBlank()) {
                requestModel.communityName = communityName
            }
            // Extract 'dynamicRequestModel'; when it has a request id, that request is loaded
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and later the typed getParcelable overload is used. A parcelled model
                // replaces requestModel entirely, so the three values copied above are discarded
                // in favour of the model's own.
                it.getParcelable(DYNAMIC_REQUEST_MODEL, DynamicRequestModel::class.java)?.let { model ->
                    requestModel = model
                    val requestId = model.requestId
                    if (!requestId.isNullOrBlank()) {
                        // Loading the saved request supplies its uploaded documents. The Success
                        // handler in DynamicRequestScreen copies only the documents into
                        // requestModel.
                        viewModel.getRequestById(requestId)
                    }
                }
            } else {
                // Same handling as the branch above, through the older untyped overload that is
                // deprecated from API 33.
                @Suppress("DEPRECATION")
                it.getParcelable<DynamicRequestModel>(DYNAMIC_REQUEST_MODEL)?.let { model ->
                    requestModel = model
                    val requestId = model.requestId
                    if (!requestId.isNullOrBlank()) {
                        viewModel.getRequestById(requestId)
                    }
                }
            }

            // Only proceed if requestType and propertyGroupId are not blank
            val reqType = requestModel.requestType
            // Reads the values after a possible model replacement, so a parcelled model's type and
            // property group decide whether settings load. Example: a "requestType" argument of
            // "X" with a parcel whose type is null loads nothing.
            if (!reqType.isNullOrBlank()) {
                val propGroupId = requestModel.propertyGroupId
                if (!propGroupId.isNullOrBlank()) {
                    viewModel.getAvailableRequests(
                        requestType = reqType,
                        propertyGroupId = requestModel.propertyGroupId!!
                    )
                    // The contact id comes from the current contact and falls back to the stored
                    // CONTACT_ID preference with an empty default. A blank result skips the
                    // contact-document load.
                    val contactId = ContactManager.getCurrentContact()?.contactResponse?.id ?: PreferenceManager.getInstance().getString("CONTACT_ID","")
                    if (!contactId.isNullOrBlank()) {
                        viewModel.getMyContactDocuments(contactId)
                    }
                }
            }
        }
        // Called last, after all argument handling and load requests.
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation, before the Compose content is set, so result observers are
        // attached to the new view lifecycle each time.
        setObservers()

        // The whole UI is a single ComposeView that shows DynamicRequestScreen.
        return ComposeView(requireContext()).apply {
            setContent {
                    DynamicRequestScreen()
            }
        }
    }

    /**
     * Step one shows a header with the request status, property group and admin remarks, then
     * every registered field drawn by ShowField. When isEnabled is false, each field is drawn
     * read-only.
     */
    @Composable
    fun FirstPageScreen(
        modifier: Modifier = Modifier,
        isEnabled: Boolean
    ){
        // Null when the model has no status or fromStatusName yields nothing; in that case the
        // status chip is not drawn.
        val statusCode = requestModel.status?.let { RequestStatus.fromStatusName(it) }
        val context = LocalContext.current

        Row(modifier=modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(R.dimen.vertical_10dp)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
            ) {
            CustomText(
                text = stringResource(R.string.application),
                color = colorResource(R.color.my_dark_4),
                fontSize = fontDimensionResourceSp(R.dimen.text_normal_size),
                modifier = Modifier
                    .padding(end = dimensionResource(R.dimen.vertical_10dp)),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start
            )

            if(statusCode != null){
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start){
                    CustomText(
                        text = "Status: ",
                        color = colorResource(R.color.my_black_1),
                        fontSize = fontDimensionResourceSp(R.dimen.text_small_size),
                        modifier = Modifier,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Start,
                        maxLines = 3
                    )
                    // Rounded chip whose background and text colors both come from the status
                    // value.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(20.dp))
                            .background(
                                colorResource(id = statusCode.statusBackgroundColor)
                            )
                            .padding(horizontal = 10.dp, vertical = 3.dp),
                        contentAlignment = Alignment.Center
                    ){
                        CustomText(
                            text = statusCode.getStatusTitle(context),
                            color = colorResource(id= statusCode.statusTextColor),
                            fontSize = fontDimensionResourceSp(R.dimen.text_small_size),
                            fontWeight = FontWeight.SemiBold,

                        )
                    }

                }
            }
        }

        // Shown only when the community name is non-blank, which is also why the non-null
        // assertion on it below holds.
        if(requestModel.communityName?.isNotBlank() == true){
            Row(modifier=Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(R.dimen.vertical_10dp)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                CustomText(
                    text = "Property Group: ",
                    color = colorResource(R.color.my_black_1),
                    fontSize = fontDimensionResourceSp(R.dimen.text_tab_size),
                    modifier = Modifier,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Start,
                    maxLines = 3
                )

                CustomText(
                    text = requestModel.communityName!!,
                    color = colorResource(R.color.my_black_1),
                    fontSize = fontDimensionResourceSp(R.dimen.text_tab_size),
                    fontWeight = FontWeight.Medium
                )
            }
        }


        // Admin remarks are likewise shown only when non-blank. The label and the text are each
        // capped at three lines.
        if(requestModel.adminRemarks?.isNotBlank() == true){
            Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start){
                CustomText(
                    text = "Admin Remarks: ",
                    color = colorResource(R.color.my_black_1),
                    fontSize = fontDimensionResourceSp(R.dimen.text_small_size),
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier.padding(top = dimensionResource(R.dimen.vertical_8dp)),
                    textAlign = TextAlign.Start,
                    maxLines = 3
                )

                CustomText(
                    text = requestModel.adminRemarks!!,
                    color = colorResource(R.color.my_black_1),
                    fontSize = fontDimensionResourceSp(R.dimen.text_small_size),
                    fontWeight = FontWeight.Normal,
                    modifier = Modifier.padding(top = dimensionResource(R.dimen.vertical_8dp)),
                    textAlign = TextAlign.Start,
                    maxLines = 3
                )
            }
        }


        // Registers value, error and settings state for each field of the current page
        LaunchedEffect(responseObj.value) {
            // Does nothing until settings arrive. It reruns whenever responseObj gets a new value,
            // using the current step to choose the page.
            responseObj.value?.let { response ->
                val pageIndex = currentStepState.intValue - 1
                // Steps are one-based and pages are zero-based, so step 1 reads page 0. A missing
                // page registers nothing, and the maps are only reassigned unchanged.
                val page = response.pages?.getOrNull(pageIndex)
                // Works on copies and assigns them back at the end, so readers recompose once with
                // complete maps rather than after each field.
                val currentValues = fieldValues.value.toMutableMap()
                val currentErrors = fieldErrors.value.toMutableMap()
                val currentSettings = fieldSettings.value.toMutableMap()

                page?.sections?.forEach { section ->
                    section.fields?.forEach {  field ->

                        Log.d("DynamicRequestScreen","Field: ${field.fieldKey} - ${field.fieldType} - ${field.label}")

                        // A field without a key is stored under the empty string. Several keyless
                        // fields therefore share one entry, and only the first of them is
                        // registered.
                        val key = field.fieldKey ?: ""

                        // Existing entries are kept, so values typed earlier survive when the
                        // effect reruns with new settings.
                        if(!currentValues.containsKey(key)){
                            // Prefill looks up the stored value by matching page id, then section
                            // id, then field key in the request model's pages. Any miss yields
                            // null, which becomes an empty string below.
                            val obj: Any? = requestModel.pages?.let { pages ->
                                val requestPage = pages.firstOrNull { it.pageId == page?.pageId }
                                val requestSection = requestPage?.sections?.firstOrNull { it.sectionId == section.sectionId }
                                requestSection?.fields?.firstOrNull { it.fieldKey == key }?.value
                            }

                            var v = obj ?: ""
                            // For select fields the stored value is turned into an option. A JSON
                            // object parsed by Gson arrives as a LinkedTreeMap and is read by its
                            // "label" and "value" entries. Otherwise the option whose value equals
                            // the stored code is used. Example: stored "B" with options A and B
                            // gives option B, and no match gives "".
                            if(field.fieldType == FieldType.select.fieldType){
                                if(obj is LinkedTreeMap<*, *>){
                                    v = PageSectionFieldOption(
                                        label = obj["label"] as? String,
                                        value = obj["value"] as? String
                                    )
                                }else{
                                    v = field.values?.firstOrNull { it.value == obj } ?: ""
                                }
                            }

                            // The FieldModel carries its page and section ids so that
                            // setModelWithFieldsValues can group values back into pages.
                            currentValues[key] = FieldModel(key,
                                mutableStateOf(v),
                                field.required,
                                pageId = page?.pageId ?: "",
                                sectionId = section.sectionId ?: ""
                            )
                        }

                        // Errors and settings, like values, are created only once per key.
                        if(!currentErrors.containsKey(key)){
                            currentErrors[key] = mutableStateOf<String?>(null)
                        }
                        if(!currentSettings.containsKey(key)){
                            currentSettings[key] = field
                        }

                    }
                }

                // Assigning new map instances notifies every composable reading these states.
                fieldValues.value = currentValues
                fieldErrors.value = currentErrors
                fieldSettings.value = currentSettings
            }
        }

        // Iterates in the insertion order of the settings map, so fields appear in the order they
        // were first registered. A key without settings draws nothing.
        fieldSettings.value.keys.forEach { key ->
            val setting = fieldSettings.value.get(key)
            setting?.let {
                ShowField(it,
                    fieldValues = fieldValues,
                    fieldErrors = fieldErrors,
                    Modifier,
                    isReadOnly = !isEnabled
                )
            }
        }




    }

    // Row with an info icon followed by the allowed document types and size text.
    @Composable
    private fun MaxSizeUploadDocumentText(modifier: Modifier) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_info_new),
                contentDescription = "Image",
                modifier = Modifier
                    .size(30.dp)
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = dimensionResource(id = R.dimen.vertical_5dp),
                        bottom = 0.dp
                    ),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(color = colorResource(id = R.color.my_primary_10))

            )
            CustomText(
                text = "${stringResource(id = R.string.document_allowed_mimetypes_and_size)}",
                modifier = Modifier,
                color = colorResource(id = R.color.my_dark_4),
                textAlign = TextAlign.Start,
                fontWeight = FontWeight.Normal,
                fontSize = fontDimensionResourceSp(id = R.dimen.text_small_size)
            )
        }

    }

    /**
     * The documents step registers document fields from the settings and consumes upload, delete,
     * contact-document and unassign results. It then lists the required documents and draws one
     * field per document type. When isEditable is false, each document field is read-only.
     */
    @Composable
    fun SecondPageScreen(
        modifier: Modifier = Modifier,
        isEditable: Boolean
    ) {
        // The snackbar host and type are local to this screen and are used only for
        // contact-document errors.
        val scaffoldState = remember { SnackbarHostState() }
        val snackBarType = remember { mutableStateOf<CustomSnackBar.CustomSnackBarData?>(null) }
        val scope = rememberCoroutineScope()
        // Local flag for the contact-document load. It shadows the fragment's isLoading field of
        // the same name.
        val isLoading = remember {
            mutableStateOf(false)
        }

        // Runs when settings change, and acts only when the response has a documents list.
        LaunchedEffect(responseObj.value) {
            responseObj.value?.documents?.let { docs ->

                // Work on mutable copies
                val newDocFields = documentsFieldValues.value.toMutableMap()
                val newDocErrs = documentsFieldErrors.value.toMutableMap()
                val newDocSets = documentsFieldSettings.value.toMutableMap()

                docs.forEach { docField ->
                    val docType = docField.documentType ?: ""

                    // Handle fieldValues
                    if (!newDocFields.containsKey(docType)) {
                        // The first time a type is seen, its list is seeded with the request
                        // model's documents of that type, converted by toFileModel. This is how an
                        // existing request shows its uploaded files.
                        val files = mutableListOf<FileModel>()
                        requestModel.documents?.let { list ->
                            val types = list.filter { it.type == docType }
                            files.addAll(types.map { it.toFileModel() })
                        }
                        newDocFields[docType] = mutableStateOf(files)
                    } else {
                        // An already registered type keeps its files but gets a fresh MutableState
                        // holding them.
                        val currentFiles = newDocFields[docType]?.value ?: listOf()
                        newDocFields[docType] = mutableStateOf(currentFiles)
                    }

                    // Handle errors
                    if (!newDocErrs.containsKey(docType)) {
                        newDocErrs[docType] = mutableStateOf<String?>(null)
                    }

                    // Handle settings
                    if (!newDocSets.containsKey(docType)) {
                        // Marks the settings object as uploaded when it is first stored. Later
                        // responses do not replace settings already stored for that type.
                        docField.uploaded = true
                        newDocSets[docType] = docField
                    }
                }

                // Replace the state values
                documentsFieldValues.value = newDocFields
                documentsFieldErrors.value = newDocErrs
                documentsFieldSettings.value = newDocSets
            }
        }

        // getContentIfNotHandled hands out each upload result once, so later recompositions that
        // read the same event do nothing.
        viewModel.uploadSingleDocument.observeAsState().value?.let {
            it.getContentIfNotHandled()?.let {
                val fileModel = it.first
                val document = it.second
                when (document) {
                    is Resource.Loading -> {
                        showProgressBar(null, true)
                    }
                    is Resource.Success -> {
                        showProgressBar(null, false)
                        // The document type on the uploaded file selects which list, error and
                        // settings entry the result updates.
                        val docType = fileModel.document?.type
                        documentsFieldErrors.value[docType]?.value = null
                        // Only a non-blank server id counts as stored. It replaces the temporary
                        // id set in uploadDocumentToServer, the file is appended to its type's
                        // list, and the id is added to the request's documents. Nothing is added
                        // when that documents list is null.
                        val docId = document.response?.documentId
                        if (!docId.isNullOrBlank()) {
                            val uv = documentsFieldValues.value[docType]?.value ?: listOf()
                            fileModel.document?.id = docId
                            documentsFieldValues.value[docType]?.value = uv + fileModel
                            requestModel.documents?.add(
                                RequestDocumentV2(
                                    documentId = docId,
                                    type = docType,
                                    documentTypeLabel = documentsFieldSettings.value[docType]?.documentTypeLabel ?: ""
                                )
                            )
                            showCustomSnackBar(requireView(), getString(R.string.file_uploaded_successfully), -1, CustomSnackBar.SnackBarType.SUCCESS)
                        } else {
                            // A success without an id leaves the lists untouched and reports an
                            // error.
                            showCustomSnackBar(requireView(), "Empty document id", -1, CustomSnackBar.SnackBarType.ERROR)
                        }

                    }
                    is Resource.DataError -> {
                        // A data error shows the server message, or "unknown error" for an empty
                        // one, both as a snackbar and as the field's error. A null message shows
                        // nothing.
                        showProgressBar(null, false)
                        (document.response as ErrorManager).message?.let { message ->
                            val docType = fileModel.document?.type
                            showCustomSnackBar(
                                requireView(),
                                message.ifEmpty { "unknown error" },
                                -1,
                                CustomSnackBar.SnackBarType.ERROR
                            )
                            documentsFieldErrors.value[docType]?.value = message.ifEmpty { "unknown error" }
                        }
                    }
                    is Resource.Exception -> {
                        // Exceptions are handled the same way with the exception text, falling
                        // back to "unknown exception".
                        showProgressBar(null, false)
                        document.response?.let { errorResponse ->
                            val docType = fileModel.document?.type
                            showCustomSnackBar(
                                requireView(),
                                errorResponse.ifEmpty { "unknown exception" },
                                -1,
                                CustomSnackBar.SnackBarType.ERROR
                            )
                            documentsFieldErrors.value[docType]?.value = errorResponse.ifEmpty { "unknown exception" }
                        }
                    }
                }
            }
        }

        // Deletion results only produce feedback. The file was already removed from the lists by
        // removeDocument before deleteDocument was called.
        viewModel.responseDeleteDocument.observeAsState().value?.let {
            it.getContentIfNotHandled()?.let {
                val fileModel = it.first
                val result = it.second
                when (result) {
                    is Resource.Success -> {
                        showProgressBar(null, false)
                        // The success message is shown only for a file with a non-blank id.
                        val id = fileModel.document?.id
                        if (!id.isNullOrBlank()) {
                            showCustomSnackBar(requireView(), getString(R.string.document_deleted), -1, CustomSnackBar.SnackBarType.SUCCESS)
                        }
                    }
                    is Resource.DataError -> {
                        showProgressBar(null, false)
                        val message = (result.response as ErrorManager).message
                        if (message != null) {
                            showCustomSnackBar(requireView(), message.ifEmpty { "unknown error" }, -1, CustomSnackBar.SnackBarType.ERROR)
                        }
                    }
                    is Resource.Exception -> {
                        showProgressBar(null, false)
                        val errorResponse = result.response
                        if (errorResponse != null) {
                            showCustomSnackBar(requireView(), errorResponse.ifEmpty { "unknown exception" }, -1, CustomSnackBar.SnackBarType.ERROR)
                        }
                    }
                    is Resource.Loading -> {
                        showProgressBar(null, true)
                    }
                }
            }
        }

        // Consumed once per event like the upload result. Reusable contact documents are passed to
        // addContactReuseDocuments, and errors go to the local snackbar through showSnackBar.
        viewModel.myContactDocumentsResponse.observeAsState().value?.let {
            it.getContentIfNotHandled()?.let {
                when (it) {
                    is Resource.Loading -> {
                        isLoading.value = true
                    }
                    is Resource.Success -> {
                        isLoading.value = false
                        it.response?.let { response ->
                            response.documents?.let { reuseDocumentsList ->
                                viewModel.addContactReuseDocuments(reuseDocumentsList)
                            }
                        }
                    }
                    is Resource.DataError -> {
                        isLoading.value = false
                        (it.response as ErrorManager).message?.let { message ->
                            showSnackBar(scope, snackBarType, message, scaffoldState)
                        }
                    }
                    is Resource.Exception -> {
                        isLoading.value = false
                        it.response?.let { errorExc ->
                            showSnackBar(scope, snackBarType, errorExc, scaffoldState)
                        }
                    }
                }
            }
        }

        // Keyed on the map instance, so it reruns when the view model assigns a new map, not when
        // a list inside the map changes.
        LaunchedEffect(viewModel.sharedReuseDocumentsValues.value) {
            // add reusable documents to the allowed field they belong
            viewModel.sharedReuseDocumentsValues.value.entries.forEach { entry ->
                val exists = documentsFieldValues.value[entry.key]?.value ?: listOf()
                // A reused file is added only if its uuid is non-blank, no file already under that
                // type has the same uuid, and it is flagged reusable. Example: existing uuids {a}
                // and offered files {a, b, c with blank uuid} add only b.
                val new = entry.value.value.filter {
                    !it.uuid.isBlank() && !exists.any { file ->
                        file.uuid == it.uuid
                    } && it.isReusable == true
                }
                documentsFieldValues.value[entry.key]?.value = exists + new
                // Each added file enters the request as a RequestDocumentV2 whose id is the file's
                // uuid.
                val urls : List<RequestDocumentV2> = new.filter { it.uuid.isNotBlank() }.map {
                    RequestDocumentV2(
                        documentId = it.uuid
                    )
                }
                requestModel.documents?.addAll(urls)
            }
        }

        // peekContent leaves the event unconsumed, so this runs on every recomposition while the
        // event is the latest value. Filtering out reusable files a second time removes nothing
        // more.
        viewModel.responseUnassignDocumentType.observeAsState().value?.let {
            it.peekContent()?.let { value ->
                val docType = value.first
                val result = value.second
                // Only a successful unassign for a registered type removes that type's reusable
                // files. The map copy is reassigned so readers are notified.
                if (result is Resource.Success && documentsFieldValues.value.containsKey(docType)) {
                    val docFiles = documentsFieldValues.value.toMutableMap()
                    val files = docFiles[docType]?.value ?: listOf()
                    docFiles[docType]?.value = files.filter { it.isReusable != true }
                    documentsFieldValues.value = docFiles
                }
            }
        }

        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = R.dimen.vertical_10dp)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            CustomText(
                text = stringResource(id = R.string.documents),
                color = colorResource(R.color.my_dark_4),
                fontSize = fontDimensionResourceSp(R.dimen.text_normal_size),
                modifier = Modifier.padding(end = dimensionResource(id = R.dimen.vertical_10dp)),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start
            )
        }

        // Rebuilt on each composition from the settings map, so the list follows whichever types
        // are currently registered.
        val requiredDocuments = mutableMapOf<String, DocumentSettings>()
        documentsFieldSettings.value.forEach {
            if (it.value.required == true) {
                requiredDocuments[it.key] = it.value
            }
        }
        // The heading and status rows are drawn only when at least one type is required.
        if (requiredDocuments.isNotEmpty()) {
            CustomText(
                text = stringResource(R.string.required_documents),
                color = colorResource(R.color.my_dark_4),
                fontSize = fontDimensionResourceSp(R.dimen.text_normal_size),
                modifier = Modifier.padding(top = dimensionResource(id = R.dimen.vertical_12dp)).padding(bottom = dimensionResource(id = R.dimen.vertical_5dp)),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start
            )
            requiredDocuments.keys.forEach {
                documentsFieldSettings.value[it]?.let { setting ->
                    ShowRequiredDocumentText(setting)
                }
            }
        }
        MaxSizeUploadDocumentText(Modifier.padding(top = dimensionResource(id = R.dimen.vertical_12dp)))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = R.dimen.vertical_20dp))
                .padding(bottom = dimensionResource(id = R.dimen.vertical_10dp)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            CustomText(
                text = stringResource(id = R.string.upload_documents),
                color = colorResource(R.color.my_dark_4),
                fontSize = fontDimensionResourceSp(R.dimen.text_tab_size),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start
            )
        }

        // show every allowed document fields here
        documentsFieldSettings.value.keys.forEach {
            // One field per registered type, in insertion order. isEditable is passed on as the
            // field's read-only switch and decides whether new documents can be added.
            documentsFieldSettings.value[it]?.let { setting ->
                ShowDocumentField(setting, isEditable)
            }
        }
    }

    /**
     * Draws one row per required document type: a status icon in a 24dp circle, followed by the
     * type's label.
     */
    @Composable
    fun ShowRequiredDocumentText(settings: DocumentSettings){
        Row(
            modifier = Modifier.padding(top = dimensionResource(R.dimen.vertical_5dp)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // check (any file attached) wins over cancel (required, with a non-blank error) for
            // both icon and background. An attached type therefore shows success even while its
            // error text is set.
            val check = documentsFieldValues.value[settings.documentType]?.value?.isNotEmpty() == true
            val cancel = (settings.required == true && documentsFieldErrors.value[settings.documentType]?.value.isNullOrBlank().not())
            val imageDrawable =
                when {
                    check -> painterResource(R.drawable.ic_success_new)
                    cancel -> painterResource(R.drawable.ic_cancel_new)
                    else -> painterResource(R.drawable.ic_add_new)
                }

            val backgroundColor = when {
                check -> colorResource(R.color.my_snack_bar_background_success_color)
                cancel -> colorResource(R.color.my_snack_bar_background_error_color)
                else -> colorResource(R.color.my_gray_5)
            }
            // Inner padding depends on the icon: 6dp for success, 8dp for cancel and 7dp for add.
            val pad = when {
                check -> 6.dp
                cancel -> 8.dp
                else -> 7.dp
            }
            // The error tint follows the required/error state only, even when documents are attached
            val filter = when {
                cancel -> {
                    ColorFilter.tint(colorResource(id = R.color.my_snack_bar_error_color))
                }
                else -> null
            }
            val modifier =
                Modifier
                    .size(24.dp)
                    .background(backgroundColor, CircleShape)
                    .padding(pad)
            Image(
                painter = imageDrawable,
                contentDescription = "Image",
                modifier = modifier,
                contentScale = ContentScale.Fit,
                colorFilter = filter
            )

            val sizeText = fontDimensionResourceSp(R.dimen.text_normal_size)
            val colorText = colorResource(id = R.color.my_dark_4)
            CustomText(settings.documentTypeLabel ?: "",colorText,sizeText,
                Modifier.padding(start = dimensionResource(R.dimen.vertical_10dp)), FontWeight.Normal,
                TextAlign.Start)

        }

    }

    // Picks up results handed back through the saved state handle by the option picker and the document screens
    private fun setObservers(){


        // A FieldSelectValue is applied only when both its field key and the selected option's
        // value are non-blank. The option object itself becomes the field's value.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<FieldSelectValue>(
            "FIELD_SELECTED_OPTION_OBJECT")?.observe(viewLifecycleOwner) {
            if(it.fieldKey.isNullOrBlank().not() && it.selectedOption?.value.isNullOrBlank().not()) {
                val field = fieldValues.value[it.fieldKey]
                field?.value?.value = it.selectedOption
                // Reassigns a copy of the error map to notify readers, then clears this field's
                // error.
                fieldErrors.value = fieldErrors.value.toMutableMap()
                fieldErrors.value[it?.fieldKey]?.value = null

            }
        }
        // A returned FileModel with a document is uploaded under its document's own type.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<FileModel>("file_model")?.observe(viewLifecycleOwner) {
            if(it!=null && it.document!=null){
                uploadDocumentToServer(it.document!!.type,it)
            }
        }


        // The stored results are removed right after the observers are attached. The LiveData
        // already obtained keeps its value and delivers it once the view is started, while a later
        // view creation starts without the old result.
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<FieldSelectValue>(
            "FIELD_SELECTED_OPTION_OBJECT")
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<FileModel>("file_model")

    }

    /**
     * A file not yet uploaded gets a random UUID as a temporary id, plus its url and the given
     * type, on its document. An already uploaded file keeps its document as it is. In both cases
     * the upload starts when a document exists.
     */
    private fun uploadDocumentToServer(type:String,fileModel: FileModel) {
        if((fileModel.document != null && fileModel.uploaded.not())){
            val tempId = UUID.randomUUID().toString()
            fileModel.document!!.id = tempId
            fileModel.document!!.url = fileModel.url
            fileModel.document!!.type = type
        }

        fileModel.document?.let {
            viewModel.uploadSingleDocument(fileModel)
        }


    }

    /**
     * Removes the first equal file from its type's list and drops every request document whose id
     * equals the file's document id. A type with no registered list leaves the file state
     * unchanged.
     */
    private fun removeDocument(type:String,fileModel: FileModel){
        val tempList = documentsFieldValues.value[type]?.value ?: emptyList()
        documentsFieldValues.value[type]?.value =  tempList - fileModel
        requestModel.documents?.removeAll {
            it.documentId == fileModel.document?.id
        }

    }

    /**
     * Root screen: toolbar, bottom buttons, stepper and the page for the current step. It also
     * holds the handlers for the settings, loaded request, submit and draft results.
     */
    @SuppressLint("UnrememberedMutableState")
    @Preview(showBackground = true)
    @Composable
    fun DynamicRequestScreen() {

        // Remembered once, so hasRequestId keeps the value it had when the screen was first
        // composed.
        val hasRequestId = remember {  mutableStateOf(!requestModel.requestId.isNullOrBlank()) }

        Scaffold(
            topBar = {
                val requestType = requestModel.requestType
                CustomToolbar(if (!requestType.isNullOrBlank()) requestType else "Unknown request" , onBack = {
                    findNavController().navigateUp()
                })
            },
            bottomBar = {

                Column(
                    modifier = Modifier
                        .background(colorResource(id = R.color.colorWhite))
                        .padding(fontDimensionResourceDp(id = R.dimen.vertical_10dp)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Before the last step the label is "next step" for a new request and "View
                    // more" for an existing one. On the last step an existing request shows close
                    // and a new one shows submit. Example: 3 steps, step 3, no id gives submit; 2
                    // steps, step 2, with id gives close. While the count is still 0 the label is
                    // submit.
                    val text = if (currentStepState.intValue < stepCountState.intValue) {
                        if (!hasRequestId.value) stringResource(id = R.string.next_step) else "View more"
                    } else if (currentStepState.intValue == stepCountState.intValue && hasRequestId.value) stringResource(
                        id = R.string.close_request_2
                    ) else stringResource(id = R.string.submit)
                    CustomButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = text,
                        textColor = white,
                        textSize = fontDimensionResourceSp(id = R.dimen.text_tab_size),
                        textWeight = FontWeight.SemiBold,
                        backgroundColor = colorResource(id = R.color.my_primary_10)
                    ) {
                        // On step 1 a new request validates its fields and advances. An existing
                        // request advances, or closes when step 1 is already the last step.
                        when (currentStepState.intValue) {
                            1 -> {
                                if (hasRequestId.value){
                                    if (currentStepState.intValue == stepCountState.intValue) {
                                        findNavController().navigateUp()
                                    } else {
                                        goToNextStep()
                                    }
                                }else{
                                    validateFields()
                                }
                            }

                            // On step 2 a new request goes straight to the terms check when the
                            // settings list no documents, because the second page is then the
                            // terms page. Otherwise the documents are validated, including when
                            // the documents list is null.
                            2 -> {
                                if (hasRequestId.value){
                                if (currentStepState.intValue == stepCountState.intValue) {
                                    findNavController().navigateUp()
                                } else {
                                    goToNextStep()
                                }
                                }else if (responseObj.value?.documents?.isEmpty() == true){
                                    validateTermsAndConditions()
                                }else{
                                    addAndValidateDocuments()
                                }
                            }

                            // Step 3 occurs only when there are documents. It closes an existing
                            // request or submits a new one after the terms check.
                            3 -> {
                                if (hasRequestId.value){
                                    findNavController().navigateUp()
                                }else{
                                    validateTermsAndConditions()
                                }
                            }
                        }
                    }

                    // The back button appears from step 2 on and is labelled previous step or
                    // "Back" depending on the mode.
                    if (currentStepState.intValue > 1) {
                        val textView =
                            if (!hasRequestId.value) stringResource(id = R.string.previous_step) else "Back"
                        ButtonWithBorder(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = dimensionResource(id = R.dimen.vertical_10dp)),
                            text = textView,
                            textColor = colorResource(id = R.color.my_primary_10),
                            textSize = R.dimen.text_tab_size,
                            borderColor = colorResource(id = R.color.my_primary_10),
                            textWeight = FontWeight.SemiBold,
                            backgroundColor = Color.Transparent
                        ) {
                            goToPreviousStep()
                        }
                    }
                }
            }
        ) {
            Column(
                modifier = Modifier
                    .padding(it)
                    .fillMaxSize()
                    .background(color = colorResource(id = R.color.my_background_white)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Starts true so the empty-settings message stays hidden until the first settings
                // result arrives.
                val loadingFlag = remember{ mutableStateOf(true) }

                // Each result is taken with getContentIfNotHandled during composition, so it is
                // handled in the composition that first sees it and ignored afterwards.
                viewModel.responseRequestSettings.observeAsState().value?.getContentIfNotHandled()
                    ?.let { resource ->

                        when (resource) {

                            is Resource.Loading -> {
                                loadingFlag.value = true
                                showProgressBar(null, true)
                            }

                            is Resource.Success -> {
                                loadingFlag.value = false
                                showProgressBar(null, false)

                                // Setting responseObj reruns every effect keyed on it, which
                                // registers fields and documents and decides the step count.
                                responseObj.value = resource.response as RequestSettingsResponse

                            }

                            is Resource.DataError -> {
                                loadingFlag.value = false
                                showProgressBar(null, false)

                                // Data errors show the ErrorManager's error text, if it has one.
                                // Exceptions show the response cast to String.
                                val data = resource.response as ErrorManager
                                data.error?.let { showCustomSnackBar(requireView(), it, Snackbar.LENGTH_SHORT, CustomSnackBar.SnackBarType.ERROR) }
                            }

                            is Resource.Exception -> {
                                loadingFlag.value = false
                                showProgressBar(null, false)

                                val data = resource.response as String
                                showCustomSnackBar(requireView(), data, Snackbar.LENGTH_SHORT, CustomSnackBar.SnackBarType.ERROR)
                            }
                        }
                    }


                // For a saved request only its documents are taken into requestModel. Field values
                // are prefilled from the pages of the parcelled model.
                viewModel.responseRequestById.observeAsState().value?.getContentIfNotHandled()
                    ?.let { resource ->

                        when (resource) {

                            is Resource.Loading -> {
                                showProgressBar(null, true)
                            }

                            is Resource.Success -> {
                                showProgressBar(null, false)

                                // A null response sets the model's documents to null.
                                val data = resource.response as RequestResponseV2?
                                requestModel.documents = data?.documents
                            }

                            is Resource.DataError -> {
                                showProgressBar(null, false)

                                val data = resource.response as ErrorManager
                                data.error?.let { showCustomSnackBar(requireView(), it, Snackbar.LENGTH_SHORT, CustomSnackBar.SnackBarType.ERROR) }
                            }

                            is Resource.Exception -> {
                                showProgressBar(null, false)

                                val data = resource.response as String
                                showCustomSnackBar(requireView(), data, Snackbar.LENGTH_SHORT, CustomSnackBar.SnackBarType.ERROR)
                            }
                        }
                    }

                viewModel.responseSubmitRequest.observeAsState().value?.getContentIfNotHandled()
                    ?.let { resource ->

                        when (resource) {

                            is Resource.Loading -> {
                                showProgressBar(null, true)
                            }

                            is Resource.Success -> {
                                showProgressBar(null, false)
                                // Navigation to the thanks screen happens only when the response
                                // carries a non-blank request id. The request type is passed
                                // along, or "" when it is null.
                                val data = resource.response as SubmitRequestResponse?
                                if (!data?.requestId.isNullOrBlank()) {
                                    showCustomSnackBar(requireView(), getString(R.string.request_submitted_successfully), Snackbar.LENGTH_SHORT, CustomSnackBar.SnackBarType.SUCCESS)
                                    findNavController().navigate(DynamicRequestFragmentDirections.actionDynamicRequestFragmentToThanksSubmittingRequestFragment(data?.requestId ?: "" , requestModel.requestType?:""))
                                }else{
                                    showCustomSnackBar(requireView(), "Unknown error", Snackbar.LENGTH_SHORT, CustomSnackBar.SnackBarType.ERROR)
                                }

                            }

                            is Resource.DataError -> {
                                showProgressBar(null, false)

                                // An empty server message is shown as "unknown error", and a null
                                // one shows nothing.
                                val data = resource.response as ErrorManager
                                data.message?.let {
                                    showCustomSnackBar(requireView(), if (it.isEmpty()) "unknown error" else it, Snackbar.LENGTH_SHORT, CustomSnackBar.SnackBarType.ERROR)
                                }
                            }

                            is Resource.Exception -> {
                                showProgressBar(null, false)

                                val data = resource.response as String?
                                data?.let {
                                    showCustomSnackBar(requireView(), if (it.isEmpty()) "unknown exception" else it, Snackbar.LENGTH_SHORT, CustomSnackBar.SnackBarType.ERROR)
                                }
                            }
                        }
                    }

                // The draft result is a Result read from a flow through collectAsState.
                // resetSaveDraftState is called after either outcome, and success also leaves the
                // screen.
                viewModel.saveDraftMutableLiveData.collectAsState().value?.let { result ->
                    if (result.isSuccess) {
                        showCustomSnackBar(requireView(), getString(R.string.success), Snackbar.LENGTH_SHORT, CustomSnackBar.SnackBarType.SUCCESS)
                        findNavController().navigateUp()

                        viewModel.resetSaveDraftState()
                    }

                    // A failure without a message still resets the state but shows nothing.
                    result.exceptionOrNull()?.let { error ->
                        error.message?.let {
                            showCustomSnackBar(requireView(), it, Snackbar.LENGTH_SHORT, CustomSnackBar.SnackBarType.ERROR)
                        }
                        viewModel.resetSaveDraftState()
                    }

                }

                // Rebuilds the request model from newly received settings and sets the step count
                LaunchedEffect(key1 = responseObj.value) {
                    val obj = responseObj.value ?: return@LaunchedEffect
                    // A new request replaces the whole model but its type, property group and
                    // community, so anything entered before this settings response is dropped. The
                    // step count follows the settings documents. This happens once: the effect runs
                    // again whenever the screen comes back from a picker, and then keeps the model.
                    // For example, 2 documents give 3 steps, while none or a null list give 2.
                    if (requestModel.requestId.isNullOrBlank() && stepCountState.intValue == 0) {
                        requestModel = DynamicRequestModel(requestType = requestModel.requestType,
                            propertyGroupId = requestModel.propertyGroupId, communityName = requestModel.communityName)
                        stepCountState.intValue =
                            if ((obj.documents?.size
                                    ?: 0) > 0
                            ) 3 else 2
                    } else {

                        // For an existing request the count is set only while it is still zero,
                        // here from the request's own documents: uploaded documents give 3 steps
                        // and none give 2.
                        if (stepCountState.intValue == 0) {
                            stepCountState.intValue =
                                if ((requestModel.documents?.size
                                        ?: 0) > 0
                                ) 3 else 2
                        }
                    }
                }

                // The stepper and the pages are drawn only once settings exist and the step count
                // is decided.
                if ((responseObj.value != null) && (stepCountState.intValue>0)) {

                    Stepper(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = fontDimensionResourceDp(id = R.dimen.vertical_15dp)),
                        steps = stepCountState.intValue,
                        currentStep = currentStepState,
                        isCompleted = hasRequestId.value
                    )

                    // weight(1f) lets the page column take the space left under the stepper and
                    // scroll on its own.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = fontDimensionResourceDp(id = R.dimen.vertical_15dp))
                            .weight(1f)
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        when (currentStepState.intValue) {
                            1 -> {
                                FirstPageScreen(isEnabled = !hasRequestId.value)
                            }

                            2 -> {
                                // Step 2 depends on the settings: documents present show the
                                // document step, an empty list shows the terms step, and a null
                                // list shows nothing.
                                responseObj.value?.documents?.let { documents ->
                                    if (documents.isNotEmpty()) {
                                        SecondPageScreen(isEditable = !hasRequestId.value)
                                    } else {
                                        ThirdPageScreen(hasRequestId.value)
                                    }
                                }
                            }

                            3 -> {
                                ThirdPageScreen(hasRequestId.value)
                            }
                        }
                    }
                }

                // The empty message needs both a finished load and no settings, so a failed
                // settings load ends up here.
                if(!loadingFlag.value && responseObj.value == null){
                    EmptyItems ("There's no settings for this property",
                        modifier = Modifier.fillMaxSize())

                }
            }
        }
    }

    // Builds the request pages from the entered field values, grouped by page and section,
    // and marks required fields that are still empty.
    private fun setModelWithFieldsValues() {
        // Groups by the (pageId, sectionId) pair stored on each FieldModel, so each group becomes
        // one page holding one section. Example: fields a and b in (p1, s1) and c in (p1, s2) form
        // two groups.
        val grouped = fieldValues.value.entries
            .groupBy { it.value.pageId to it.value.sectionId }
        val pages = grouped.map { (page, fieldsInSection) ->
            val (pageId, sectionId) = page
            val fields = fieldsInSection.map {
                // Each value is checked by its runtime type. A required String fails when blank,
                // an Int when 0, a Boolean when false, and an option when its value code is blank.
                // Any other type becomes "" without a check. Errors are only set here, never
                // reset.
                val response = when (it.value.value.value) {
                    is String -> (it.value.value.value as String).also { v ->
                        if (it.value.required == true && v.isBlank()) {
                            fieldErrors.value[it.key]?.value =
                                getString(R.string.this_field_required)
                        }
                    }

                    is Int -> (it.value.value.value as Int).also { v ->
                        if (it.value.required == true && v == 0) {
                            fieldErrors.value[it.key]?.value =
                                getString(R.string.this_field_required)
                        }
                    }

                    is Boolean -> (it.value.value.value as Boolean).also { v ->
                        if (it.value.required == true && !v) {
                            fieldErrors.value[it.key]?.value =
                                getString(R.string.this_field_required)
                        }
                    }

                    is PageSectionFieldOption -> (it.value.value.value as PageSectionFieldOption).also { option ->
                        if (it.value.required == true && option.value.isNullOrBlank()) {
                            fieldErrors.value[it.key]?.value =
                                getString(R.string.this_field_required)
                        }
                    }

                    else -> ""
                }
                // An option is stored as its value code, except for the field keyed "unit", which
                // keeps the whole option. Anything else is stored as text, so 5 becomes "5" and
                // true becomes "true".
                RequestPageSectionField(
                    fieldKey = it.value.fieldKey, value = when (response) {
                        is PageSectionFieldOption -> if (it.key != "unit") response.value ?: ""
                        else response

                        else -> response.toString()
                    }
                )
            }
            RequestPage(
                pageId = pageId,
                sections = arrayListOf(
                    RequestPageSection(
                        sectionId = sectionId,
                        fields = ArrayList(fields)
                    )
                )
            )
        }
        // Folds groups that share a page id into one page. Example: groups (p1, s1) and (p1, s2)
        // become page p1 with sections s1 and s2.
        val mergedPages = mutableListOf<RequestPage>()

        pages.forEach { newPage ->
            val existingPage = mergedPages.find { it.pageId == newPage.pageId }
            if (existingPage != null) {
                val existingSection =
                    existingPage.sections.find { it.sectionId == newPage.sections.first().sectionId }
                if (existingSection != null) {
                    existingSection.fields.addAll(newPage.sections.first().fields)
                } else {
                    existingPage.sections.add(newPage.sections.first())
                }
            } else {
                mergedPages.add(newPage)
            }
        }
        // The merged pages replace the model's pages entirely on each call.
        requestModel.pages = ArrayList(mergedPages)
    }

    /**
     * Counts only non-blank errors of required types. With none, it advances when steps remain;
     * otherwise it marks the terms accepted and submits. From step 2 of a three-step form it
     * therefore moves to the terms step. The map copy is reassigned first to notify readers.
     */
    private fun validateDocuments() {
        documentsFieldErrors.value = documentsFieldErrors.value.toMutableMap()
        val nonEmptyErrors: Map<String, MutableState<String?>> =
            documentsFieldErrors.value.filter { (key, errorState) ->
                !errorState.value.isNullOrBlank() && (documentsFieldSettings.value[key]?.required == true)
            }
        if (nonEmptyErrors.isNotEmpty()) {
            LogInstrumentation.e("Validation", "Errors found: $nonEmptyErrors")
            showCustomSnackBar(
                requireView(),
                getString(R.string.please_fill_all_required_fields),
                -1,
                CustomSnackBar.SnackBarType.ERROR
            )
        } else {
            if (currentStepState.intValue < stepCountState.intValue) {
                goToNextStep()
            } else {
                requestModel.termsAndConditionAccepted = true
                viewModel.submitRequest(requestModel)
            }
        }
    }

    /**
     * Rebuilds the model pages first, because that pass is what sets the required-field errors. It
     * then counts every non-blank error, required or not, and any error keeps the user on the step
     * with a snackbar.
     */
    private fun validateFields() {
        setModelWithFieldsValues()
        fieldErrors.value = fieldErrors.value.toMutableMap()
        val nonEmptyErrors: Map<String, MutableState<String?>> =
            fieldErrors.value.filter { (key, errorState) ->
                !errorState.value.isNullOrBlank()
            }
        if (nonEmptyErrors.isNotEmpty()) {
            LogInstrumentation.e("Validation", "Errors found: $nonEmptyErrors")
            showCustomSnackBar(
                requireView(),
                getString(R.string.please_fill_all_required_fields),
                -1,
                CustomSnackBar.SnackBarType.ERROR
            )
        } else {
            goToNextStep()
        }
    }

    /**
     * Terms step: shows the terms HTML with an agreement checkbox, or a no-terms message when the
     * body is blank. The checkbox stays enabled in view mode.
     */
    @SuppressLint("CoroutineCreationDuringComposition")
    @Composable
    fun ThirdPageScreen(isUS: Boolean) {
        // Remembered at first composition, so a later change of settings does not update the shown
        // text while this screen stays composed.
        val termsText by remember {
            mutableStateOf(responseObj.value?.termsAndConditions?.body)
        }
        // Each time the screen enters composition, the checkbox is reset from the model's accepted
        // flag, or false when that flag is null.
        LaunchedEffect(Unit) {
            checkTermsState.value = requestModel.termsAndConditionAccepted ?: false
        }
        if (termsText.isNullOrBlank()) {
            CustomText(
                text = stringResource(R.string.no_terms),
                color = colorResource(R.color.my_dark_4),
                fontSize = fontDimensionResourceSp(id = R.dimen.text_normal_size),
                modifier = Modifier.padding(top = dimensionResource(R.dimen.vertical_20dp)),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start
            )
        } else {
            CustomText(
                text = stringResource(R.string.terms_and_sign_conditions),
                color = colorResource(R.color.my_dark_4),
                fontSize = fontDimensionResourceSp(id = R.dimen.text_normal_size),
                modifier = Modifier.padding(top = dimensionResource(R.dimen.vertical_20dp)),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start
            )
            // The non-null assertion holds because the blank case is handled by the branch above.
            CustomHtmlText(
                termsText!!,
                modifier = Modifier.padding(top = dimensionResource(R.dimen.vertical_12dp))
            )
            ChooseCheckField(
                modifier = Modifier.padding(top = dimensionResource(R.dimen.vertical_12dp)),
                text = stringResource(R.string.agree_with_the_terms_and_conditions),
                isChecked = checkTermsState.value,
                enabled = true,
                errorState = errorTermsState
            ) {
                // Ticking only updates checkTermsState. Acceptance is written into the model at
                // submit time by validateTermsAndConditions.
                checkTermsState.value = it
            }
        }
    }

    /**
     * Renders a single document field: wires up the picker, the removal and the preview
     * callbacks for the field and keeps its value and error state.
     */
    @Composable
    fun ShowDocumentField(settings: DocumentSettings, showAddNewDocument:Boolean){
        val title = settings.documentTypeLabel ?:""
        val required = settings.required ?: false
        val value = documentsFieldValues.value[settings.documentType]
        // A type without a registered error state gets a remembered local one, so the field always
        // has an error holder.
        val error = documentsFieldErrors.value[settings.documentType] ?: remember { mutableStateOf<String?>(null) }

        PreviewDocumentInputField(
            title = title,
            required = required,
            documents = value,
            modifier = Modifier,
            errorState = error,
            onAddClick = remember(settings, this) {
                {
                    // Picking is skipped for a settings entry without a document type. The label
                    // is passed as toKey, or the type when the label is null.
                    if (!settings.documentType.isNullOrBlank()){
                        pickFile(
                            settings.documentType!!,
                            toKey = settings.documentTypeLabel ?: settings.documentType,
                            fromKey = null
                        )
                    }
                }
            },

            onRemove =  remember (settings, this){
                { document: FileModel ->
                    settings.documentType?.let{
                        // The file leaves the local lists first. A reusable file is then removed
                        // from the shared reuse values and marked not reusable in the view model's
                        // reuse field values. Any other file with a document id is deleted on the
                        // server.
                        removeDocument(it, document)

                        if(document.isReusable == true){
                            val values = viewModel.sharedReuseDocumentsValues.value[it]?.value ?: emptyList()
                            viewModel.sharedReuseDocumentsValues.value[it]?.value = values - document
                            updateIsReusableFalse(viewModel.documentsReuseFieldValues.value[it],document.document?.id)
                        }else{
                            val documentId = document.document?.id
                            if (!documentId.isNullOrBlank()){
                                viewModel.deleteDocument(document,documentId)
                            }
                        }
                    }
                } },
            onPreviewDocument = remember(this){
                {document: FileModel ->
                    OpenFile.onOpenFile(document, findNavController())
                }
            },
            isReadOnly = !showAddNewDocument,
        )
    }

    // Draws one form field, chosen by its field type
    @Composable
    fun ShowField(
        field: PageSectionFieldSettings,
        fieldValues: MutableState<Map<String, FieldModel>>,
        fieldErrors: MutableState<Map<String, MutableState<String?>>>,
        modifier: Modifier = Modifier,
        isReadOnly: Boolean
    ) {
        // Each branch reads the field's value and error state by field key, falling back to a
        // remembered empty error state. Input is written straight into the FieldModel's
        // MutableState, and isReadOnly disables the input. An unknown type draws nothing.
        when (field.fieldType) {
            FieldType.single_line_text.fieldType -> {

                val label = field.label ?: ""
                val default = "Enter ${field.label ?: ""}"
                // The value is read as a String, so a value of any other type shows as empty.
                val value = fieldValues.value[field.fieldKey]?.value?.value as? String
                val required = field.required ?: false
                val errorState = (fieldErrors.value[field.fieldKey] ?: remember {
                    mutableStateOf<String?>(null)
                })
                val textFieldColor = colorResource(R.color.colorWhite)
                TextInputShortText(
                    modifier = modifier.padding(top = dimensionResource(R.dimen.vertical_12dp)),
                    value = value,
                    label = label,
                    placeholder = default,
                    isRequired = required,
                    errorState = errorState,
                    containerColor = textFieldColor,
                    enabled = !isReadOnly,
                    onValueChange = {
                        fieldValues.value[field.fieldKey]?.value?.value = it
                    }
                )

            }

            // Multiline text uses the short-text input with multiline set.
            FieldType.multiline_text.fieldType -> {
                val label = field.label ?: ""
                val default = "Enter ${field.label ?: ""}"
                val value = fieldValues.value[field.fieldKey]?.value?.value as? String
                val required = field.required ?: false
                val errorState = (fieldErrors.value[field.fieldKey] ?: remember {
                    mutableStateOf<String?>(null)
                })
                val textFieldColor = colorResource(R.color.colorWhite)
                TextInputShortText(
                    modifier = modifier.padding(top = dimensionResource(R.dimen.vertical_12dp)),
                    value = value,
                    label = label,
                    placeholder = default,
                    isRequired = required,
                    multiline = true,
                    errorState = errorState,
                    containerColor = textFieldColor,
                    enabled = !isReadOnly,
                    onValueChange = {
                        fieldValues.value[field.fieldKey]?.value?.value = it
                    }
                )
            }

            FieldType.email.fieldType -> {
                val label = field.label ?: ""
                val default = "Enter ${field.label ?: ""}"
                val value = fieldValues.value[field.fieldKey]?.value?.value as? String
                val required = field.required ?: false
                val errorState = (fieldErrors.value[field.fieldKey] ?: remember {
                    mutableStateOf<String?>(null)
                })
                val textFieldColor = colorResource(R.color.colorWhite)
                TextInputEmail(
                    modifier = modifier.padding(top = dimensionResource(R.dimen.vertical_12dp)),
                    initialValue = value,
                    label = label,
                    placeholder = default,
                    isRequired = required,
                    errorState = errorState,
                    containerColor = textFieldColor,
                    enabled = !isReadOnly,
                    onValueChange = {
                        fieldValues.value[field.fieldKey]?.value?.value = it
                    }
                )
            }

            FieldType.phone.fieldType -> {
                val label = field.label ?: ""
                val default = "Enter ${field.label ?: ""}"
                val value = fieldValues.value[field.fieldKey]?.value?.value as? String
                val required = field.required ?: false
                val errorState = (fieldErrors.value[field.fieldKey] ?: remember {
                    mutableStateOf<String?>(null)
                })
                val textFieldColor = colorResource(R.color.colorWhite)
                TextInputPhone(
                    modifier = modifier.padding(top = dimensionResource(R.dimen.vertical_12dp)),
                    initialValue = value,
                    label = label,
                    hint = default,
                    isRequired = required,
                    errorState = errorState,
                    containerColor = textFieldColor,
                    enabled = !isReadOnly,
                    onValueChange = {
                        fieldValues.value[field.fieldKey]?.value?.value = it
                    }
                )
            }

            FieldType.number.fieldType -> {
                val label = field.label ?: ""
                val default = "Enter ${field.label ?: ""}"
                val value = fieldValues.value[field.fieldKey]?.value?.value as? String
                // min and max come from the settings and are passed to the number input unchanged.
                val min = field.min
                val max = field.max
                val required = field.required ?: false
                val errorState = (fieldErrors.value[field.fieldKey] ?: remember {
                    mutableStateOf<String?>(null)
                })
                val textFieldColor = colorResource(R.color.colorWhite)
                TextInputNumber(
                    modifier = modifier.padding(top = dimensionResource(R.dimen.vertical_12dp)),
                    initialValue = value,
                    label = label,
                    placeholder = default,
                    isRequired = required,
                    min = min,
                    max = max,
                    errorState = errorState,
                    backgroundColor = textFieldColor,
                    enabled = !isReadOnly,
                    onValueChange = {
                        fieldValues.value[field.fieldKey]?.value?.value = it
                    }
                )
            }

            // All three date variants use the same input and also write the picked text into
            // requestModel.startDate. Whichever date field changed last sets it.
            FieldType.date.fieldType -> {
                val label = field.label ?: ""
                val value = fieldValues.value[field.fieldKey]?.value?.value as? String
                val required = field.required ?: false
                val errorState = (fieldErrors.value[field.fieldKey] ?: remember {
                    mutableStateOf<String?>(null)
                })
                val textFieldColor = colorResource(R.color.colorWhite)
                TextInputDateTime(
                    modifier = modifier.padding(top = dimensionResource(R.dimen.vertical_12dp)),
                    label = label,
                    value = value,
                    required = required,
                    errorState = errorState,
                    backgroundColor = textFieldColor,
                    enabled = !isReadOnly,
                    onValueChange = {
                        fieldValues.value[field.fieldKey]?.value?.value = it
                        requestModel.startDate = it
                    }
                )
            }

            FieldType.date_time.fieldType -> {
                val label = field.label ?: ""
                val value = fieldValues.value[field.fieldKey]?.value?.value as? String
                val required = field.required ?: false
                val errorState = (fieldErrors.value[field.fieldKey] ?: remember {
                    mutableStateOf<String?>(null)
                })
                val textFieldColor = colorResource(R.color.colorWhite)
                TextInputDateTime(
                    modifier = modifier.padding(top = dimensionResource(R.dimen.vertical_12dp)),
                    label = label,
                    value = value,
                    required = required,
                    errorState = errorState,
                    backgroundColor = textFieldColor,
                    enabled = !isReadOnly,
                    onValueChange = {
                        fieldValues.value[field.fieldKey]?.value?.value = it
                        requestModel.startDate = it
                    }
                )
            }

            FieldType.date_range.fieldType -> {
                val label = field.label ?: ""
                val value = fieldValues.value[field.fieldKey]?.value?.value as? String
                val required = field.required ?: false
                val errorState = (fieldErrors.value[field.fieldKey] ?: remember {
                    mutableStateOf<String?>(null)
                })
                val textFieldColor = colorResource(R.color.colorWhite)
                TextInputDateTime(
                    modifier = modifier.padding(top = dimensionResource(R.dimen.vertical_12dp)),
                    label = label,
                    value = value,
                    required = required,
                    errorState = errorState,
                    backgroundColor = textFieldColor,
                    enabled = !isReadOnly,
                    onValueChange = {
                        fieldValues.value[field.fieldKey]?.value?.value = it
                        requestModel.startDate = it
                    }
                )
            }

            FieldType.checkbox.fieldType -> {
                val label = field.label ?: ""
                // Only a stored Boolean true shows as checked; the "" left by the initial fill
                // shows unchecked.
                val checked = (fieldValues.value[field.fieldKey]?.value?.value as? Boolean) == true
                val required = field.required ?: false
                val errorState = (fieldErrors.value[field.fieldKey] ?: remember {
                    mutableStateOf<String?>(null)
                })
                ChooseCheckField(
                    modifier = modifier.padding(top = dimensionResource(R.dimen.vertical_12dp)),
                    text = label,
                    isRequired = required,
                    isChecked = checked,
                    errorState = errorState,
                    enabled = !isReadOnly,
                    onCheckedChange = {
                        fieldValues.value[field.fieldKey]?.value?.value = it
                    }
                )
            }

            FieldType.radio.fieldType -> {
                val label = field.label ?: ""
                val value = fieldValues.value[field.fieldKey]?.value?.value as? String
                val required = field.required ?: false
                val options = field.values ?: arrayListOf()
                val errorState = (fieldErrors.value[field.fieldKey] ?: remember {
                    mutableStateOf<String?>(null)
                })

                // Without a values list, the radio field is replaced by an empty Box.
                field.values?.let {
                    ChooseRadioField(
                        modifier = modifier.padding(top = dimensionResource(R.dimen.vertical_12dp)),
                        title = label,
                        isRequired = required,
                        options = options,
                        initialValue = value,
                        errorState = errorState,
                        enabled = !isReadOnly,
                        onValueChange = {
                            fieldValues.value[field.fieldKey]?.value?.value = it
                        }
                    )
                } ?: run {
                    // not visible if no value is available
                    Box(modifier = modifier)
                }
            }

            FieldType.select.fieldType -> {

                // Text shown in the select input. It is local to this composable and follows the
                // stored option through the effect below.
                val selectText: MutableState<String> = remember {
                    mutableStateOf("")
                }
                // update the shown name when the selected value changes
                LaunchedEffect(key1 = fieldValues.value[field.fieldKey]?.value) {
                    // Runs again only when the field's FieldModel entry changes, not on every
                    // recomposition. The stored option's code is looked up among field.values and
                    // that option's name is shown, so a stored code "A" with an option named "Alpha"
                    // displays "Alpha". When no option matches, the effect returns early and the
                    // previous text stays, which is "" until a first match.
                    selectText.value = field.values?.find {
                        it.value == (fieldValues.value[field.fieldKey]?.value?.value as? PageSectionFieldOption)?.value
                    }?.label ?: return@LaunchedEffect
                }


                val label = field.label ?: ""
                val default = "Select ${field.label ?: ""}"
                val required = field.required ?: false
                val errorState = (fieldErrors.value[field.fieldKey] ?: remember {
                    mutableStateOf<String?>(null)
                })
                val textFieldColor = colorResource(R.color.colorWhite)
                TextInputSelect(
                    modifier = Modifier.padding(top = dimensionResource(R.dimen.vertical_12dp)),
                    placeholder = default,
                    label = label,
                    selectItem = selectText,
                    isRequired = required,
                    errorState = errorState,
                    containerColor = textFieldColor,
                    clickable = !isReadOnly,
                    onClick = {
                        val item = fieldSettings.value[field.fieldKey]
                        if (item == null || item.values.isNullOrEmpty()) {
                            // Options are read from the fragment's settings map. With no settings
                            // or no values, a snackbar asks to select a community instead of
                            // opening the picker.
                            showCustomSnackBar(
                                requireView(),
                                getString(R.string.please_select_community),
                                Snackbar.LENGTH_SHORT,
                                CustomSnackBar.SnackBarType.ERROR
                            )
                        } else {
                            // The picker receives the field's settings as a navigation argument.
                            // setObservers applies a FieldSelectValue delivered under
                            // FIELD_SELECTED_OPTION_OBJECT to the field with the same key.
                            findNavController().navigate(
                                DynamicRequestFragmentDirections
                                    .actionDynamicRequestFragmentToSelectItemSettingsFragment(item)
                            )
                        }
                    }
                )

            }

            else -> {

            }

        }
    }

    /**
     * Submits only when the checkbox is ticked, recording acceptance on the model first. Otherwise
     * it sets the checkbox error and shows the same text in a snackbar.
     */
    private fun validateTermsAndConditions(){
        if (checkTermsState.value){
            requestModel.termsAndConditionAccepted = true
            viewModel.submitRequest(requestModel)
        } else {
            errorTermsState.value = getString(R.string.agree)
            showCustomSnackBar(requireView(),getString(R.string.agree),Snackbar.LENGTH_SHORT,CustomSnackBar.SnackBarType.ERROR)
        }
    }

    /**
     * Marks required document fields that have no files, then validates the documents
     */
    private fun addAndValidateDocuments() {
        // Iterates the registered file lists, so a required type is checked only if it has a list
        // entry. Errors of types that already have files are left as they are before
        // validateDocuments reads them.
        hasSnackBarShown.value = false
        val map = documentsFieldValues.value
        for (docType in map){
            val fieldSettings = documentsFieldSettings.value[docType.key]
            if (fieldSettings?.required == true){
                val currentValue = docType.value.value
                val docField = documentsFieldErrors.value[docType.key]

                if (currentValue.isEmpty()){
                    docField?.value = getString(R.string.this_field_is_required)
                }
            }
        }
        validateDocuments()
    }

    /**
     * Changes current page from 1 -> 2 -> 3
     */
    private fun goToNextStep() {
        // Capped at 3 regardless of stepCountState; callers decide whether another step exists.
        if (currentStepState.intValue < 3) currentStepState.intValue++
    }

    /**
     * Changes current page from 3 -> 2 -> 1
     */
    private fun goToPreviousStep() {
        // Never goes below step 1.
        if (currentStepState.intValue > 1) currentStepState.intValue--
    }

    /**
     * Replaces the list with one in which files whose document id equals docId are copied with
     * isReusable set to false. A null state or list changes nothing. Example: ids [x, y] with
     * docId y marks only y.
     */
    private fun updateIsReusableFalse(
        docState: MutableState<List<FileModel>>?,
        docId: String?
    ) {
        val updatedList = docState?.value?.map { file ->
            if (file.document?.id == docId) {
                file.copy(isReusable = false)
            } else {
                file
            }
        }

        updatedList?.let {
            docState.value = it
        }
    }

    /**
     * Resets the four reuse-document maps on the activity-scoped view model to empty maps.
     */
    private fun clearPreviousMutable(){
        viewModel.documentsReuseFieldSettings.value = mapOf()
        viewModel.documentsReuseFieldValues.value = mapOf()
        viewModel.documentsReuseFieldErrors.value  = mapOf()
        viewModel.sharedReuseDocumentsValues.value = mapOf()
    }
}
