/*
 * Renders a pull-to-refresh home page whose vertically scrolling column stacks three horizontal
 * card carousels: the user's units, announcements and calendar events. Each section observes
 * LiveData responses from a view model during composition. It turns its own progress flag on for
 * Loading, shows an error snackbar for DataError or Exception, and on Success pushes the parsed
 * list into a StateFlow that it then collects to draw cards. One isRefreshing state lives in
 * HomeLeaseScreen and is handed to every section, and any response that settles clears it. A
 * refresh asks for contact data first, and only its Success starts the units fetch; booking an
 * event triggers a fresh events fetch.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.AnnouncementsResponse
import com.calsavia.socienta.data.remote.responses.EventCalendarBookingResponse
import com.calsavia.socienta.data.remote.responses.EventsCalenderResponse
import com.calsavia.socienta.data.remote.responses.UnitResponse
import com.calsavia.socienta.data.remote.responses.stripBase64Images
import com.calsavia.socienta.navigation.ParentScreen
import com.calsavia.socienta.navigation.Screen
import com.calsavia.socienta.presentation.components.CustomText
import com.calsavia.socienta.presentation.components.EmptyHomeScreen
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import com.calsavia.socienta.presentation.home.welcome_screen.provider.MyContactUnitsViewModel
import com.calsavia.socienta.presentation.home.welcome_screen.provider.WelcomeScreenViewModel
import com.calsavia.socienta.utils.Converter
import com.calsavia.socienta.utils.CustomSnackBar
import com.calsavia.socienta.utils.CustomSnackBar.SnackBarType.ERROR
import com.calsavia.socienta.utils.CustomSnackBar.SnackBarType.SUCCESS
import com.calsavia.socienta.utils.MyDateFormatter
import com.calsavia.socienta.utils.PreferenceManager
import com.calsavia.socienta.utils.SELECTED_CURRENCY_POSITION
import com.calsavia.socienta.utils.USER_PHONE_NUMBER
import com.calsavia.socienta.utils.user_management.ContactManager
import java.util.Date

/**
 * Owns the shared refresh flag and the contact-response handling; all three sections below get the
 * same isRefreshing object, so any of them can end the refresh indicator.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeLeaseScreen(
    navHostController: NavHostController,
    navParentController: NavHostController,
    navBaseController: NavController,
    modifier: Modifier = Modifier,
    snackBarDataSetter: (CustomSnackBar.CustomSnackBarData) -> Unit,
    contactUnitsViewModel: MyContactUnitsViewModel,
    parentViewModel: WelcomeScreenViewModel
) {

    // Remembered so the flag survives recomposition; it is set true only by onRefresh and set
    // false by whichever contact, units, announcements or events response finishes.
    val isRefreshing = remember {
        mutableStateOf(false)
    }
    // The same state object goes to both PullToRefreshBox and its indicator, so the indicator
    // tracks the pull distance the box measures.
    val state = rememberPullToRefreshState()

    // The contact response is handled inline during composition; getContentIfNotHandled gates it,
    // and when that yields null the when block is skipped, so only a non-null result can raise a
    // snackbar or start the units fetch.
    contactUnitsViewModel.contactResponse.observeAsState().value?.let {
        it.getContentIfNotHandled()?.let { response ->
            when (response) {
                is Resource.DataError -> {
                    // Clearing here lets a failed contact fetch end the pull indicator without
                    // waiting on the other sections.
                    isRefreshing.value = false
                    (response.response as ErrorManager).error?.let { errorMsg ->
                        snackBarDataSetter(
                            CustomSnackBar.CustomSnackBarData(
                                message = errorMsg,
                                type = ERROR,
                                duration = SnackbarDuration.Short
                            )
                        )
                    }
                }

                is Resource.Loading -> {}
                is Resource.Success -> {
                    isRefreshing.value = false
                    // Units are requested only after the contact arrives, so a failed contact
                    // fetch never starts the units fetch.
                    contactUnitsViewModel.getUnitsForAllContacts()
                }

                is Resource.Exception -> {
                    //ErrorType-String
                    isRefreshing.value = false
                    // The Exception branch treats its payload as a plain message string, unlike
                    // DataError, which carries an ErrorManager whose error may be null, in which
                    // case no snackbar is shown.
                    response.response.let { errorMsg ->
                        snackBarDataSetter(
                            CustomSnackBar.CustomSnackBarData(
                                message = errorMsg as String,
                                type = ERROR,
                                duration = SnackbarDuration.Short
                            )
                        )
                    }
                }
            }
        }
    }
    // Keyed on both view models, so PullToRefreshBox gets the same lambda across recompositions
    // and a new one only if either view model instance changes.
    val onRefresh = remember(contactUnitsViewModel, parentViewModel) {
        {
            // Set before the fetches so the indicator shows at once; the response handlers, not
            // this lambda, turn it off.
            isRefreshing.value = true
            // Contact and welcome status are requested together; the contact Success handler above
            // then chains the units fetch.
            contactUnitsViewModel.fetchContact()
            parentViewModel.refreshStatus()
        }
    }

    // PullToRefreshBox detects the pull through nested scrolling, which the verticalScroll column
    // inside supplies.
    PullToRefreshBox(
        isRefreshing = isRefreshing.value,
        onRefresh = onRefresh,
        modifier = modifier,
        state = state,
        indicator = {
            PullToRefreshDefaults.Indicator(
                state = state,
                isRefreshing = isRefreshing.value,
                modifier = Modifier.align(Alignment.TopCenter),
                containerColor = MaterialTheme.colorScheme.primaryContainer,
                color = MaterialTheme.colorScheme.onPrimaryContainer
            )
        }
    ) {
        // The whole page scrolls as one column, while each section lays its cards out in its own
        // horizontal LazyRow.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    colorResource(id = R.color.my_background_white)
                )
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Sections render top to bottom in this order, and each receives isRefreshing so any
            // finished request can hide the indicator.
            MyUnitsSection(
                modifier = Modifier,
                navBaseController = navBaseController,
                navHostController = navHostController,
                contactUnitsViewModel = contactUnitsViewModel,
                parentViewModel = parentViewModel,
                isRefreshing = isRefreshing,
            )

            AnnouncementsSection(
                modifier = Modifier,
                navParentController = navParentController,
                snackBarDataSetter = snackBarDataSetter,
                parentViewModel = parentViewModel,
                isRefreshing = isRefreshing
            )

            EventCalenderSection(
                modifier = Modifier,
                navParentController = navParentController,
                snackBarDataSetter = snackBarDataSetter,
                parentViewModel = parentViewModel,
                isRefreshing = isRefreshing
            )
        }
    }

}

/**
 * Converts the window's container width from pixels to dp using the current density. For example,
 * 1080 px at density 2.75 gives about 392.7 dp. The cards below take 94% of that, roughly 369 dp,
 * plus 5 dp padding per side, leaving room for the next card's edge.
 */
