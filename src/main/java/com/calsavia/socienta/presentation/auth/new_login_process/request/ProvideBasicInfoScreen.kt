/*
 * Shows a step of the login flow where the user fills a dynamic basic-information form, then
 * checks it, copies it into the profile and submits it through NewLoginViewModel. Field
 * definitions, values and errors all come from the view model's state flows, so the screen and
 * FillPersonalInfo render the same state. A choice made on the option-selection screen comes back
 * through the back stack entry's savedStateHandle under "selected_option" and is written into the
 * matching field. The nationality field first fetches countries, turns them into options and then
 * navigates. The Next button validates the fields, maps them onto ContactProfileModel and calls
 * updateProfile, and updateResponse then drives the loading dialog, onSuccess or a snackbar.
 */
package com.calsavia.socienta.presentation.auth.new_login_process.request

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.CountriesResponse
import com.calsavia.socienta.data.remote.responses.v2.PageSectionFieldOption
import com.calsavia.socienta.data.remote.responses.v2.PageSectionFieldSettings
import com.calsavia.socienta.model.ContactProfileModel
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.PhoneAPIModel
import com.calsavia.socienta.model.version2.FieldModel
import com.calsavia.socienta.model.version2.FieldSelectValue
import com.calsavia.socienta.model.version2.RequestPageSectionField
import com.calsavia.socienta.navigation.AuthScreen
import com.calsavia.socienta.presentation.auth.new_login_process.providers.NewLoginViewModel
import com.calsavia.socienta.presentation.components.CustomButton
import com.calsavia.socienta.presentation.components.ShowDynamicField
import com.calsavia.socienta.presentation.components.fontDimensionResourceDp
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import com.calsavia.socienta.presentation.components.showToast
import com.calsavia.socienta.presentation.home.welcome_screen.components.LoadingDialog
import com.calsavia.socienta.presentation.home.welcome_screen.components.showSnackBar
import com.calsavia.socienta.ui.theme.AccentGreen
import com.calsavia.socienta.ui.theme.BadgeBg
import com.calsavia.socienta.ui.theme.CardBg
import com.calsavia.socienta.ui.theme.fonts
import com.calsavia.socienta.ui.theme.PrimaryDark
import com.calsavia.socienta.ui.theme.white
import com.calsavia.socienta.utils.CustomSnackBar

/**
 * Hosts the form and the Next button; onSuccess runs only when the profile update reports
 * Resource.Success, and the same viewModel instance is passed down to FillPersonalInfo.
 */
