/*
 * Collects a property group, a unit number, a date and the required documents for one or more
 * units, then submits them through NewLoginViewModel in two stages. The screen handles three
 * one-shot result streams from the view model: the documents a chosen property group requires, the
 * document upload, and the final request post. A successful upload triggers postRequest, and a
 * successful post hands control to the fragment's post-login flow. Each unit card picks options
 * and files on other destinations and gets them back through saved-state keys, so the shared
 * pickingIndex and uploadingIndex record which card started the trip and must be set before
 * navigating. Submit validates every card first and asks for confirmation before anything is
 * uploaded.
 */
package com.calsavia.socienta.presentation.auth.new_login_process.request

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.RequestType
import com.calsavia.socienta.model.UnitState
import com.calsavia.socienta.model.UserType
import com.calsavia.socienta.model.documents.RequestDocument
import com.calsavia.socienta.model.version2.FieldSelectValue
import com.calsavia.socienta.presentation.auth.new_login_process.providers.NewLoginViewModel
import com.calsavia.socienta.presentation.auth.welcome.WelcomeFragment
import com.calsavia.socienta.presentation.components.ActionConfirmationDialog
import com.calsavia.socienta.presentation.components.CustomButton
import com.calsavia.socienta.presentation.components.OpenFile
import com.calsavia.socienta.presentation.components.document_field.NewPreviewDocumentInputField
import com.calsavia.socienta.presentation.components.fontDimensionResourceDp
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import com.calsavia.socienta.presentation.components.input_field.TextInputDateTime
import com.calsavia.socienta.presentation.components.input_field.TextInputSelect
import com.calsavia.socienta.presentation.home.welcome_screen.components.LoadingDialog
import com.calsavia.socienta.presentation.home.welcome_screen.components.showSnackBar
import com.calsavia.socienta.ui.theme.AccentGreen
import com.calsavia.socienta.ui.theme.BadgeBg
import com.calsavia.socienta.ui.theme.CardBg
import com.calsavia.socienta.ui.theme.fonts
import com.calsavia.socienta.ui.theme.PrimaryDark
import com.calsavia.socienta.ui.theme.white
import com.calsavia.socienta.utils.CustomSnackBar
import com.calsavia.socienta.utils.FileModel
import java.util.Date

/**
 * Hosts one set of cards per entry in model.units and owns the screen-wide loading dialog,
 * snackbar and result handlers. The list is changed in place by the remove control, so the cards
 * always mirror what the view model's list holds at each composition.
 */