@Composable
fun windowWidthDp(): Dp {
    val density = LocalDensity.current
    // containerSize is in pixels, so it must go through the density before it can serve as a Dp
    // width.
    val windowWidthPx = LocalWindowInfo.current.containerSize.width

    return with(density) { windowWidthPx.toDp() }
}

/**
 * Announcements carousel; it writes parsed responses into the view model and draws from
 * announcementsListState, so the cards shown stay from the last stored list until a new Success
 * replaces it.
 */
@Composable
fun AnnouncementsSection(
    modifier: Modifier = Modifier,
    navParentController: NavHostController,
    snackBarDataSetter: (CustomSnackBar.CustomSnackBarData) -> Unit,
    parentViewModel: WelcomeScreenViewModel,
    isRefreshing: MutableState<Boolean>
) {
    val windowWidthDp = windowWidthDp()
    // Starts false, so before any Loading arrives the empty state is shown without progress; the
    // units section starts its flag true instead.
    val showProgress = remember { mutableStateOf(false) }

    // Same one-shot handling pattern as the contact response; Loading only turns the section
    // progress on and leaves isRefreshing alone.
    parentViewModel.responseAnnouncements.observeAsState().value?.let {
        it.getContentIfNotHandled()?.let { response ->
            when (response) {
                is Resource.DataError -> {
                    showProgress.value = false
                    isRefreshing.value = false
                    (response.response as ErrorManager).error?.let { errorMsg ->
                        snackBarDataSetter(
                            CustomSnackBar.CustomSnackBarData(
                                message = errorMsg,
                                type = ERROR,
                                duration = SnackbarDuration.Short
                            )
                        )
                    }
                }

                is Resource.Loading -> {
                    showProgress.value = true
                }

                is Resource.Success -> {
                    showProgress.value = false
                    isRefreshing.value = false
                    // A null response body becomes an empty ArrayList, so updateAnnouncementsList
                    // always receives a non-null list.
                    val data = response.response.let { resp ->
                        (resp as AnnouncementsResponse?)?.data ?: ArrayList()
                    }
                    parentViewModel.updateAnnouncementsList(data)
                }

                is Resource.Exception -> {
                    //ErrorType-String
                    showProgress.value = false
                    isRefreshing.value = false
                    response.response.let { errorMsg ->
                        snackBarDataSetter(
                            CustomSnackBar.CustomSnackBarData(
                                message = errorMsg as String,
                                type = ERROR,
                                duration = SnackbarDuration.Short
                            )
                        )
                    }
                }
            }
        }
    }

    // The cards come from this flow, not from the response above, so a handled Success appears
    // once the view model's state emits the new list.
    val results = parentViewModel.announcementsListState.collectAsState()
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                dimensionResource(id = R.dimen.vertical_10dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = R.dimen.vertical_10dp)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            CustomText(
                text = stringResource(id = R.string.announcements),
                color = colorResource(id = R.color.my_black_1),
                fontSize = fontDimensionResourceSp(id = R.dimen.text_normal_size),
                modifier = Modifier
                    .weight(1F)
                    .padding(end = dimensionResource(id = R.dimen.vertical_5dp)),
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start
            )

            CustomText(
                text = stringResource(id = R.string.see_all),
                color = colorResource(id = R.color.my_primary_10),
                fontSize = fontDimensionResourceSp(id = R.dimen.text_normal_size),
                modifier = Modifier
                    .clickable {
                        // See all opens the full announcements screen on the parent navigation
                        // graph rather than on the home tab's own controller.
                        navParentController.navigate(route = ParentScreen.Announcements.route)
                    },
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.End
            )

        }

        val listItems = results.value

        // An empty list shows the placeholder, which receives the same showProgress state that the
        // Loading and settled branches above toggle.
        if (listItems.isEmpty()) {
            EmptyHomeScreen(
                title = stringResource(id = R.string.no_announcements_yet),
                icon = painterResource(id = R.drawable.ic_announcement_new),
                showAddRequest = false,
                showProgress = showProgress
            ) {}
        } else {
            // Items have no key, so Compose tracks the cards by position and binds each card by
            // its index.
            LazyRow {
                items(
                    count = listItems.size
                ) { i ->
                    val item = listItems[i]

                    // Each card is 94% of the window width with 5 dp padding on every side,
                    // keeping each card close to full width.
                    Box(
                        modifier = Modifier
                            .padding(dimensionResource(id = R.dimen.vertical_5dp))
                            .width(windowWidthDp.times(0.94f))
                    ) {

                        AnnouncementsComposable(
                            showNewMsgHint = i < 3,
                            item = item,
                            onClick = {
                                navParentController.navigate(route = ParentScreen.PreviewAnnouncement.passAnnouncement(item))
                            }
                        )

                    }

                }
            }

        }
    }
}