@Composable
fun ProvideBasicInfoScreen(
    modifier: Modifier = Modifier,
    navHostController: NavHostController,
    onSuccess: () -> Unit = {},
    viewModel: NewLoginViewModel = hiltViewModel(),

    ) {
    // The snackbar host, its data holder and the coroutine scope are passed together to every
    // showSnackBar call on this screen.
    val snackbarHostState = remember { SnackbarHostState() }
    val snackBarData = remember { mutableStateOf<CustomSnackBar.CustomSnackBarData?>(null) }
    val coroutineScope = rememberCoroutineScope()

    // Shared by the update response handling and the countries observer, so either request shows
    // the loading dialog while it is true.
    val isLoading = remember { mutableStateOf(false) }
    if (isLoading.value) {
        LoadingDialog(showDialog = isLoading)
    }
    val context = LocalContext.current
    // Keyed on Unit, so field components load once when the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadFieldComponents(context)
    }
    val profileModel = viewModel.profileModel.collectAsState()
    val filledData = viewModel.fieldValues.collectAsState()
    val errorValue = viewModel.fieldErrors.collectAsState ()
    val responseValue = viewModel.responseObj.collectAsState()

    val backEntry = navHostController.currentBackStackEntry
    // The value left by the selection screen is read again on each recomposition; it is null when
    // nothing has been saved under that key.
    val selectedValueEvent = backEntry?.savedStateHandle?.get<FieldSelectValue>("selected_option")

    // Keyed on the event object, so the update runs only when a different value arrives. Both the
    // field key and the option value must be non-blank, so an option whose value is "" is ignored;
    // the checks above make the !! operators hold.
    LaunchedEffect(selectedValueEvent) {
        if(selectedValueEvent?.fieldKey?.isNotBlank() == true
                                                                && selectedValueEvent.selectedOption?.value?.isNotBlank() == true ){
            viewModel.updateFieldValueAndClearErrors(selectedValueEvent.fieldKey!!, selectedValueEvent.selectedOption!!)
        }
    }
    // Runs again each time responseObj changes; a null response is skipped, and the profile value
    // current at that moment is passed in.
    LaunchedEffect(responseValue.value) {
        if(responseValue.value != null){
            val profileData = profileModel.value
            viewModel.populateFieldsFromResponse(responseValue.value, profileData)
        }
    }
    val updateResponse = viewModel.updateResponse.observeAsState()
    // Branches on whatever getContentIfNotHandled returns for the latest update response; a null
    // result changes nothing.
    when (val content = updateResponse.value?.getContentIfNotHandled()) {
        is Resource.Loading -> {
            isLoading.value = true
        }

        is Resource.Success -> {
            isLoading.value = false
            onSuccess()
        }

        is Resource.DataError -> {
            isLoading.value = false
            val response = content.response
            // The cast assumes every DataError payload here is an ErrorManager.
            val errorManager = response as ErrorManager
            // A null or blank message falls back to "Unknown error".
            val errorMessage = errorManager.message.takeIf { !it.isNullOrBlank() }?: "Unknown error"
            showSnackBar(coroutineScope, snackBarData, errorMessage, snackbarHostState)
        }

        is Resource.Exception -> {
            isLoading.value = false
            // The Exception payload is taken to be a String; a blank one falls back to "Unknown
            // error".
            val errorMessage = (content.response as String).takeIf { it.isNotBlank() } ?: "Unknown error"
            showSnackBar(coroutineScope, snackBarData, errorMessage, snackbarHostState)
        }

        null -> Unit
    }

    // Holds the error from the countries request; a non-null value is shown as a snackbar below.
    val errorMsg = remember { mutableStateOf<String?>(null) }
    // observeForever is not tied to a lifecycle, so the onDispose removal is what stops the
    // observer once the screen leaves composition or the LiveData instance changes.
    DisposableEffect(viewModel.responseCountries) {
        val observer = EventObserver(object : EventObserver.EventUnhandledContent<Resource<ArrayList<CountriesResponse>>> {
            override fun onEventUnhandledContent(it: Resource<ArrayList<CountriesResponse>>) {
                when (it) {
                    is Resource.Loading -> {
                        isLoading.value = true
                        errorMsg.value = null
                    }

                    is Resource.Success -> {
                        isLoading.value = false
                        errorMsg.value = null

                        // A null response becomes an empty list, and filterIsInstance keeps only
                        // CountriesResponse elements.
                        val responseCountries = it.response
                            ?.filterIsInstance<CountriesResponse>()
                            ?: emptyList()
                        if (responseCountries.isNotEmpty()) {
                            // Each country's nationality is passed as both constructor arguments
                            // of its option.
                            val reqCountryFields = responseCountries.map {
                                PageSectionFieldOption(it.nationality, it.nationality)
                            }.toCollection(ArrayList())
                            // The field key "nationality" matches the key FillPersonalInfo checks
                            // and the key setModelFromDynamicFields maps onto the profile, so the
                            // option picked on the selection screen lands on that field.
                            val settings = PageSectionFieldSettings(
                                fieldKey = "nationality",
                                label = "Select Nationality",
                                required = true,
                                values = reqCountryFields
                            )

                            // Opens the option-selection screen with the built settings.
                            com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController.navigate(
                            navHostController,
                            AuthScreen.SelectOption.passSelectionFieldSettings(settings)
                            )
                        }else {
                            // With no countries there is nothing to choose from, so no navigation
                            // happens.
                            showSnackBar(coroutineScope,snackBarData,"There's no options", snackbarHostState)
                        }

                    }

                    is Resource.DataError -> {
                        isLoading.value = false
                        // This uses the ErrorManager's error property, unlike the update handler,
                        // which reads message; a payload of another type gives null, and no
                        // snackbar follows.
                        errorMsg.value = (it.response as? ErrorManager)?.error
                    }

                    is Resource.Exception -> {
                        isLoading.value = false
                        errorMsg.value = it.response as? String
                    }
                }
            }
        })
        viewModel.responseCountries.observeForever(observer)

        // Proper cleanup
        onDispose {
            viewModel.responseCountries.removeObserver(observer)
        }
    }
    // A blank message becomes "Unknown error".
    if(errorMsg.value != null){
        showSnackBar(coroutineScope,snackBarData,errorMsg.value?.takeIf { it.isNotBlank() }?.let{it} ?: "Unknown error", snackbarHostState)
    }
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this scrolling column all the height left over, which keeps the Next
        // button below it outside the scroll area.
        Column(
            Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
                .padding(top = 30.dp),

            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment =  Alignment.Start
        ) {

            Text(
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(color = PrimaryDark)
                    ) {
                        append("Great, tell us more about yourself")
                    }
                    withStyle(
                        style = SpanStyle(color = AccentGreen)
                    ) {
                        append("...")
                    }
                },
                fontSize = 19.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = fonts,
                lineHeight = 26.sp
            )

            //Profile form fields
            FillPersonalInfo(modifier = Modifier, navHostController = navHostController, viewModel = viewModel)

        }
        // The check uses the current field values and error states; the profile is mapped and
        // submitted only when every required field has a value.
        CustomButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = fontDimensionResourceDp(id = R.dimen.vertical_10dp))
                .padding(
                    horizontal = fontDimensionResourceDp(id = R.dimen.vertical_15dp),
                ),
            text = stringResource(R.string.next),
            textColor = white,
            fontSize = fontDimensionResourceSp(id = R.dimen.text_normal_size),
            fontWeight = FontWeight.SemiBold,
            backgroundColor = colorResource(id = R.color.text_secondary),
            onClick = {
                if (validateDynamicFields( filledData.value,errorValue.value,context)){
                    setModelFromDynamicFields(profileModel, filledData, viewModel)
                }else{
                    showSnackBar(
                        coroutineScope,
                        snackBarData,
                        context.getString(R.string.please_fill_all_required_fields),
                        snackbarHostState
                    )
                }
            })

    }
}

