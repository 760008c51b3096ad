/*
 * Lists a contact's documents grouped by document type, lets the user attach files to each type,
 * uploads each picked file at once, and saves the collected ids as the contact's document
 * assignment. The composable watches three view-model streams: the contact's documents, a document
 * search, and single-file upload results. It acts only on non-null content from
 * getContentIfNotHandled. Picked files return through the back stack's saved state handle, join
 * their field's list and go to uploadDocumentToServer. A successful upload writes the server id
 * into the file and adds it to assignDocumentsModel.documentIds, which Save sends and
 * removeDocument trims. Field settings, values and errors are maps keyed by document type, held by
 * the view model and shared by all of these paths.
 */
package com.calsavia.socienta.presentation.home.profile.documents

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.presentation.components.CustomButton
import com.calsavia.socienta.presentation.components.CustomToolbar
import com.calsavia.socienta.presentation.components.EmptyItems
import com.calsavia.socienta.presentation.components.LoadingProgress
import com.calsavia.socienta.presentation.components.document_field.PreviewDocumentInputField
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import com.calsavia.socienta.presentation.home.welcome_screen.components.LoadingDialog
import com.calsavia.socienta.presentation.home.welcome_screen.components.showSnackBar
import com.calsavia.socienta.ui.theme.white
import com.calsavia.socienta.utils.CustomSnackBar
import com.calsavia.socienta.utils.CustomSnackBarCompose
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.PreferenceManager
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * navBaseController opens the upload screen and carries the picked file back through its current
 * entry's saved state handle. navHostController is used only to leave this screen, from the
 * toolbar and after a save.
 */
