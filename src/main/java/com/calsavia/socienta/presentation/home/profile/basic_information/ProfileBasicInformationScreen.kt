/*
 * Shows a profile form built from field settings supplied by the view model, validates it on a
 * confirmed save, and submits the edited profile. On first composition the view model loads the
 * field components. When responseObj arrives, the fields are filled from it. Options picked on
 * another screen come back through the current back-stack entry's savedStateHandle. The Save
 * button only opens a confirmation dialog, whose confirm action calls setModelFromFields. The
 * updateResponse LiveData then drives the loading dialog, the error snack bars, the approval toast
 * and the navigation back.
 */
package com.calsavia.socienta.presentation.home.profile.basic_information

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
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
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.ExpoContactResponse
import com.calsavia.socienta.data.remote.responses.v2.PageSectionFieldOption
import com.calsavia.socienta.model.ContactProfileModel
import com.calsavia.socienta.model.PhoneAPIModel
import com.calsavia.socienta.model.version2.FieldModel
import com.calsavia.socienta.model.version2.FieldSelectValue
import com.calsavia.socienta.model.version2.RequestPageSectionField
import com.calsavia.socienta.presentation.components.ActionConfirmationDialog
import com.calsavia.socienta.presentation.components.CustomButton
import com.calsavia.socienta.presentation.components.CustomToolbar
import com.calsavia.socienta.presentation.components.ShowDynamicField
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import com.calsavia.socienta.presentation.components.showToast
import com.calsavia.socienta.presentation.home.welcome_screen.components.LoadingDialog
import com.calsavia.socienta.presentation.home.welcome_screen.components.showSnackBar
import com.calsavia.socienta.ui.theme.white
import com.calsavia.socienta.utils.CustomSnackBar
import com.calsavia.socienta.utils.CustomSnackBarCompose
import kotlinx.coroutines.CoroutineScope