/**
 * Draws the form card: a header with a step badge, then one ShowDynamicField per entry of
 * fieldSettings, in the map's key order.
 */
@Composable
fun FillPersonalInfo(
    modifier: Modifier = Modifier,
    navHostController: NavHostController,
    viewModel: NewLoginViewModel
) {

    val fieldValues = viewModel.fieldValues.collectAsState()
    val fieldErrors = viewModel.fieldErrors.collectAsState()
    val fieldSettings by viewModel.fieldSettings.collectAsState()
    val context = LocalContext.current

    Column(
        modifier  = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(CardBg)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.basic_information),
                color = PrimaryDark,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = fonts
            )
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(20.dp))
                    .background(BadgeBg)
                    .padding(horizontal = 12.dp, vertical = 6.dp)
            ) {
                Text(
                    text = "Step 1/3",
                    color = colorResource(id = R.color.text_primary),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = fonts
                )
            }
        }
        fieldSettings.keys.forEach { key ->
            val fieldSetting = fieldSettings[key]
            // Keys whose setting is null are skipped.
            fieldSetting?.let {
                ShowDynamicField(
                    field = fieldSetting,
                    fieldValues = fieldValues,
                    fieldErrors = fieldErrors,
                    navHostController = navHostController,
                    modifier = Modifier,
                    onClick = {
                        if (fieldSetting.fieldKey == "nationality") {
                            // Nationality options are not stored with the field; they come from
                            // the countries request, and the observer in ProvideBasicInfoScreen
                            // navigates once it succeeds.
                            viewModel.fetchCountries()
                        } else if (fieldSetting.values?.isNotEmpty() == true) {
                            // Fields that carry their own options go straight to the selection
                            // screen with those settings.
                            com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController.navigate(
                                navHostController,
                                AuthScreen.SelectOption.passSelectionFieldSettings(fieldSetting)
                            )
                        } else {
                            // A field with a null or empty option list only shows a toast.
                            showToast(context,"There's no options")
                        }
                    }
                )
            }
        }
    }
}
/**
 * Turns every field value into a string and writes the known keys into the ContactProfileModel
 * held by profileModel, changing that object in place, then submits it.
 */