@Composable
fun ProfileContactDocumentsScreen(
    navBaseController: NavController,
    navHostController: NavHostController,
    modifier: Modifier = Modifier,
    viewModel: ProfileContactDocumentsViewModel = hiltViewModel()
) {
    // snackBarHostState and snackBarBase are always passed to showSnackBar together. The host
    // below draws the custom data held in snackBarBase, not the host's own message.
    val snackBarHostState = remember { SnackbarHostState() }
    val snackBarBase = remember { mutableStateOf<CustomSnackBar.CustomSnackBarData?>(null) }
    val scope = rememberCoroutineScope()
    val owner = LocalLifecycleOwner.current
    // Two separate flags drive loading. showLoadingDialog covers the screen during a single
    // upload, while isLoadingFetchingDetails only chooses between spinner and empty text when
    // there are no fields.
    val showLoadingDialog = remember {
        mutableStateOf(false)
    }
    var isLoadingFetchingDetails by remember {
        mutableStateOf(false)
    }
    if (showLoadingDialog.value) {
        // The dialog gets the state object itself rather than a Boolean, so it can read and change
        // the flag.
        LoadingDialog(showLoadingDialog)
    }

    viewModel.myContactDocumentsResponse.observeAsState().value?.let { documentsResponse ->
        documentsResponse.getContentIfNotHandled()?.let { resource ->
            when (resource) {
                is Resource.Loading -> {
                    isLoadingFetchingDetails = true
                }

                is Resource.Success -> {
                    isLoadingFetchingDetails = false
                    // A Success with a null response or null documents leaves the fields as they
                    // are. The documents are copied into a new ArrayList before
                    // addContactDocuments builds the fields from them.
                    resource.response?.let { response ->
                        response.documents?.let { documents ->
                            viewModel.addContactDocuments(ArrayList(documents))
                        }
                    }
                }

                is Resource.DataError -> {
                    // The error payload is cast to ErrorManager. A null message still clears the
                    // loading flag but shows no snackbar.
                    isLoadingFetchingDetails = false
                    (resource.response as ErrorManager).message?.let { message ->
                        showSnackBar(
                            scope = scope,
                            snackBarData = snackBarBase,
                            message = message,
                            snackBarHostState = snackBarHostState
                        )
                    }
                }

                is Resource.Exception -> {
                    isLoadingFetchingDetails = false
                    resource.response?.let { response ->
                        showSnackBar(
                            scope = scope,
                            snackBarData = snackBarBase,
                            message = response,
                            snackBarHostState = snackBarHostState
                        )
                    }
                }
            }
        }
    }
    // The search of the contact's documents refreshes the cached contact documents; the fields are
    // filled from the contact documents result alone, so each assigned document is listed once.
    viewModel.docsResponse.observeAsState().value?.let {
        // A successful search only stops the spinner. Its payload is not read here.
        it.getContentIfNotHandled()?.let { resource ->
            when (resource) {
                is Resource.Loading -> {
                    isLoadingFetchingDetails = true
                }

                is Resource.Success -> {
                    isLoadingFetchingDetails = false
                }

                is Resource.DataError -> {
                    isLoadingFetchingDetails = false
                    (resource.response as ErrorManager).message?.let { message ->
                        showSnackBar(
                            scope = scope,
                            snackBarData = snackBarBase,
                            message = message,
                            snackBarHostState = snackBarHostState
                        )
                    }
                }

                is Resource.Exception -> {
                    isLoadingFetchingDetails = false
                    resource.response?.let { response ->
                        showSnackBar(
                            scope = scope,
                            snackBarData = snackBarBase,
                            message = response,
                            snackBarHostState = snackBarHostState
                        )
                    }
                }
            }

        }
    }

    viewModel.uploadSingleDocument.observeAsState().value?.let {
        // Each upload result is destructured into the FileModel it belongs to and its Resource, so
        // the outcome can be tied back to a field through document.type.
        it.getContentIfNotHandled()?.let { (fileModel, resource) ->
            when (resource) {
                is Resource.Loading -> {
                    showLoadingDialog.value = true
                }

                is Resource.Success -> {
                    showLoadingDialog.value = false
                    fileModel.document?.type?.let {
                        // A successful upload clears any earlier error on that file's field.
                        viewModel.documentsFieldErrors.value[it]?.value = null
                    }

                    // A null or blank id only logs. The file stays listed but never enters
                    // documentIds, so Save does not assign it.
                    resource.response?.documentId.let { documentId ->

                        if (!documentId.isNullOrBlank()) {
                            // This replaces the random UUID given by uploadDocumentToServer with
                            // the server's id. That is the value removeDocument later looks for in
                            // documentIds.
                            fileModel.document?.id = documentId
                            viewModel.assignDocumentsModel.documentIds.add(documentId)
                        } else {
                            LogInstrumentation.d(
                                "TAG",
                                "ProfileContactDocumentsScreen: Document Id is blank"
                            )
                        }
                    }

                }

                is Resource.DataError -> {
                    showLoadingDialog.value = false
                    (resource.response as ErrorManager).message?.let { message ->
                        fileModel.document?.type?.let { documentType ->
                            viewModel.documentsFieldErrors.value[documentType]?.value =
                                message.ifEmpty { "unknown error" }
                        }

                        showSnackBar(
                            scope = scope,
                            snackBarData = snackBarBase,
                            message = message,
                            snackBarHostState = snackBarHostState
                        )
                    }
                }

                is Resource.Exception -> {
                    showLoadingDialog.value = false
                    resource.response?.let { response ->
                        fileModel.document?.type?.let {
                            // Same handling as a data error, with "unknown exception" as the
                            // field's fallback text.
                            viewModel.documentsFieldErrors.value[it]?.value =
                                response.ifEmpty { "unknown exception" }
                        }

                        showSnackBar(
                            scope = scope,
                            snackBarData = snackBarBase,
                            message = response,
                            snackBarHostState = snackBarHostState
                        )
                    }
                }
            }
        }
    }

    // Files picked on the upload screen come back through the saved state handle.
    LaunchedEffect(key1 = Unit) {
        // With key Unit the effect runs once while the screen stays in composition. The observer
        // is bound to the lifecycle owner and is attached to whichever entry is current when the
        // effect runs.
        navBaseController.currentBackStackEntry?.savedStateHandle?.getLiveData<FileModel>(
            "file_model"
        )?.observe(owner) { fileModel ->
            fileModel?.document?.type?.let { documentType ->
                viewModel.documentsFieldValues.value[documentType]?.value =
                    (viewModel.documentsFieldValues.value[documentType]?.value ?: emptyList()) + fileModel
                viewModel.documentsFieldErrors.value[documentType]?.value =
                    null
                uploadDocumentToServer(documentType, fileModel, viewModel)
            }
        }
        // The stored file_model entry is dropped from the handle right after the observer is
        // attached.
        navBaseController.currentBackStackEntry?.savedStateHandle?.remove<FileModel>("file_model")
    }
    Scaffold(
        topBar = {
            CustomToolbar(title = stringResource(id = R.string.documents)) {
                // The toolbar's back action navigates up on the host controller.
                NavigationController.navigateUp(navHostController)
            }
        },
        bottomBar = {
            if (viewModel.documentsFieldSettings.value.isNotEmpty()) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(white)
                            .padding(dimensionResource(id = R.dimen.vertical_10dp))
                    ) {
                        // On click, Save reads the contact id from preferences under "CONTACT_ID"
                        // and sends assignDocumentsModel with the ids gathered so far. Any result
                        // other than DataError or Exception, Success included, navigates up. A
                        // blank DataError message is replaced by "Unknown error".
                        CustomButton(
                            modifier = Modifier.fillMaxWidth(),
                            title = stringResource(id = R.string.save),
                            textColor = white,
                            buttonColor = colorResource(id = R.color.my_primary_10),
                            textSize = fontDimensionResourceSp(id = R.dimen.text_tab_size),
                            fontWeight = FontWeight.SemiBold,
                            onClick = {
                                viewModel.launch {
                                    // A refused or failed save stays on the screen and shows why.
                                    when (val result = viewModel.dataRepository.assignContactDocuments(PreferenceManager.getInstance().getString("CONTACT_ID", ""), viewModel.assignDocumentsModel)) {
                                        is Resource.DataError -> showSnackBar(scope = scope, snackBarData = snackBarBase, message = result.response.message.ifBlank { "Unknown error" }, snackBarHostState = snackBarHostState)
                                        is Resource.Exception -> showSnackBar(scope = scope, snackBarData = snackBarBase, message = result.response, snackBarHostState = snackBarHostState)
                                        else -> NavigationController.navigateUp(navHostController)
                                    }
                                }
                            }
                        )
                    }
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .background(Color.White)
                    )
                }
            }
        },
        snackbarHost = {
            SnackbarHost(hostState = snackBarHostState) {
                // The host ignores its own SnackbarData and renders snackBarBase. Dismissing the
                // custom bar clears it, so it is not drawn again.
                snackBarBase.value?.let { customSnackBarData ->
                    CustomSnackBarCompose(
                        title = customSnackBarData.message,
                        duration = customSnackBarData.duration,
                        type = customSnackBarData.type
                    ) {
                        snackBarBase.value = null
                    }
                }
            }
        }
    ) { paddingValues ->

        Box(
            modifier = modifier
                .padding(paddingValues)
                .fillMaxSize()
                .background(colorResource(R.color.my_background_white))
                .padding(horizontal = dimensionResource(R.dimen.vertical_15dp))
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // One field is drawn per settings key, in the map's iteration order. A key whose
                // settings are null draws nothing.
                viewModel.documentsFieldSettings.value.keys.forEach { key ->
                    val settings = viewModel.documentsFieldSettings.value[key]
                    settings?.let {
                        // Values and errors are looked up by settings.documentType, not by the map
                        // key. Label and required flag fall back to "" and false.
                        PreviewDocumentInputField(
                            modifier = modifier,
                            title = settings.documentTypeLabel ?: "",
                            required = settings.required ?: false,
                            documents = viewModel.documentsFieldValues.value[settings.documentType],
                            errorState =
                            viewModel.documentsFieldErrors.value[settings.documentType]
                                ?: remember {
                                    // When the view model holds no error state for a type, a
                                    // locally remembered empty state is passed instead. The screen
                                    // writes errors only into the view model's map, so this
                                    // fallback stays null.
                                    mutableStateOf(null)
                                },
                            onAddClick = {
                                settings.documentType?.let { documentType ->
                                    if (documentType.isBlank().not()) {
                                        // The label falls back to the type. The upload screen
                                        // receives [type, label] under "unknown_type" and returns
                                        // the chosen file under "file_model".
                                        val document = settings.documentTypeLabel
                                            ?: settings.documentType
                                        val bundle = Bundle()
                                        bundle.putStringArrayList(
                                            "unknown_type",
                                            arrayListOf(
                                                settings.documentType,
                                                document
                                            )
                                        )
                                        navBaseController.navigate(R.id.docuementUploadFragment, bundle)

                                    }

                                }
                            },
                            onRemove = { fileModel ->
                                settings.documentType?.let { documentType ->
                                    removeDocument(
                                        documentType,
                                        fileModel,
                                        viewModel.documentsFieldValues,
                                        viewModel.assignDocumentsModel.documentIds
                                    )
                                }
                            },
                            onPreviewDocument = { _ -> }
                        )
                    }

                }
            }
            // With no field settings, the spinner shows while a fetch is running and the
            // empty-documents text shows otherwise.
            if (viewModel.documentsFieldSettings.value.isEmpty()) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    if (isLoadingFetchingDetails) {
                        LoadingProgress(loading = true)
                    } else {
                        EmptyItems(
                            text = stringResource(id = R.string.there_is_no_documents)
                        )
                    }
                }
            }
        }
    }


}