@Composable
fun ProvideUnitDetails(navBaseController: NavController, navHostController: NavHostController, selectedType: UserType, fragment: WelcomeFragment, model: NewLoginViewModel = hiltViewModel()) {
    val units = model.units
    // Set by the submit button only after validateInputs passes, and passed to the dialog as its
    // visibility state.
    val showSaveConfirmation = remember { mutableStateOf(false) }
    // Index of the unit card whose picker is open; only that card takes the picked option.
    val pickingIndex = rememberSaveable { mutableStateOf(-1) }
    // Index of the unit card whose upload was started; the picked file goes to that unit.
    val uploadingIndex = rememberSaveable { mutableStateOf(-1) }

    // Snackbar state for this screen's request errors; each SelectPropertyAndUnitSection card
    // keeps its own separate copy for its picker errors.
    val snackbarHostState = remember { SnackbarHostState() }
    val snackbarMessage = remember { mutableStateOf<CustomSnackBar.CustomSnackBarData?>(null) }
    val coroutineScope = rememberCoroutineScope()

    // Shared by all three result handlers below: Loading turns it on and every other outcome turns
    // it off, so the dialog shows only while a stage is in flight.
    val isLoading = remember {
        mutableStateOf<Boolean>(false)
    }

    if (isLoading.value) {
        LoadingDialog(isLoading)
    }

    //region Confirmation dialog
    ActionConfirmationDialog(
        title = stringResource(R.string.save_changes),
        body = stringResource(R.string.are_you_sure_you_want_to_save_the_changes),
        confirmButtonText = stringResource(R.string.save),
        showDialog = showSaveConfirmation,
        iconRes = R.drawable.ic_warning_shield,
        iconColor = R.color.colorPrimary
    ) {
        // Runs on confirmation and sends the whole unit list, not one card; its outcome arrives
        // through model.uploadDocuments below.
        model.uploadDocuments(units, selectedType)
    }
    //endregion

    val selectedUnit = remember {
        // The card that last picked a property group or unit. The required-documents response does
        // not say which unit it belongs to, so the Success branch uses this to know where to build
        // document states.
        mutableStateOf<UnitState?>(null)
    }

    //region get required documents for unit observer
    val requestDocumentsEvent by model.getRequestDocuments.observeAsState()

    // getContentIfNotHandled hands out each event's content once, so later recompositions get null
    // and the when block runs once per emitted result rather than on every redraw.
    val requestDocumentsResult = requestDocumentsEvent?.getContentIfNotHandled()
    if (requestDocumentsResult != null) {
        when (requestDocumentsResult) {
            is Resource.Loading ->
                isLoading.value = true

            is Resource.Success -> {
                isLoading.value = false

                // The response is untyped. Anything that is not an ArrayList, and any element that
                // is not a RequestDocument, is dropped, so an unexpected payload gives an empty
                // list rather than a crash, and document states are still built from that empty
                // list.
                val docs = (requestDocumentsResult.response as? ArrayList<*>)
                    ?.filterIsInstance<RequestDocument>()
                    ?: emptyList()

                // With no unit selected yet, the documents are discarded. Example: choosing a
                // group on card 2 sets selectedUnit to card 2 before getRequestDocuments is
                // called, so the result lands on card 2.
                selectedUnit.value?.let { unit ->
                    model.buildDocumentStatesForUnit(
                        unit = unit,
                        documents = docs
                    )
                }
            }

            is Resource.DataError -> {
                isLoading.value = false

                // Data errors carry an ErrorManager; if the payload is another type or its error
                // is null, the generic text is shown instead.
                val msg = (requestDocumentsResult.response as? ErrorManager)
                    ?.error
                    ?: "Unknown error"

                showSnackBar(
                    coroutineScope,
                    snackbarMessage,
                    msg,
                    snackbarHostState
                )
            }

            is Resource.Exception -> {
                isLoading.value = false

                // Exceptions carry their message as a plain String payload; any other payload
                // falls back to the generic text.
                val msg = (requestDocumentsResult.response as? String)
                    ?: "Unknown error"

                showSnackBar(
                    coroutineScope,
                    snackbarMessage,
                    msg,
                    snackbarHostState
                )
            }
        }
    }
    //endregion

    //region documents result
    LaunchedEffect(Unit) {

        // Observe picked file result
        navBaseController.currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<FileModel>("file_model")
            ?.observe(fragment) { file ->

                file ?: return@observe

                // The file's document type is the key into the unit's documentStates; a file
                // without one has no slot to go into and is ignored.
                val docType = file.document?.type ?: return@observe

                // The picked file goes to the unit whose card started the upload.
                val targetUnit = units.getOrNull(uploadingIndex.value) ?: return@observe

                // Types the unit has no state for are ignored. Appending builds a new list, so the
                // state change is seen and the field redraws; the same file picked twice is added
                // twice.
                targetUnit.documentStates[docType]?.let { state ->
                    state.files.value =
                        state.files.value + file
                    // Clears a "Please upload" message left by a failed validation as soon as a
                    // file arrives.
                    state.filesError.value = null
                }
            }

        // Clear the consumed result
        navBaseController.currentBackStackEntry
            ?.savedStateHandle
            ?.remove<FileModel>("file_model")
    }
    //endregion

    //region upload documents events
    val uploadDocumentsEvent by model.uploadDocuments.observeAsState()

    // Same one-shot handling as above. Upload success starts the second stage, while a failure
    // stops the chain with a snackbar and leaves the form as entered.
    val uploadDocumentsResult = uploadDocumentsEvent?.getContentIfNotHandled()
    if (uploadDocumentsResult != null) {
        when (uploadDocumentsResult) {

            is Resource.Loading -> {
                isLoading.value = true
            }

            is Resource.Success -> {
                isLoading.value = false
                // postRequest receives only the first card's unit. first() throws on an empty
                // list; the screen itself never offers to remove the first card.
                model.postRequest(
                    unit = units.first(),
                    selectedType = selectedType
                )
            }

            is Resource.DataError -> {
                isLoading.value = false

                val errorMessage =
                    (uploadDocumentsResult.response as? ErrorManager)
                        ?.error
                        ?: "Unknown error"

                showSnackBar(
                    coroutineScope,
                    snackbarMessage,
                    errorMessage,
                    snackbarHostState
                )
            }

            is Resource.Exception -> {
                isLoading.value = false

                val errorMessage =
                    (uploadDocumentsResult.response as? String) ?: "Unknown error"

                showSnackBar(
                    coroutineScope,
                    snackbarMessage,
                    errorMessage,
                    snackbarHostState
                )
            }
        }
    }
    //endregion

    //region post request events
    val postRequestEvent by model.postRequest.observeAsState()

    // Last stage of the chain started by the confirmation dialog.
    val postRequestResult = postRequestEvent?.getContentIfNotHandled()
    if (postRequestResult != null) {
        when (postRequestResult) {

            is Resource.Loading -> {
                isLoading.value = true
            }

            is Resource.Success -> {
                isLoading.value = false

                // Only a successful post leaves this screen; the fragment takes over from here.
                fragment.startPostLoginFlow()
            }

            is Resource.DataError -> {
                isLoading.value = false


                val errorMessage =
                    (postRequestResult.response as? ErrorManager)
                        ?.error
                        ?: "Unknown error"

                showSnackBar(
                    coroutineScope,
                    snackbarMessage,
                    errorMessage,
                    snackbarHostState
                )
            }

            is Resource.Exception -> {
                isLoading.value = false

                val errorMessage =
                    (postRequestResult.response as? String) ?: "Unknown error"

                showSnackBar(
                    coroutineScope,
                    snackbarMessage,
                    errorMessage,
                    snackbarHostState
                )
            }
        }
    }
    //endregion


    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Takes the remaining height and scrolls, so the submit button below stays at the bottom
        // however many cards there are.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
                .padding(top = 10.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {

            // ── Heading ─────────────────────────────────────────────
            Text(
                text = buildAnnotatedString {
                    // The heading is plain text built here, with the closing period drawn in the
                    // accent colour.
                    withStyle(SpanStyle(color = PrimaryDark)) { append("Please provide unit details") }
                    withStyle(SpanStyle(color = AccentGreen)) { append(".") }
                },
                fontSize = 19.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = fonts,
                lineHeight = 26.sp
            )

            // The index is both the card's position and its identity for pickingIndex and
            // uploadingIndex, so it goes to every child that navigates away.
            units.forEachIndexed { index, unit ->
                if (index > 0) {
                    // Only cards after the first get a remove control, so at least one card always
                    // stays.
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 10.dp, vertical = 4.dp)
                            .clickable {
                                // Removes this UnitState from the view model's list; every later
                                // card then shifts down one index.
                                units.remove(unit)
                            },
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            modifier = Modifier.size(18.dp),
                            painter = painterResource(R.drawable.ic_delete_request),
                            contentDescription = stringResource(R.string.remove_unit),
                            tint = colorResource(R.color.text_secondary)
                        )

                        Text(
                            text = stringResource(R.string.remove_unit),
                            color = colorResource(R.color.text_secondary),
                            fontSize = fontDimensionResourceSp(R.dimen.text_tab_size),
                            fontWeight = FontWeight.Bold,
                            fontFamily = fonts
                        )
                    }
                }

                // ── Unit Details ────────────────────────────────────────
                SelectPropertyAndUnitSection(
                    unit = unit,
                    selectedType = selectedType,
                    navHostController = navHostController,
                    viewModel = model,
                    stepLabel = if (index == 0) "Step 3/3" else null,
                    index = index,
                    pickingIndex = pickingIndex,
                    onPropertyGroupSelected = {
                        selectedUnit.value = unit
                    },
                    onUnitSelected = {
                        selectedUnit.value = unit
                    }
                )

                // Landlords enter a title deed date and tenants a tenancy contract date, the same
                // split that validateInputs checks.
                when (selectedType) {
                    UserType.LANDLORD -> {
                        UnitTitleDeedDetails(
                            selectedDate = unit.selectedTitleDeedDate,
                            errorDateState = unit.errorTitleDeedDate
                        )
                    }

                    UserType.TENANT -> {
                        UnitTenancyContractDetails(
                            selectedTenancyContractDate = unit.selectedTenancyContractDate,
                            errorTenancyContractDate = unit.errorTenancyContractDate
                        )
                    }
                }

                // ── Document Details ────────────────────────────────────
                UnitDynamicDocumentDetails(
                    navController = navBaseController,
                    requestDocuments = unit.requestDocuments.value,
                    unit = unit,
                    index = index,
                    uploadingIndex = uploadingIndex
                )
            }


        }

        // ── Submit Button ───────────────────────────────────────────
        CustomButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = fontDimensionResourceDp(R.dimen.vertical_10dp))
                .padding(horizontal = fontDimensionResourceDp(R.dimen.vertical_15dp)),
            buttonText = stringResource(R.string.submit_for_approval),
            titleColor = white,
            fontSize = fontDimensionResourceSp(R.dimen.text_normal_size),
            fontWeight = FontWeight.SemiBold,
            gradientColor = colorResource(R.color.text_secondary),
            onClick = {
                if (validateInputs(units,selectedType)){
                    // The dialog opens only when every card passes; otherwise the failing fields
                    // already show their messages.
                    showSaveConfirmation.value = true

                }
            }
        )
    }
}

