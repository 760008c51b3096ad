/*
 * Shows a form where the user types a reason for cancelling an event calendar booking, then asks
 * EventCalenderViewModel to cancel it and reacts to the result. The reason and error states feed
 * the input field, and the bottom button checks the reason before calling the view model. The view
 * model's cancelEventCalendarBooking LiveData drives a loading dialog and snackbars. On success it
 * writes a flag to the previous back stack entry and then navigates up. Snackbar content lives in
 * snackBarData, which the SnackbarHost renders and clears when the snackbar is dismissed.
 */
package com.calsavia.socienta.presentation.home.event_calender.cancel_event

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
import com.calsavia.socienta.data.remote.responses.EventsCalenderResponse
import com.calsavia.socienta.presentation.components.CustomToolbar
import com.calsavia.socienta.presentation.components.CustomButton
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import com.calsavia.socienta.presentation.components.input_field.TextInputShortText
import com.calsavia.socienta.presentation.home.event_calender.EventCalenderViewModel
import com.calsavia.socienta.presentation.home.welcome_screen.components.LoadingDialog
import com.calsavia.socienta.presentation.home.welcome_screen.components.showSnackBar
import com.calsavia.socienta.ui.theme.white
import com.calsavia.socienta.utils.CustomSnackBar
import com.calsavia.socienta.utils.CustomSnackBarCompose

@Composable
fun CancelEventScreen(
    navHostController : NavHostController,
    event: EventsCalenderResponse,
    modifier: Modifier = Modifier,
    model: EventCalenderViewModel = hiltViewModel()
) {
    // Holds the typed reason. It starts empty, so pressing the button before typing triggers the
    // required-field error.
    val reason = remember {
        mutableStateOf("")
    }
    // Null means there is no validation error. The same state object is passed to the input field
    // as errorState, so the screen and the field share one value.
    val error = remember {
        mutableStateOf<String?>(null)
    }
    val snackBarHostState = remember { SnackbarHostState() }
    // Content for the custom snackbar: showSnackBar fills it and the SnackbarHost below reads it.
    val snackBarData = remember { mutableStateOf<CustomSnackBar.CustomSnackBarData?>(null) }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val isLoading = remember {
        mutableStateOf(false)
    }
    // The dialog is composed only while loading. The same state is passed in, so the dialog reads
    // the live flag.
    if (isLoading.value){
        LoadingDialog(showDialog = isLoading)
    }
    // getContentIfNotHandled lets each emitted result be handled once, so recompositions do not
    // replay the snackbar or the navigation. When it returns null, nothing runs.
    model.cancelEventCalendarBooking.observeAsState().value?.getContentIfNotHandled()?.let {
        when (it) {
            is Resource.Loading -> {
                isLoading.value = true
            }
            is Resource.Success -> {
                isLoading.value = false
                // The snackbar is shown on this screen's host just before the screen is left.
                showSnackBar(scope, snackBarData,"Booking has canceled successfully",snackBarHostState, CustomSnackBar.SnackBarType.SUCCESS)
                // Lets the previous screen know that the booking was cancelled
                navHostController.previousBackStackEntry?.savedStateHandle?.set("cancel_event",true)
                // Because the flag is set before navigating, the previous screen finds
                // "cancel_event" set to true in its saved state when it resumes.
                navHostController.navigateUp()
            }
            is Resource.DataError -> {
                isLoading.value = false
                // The cast expects DataError to carry an ErrorManager. An error without a message
                // shows no snackbar, but the loading dialog is still closed.
                val errorManager = it.response as ErrorManager
                errorManager.message?.let {
                    showSnackBar(scope, snackBarData,it,snackBarHostState)
                }
            }
            is Resource.Exception -> {
                isLoading.value = false
                // A null exception message only clears loading, with no snackbar shown.
                it.response?.let {
                    showSnackBar(scope, snackBarData,it,snackBarHostState)
                }
            }
        }

    }
    Scaffold(
        topBar = {
            CustomToolbar(
                title = stringResource(id = R.string.cancel_booking)
            ) {
                // The toolbar's back action returns without setting the cancel flag.
                navHostController.navigateUp()
            }
        },
        bottomBar = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(white)
                    .padding(dimensionResource(id = R.dimen.vertical_10dp)),
                contentAlignment = Alignment.TopStart
            ) {
                CustomButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.cancel_booking),
                    textColor = white,
                    fontSize = fontDimensionResourceSp(R.dimen.text_tab_size),
                    fontWeight = FontWeight.SemiBold,
                    backgroundColor = colorResource(id = R.color.my_primary_10),
                    onClick = {
                        if (reason.value.isBlank()) {
                            // Blank covers both empty and whitespace-only input, so a reason of "
                            // " fails this check.
                            error.value = context.getString(R.string.this_field_is_required)
                        }
                        if (error.value.isNullOrBlank()) {
                            model.cancelEventCalendarBooking(event,reason.value)
                        } else {
                            error.value?.let {
                                showSnackBar(scope, snackBarData, context.getString(R.string.please_fill_all_required_fields),snackBarHostState)
                            }
                        }
                    }
                )
            }
        },
        snackbarHost = {
            SnackbarHost(hostState = snackBarHostState) {
                // Renders only while snackBarData holds content. The dismiss callback sets it back
                // to null, so the next showSnackBar call starts fresh.
                snackBarData.value?.let {
                    CustomSnackBarCompose(
                        title = it.message,
                        duration = it.duration,
                        type = it.type,
                    ) {
                        snackBarData.value = null
                    }
                }
            }
        }
    ) {
        // Modifier order matters here. The scaffold insets apply first, then the background fills
        // the remaining area, then horizontal padding and scrolling apply inside it, and the top
        // padding sits within the scrolled content.
        Column(
            modifier = modifier
                .padding(it)
                .fillMaxSize()
                .background(colorResource(id = R.color.my_background_white))
                .padding(horizontal = dimensionResource(id = R.dimen.vertical_10dp))
                .verticalScroll(rememberScrollState())
                .padding(top = dimensionResource(id = R.dimen.vertical_15dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            // The unnamed true is passed by position after label. The caller's modifier is reused
            // here, so any modifier given to the screen also applies to this field.
            TextInputShortText(
                modifier = modifier.padding(top = dimensionResource(R.dimen.vertical_12dp)),
                placeholder = stringResource(id = R.string.please_describe_your_reason),
                isRequired = true,
                value = reason.value,
                label = stringResource(id = R.string.please_tell_us_why_do_you_want_to_cancel_your_booking),
                true,
                containerColor = colorResource(id = R.color.colorWhite),
                errorState = error,
                onValueChange = {
                    reason.value = it
                }
            )
        }
    }
}
