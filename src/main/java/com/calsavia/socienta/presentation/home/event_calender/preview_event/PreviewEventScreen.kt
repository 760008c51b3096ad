/*
 * Shows one calendar event's details and lets the user book a seat, cancel a booking or download a
 * ticket. Two LiveData streams on the view model, one for booking and one for ticket download, are
 * read on each recomposition and mapped from Resource states to a shared loading dialog, snackbars
 * and navigation. A successful booking pops the screen, and a downloaded file opens the document
 * preview. A saved-state flag named "cancel_event" on the current back stack entry also pops the
 * screen. The bottom bar offers cancel and download when seats are booked, or booking when the
 * event has not yet ended, and the body card shows image, seat badge, location, title, HTML
 * description and dates.
 */
package com.calsavia.socienta.presentation.home.event_calender.preview_event

import androidx.annotation.DimenRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.EventCalendarBookingResponse
import com.calsavia.socienta.data.remote.responses.EventsCalenderResponse
import com.calsavia.socienta.navigation.ParentScreen
import com.calsavia.socienta.presentation.components.CustomToolbar
import com.calsavia.socienta.presentation.components.CustomHtmlText
import com.calsavia.socienta.presentation.components.ButtonWithBorder
import com.calsavia.socienta.presentation.components.CustomImage
import com.calsavia.socienta.presentation.components.CustomText
import com.calsavia.socienta.presentation.components.CustomTextWithIcon
import com.calsavia.socienta.presentation.components.fontDimensionResourceDp
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import com.calsavia.socienta.presentation.home.event_calender.EventCalenderViewModel
import com.calsavia.socienta.presentation.home.welcome_screen.components.LoadingDialog
import com.calsavia.socienta.presentation.home.welcome_screen.components.showSnackBar
import com.calsavia.socienta.utils.CustomSnackBar
import com.calsavia.socienta.utils.CustomSnackBarCompose
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.MyDateFormatter
import java.io.File
import java.util.Date

/**
 * Renders the detail screen for the given event. The booking and download calls go through the
 * view model, and their results come back through its two observed streams. The buttonSizeRes
 * dimension is passed as the font size of every bottom bar button.
 */