/**
 * Card for one unit's property group and unit number. Both pickers start with view model fetches
 * that its observers handle. The chosen option comes back on the navHostController's current entry
 * under "selected_option", and this card applies it only when pickingIndex equals its own index.
 */
@Composable
fun SelectPropertyAndUnitSection(
    modifier: Modifier = Modifier,
    stepLabel: String?,
    unit: UnitState,
    selectedType: UserType,
    navHostController: NavHostController,
    viewModel: NewLoginViewModel,
    onPropertyGroupSelected: () -> Unit,
    onUnitSelected: () -> Unit,
    index: Int,
    pickingIndex: MutableState<Int>
){
    // Each card has its own loading flag and snackbar, fed by the properties and units observers
    // below.
    val snackbarHostState = remember { SnackbarHostState() }
    val snackbarMessage = remember { mutableStateOf<CustomSnackBar.CustomSnackBarData?>(null) }
    val coroutineScope = rememberCoroutineScope()

    val isLoading = remember {
        mutableStateOf<Boolean>(false)
    }

    if (isLoading.value) {
        LoadingDialog(isLoading)
    }

    //region properties observer
    val propertiesError = remember { mutableStateOf<String?>(null) }

    // Keyed on the LiveData, so the observer is attached once per card and detached when the card
    // leaves composition. observeForever has no lifecycle owner, so the removal in onDispose is
    // required. Every card registers its own observer on the same shared LiveData.
    DisposableEffect(viewModel.responseProperties) {
        val observer = EventObserver(PropertyGroupObserver(isLoading, navHostController, coroutineScope, snackbarMessage, snackbarHostState, propertiesError))

        viewModel.responseProperties.observeForever(observer)

        onDispose {
            viewModel.responseProperties.removeObserver(observer)
        }
    }
    //endregion

    //region units observer
    val unitsError = remember { mutableStateOf<String?>(null) }

    // Same pattern for the unit list of a group, with failures collected in unitsError.
    DisposableEffect(viewModel.communitiesUnits) {
        val observer = EventObserver(UnitObserver(isLoading, navHostController, coroutineScope, snackbarMessage, snackbarHostState, unitsError))

        viewModel.communitiesUnits.observeForever(observer)

        onDispose {
            viewModel.communitiesUnits.removeObserver(observer)
        }
    }
    //endregion

    //region show Snackbar of each error
    propertiesError.value?.let { msg ->
        showSnackBar(
            coroutineScope,
            snackbarMessage,
            message = msg.ifBlank { "Unknown error" },
            snackBarHostState = snackbarHostState
        )

    }

    // Both error states show a snackbar while they are non-null; a blank message is replaced by a
    // generic one.
    unitsError.value?.let { msg ->
        showSnackBar(
            coroutineScope,
            snackbarMessage,
            message = msg.ifBlank { "Unknown error" },
            snackBarHostState = snackbarHostState
        )

    }
    //endregion

    val currentEntry = navHostController.currentBackStackEntry
        ?.savedStateHandle
    //region selected property type result
    val result = currentEntry
        ?.get<FieldSelectValue>("selected_option")



    //region selected option observer
    LaunchedEffect(result) {

        // The result is read from saved state during composition and used as the effect key, so
        // this block runs again each time a new FieldSelectValue is stored.
        val fieldKey = result?.fieldKey

        // Incomplete results return early and are left in saved state, not removed.
        if (fieldKey.isNullOrBlank() || result?.selectedOption?.value.isNullOrBlank()) {
            return@LaunchedEffect
        }

        // Every card runs this effect for the same result. Only the card whose picker was opened
        // goes on, and the rest return and leave the key for it. Example: with pickingIndex 1,
        // card 0 returns here and card 1 applies the option.
        if (pickingIndex.value != index) {
            return@LaunchedEffect
        }

        if (fieldKey == "select_property_group") {
            val selectedOption = result?.selectedOption

            if (selectedOption != null) {
                // Null option fields become empty strings, which the unit number button and
                // validateInputs treat as nothing selected.
                unit.selectedPropertyGroupId.value = selectedOption.value ?: ""
                unit.selectedPropertyGroupLabel.value = selectedOption.label ?: ""

                // A unit number belongs to the old group, so it is cleared whenever the group
                // changes and must be picked again.
                unit.selectedUnitNumberId.value = ""
                unit.selectedUnitNumberLabel.value = ""

                // The request type sent with the documents query follows the user type.
                val requestType = when (selectedType) {
                    UserType.LANDLORD -> RequestType.BECOME_LANDLORD.typeName
                    UserType.TENANT -> RequestType.BECOME_TENANT.typeName
                }
                // Must run before getRequestDocuments, so selectedUnit points at this card by the
                // time the screen handles the documents result.
                onPropertyGroupSelected()

                viewModel.getRequestDocuments(
                    selectedOption.value ?: "",
                    requestType
                )

            }
        }else if(fieldKey == "select_unit") {
            val selectedOption = result?.selectedOption

            if (selectedOption != null) {
                unit.selectedUnitNumberId.value = selectedOption.value ?: ""
                unit.selectedUnitNumberLabel.value = selectedOption.label ?: ""
                onUnitSelected()
            }
        }

        // Removing the key and resetting pickingIndex to -1 stops this card, or any other, from
        // applying the same option again.
        navHostController.currentBackStackEntry
            ?.savedStateHandle
            ?.remove<FieldSelectValue>("selected_option")
        pickingIndex.value = -1
    }
    //endregion

    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(CardBg)
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // ── Card Header ─────────────────────────────────
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.unit_details),
                    color = PrimaryDark,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = fonts
                )

                // Only the first card is passed a step label, so only it shows the badge.
                if (stepLabel != null) {
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(20.dp))
                            .background(BadgeBg)
                            .padding(horizontal = 12.dp, vertical = 6.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            text = stepLabel,
                            color = colorResource(R.color.text_primary),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = fonts
                        )
                    }
                }
            }

            // ── Select Property Group Input ────────────────
            TextInputSelect(
                modifier = Modifier.fillMaxWidth(),
                placeholder = stringResource(R.string.select_property_group),
                isRequired = true,
                selectItem = unit.selectedPropertyGroupLabel,
                label = stringResource(R.string.property_group),
                containerColor = colorResource(R.color.colorWhite),
                errorState = unit.errorPropertyGroup,
                onClick = {
                    pickingIndex.value = index
                    viewModel.fetchProperties()
                }
            )

            // ── Select Unit Number Input ────────────────
            TextInputSelect(
                modifier = Modifier.fillMaxWidth(),
                placeholder = stringResource(R.string.select_unit_number),
                isRequired = true,
                selectItem = unit.selectedUnitNumberLabel,
                label = stringResource(R.string.unit_number),
                containerColor = colorResource(R.color.colorWhite),
                errorState = unit.errorUnitNumber,
                onClick = {
                    if (unit.selectedPropertyGroupId.value.isNotBlank()) {
                        // The unit list depends on the chosen group, so this picker opens only
                        // after a group is set; otherwise the group field shows an error instead.
                        pickingIndex.value = index
                        viewModel.fetchCommunityUnits(
                            unit.selectedPropertyGroupId.value ?: "",
                            unit.selectedPropertyGroupLabel.value ?: ""
                        )
                    } else {
                        unit.errorPropertyGroup.value = "Please select a property group"
                    }
                })
        }

    }

}