/**
 * Events carousel with two response streams: the event list, which it filters before storing, and
 * seat-booking results, which drive a loading dialog and a fresh fetch.
 */
@Composable
fun EventCalenderSection(
    modifier: Modifier = Modifier,
    navParentController: NavHostController,
    snackBarDataSetter: (CustomSnackBar.CustomSnackBarData) -> Unit,
    parentViewModel: WelcomeScreenViewModel,
    isRefreshing: MutableState<Boolean>
) {

    val windowWidthDp = windowWidthDp()
    val showProgress = remember { mutableStateOf(false) }
    // Kept apart from showProgress so a booking in flight shows the dialog without switching the
    // list's empty-state progress.
    val isBookingProgress = remember { mutableStateOf(false) }

    // The dialog is composed only while a booking is in progress and receives the same state
    // object.
    if (isBookingProgress.value) {
        LoadingDialog(showDialog = isBookingProgress)
    }

    parentViewModel.responseEvents.observeAsState().value?.let {
        it.getContentIfNotHandled()?.let { response ->
            when (response) {
                is Resource.DataError -> {
                    showProgress.value = false
                    isRefreshing.value = false
                    (response.response as ErrorManager).error?.let { errorMsg ->
                        snackBarDataSetter(
                            CustomSnackBar.CustomSnackBarData(
                                message = errorMsg,
                                type = ERROR,
                                duration = SnackbarDuration.Short
                            )
                        )
                    }
                }

                is Resource.Loading -> {
                    showProgress.value = true
                }

                is Resource.Success -> {
                    showProgress.value = false
                    isRefreshing.value = false
                    // The Success payload is used directly as a list of EventsCalenderResponse,
                    // with no wrapper response type like the one announcements use.
                    val data = response.response as ArrayList<EventsCalenderResponse>
                    // Keeps only events with no booked seats, where a null count counts as 0,
                    // whose endsAt, parsed with the yyyy-MM-dd'T'HH:mm:ss.SSS'Z' pattern, is after
                    // now. For example, an event with bookedSeatsNumber 2, or one that ended an
                    // hour ago, is dropped. The survivors are sorted by startsAt descending and
                    // copied into a new ArrayList for the view model.
                    data
                        .filter { eventsCalenderResponse ->
                            (eventsCalenderResponse.bookedSeatsNumber
                                ?: 0) == 0 && (MyDateFormatter.getObjFromStr(
                                eventsCalenderResponse.endsAt ?: Date().toString(),
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                            ).after(
                                Date()
                            ))
                        }
                        .sortedByDescending { it.startsAt }.let { filteredList ->
                            parentViewModel.updateEventsCalenderList(ArrayList(filteredList))
                        }
                }

                is Resource.Exception -> {
                    //ErrorType-String
                    showProgress.value = false
                    isRefreshing.value = false
                    response.response.let { errorMsg ->
                        snackBarDataSetter(
                            CustomSnackBar.CustomSnackBarData(
                                message = errorMsg as String,
                                type = ERROR,
                                duration = SnackbarDuration.Short
                            )
                        )
                    }
                }
            }
        }
    }

    // Booking results are handled separately, so a booking never changes the section's list
    // progress or isRefreshing.
    parentViewModel.responseBookEventCalenderSeat.observeAsState().value?.let {
        it.getContentIfNotHandled()?.let { response ->
            when (response) {
                is Resource.DataError -> {
                    isBookingProgress.value = false
                    (response.response as ErrorManager).error?.let { errorMsg ->
                        snackBarDataSetter(
                            CustomSnackBar.CustomSnackBarData(
                                message = errorMsg,
                                type = ERROR,
                                duration = SnackbarDuration.Short
                            )
                        )
                    }
                }

                is Resource.Loading -> {
                    isBookingProgress.value = true
                }

                is Resource.Success -> {
                    isBookingProgress.value = false
                    val data = response.response as EventCalendarBookingResponse
                    // Only a non-null result fetches the events again and shows the success
                    // snackbar; a Success with a null result just closes the dialog.
                    if (data.result != null) {
                        // The new fetch sends a fresh response through the list handler above,
                        // where any event now reporting booked seats is filtered out.
                        parentViewModel.fetchEventsCalender()
                        snackBarDataSetter(
                            CustomSnackBar.CustomSnackBarData(
                                message = "Booked Successfully",
                                type = SUCCESS,
                                duration = SnackbarDuration.Short
                            )
                        )
                    }
                }

                is Resource.Exception -> {
                    //ErrorType-String
                    isBookingProgress.value = false
                    response.response.let { errorMsg ->
                        snackBarDataSetter(
                            CustomSnackBar.CustomSnackBarData(
                                message = errorMsg as String,
                                type = ERROR,
                                duration = SnackbarDuration.Short
                            )
                        )
                    }
                }
            }
        }
    }

    val results = parentViewModel.eventsCalenderListState.collectAsState()
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                dimensionResource(id = R.dimen.vertical_10dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = R.dimen.vertical_10dp)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            CustomText(
                text = stringResource(id = R.string.event_calendar),
                color = colorResource(id = R.color.my_black_1),
                fontSize = fontDimensionResourceSp(id = R.dimen.text_normal_size),
                modifier = Modifier
                    .weight(1F)
                    .padding(end = dimensionResource(id = R.dimen.vertical_5dp)),
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start
            )

            CustomText(
                text = stringResource(id = R.string.see_all),
                color = colorResource(id = R.color.my_primary_10),
                fontSize = fontDimensionResourceSp(id = R.dimen.text_normal_size),
                modifier = Modifier
                    .clickable {
                        // See all opens the full event calendar on the parent graph.
                        navParentController.navigate(route = ParentScreen.EventCalender.route)
                    },
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.End
            )

        }

        val listItems = results.value

        // Same empty handling as announcements, driven by this section's own showProgress.
        if (listItems.isEmpty()) {
            EmptyHomeScreen(
                title = stringResource(id = R.string.no_events_yet),
                icon = painterResource(id = R.drawable.ic_event_calender_new),
                showAddRequest = false,
                showProgress = showProgress
            ) {}
        } else {
            // Keys use eventCalendarId and fall back to the item's index when the id is null;
            // Compose requires keys within one LazyRow to be distinct.
            LazyRow {
                items(
                    count = listItems.size,
                    key = { listItems[it].eventCalendarId ?: it }
                ) { i ->
                    val item = listItems[i]

                    Box(
                        modifier = Modifier
                            .padding(dimensionResource(id = R.dimen.vertical_5dp))
                            .width(windowWidthDp.times(0.94f))
                    ) {

                        // priceFormatted reads the stored currency position on each call and
                        // formats the amount with it. buttonText shows FREE only when price equals
                        // exactly 0.0 and otherwise appends the price formatted the same way.
                        EventCalenderComposable(
                            item = item,
                            priceFormatted = {
                                val currencyPositions =
                                    PreferenceManager.instance.getString(
                                        SELECTED_CURRENCY_POSITION,
                                        null,
                                        false
                                    )
                                Converter.getFormattedPrice(
                                    it,
                                    currencyPositions
                                )
                            },
                            buttonText = {
                                if (item.price == 0.0) {
                                    "Book Now - FREE"
                                } else {
                                    "Book Now - ${Converter.getFormattedPrice(
                                        item.price, PreferenceManager.instance.getString(
                                            SELECTED_CURRENCY_POSITION,
                                            null, false
                                        )
                                    )}"
                                }
                            },
                            onSeeMoreClick = {
                                navParentController.navigate(route = ParentScreen.PreviewEvent.passEvent(item.stripBase64Images()))
                            }
                        ) { bookingRequest ->
                            val userPhoneNo =
                                PreferenceManager.instance.getString(USER_PHONE_NUMBER, null, false)
                            // Booking reuses the request built by the card, replacing phone with
                            // the stored user phone and setting paymentMetadata; the result
                            // returns through responseBookEventCalenderSeat above.
                            parentViewModel.bookEventCalenderSeat(
                                bookingRequest.copy(
                                    phone = userPhoneNo,
                                    paymentMetadata = "<PAYMENT_METHOD_ID>"
                                )
                            )
                        }

                    }

                }
            }
        }
    }
}