@Composable
fun ProfileBasicInformationScreen(
    navHostController: NavHostController,
    modifier: Modifier = Modifier,
    viewModel: ProfileBasicInformationViewModel = hiltViewModel()
) {
    // This context is passed to loadFieldComponents, and later to setModelFromFields for its error
    // strings.
    val baseContext = LocalContext.current

    val snackBarHostState = remember { SnackbarHostState() }
    // This holds the message, type and duration that the custom snack bar renders, because the
    // host's own SnackbarData is never read. It is reset to null when the snack bar closes.
    val snackBarData = remember { mutableStateOf<CustomSnackBar.CustomSnackBarData?>(null) }
    val scope = rememberCoroutineScope()

    // The update response sets this flag to true while loading and back to false on every other
    // outcome, which shows or hides LoadingDialog.
    val loading = remember { mutableStateOf(false) }
    val showSaveDialog = remember { mutableStateOf(false) }

    if (loading.value) {
        LoadingDialog(loading)
    }
    // Keyed on Unit, so the load runs once when the screen enters composition and not again on
    // recomposition.
    LaunchedEffect(Unit) { viewModel.loadFieldComponents(baseContext) }

    // Collecting each flow as State makes the screen recompose whenever the view model emits.
    val profileModel = viewModel.profileModel.collectAsState()
    val fieldValues = viewModel.fieldValues.collectAsState()
    val fieldErrors = viewModel.fieldErrors.collectAsState()
    val fieldSettings = viewModel.fieldSettings.collectAsState()
    val responseObj = viewModel.responseObj.collectAsState()

    // When a selection returns via SavedStateHandle, update the field and clear its error.
    val selectedOption = navHostController.currentBackStackEntry
        ?.savedStateHandle
        ?.get<FieldSelectValue>("selected_option")
    // Reruns only when the value read from savedStateHandle changes. It updates a field only when
    // both the field key and the option value are non-blank.
    LaunchedEffect(selectedOption) {
        val fieldKey = selectedOption?.fieldKey
        val optionValue = selectedOption?.selectedOption?.value
        if (selectedOption != null && !fieldKey.isNullOrBlank() && !optionValue.isNullOrBlank()) {
            // The `!!` cannot throw here, because the check above already required
            // selectedOption.selectedOption?.value to be non-null.
            viewModel.updateFieldValueAndClearErrors(fieldKey, selectedOption.selectedOption!!)
        }
    }

    val responseDataObject = responseObj.value

    // Runs again each time responseObj changes to a different object. A null value is skipped, and
    // the profile model is passed as it stands at that moment.
    LaunchedEffect(responseDataObject) {
        if (responseDataObject != null) {
            viewModel.populateFieldsFromResponse(responseDataObject, profileModel.value)
        }
    }

    // The when below handles whatever getContentIfNotHandled returns. A null result skips it
    // entirely.
    val updateResource = viewModel.updateResponse.observeAsState().value?.getContentIfNotHandled()
    updateResource?.let {
        when (it) {
            is Resource.DataError -> {
                loading.value = false
                // A DataError is expected to carry an ErrorManager. A null or blank message falls
                // back to "Unknown error".
                val message = (it.response as ErrorManager).message
                showSnackBar(
                    scope = scope,
                    snackBarData = snackBarData,
                    message = if (!message.isNullOrBlank()) message else "Unknown error",
                    snackBarHostState = snackBarHostState
                )
            }

            is Resource.Exception -> {
                loading.value = false
                // An Exception is expected to carry a String message. A blank one is replaced by
                // "Unknown error".
                val message = it.response as String
                showSnackBar(
                    scope = scope,
                    snackBarData = snackBarData,
                    message = if (message.isNotBlank()) message else "Unknown error",
                    snackBarHostState = snackBarHostState
                )
            }

            is Resource.Loading -> {
                loading.value = true
            }

            is Resource.Success -> {
                loading.value = false
                val expoContract = it.response as ExpoContactResponse
                // The toast appears only when updateRequested is exactly true, not when it is null
                // or false. The screen navigates up after every success either way.
                if (expoContract.updateRequested == true) {
                    showToast(
                        baseContext, stringResource(
                            R.string.some_changes_pending_admin_approval
                        )
                    )
                }
                navHostController.navigateUp()
            }
        }
    }

    // Window insets are set to zero, so paddingValues only reserves room for the toolbar and the
    // bottom Save bar.
    Scaffold(
        topBar = {
            CustomToolbar(stringResource(R.string.basic_information), onBack = {
                navHostController.navigateUp()
            })
        },
        snackbarHost = {
            SnackbarHost(hostState = snackBarHostState) {
                // Forward the snack bar data to the custom snack bar
                val currentSnackbarData = snackBarData.value
                // If no custom data is set, the host shows nothing, even when a Material snack bar
                // is active.
                if (currentSnackbarData != null) {
                    val message = currentSnackbarData.message
                    val type = currentSnackbarData.type
                    val duration = currentSnackbarData.duration

                    CustomSnackBarCompose(
                        title = message,
                        duration = duration,
                        type = type,
                        onClose = { snackBarData.value = null } // Clear current SnackbarData
                    )
                }
            }
        },
        bottomBar = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(white)
                    .padding(dimensionResource(R.dimen.vertical_10dp)), contentAlignment = Alignment.TopStart
            ) {
                // The button never submits directly. Submission only happens from the confirmation
                // dialog's confirm action.
                CustomButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.save),
                    textColor = white,
                    textSize = fontDimensionResourceSp(R.dimen.text_tab_size),
                    textFontWeight = FontWeight.SemiBold,
                    buttonColor = colorResource(R.color.my_primary_10),
                    onClick = {
                        // On click save, show confirmation dialog
                        showSaveDialog.value = true
                    })
            }
        },
        contentWindowInsets = WindowInsets(0, 0, 0, 0)
    ) { paddingValues ->
        Column(
            modifier = modifier
                .padding(paddingValues)
                .fillMaxSize()
                .background(colorResource(R.color.my_background_white))
                .padding(horizontal = dimensionResource(R.dimen.vertical_10dp))
                .verticalScroll(rememberScrollState())
                .padding(top = dimensionResource(R.dimen.vertical_15dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // One dynamic field is rendered per settings key, in the map's iteration order. The
            // values and errors are passed as State, so each field reads the latest map.
            val keys = fieldSettings.value.keys
            keys.forEach { key ->
                val fieldSetting = fieldSettings.value[key]
                if (fieldSetting != null) {
                    ShowDynamicField(
                        field = fieldSetting,
                        fieldValues = fieldValues,
                        fieldErrors = fieldErrors,
                        navHostController = navHostController,
                        modifier = Modifier
                    )
                }
            }
        }
    }

    // Show dialog when user clicks save button to confirm before submitting
    ActionConfirmationDialog(
        title = stringResource(R.string.save_changes),
        body = stringResource(R.string.are_you_sure_you_want_to_save_the_changes),
        confirmButtonText = stringResource(R.string.save),
        showDialog = showSaveDialog,
        iconColor = R.color.colorPrimary,
        iconRes = R.drawable.ic_warning_shield,
        onConfirmClick = {
            // Call the function to save the fields
            setModelFromFields(
                profileModel,
                fieldValues,
                fieldErrors,
                baseContext,
                viewModel,
                snackBarData,
                snackBarHostState,
                scope
            )
        }
    )
}

/**
 * Validates and applies the form in three passes. First it turns each field value into a string
 * and records an error for each required field that is empty. Next it copies the known keys into
 * the profile model in place. Finally it pushes the errors to the view model, then either shows a
 * snack bar or calls updateProfile. Errors are only ever set here, never cleared, so any non-blank
 * error already in the map also blocks the save.
 */
fun setModelFromFields(
    profileModel: State<ContactProfileModel>,
    fieldValues: State<Map<String, FieldModel>>,
    fieldErrors: State<Map<String, MutableState<String?>>>,
    context: Context,
    viewModel: ProfileBasicInformationViewModel,
    snackBarData: MutableState<CustomSnackBar.CustomSnackBarData?>,
    snackBarHostState: SnackbarHostState,
    scope: CoroutineScope
) {
    // Each entry becomes a RequestPageSectionField with its value as a string. A value of any type
    // not listed below, or null, is sent as "".
    val fields: MutableList<RequestPageSectionField> = fieldValues.value.map {
        var value = ""
        it.value.value.value.let { objValue ->
            when (objValue) {
                is String -> {
                    value = objValue
                    // check if the field was required and the value is empty on required field
                    if (it.value.required == true) {
                        // A whitespace-only string such as " " counts as blank, so a required
                        // field holding it gets the error.
                        if (value.isNullOrBlank()) {
                            fieldErrors.value[it.key]?.value =
                                context.getString(R.string.this_field_required)
                        }
                    }
                }
                is Int -> {
                    // check if the field was required and the value is empty on required field
                    if (it.value.required == true) {
                        // For Int values, 0 counts as empty. A required field holding 0 gets the
                        // error but is still sent as "0".
                        if (objValue == 0) {
                            fieldErrors.value[it.key]?.value =
                                context.getString(R.string.this_field_required)
                        }
                    }
                    value = objValue.toString()
                }

                is Boolean -> {
                    if (it.value.required == true) {
                        // A required Boolean must be true. For example, an unticked required
                        // checkbox gets the error and is sent as "false".
                        if (!objValue) {
                            fieldErrors.value[it.key]?.value =
                                context.getString(R.string.this_field_required)
                        }
                    }
                    value = objValue.toString()
                }

                is PageSectionFieldOption -> {
                    if (it.value.required == true) {
                        if (objValue.value.isNullOrBlank()) {
                            fieldErrors.value[it.key]?.value =
                                context.getString(R.string.this_field_required)
                        }
                    }
                    // A null option value is sent as "", which also triggered the required error
                    // above.
                    value = objValue.value ?: ""
                }
            }
        }
        // The request uses the FieldModel's fieldKey rather than the map key. The key matching
        // below relies on fieldKey, while errors are stored under the map key.
        RequestPageSectionField(fieldKey = it.value.fieldKey, value = value)
    }.toMutableList()

    fields.forEach {
        // Only the keys listed below change the profile model. Any other key, including
        // default_email, is ignored. Values are written as they are, so an empty string clears the
        // matching property.
        when (it.fieldKey) {
            "first_name" -> {
                profileModel.value.name = (it.value as String?).orEmpty()
            }

            "last_name" -> {
                profileModel.value.surname = (it.value as String?).orEmpty()
            }

            "arabic_name" -> {
                profileModel.value.arabicName = (it.value as String?).orEmpty()
            }

            "gender" -> {
                profileModel.value.gender = (it.value as String?).orEmpty()
            }

            "birth_of_date" -> {
                profileModel.value.dateOfBirth = (it.value as String?).orEmpty()
            }

            "mobile_number" -> {
                // the mobile number is the primary phone: it replaces the number of the primary
                // phone, or is added as one when there is none
                val phoneNumber = it.value as String?
                if (!phoneNumber.isNullOrBlank()) {
                    val phones = profileModel.value.phones
                    // indexOfFirst returns -1 when no phone is marked as default. For example,
                    // with phones [A, B(isDefault = true)], B's entry is replaced by a copy
                    // holding the new number. With [A] alone, a new PhoneAPIModel is appended. A
                    // blank number leaves the list untouched.
                    val primary = phones.indexOfFirst { phone -> phone.isDefault == true }
                    if (primary < 0) phones.add(PhoneAPIModel(phoneNumber, true, false))
                    else phones[primary] = phones[primary].copy(number = phoneNumber)
                }
            }

            "default_email" -> {}
        }
    }

    // Set errors in viewModel if any
    viewModel.updateFieldErrors(fieldErrors.value.toMutableMap())

    // Check if have any error to show to user
    val errors = fieldErrors.value.filter {
        // This checks the whole error map, not just the errors set in this call. A non-blank
        // message left by an earlier validation also counts.
        !it.value.value.isNullOrBlank()
    }
    // When there are errors the profile model has still been mutated, but no request is sent. When
    // there are none, the result of updateProfile arrives through updateResponse, which the screen
    // observes.
    if (errors.isNotEmpty()) {
        showSnackBar(
            scope = scope,
            snackBarData = snackBarData,
            context.getString(R.string.please_fill_all_required_fields),
            snackBarHostState
        )
    } else {
        // send request
        viewModel.updateProfile(model = profileModel.value)
    }

}