/**
 * Renders an upload field for each document in the unit's required list. A document whose type is
 * null, or that has no entry in unit.documentStates, is skipped, so only documents with built
 * state appear.
 */
@Composable
fun UnitDynamicDocumentDetails(
    modifier: Modifier = Modifier,
    navController: NavController,
    unit: UnitState,
    requestDocuments: List<RequestDocument>,
    index: Int,
    uploadingIndex: MutableState<Int>
) {
    // Nothing is drawn until a property group's documents have been loaded into the unit.
    if (requestDocuments.isEmpty()) return

    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(CardBg)
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.document_details),
                color = PrimaryDark,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = fonts
            )

            requestDocuments.forEach { document ->

                val type = document.type ?: return@forEach
                val state = unit.documentStates[type] ?: return@forEach

                // The title falls back to the raw type when the label is null, and a null required
                // flag counts as optional. Removing a file filters out every entry equal to it, so
                // duplicate picks go together.
                NewPreviewDocumentInputField(
                    modifier = Modifier,
                    title = document.label ?: type,
                    isRequired = document.required ?: false,
                    files = state.files,
                    errorState = state.filesError,
                    onUploadClick = {
                        if (state.documentType.isNotBlank()) {
                            // Set before navigating, so the FileModel handler in
                            // ProvideUnitDetails adds the picked file to this card's unit.
                            uploadingIndex.value = index
                            val bundle = Bundle()
                            // The upload destination receives a two-item string list: the document
                            // type first, then the file label.
                            bundle.putStringArrayList(
                                "unknown_type",
                                arrayListOf(state.documentType, state.fileLabel)
                            )
                            // Navigates on the same controller whose current back-stack entry the
                            // FileModel handler reads for "file_model".
                            navController.navigate(R.id.docuementUploadFragment, bundle)
                        }
                    },
                    onRemove = { file ->
                        state.files.value =
                            state.files.value.filter { it != file }
                    },
                    onPreviewDocument = {
                        OpenFile.onOpenFile(it, navController)
                    }
                )
            }
        }
    }
}