/**
 * Units carousel: progress comes from contactUnitsListState plus a pending-request counter, and
 * the cards come from myUnitsListState filtered to one client.
 */
@Composable
fun MyUnitsSection(
    modifier: Modifier = Modifier,
    navBaseController: NavController,
    navHostController: NavHostController,
    contactUnitsViewModel: MyContactUnitsViewModel,
    parentViewModel: WelcomeScreenViewModel,
    isRefreshing: MutableState<Boolean>
) {
    val windowWidthDp = windowWidthDp()
    // Starts true, unlike the other sections, so the placeholder shows loading text until the
    // first non-Loading units response arrives.
    val showProgress = remember { mutableStateOf(true) }

    val responseGetMyUnits = contactUnitsViewModel.contactUnitsListState.collectAsState()
    // Runs once per distinct units response value, so an equal value arriving again does not run
    // it a second time.
    LaunchedEffect(key1 = responseGetMyUnits.value) {
        responseGetMyUnits.value?.let { response ->
            when (response) {
                is Resource.Loading -> {
                    showProgress.value = true
                }

                else -> {
                    showProgress.value = false
                    isRefreshing.value = false
                    // Each settled response lowers the shared pending counter by one;
                    // usedShowProgress below reads that counter to keep the loading placeholder
                    // while other unit requests are outstanding.
                    contactUnitsViewModel.pendingRequests.intValue--
                }
            }
        }
    }

    val results = contactUnitsViewModel.myUnitsListState.collectAsState()

    // Collected only as a restart key for the filter effect; its value is not read inside it.
    val clientId = parentViewModel.myClientUnitsListState.collectAsState()

    // Remembered and rebuilt only by the effect below, so recompositions reuse the filtered units
    // instead of filtering again.
    val finalList = remember {
        mutableStateListOf<UnitResponse>()
    }

    LaunchedEffect(key1 = results.value, key2 = clientId.value) {
        // A blank saved value means no client is stored, which hands the choice to the current
        // contact.
        val savedClient = PreferenceManager.instance.getString("CLIENT_ID", "")
        val contactClient = ContactManager.currentContact?.contactResponse?.client
        val contactClientId = ContactManager.currentContact?.clientInfo?.id

        // Saved client first, then the current contact's client, then its client info id
        val selectedClient = if (savedClient.isBlank()) {
            // A null or blank client string on the contact falls through to its clientInfo id. For
            // example, with nothing saved and an empty contact client, units are matched against
            // the clientInfo id.
            if (!contactClient.isNullOrBlank()) contactClient else contactClientId
        } else {
            savedClient
        }

        // A unit matches only when communityVM.client equals the chosen client; a unit with no
        // communityVM is dropped unless the chosen client is itself null.
        val filteredUnits = results.value.filter { unit ->
            unit.communityVM?.client == selectedClient
        }

        // Clearing before adding replaces the whole list, so units from a previously chosen client
        // do not remain.
        finalList.clear()
        finalList.addAll(filteredUnits)
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                dimensionResource(id = R.dimen.vertical_10dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = R.dimen.vertical_10dp)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            CustomText(
                text = stringResource(id = R.string.my_units),
                color = colorResource(id = R.color.my_black_1),
                fontSize = fontDimensionResourceSp(id = R.dimen.text_normal_size),
                modifier = Modifier
                    .weight(1F)
                    .padding(end = dimensionResource(id = R.dimen.vertical_5dp)),
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start
            )

            CustomText(
                text = stringResource(id = R.string.see_all),
                color = colorResource(id = R.color.my_primary_10),
                fontSize = fontDimensionResourceSp(id = R.dimen.text_normal_size),
                modifier = Modifier
                    .clickable {
                        // Opening My Units pops Home off the back stack inclusively, so Back from
                        // there does not return to this screen.
                        navHostController.navigate(route = Screen.MyUnits.route) {
                            popUpTo(Screen.Home.route) {
                                inclusive = true
                            }
                        }
                    },
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.End
            )

        }

        // Loading counts while showProgress is true or, once it is false, while the pending
        // counter is above zero. For example, a false flag with 1 pending request still shows the
        // loading text.
        val usedShowProgress =
            if (showProgress.value) showProgress.value else (contactUnitsViewModel.pendingRequests.intValue > 0)
        // Sorted by start descending on every recomposition, so finalList itself keeps its filter
        // order.
        val listItems =
            finalList.sortedByDescending { it.start }

        // The placeholder's texts and add-request action switch on usedShowProgress, while its
        // progress state is still the raw showProgress.
        if (listItems.isEmpty()) {
            EmptyHomeScreen(
                title = if (!usedShowProgress) {
                    stringResource(id = R.string.nothing_here_yet)
                } else {
                    stringResource(id = R.string.loading)
                },
                subtitle = if (!usedShowProgress) {
                    stringResource(id = R.string.add_your_first_request)
                } else {
                    stringResource(id = R.string.please_wait)
                },
                showAddRequest = !usedShowProgress,
                icon = painterResource(id = R.drawable.ic_search_new),
                showProgress = showProgress
            ) {
                // The add-request action opens Requests, popping Home the same way See all does.
                navHostController.navigate(route = Screen.Requests.route) {
                    popUpTo(Screen.Home.route) {
                        inclusive = true
                    }
                }
            }
        } else {
            // Keyed by position, like the announcements row.
            LazyRow {
                items(
                    count = listItems.size
                ) { i ->
                    val item = listItems[i]

                    Box(
                        modifier = Modifier
                            .padding(dimensionResource(id = R.dimen.vertical_5dp))
                            .width(windowWidthDp.times(0.94f))
                    ) {

                        // Each card gets an action object for see-more navigation and a payment
                        // action bound to its own unit and the base controller.
                        MyUnitComposable(
                            item = item,
                            onSeeMoreClick = MyUnitsNavigateAction(navHostController),
                            onActionClick = MyUnitsOpenPaymentAction(item, navBaseController)
                        )

                    }

                }
            }

        }
    }
}