fun setModelFromDynamicFields(
    profileModel: State<ContactProfileModel>,
    fieldValues: State<Map<String, FieldModel>>,
    viewModel: NewLoginViewModel
) {

    val entries = fieldValues.value.entries.map { entry ->
        val fieldModel = entry.value
        // For example, Int 5 becomes "5", Boolean true becomes "true", an option becomes its value
        // or "", and null or any other type becomes "".
        val finalVal = when (val fval = fieldModel.value.value) {
            is String -> fval
            is Int -> fval.toString()
            is Boolean -> fval.toString()
            is PageSectionFieldOption -> fval.value ?: ""
            else -> ""
        }
        RequestPageSectionField(fieldModel.fieldKey, finalVal)
    }

    entries.forEach {
        // Only four keys are matched: "default_email" matches but changes nothing, and any other
        // key is ignored.
        when (it.fieldKey) {
            "full_name" -> {
                // finalVal is always a String, so the fallback to "" applies only when value is
                // null.
                profileModel.value.name = it.value?.toString() ?: ""
            }

            "mobile_number_new" -> {
                val number = it.value?.toString()
                // Blank numbers are skipped, and the duplicate check below keeps repeated presses
                // of Next from adding the same number twice.
                if (!number.isNullOrBlank()) {
                    // A phone entry is appended only if its number is not already in the list.
                    if (profileModel.value.phones.none { p -> p.number == number }) {
                        profileModel.value.phones.add(PhoneAPIModel(number, true, false))
                    }
                }
            }

            "default_email" -> {
            }

            "nationality" -> {
                profileModel.value.nationality = it.value?.toString() ?: ""
            }
        }
    }


    // The result arrives through updateResponse, which ProvideBasicInfoScreen observes.
    viewModel.updateProfile(profileModel.value)
}

/**
 * Checks only fields marked required, setting or clearing each one's error state. It does not stop
 * at the first failure, so all missing fields are flagged in one pass; it returns false if any is
 * empty.
 */
fun validateDynamicFields(
    fieldValues: Map<String, FieldModel>,
    fieldErrors: Map<String, androidx.compose.runtime.MutableState<String?>>,
    context: Context
): Boolean {
    var isValid = true
    val reqMsg = context.getString(R.string.this_field_required)
    fieldValues.forEach { (key, field) ->
        if (field.required == true) {
            // For example, "  ", 0, false, an option whose value is null or blank, and null all
            // count as empty, while any other type counts as filled.
            val hasValue = when (val value = field.value.value) {
                is String -> value.isNotBlank()
                is Int -> value != 0
                is Boolean -> value
                is PageSectionFieldOption -> value.value?.isNotBlank() ?: false
                null -> false
                else -> true
            }
            if (!hasValue) {
                // If no error state exists for the key, nothing is shown, but the form still
                // counts as invalid.
                fieldErrors[key]?.value = reqMsg
                isValid = false
            } else {
                // Clearing here removes an error left by an earlier failed attempt once the field
                // has been filled.
                fieldErrors[key]?.value = null
            }
        }
    }
    return isValid
}