/**
 * Date card for tenants. It writes the picked date string straight into the unit's state and shows
 * that state's error. The current time is passed as maxDate, and the hint asks for DD-MM-YYYY; the
 * string is stored as given.
 */
@Composable
fun UnitTenancyContractDetails(
    modifier: Modifier = Modifier,
    selectedTenancyContractDate: MutableState<String>,
    errorTenancyContractDate: MutableState<String?>
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(CardBg)
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // ── Card Header ─────────────────────────────────
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.unit_tenancy_contract_details),
                    color = PrimaryDark,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = fonts
                )
            }

            // ── Tenancy Contract Date Input ────────────────
            TextInputDateTime(
                modifier = Modifier.padding(top = dimensionResource(R.dimen.vertical_12dp)),
                hint = "DD-MM-YYYY",
                required = true,
                value = selectedTenancyContractDate.value,
                label = stringResource(R.string.tenancy_contract),
                maxDate = Date(),
                backgroundColor = colorResource(R.color.colorWhite),
                errorState = errorTenancyContractDate,
                onValueChange = { newDate ->
                    selectedTenancyContractDate.value = newDate

                })
        }

    }
}

/**
 * Landlord counterpart of UnitTenancyContractDetails, holding the title deed date in the same way.
 */
@Composable
fun UnitTitleDeedDetails(
    modifier: Modifier = Modifier,
    selectedDate: MutableState<String>,
    errorDateState: MutableState<String?>
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(CardBg)
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // ── Card Header ─────────────────────────────────
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.unit_title_deed_details),
                    color = PrimaryDark,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = fonts
                )
            }

            // ── Title Deed Date Input ────────────────
            TextInputDateTime(
                modifier = Modifier.padding(top = dimensionResource(R.dimen.vertical_12dp)),
                hint = "DD-MM-YYYY",
                required = true,
                value = selectedDate.value,
                label = stringResource(R.string.title_deed_date),
                maxDate = Date(),
                backgroundColor = colorResource(R.color.colorWhite),
                errorState = errorDateState,
                onValueChange = { newDate ->
                    selectedDate.value = newDate

                })
        }

    }
}