@Composable
fun PreviewEventScreen(
    navHostController: NavHostController,
    modifier: Modifier = Modifier,
    eventsCalenderResponse: EventsCalenderResponse,
    @DimenRes buttonSizeRes: Int = R.dimen.text_tab_size,
    model: EventCalenderViewModel = hiltViewModel(),
) {
    // The host state and the snackBData holder are used together: showSnackBar gets both, and the
    // SnackbarHost below draws whatever snackBData holds rather than the host's own data.
    val snackbarHostState = remember { SnackbarHostState() }
    val snackBData = remember { mutableStateOf<CustomSnackBar.CustomSnackBarData?>(null) }
    // This scope is handed to showSnackBar on every error or success branch, so the snackbar work
    // is tied to this composable's lifetime.
    val coroutineScope = rememberCoroutineScope()
    // The lifecycle owner scopes the saved-state observer registered below, so LiveData stops
    // delivering to it once the owner is destroyed.
    val lifecycle = LocalLifecycleOwner.current

    // One flag is shared by both the booking and the download streams. Either stream can raise it
    // on Loading and clear it on any other state.
    val showLoading = remember {
        mutableStateOf(false)
    }
    // The dialog receives the state itself, not just its value, so it can change the flag as well
    // as read it.
    if (showLoading.value) LoadingDialog(showLoading)
    // Only non-null results of getContentIfNotHandled are acted on. A null value, or one that
    // returns null there, changes nothing on this pass.
    model.responseBookEventCalenderSeat.observeAsState().value?.getContentIfNotHandled()
        ?.let { response ->
            when (response) {
                is Resource.DataError -> {
                    showLoading.value = false
                    (response.response as ErrorManager).message?.let {
                        showSnackBar(
                            scope = coroutineScope,
                            snackBarData = snackBData,
                            message = it,
                            snackBarHostState = snackbarHostState,
                        )
                    }
                }

                is Resource.Exception -> {
                    showLoading.value = false
                    (response.response as String?)?.let {
                        showSnackBar(
                            scope = coroutineScope,
                            snackBarData = snackBData,
                            message = it,
                            snackBarHostState = snackbarHostState,
                        )
                    }
                }

                is Resource.Loading -> {
                    showLoading.value = true
                }

                is Resource.Success -> {
                    showLoading.value = false
                    // The result is checked before anything happens. If it is null, the loading
                    // dialog closes but there is no snackbar and no navigation. Otherwise the
                    // success snackbar is launched first and the screen is then popped.
                    if ((response.response as EventCalendarBookingResponse).result != null) {
                        showSnackBar(
                            scope = coroutineScope,
                            snackBarData = snackBData,
                            message = "Booked Successfully",
                            snackBarHostState = snackbarHostState,
                            type = CustomSnackBar.SnackBarType.SUCCESS
                        )
                        navHostController.navigateUp()
                    }
                }
            }
        }
    // This block mirrors the booking handling above, except that success carries a downloaded File
    // instead of a booking response.
    model.downloadTicketResponse.observeAsState().value?.getContentIfNotHandled()
        ?.let { response ->
            when (response) {
                is Resource.DataError -> {
                    showLoading.value = false
                    (response.response as ErrorManager).message?.let {
                        showSnackBar(
                            scope = coroutineScope,
                            snackBarData = snackBData,
                            message = it,
                            snackBarHostState = snackbarHostState,
                        )
                    }
                }

                is Resource.Exception -> {
                    showLoading.value = false
                    (response.response as String?)?.let {
                        showSnackBar(
                            scope = coroutineScope,
                            snackBarData = snackBData,
                            message = it,
                            snackBarHostState = snackbarHostState,
                        )
                    }
                }

                is Resource.Loading -> {
                    showLoading.value = true
                }

                is Resource.Success -> {
                    showLoading.value = false
                    // The success payload is cast directly to File. Its path and name become the
                    // FileModel that the preview screen route receives.
                    val file = response.response as File
                    // Any exception thrown while building the model or navigating is caught and
                    // dropped. The user then stays on this screen with the loading dialog already
                    // closed.
                    try {
                        val fileModel = FileModel(
                            file.path,
                            file.name ?: ""
                        )
                        NavigationController.navigate(
                            navHostController,
                            ParentScreen.PreviewDocument.passFileModel(fileModel)
                        )
                    } catch (e: Exception) {
                    }

                }
            }
        }
    // Leave this screen once the cancel screen reports the booking as cancelled
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs once when the screen enters composition, so only one observer
        // is registered. If there is no current entry or no saved state handle, nothing is
        // observed.
        navHostController.currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("cancel_event")
            ?.observe(lifecycle) {
                // A true value pops the screen. A false value is ignored.
                if (it) navHostController.navigateUp()
            }
    }
    // The end time is parsed once and kept across recompositions. The comparison with the current
    // time at the bottom bar is re-evaluated on every recomposition.
    val endDate = remember {
        mutableStateOf(
            MyDateFormatter.getObjFromStr(
                eventsCalenderResponse.endsAt ?: Date().toString(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            )
        )
    }
    // The bottom bar, snackbar host and scrolling body all read the same event object. The body
    // receives the scaffold's inner padding as its first modifier.
    Scaffold(
        topBar = {
            CustomToolbar(stringResource(R.string.event_details)) {
                navHostController.navigateUp()
            }
        }, bottomBar = {
            Row(
                modifier = Modifier
                    .background(colorResource(R.color.colorWhite))
                    .padding(fontDimensionResourceDp(R.dimen.vertical_10dp))
            ) {
                // A null booked count counts as 0. For example, 2 booked seats show cancel and
                // download. A null count with an end time still ahead shows book. A null count
                // with an end time already past leaves the row empty.
                if ((eventsCalenderResponse.bookedSeatsNumber ?: 0) > 0) {
                    ButtonWithBorder(
                        text = stringResource(R.string.cancel_booking),
                        bgColor = colorResource(R.color.my_primary_10),
                        fontSize = buttonSizeRes,
                        corner = 12.dp,
                        borderStroke = 1.5.dp,
                        borderColor = colorResource(R.color.my_primary_10),
                        fontWeight = FontWeight.SemiBold,
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = dimensionResource(R.dimen.vertical_10dp)),
                    ) {
                        // The whole event is passed to the cancel screen. Returning from it with
                        // "cancel_event" set to true pops this screen too.
                        NavigationController.navigate(
                            navHostController, ParentScreen.CancelEvent.passEvent(eventsCalenderResponse)
                        )
                    }
                    ButtonWithBorder(
                        text = stringResource(R.string.download_ticket),
                        bgColor = colorResource(R.color.my_primary_10),
                        fontSize = buttonSizeRes,
                        corner = 12.dp,
                        borderStroke = 1.5.dp,
                        borderColor = colorResource(R.color.my_primary_10),
                        fontWeight = FontWeight.SemiBold,
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = dimensionResource(R.dimen.vertical_10dp)),
                    ) {
                        // The outcome arrives through downloadTicketResponse and is handled in the
                        // download block above.
                        model.downloadTicket(eventsCalenderResponse)
                    }

                } else if (endDate.value.after(Date()))
                    // This single button is the whole body of the else-if, so the booking button
                    // appears only when nothing is booked and the end time is still ahead.
                    ButtonWithBorder(
                        text = stringResource(R.string.book_seat),
                        bgColor = colorResource(R.color.my_primary_10),
                        fontSize = buttonSizeRes,
                        corner = 12.dp,
                        borderStroke = 1.5.dp,
                        borderColor = colorResource(R.color.my_primary_10),
                        fontWeight = FontWeight.SemiBold,
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = dimensionResource(R.dimen.vertical_10dp)),
                    ) {
                        // The outcome arrives through responseBookEventCalenderSeat and is handled
                        // in the booking block above.
                        model.bookEventCalenderSeat(eventsCalenderResponse)
                    }
            }
        }, snackbarHost = {
            SnackbarHost(snackbarHostState) {
                // When snackBData is null, the host shows nothing. The dismiss callback resets it
                // to null, which removes the custom snackbar.
                snackBData.value?.let { snackBarData ->
                    CustomSnackBarCompose(
                        title = snackBarData.message,
                        duration = snackBarData.duration,
                        type = snackBarData.type
                    ) { snackBData.value = null }
                }
            }
        }) {
        // The modifiers are applied in order. Scaffold padding comes first, so the background
        // stays inside the bars. Horizontal padding comes before scrolling, and the top padding
        // comes after it, so the top gap scrolls with the content.
        Column(
            modifier = modifier
                .padding(it)
                .fillMaxSize()
                .background(colorResource(R.color.my_background_white))
                .padding(horizontal = dimensionResource(R.dimen.vertical_10dp))
                .verticalScroll(rememberScrollState())
                .padding(top = dimensionResource(R.dimen.vertical_15dp))
        ) {
            // The caller's modifier is applied here as well as on the column above, so anything it
            // adds takes effect twice.
            Card(
                modifier = modifier,
                colors = CardDefaults.cardColors(
                    containerColor = Color.White
                ),
                shape = RoundedCornerShape(8.dp)
            ) {
                Column(modifier = Modifier.padding(dimensionResource(R.dimen.vertical_10dp))) {
                    Box(modifier = Modifier.fillMaxWidth()) {
                        // A cropped 98dp banner with rounded corners. The placeholder painter is
                        // used in place of a loaded image.
                        CustomImage(
                            url = eventsCalenderResponse.imageURL,
                            placeholder = painterResource(id = R.drawable.png_background_unit),
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(98.dp)
                                .clip(
                                    RoundedCornerShape(8.dp)
                                ),
                            contentScale = ContentScale.Crop
                        )
                        // The badge is drawn over the banner's top-end corner. The outer padding
                        // offsets it from the edge, the clip followed by the background gives it a
                        // pill shape, and the last padding spaces the text inside it.
                        Box(
                            modifier = Modifier
                                .padding(top = 10.dp)
                                .padding(horizontal = 10.dp)
                                .clip(RoundedCornerShape(100.dp))
                                .background(colorResource(R.color.my_background_blue))
                                .align(Alignment.TopEnd)
                                .padding(horizontal = 10.dp, vertical = 3.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            // Shows remaining, then the event's seats. For example, 17 remaining of
                            // 20 reads "17 / 20 seats left". A null count renders as the text "null".
                            CustomText(
                                text = "${eventsCalenderResponse.remainingSeatsNumber} / ${eventsCalenderResponse.maxSeats} seats left",
                                textColor = colorResource(R.color.my_info_blue),
                                fontSize = fontDimensionResourceSp(R.dimen.text_small_size),
                                fontWeight = FontWeight.SemiBold,
                            )
                        }
                    }
                    // A null location shows as an empty line with the location icon still visible.
                    CustomTextWithIcon(
                        content = eventsCalenderResponse.location ?: "",
                        modifier = Modifier.padding(top = dimensionResource(R.dimen.vertical_5dp)),
                        svg = null,
                        icon = painterResource(id = R.drawable.ic_location_new),
                        textColor = colorResource(R.color.my_dark_5),
                        fontSize = fontDimensionResourceSp(R.dimen.text_small_size),
                        fontWeight = FontWeight.Normal
                    )
                    // The title is limited to two lines. A null title becomes an empty string.
                    CustomText(
                        text = eventsCalenderResponse.title ?: "",
                        modifier = Modifier,
                        textColor = colorResource(R.color.my_black_1),
                        fontSize = fontDimensionResourceSp(R.dimen.text_normal_size),
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Start,
                        maxLines = 2
                    )
                    // The description is rendered as HTML and is skipped entirely when null.
                    eventsCalenderResponse.description?.let {
                        CustomHtmlText(
                            htmlText = it,
                            modifier = Modifier.padding(top = dimensionResource(R.dimen.vertical_12dp))
                        )
                    }
                    // The start time is converted from the ISO-style pattern with a literal Z into
                    // day.month.year followed by a 12-hour time with a dot and an AM/PM marker. It
                    // is computed once and kept across recompositions.
                    val startsAt = remember {
                        mutableStateOf(
                            MyDateFormatter.changeFormatFromTo(
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                eventsCalenderResponse.startsAt ?: Date().toString(),
                                "dd.MM.yyyy hh.mm aa"
                            )
                        )
                    }
                    // The end time goes through the same conversion as the start time, from the
                    // event's endsAt field.
                    val endsAt = remember {
                        mutableStateOf(
                            MyDateFormatter.changeFormatFromTo(
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                eventsCalenderResponse.endsAt ?: Date().toString(),
                                "dd.MM.yyyy hh.mm aa"
                            )
                        )
                    }
                    // Only this row sets an explicit 13.3dp icon size. The end row keeps the
                    // component's default.
                    CustomTextWithIcon(
                        content = startsAt.value,
                        modifier = Modifier.padding(top = dimensionResource(R.dimen.vertical_5dp)),
                        svg = null,
                        icon = painterResource(id = R.drawable.ic_event_calender_booked_new),
                        textColor = colorResource(R.color.my_dark_5),
                        fontSize = fontDimensionResourceSp(R.dimen.text_small_size),
                        fontWeight = FontWeight.Normal,
                        iconSize = 13.3.dp
                    )
                    // The end row uses the same styling as the start row except for its icon.
                    CustomTextWithIcon(
                        content = endsAt.value,
                        modifier = Modifier.padding(top = dimensionResource(R.dimen.vertical_5dp)),
                        svg = null,
                        icon = painterResource(id = R.drawable.ic_event_calender_end_new),
                        textColor = colorResource(R.color.my_dark_5),
                        fontSize = fontDimensionResourceSp(R.dimen.text_small_size),
                        fontWeight = FontWeight.Normal
                    )
                }
            }
        }
    }
}