/**
 * Prepares a picked file for upload and starts it through the view model, whose result arrives on
 * uploadSingleDocument.
 */
private fun uploadDocumentToServer(
    documentType: String,
    model: FileModel,
    viewModel: ProfileContactDocumentsViewModel
) {
    model.document?.let { document ->
        if (model.uploaded.not()) {
            document.id = UUID.randomUUID().toString()
            document.url = model.url
            document.type = documentType
        }
    }

    // A file with no document is never uploaded. It stays in the field's list, and no result comes
    // back for it.
    if (model.document != null) {
        viewModel.uploadSingleDocument(model)
    }
}

/**
 * The file leaves the list of its type, and a document uploaded on this visit leaves documentIds,
 * so Save does not assign it.
 */
private fun removeDocument(
    documentType: String,
    fileModel: FileModel,
    state: MutableState<Map<String, MutableState<List<FileModel>>>>,
    documentIds: ArrayList<String>
) {
    // List minus an element removes only the first equal entry. For example, [a, b, a] minus a
    // gives [b, a]. A type with no map entry is left untouched.
    state.value[documentType]?.value =
        (state.value[documentType]?.value ?: emptyList()) - fileModel
    // If the document or its id is absent, or the id was never added, the list stays unchanged.
    documentIds.remove(fileModel.document?.id)
}