/**
 * Checks every unit card and writes a message into each failing field's error state, so the fields
 * show why submit was refused. It returns true only when no check fails, and it never stops at the
 * first failure, so all cards are marked at once. Example: with two cards where only the second
 * lacks a unit number, card 1's group and unit errors are cleared, card 2 gets "Please select a
 * unit number", and the result is false.
 */
private fun validateInputs(units: List<UnitState>,selectedType: UserType): Boolean {


    var hasError = false

    units.forEach { unit ->

        if (unit.selectedPropertyGroupId.value.isBlank()) {
            // The selection checks both set and clear their errors, so a fixed field loses its
            // message on the next submit.
            unit.errorPropertyGroup.value = "Please select a property group"
            hasError = true
        } else {
            unit.errorPropertyGroup.value = null
        }

        if (unit.selectedUnitNumberId.value.isBlank()) {
            unit.errorUnitNumber.value = "Please select a unit number"
            hasError = true
        } else {
            unit.errorUnitNumber.value = null
        }

        when (selectedType) {
            UserType.LANDLORD -> {
                // Only the date that matches the user type is checked.
                if (unit.selectedTitleDeedDate.value.isBlank()) {
                    unit.errorTitleDeedDate.value = "Please select title deed date"
                    hasError = true
                }
            }

            UserType.TENANT -> {
                if (unit.selectedTenancyContractDate.value.isBlank()) {
                    unit.errorTenancyContractDate.value = "Please select tenancy contract"
                    hasError = true
                }
            }
        }

        // Only documents flagged required are checked; optional ones and ones without a type never
        // block submit.
        unit.requestDocuments.value.forEach { document ->
            val type = document.type ?: return@forEach
            if (document.required == true) {
                val state = unit.documentStates[type]

                // A required document with no state also fails, but has no error field to show its
                // message on, so only the return value reflects it.
                if (state == null || state.files.value.isNullOrEmpty()) {
                    state?.filesError?.value = "Please upload " + document.label
                    hasError = true
                } else {
                    state.filesError.value = null
                }
            }
        }


    }

    return !hasError
}
