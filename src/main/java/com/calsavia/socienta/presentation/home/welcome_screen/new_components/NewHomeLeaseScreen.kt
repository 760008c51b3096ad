/*
 * Builds the lease-tenant home screen as one scrolling column inside a pull-to-refresh box. The
 * column stacks cards for requests, units, the event calendar, announcements and partner services,
 * with banners between them. Each section reads its own view-model streams: LiveData observed as
 * one-shot results and StateFlows collected as lists. It turns each result into progress flags,
 * stored lists or error snackbars. The screen creates a single isRefreshing MutableState, hands it
 * to every section, sets it true on a pull, and each section sets it back to false when its own
 * response is handled. Most navigation targets are chosen here and passed down as lambdas.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.new_components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.EventCalendarBookingResponse
import com.calsavia.socienta.data.remote.responses.EventsCalenderResponse
import com.calsavia.socienta.data.remote.responses.UnitResponse
import com.calsavia.socienta.navigation.ParentScreen
import com.calsavia.socienta.navigation.Screen
import com.calsavia.socienta.presentation.components.CustomOutLineButton
import com.calsavia.socienta.presentation.components.EmptyHomeScreen
import com.calsavia.socienta.presentation.components.EmptyItems
import com.calsavia.socienta.presentation.components.LoadingProgress
import com.calsavia.socienta.presentation.components.SpaceH
import com.calsavia.socienta.presentation.components.new_home.BookABuggyBanner
import com.calsavia.socienta.presentation.components.new_home.ExpandIcon
import com.calsavia.socienta.presentation.components.new_home.PartnerService
import com.calsavia.socienta.presentation.components.new_home.PartnerServicesCard
import com.calsavia.socienta.presentation.components.new_home.SectionHeader
import com.calsavia.socienta.presentation.components.new_home.WhatsOnTodayBanner
import com.calsavia.socienta.ui.theme.CardBg
import com.calsavia.socienta.presentation.home.welcome_screen.components.LoadingDialog
import com.calsavia.socienta.presentation.home.welcome_screen.components.windowWidthDp
import com.calsavia.socienta.presentation.home.welcome_screen.provider.MyContactUnitsViewModel
import com.calsavia.socienta.presentation.home.welcome_screen.provider.WelcomeScreenViewModel
import com.calsavia.socienta.utils.CustomSnackBar.CustomSnackBarData
import com.calsavia.socienta.utils.CustomSnackBar.SnackBarType
import com.calsavia.socienta.utils.MyDateFormatter
import com.calsavia.socienta.utils.PreferenceManager
import com.calsavia.socienta.utils.user_management.ContactManager
import java.util.Date

/**
 * Home screen for lease tenants: requests, units, events, announcements and
 * partner services inside a pull-to-refresh container.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun NewHomeLeaseScreen(
    navHostController: NavHostController,
    navParentController: NavHostController,
    navBaseController: NavController,
    modifier: Modifier = Modifier,
    snackBarDataSetter: (CustomSnackBarData) -> Unit,
    contactUnitsViewModel: MyContactUnitsViewModel,
    parentViewModel: WelcomeScreenViewModel,
) {
    // Shared by reference with every section below, and each of them can clear it. The indicator
    // therefore stops at the first response any section handles, not after every refresh has
    // finished.
    val isRefreshing = remember { mutableStateOf(false) }
    val pullRefreshState = rememberPullToRefreshState()

    // Read on every recomposition. The body runs only when getContentIfNotHandled returns non-null
    // content, so work is tied to that call's result rather than to recomposition alone.
    val responseContactContact = contactUnitsViewModel.contactResponse.observeAsState()
    responseContactContact.value?.let {
        it.getContentIfNotHandled()?.let { response ->
            when (response) {
                is Resource.Loading -> Unit
                is Resource.Success -> {
                    // Every non-Loading branch clears the refresh flag, so a failed contact fetch
                    // still hides the pull indicator.
                    isRefreshing.value = false
                    // A successful contact fetch chains into getUnitsForAllContacts. Its results
                    // reach MyUnitsSection through contactUnitsListState and myUnitsListState,
                    // where each completion also lowers pendingRequests.
                    contactUnitsViewModel.getUnitsForAllContacts()
                }
                is Resource.DataError -> {
                    isRefreshing.value = false
                    // DataError carries an ErrorManager in response. When its error text is null,
                    // the refresh still stops but no snackbar is shown.
                    val error = response.response as ErrorManager
                    error.error?.let { message ->
                        snackBarDataSetter(
                            CustomSnackBarData(message, SnackBarType.ERROR, SnackbarDuration.Short)
                        )
                    }
                }
                is Resource.Exception -> {
                    isRefreshing.value = false
                    // Exception results carry the message itself as a String, which is shown
                    // directly as an error snackbar.
                    val message = response.response as String
                    snackBarDataSetter(
                        CustomSnackBarData(message, SnackBarType.ERROR, SnackbarDuration.Short)
                    )
                }
            }
        }
    }

    // Rebuilt on every recomposition. stringResource is a composable call, so the labels have to
    // be resolved here inside composition. Nothing in this list is fetched, so a refresh never
    // changes the partner card.
    val partnerServices = listOf(
        PartnerService(
            R.drawable.ic_handyman,
            stringResource(id = R.string.handyman_services)
        ),
        PartnerService(
            R.drawable.ic_golf_buggy,
            stringResource(id = R.string.golf_buggy_registration)
        )
    )

    // A pull first sets the flag so the indicator appears immediately. It then refetches the
    // contact, which chains into the units load, and calls refreshStatus on the parent model. The
    // custom indicator reads the same flag, so a reset made by any section hides it.
    PullToRefreshBox(
        isRefreshing = isRefreshing.value,
        onRefresh = {
            isRefreshing.value = true
            contactUnitsViewModel.fetchContact()
            parentViewModel.refreshStatus()
        },
        modifier = modifier,
        state = pullRefreshState,
        indicator = {
            PullToRefreshDefaults.Indicator(
                state = pullRefreshState,
                isRefreshing = isRefreshing.value,
                modifier = Modifier.align(Alignment.TopCenter),
                containerColor = MaterialTheme.colorScheme.primaryContainer,
                color = MaterialTheme.colorScheme.onPrimaryContainer
            )
        }
    ) {
        // The whole stack scrolls vertically as one. The sections inside use LazyRow, which
        // scrolls horizontally, so the lazy rows are not nested in the same scroll direction.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only the requests section receives the parent view model as model; the other
            // sections take it as parentViewModel.
            MyRequestsSection(
                model = parentViewModel,
                navBaseController = navBaseController,
                snackBarDataSetter = snackBarDataSetter,
                isRefreshing = isRefreshing,
                onCreateRequest = {
                    navHostController.navigate(Screen.Requests.route) {
                        // popUpTo Home with inclusive removes Home from the back stack as Requests
                        // opens, so Back from Requests does not land on this screen.
                        popUpTo(Screen.Home.route) { inclusive = true }
                    }
                }
            )

            Spacer(modifier = Modifier.height(16.dp))

            WhatsOnTodayBanner()

            // Units come from contactUnitsViewModel. The parent model is also passed so the
            // section re-filters when the parent's client unit list changes. Show-all goes to
            // MyUnits with the same popUpTo rule used for Requests.
            MyUnitsSection(
                modifier = Modifier,
                navBaseController = navBaseController,
                navHostController = navHostController,
                contactUnitsViewModel = contactUnitsViewModel,
                parentViewModel = parentViewModel,
                isRefreshing = isRefreshing,
                onShowAll = {
                    navHostController.navigate(Screen.MyUnits.route) {
                        popUpTo(Screen.Home.route) { inclusive = true }
                    }
                }
            )

            Spacer(modifier = Modifier.height(16.dp))

            BookABuggyBanner()

            Spacer(modifier = Modifier.height(16.dp))

            // Event and announcement show-all actions navigate through navParentController without
            // a popUpTo. Requests and units use navHostController and remove Home.
            EventCalenderSection(
                modifier = Modifier,
                navParentController = navParentController,
                snackBarDataSetter = snackBarDataSetter,
                parentViewModel = parentViewModel,
                isRefreshing = isRefreshing,
                onShowAll = {
                    navParentController.navigate(ParentScreen.EventCalender.route)
                }
            )

            Spacer(modifier = Modifier.height(16.dp))

            AnnouncementsSection(
                modifier = Modifier,
                snackBarDataSetter = snackBarDataSetter,
                parentViewModel = parentViewModel,
                isRefreshing = isRefreshing,
                onShowAll = {
                    navParentController.navigate(ParentScreen.Announcements.route)
                }
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Partner services are a fixed list built above, so this card looks the same before
            // and after a refresh.
            PartnerServicesCard(services = partnerServices)

            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

// ─── My Requests ─────────────────────────────────────────────────────────────

@Composable
fun MyRequestsSection(
    modifier: Modifier = Modifier,
    model: WelcomeScreenViewModel = hiltViewModel(),
    navBaseController: NavController,
    snackBarDataSetter: (CustomSnackBarData) -> Unit,
    isRefreshing: MutableState<Boolean>,
    onCreateRequest: () -> Unit = {}
) {
    // Renders the requests card. The window width is read on each composition and passed to every
    // MyRequestsItem. If model is not supplied, hiltViewModel provides one, but the lease screen
    // always passes its parent model.
    val screenWidth = windowWidthDp().value

    // Reset refresh indicator when any response arrives
    model.responseRequests.observeAsState().value?.let { resource ->
        resource.getContentIfNotHandled()?.let { response ->
            isRefreshing.value = false
            // This block clears the refresh flag and reports errors. The list itself comes from
            // myRequestsListState, so Loading and Success need no handling beyond the flag reset
            // above. A DataError whose error text is null shows nothing.
            if (response is Resource.DataError) {
                (response.response as ErrorManager).error?.let {
                    snackBarDataSetter(
                        CustomSnackBarData(it, SnackBarType.ERROR, SnackbarDuration.Short)
                    )
                }
            } else if (response is Resource.Exception) {
                // An Exception carries its message as a String, which is forwarded to the snackbar
                // unchanged.
                val message = response.response as String
                snackBarDataSetter(
                    CustomSnackBarData(message, SnackBarType.ERROR, SnackbarDuration.Short)
                )
            }
        }
    }

    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .padding(horizontal = 16.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = CardBg),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The section title is a literal rather than a string resource, unlike the empty-state
            // text below.
            SectionHeader(title = "My Requests")
            SpaceH(10.dp)

            // Collected inside the card so only this column reads the request groups as they
            // update.
            val myRequestsList by model.myRequestsListState.collectAsState()

            // The checks run in order. A spinner shows while the model reports progress. The empty
            // message shows only once isRequestFinished is true and the list is empty. Otherwise
            // the row is shown, so before the first fetch finishes, with no progress flag set, the
            // row is drawn with nothing in it.
            if (model.showRequestsProgress.value) {
                Box(
                    modifier = Modifier.fillMaxWidth().height(100.dp),
                    contentAlignment = Alignment.Center
                ) {
                    LoadingProgress(loading = true)
                }
            } else if (model.isRequestFinished.value && myRequestsList.isEmpty()) {
                EmptyItems(text = stringResource(id = R.string.no_requests))
            } else {
                LazyRow {
                    // Groups are flattened into one row, with each group adding its own items
                    // block. Groups holding 2 and 3 requests give 5 cards side by side, with no
                    // separator between groups.
                    myRequestsList.forEach { groupItem ->
                        items(groupItem.requests) { request ->
                            MyRequestsItem(request, screenWidth, navBaseController)
                        }
                    }
                }
            }

            Spacer(modifier = Modifier.height(14.dp))
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // The create button always shows, even while loading or empty. It calls
                // onCreateRequest, which the screen wires to open Requests and drop Home from the
                // back stack.
                CustomOutLineButton(
                    text = stringResource(id = R.string.create_new_request),
                    borderColor = colorResource(id = R.color.text_primary),
                    modifier = Modifier.wrapContentWidth(),
                    textFontSize = R.dimen.text_tab_size,
                    backgroundColorButton = colorResource(id = R.color.colorWhite),
                    cornerRadius = 100.dp,
                    textColor = colorResource(id = R.color.text_secondary),
                    textFontWeight = FontWeight.SemiBold,
                    icon = painterResource(id = R.drawable.ic_new_plus),
                    iconSize = 10.dp,
                    height = 24.dp,
                    contentPadding = PaddingValues(horizontal = 10.dp, vertical = 12.dp),
                    onClick = onCreateRequest
                )
            }
        }
    }
}

// ─── My Units ────────────────────────────────────────────────────────────────

@Composable
fun MyUnitsSection(
    modifier: Modifier = Modifier,
    navBaseController: NavController,
    navHostController: NavHostController,
    contactUnitsViewModel: MyContactUnitsViewModel,
    parentViewModel: WelcomeScreenViewModel,
    isRefreshing: MutableState<Boolean>,
    onShowAll: () -> Unit = {}
) {
    // Width is passed to each MyUnitsItem along with both nav controllers.
    val screenWidth = windowWidthDp().value
    // Starts true, so the empty card says loading before the first units result arrives. Only a
    // non-Loading result turns it off.
    val isProgressDisplayed = remember { mutableStateOf(true) }

    val responseContactUnits by contactUnitsViewModel.contactUnitsListState.collectAsState()
    val myUnitsList by contactUnitsViewModel.myUnitsListState.collectAsState()
    // Keyed on the current Resource value, so the effect reruns only when the StateFlow holds a
    // different value, and a null value does nothing. Each non-Loading result lowers
    // pendingRequests by one. With two unit fetches outstanding, the count goes 2 to 1 to 0, and
    // the loading wording below holds until both report.
    LaunchedEffect(key1 = responseContactUnits) {
        responseContactUnits?.let { response ->
            when (response) {
                is Resource.Loading -> isProgressDisplayed.value = true
                else -> {
                    isProgressDisplayed.value = false
                    isRefreshing.value = false
                    contactUnitsViewModel.pendingRequests.intValue--
                }
            }
        }
    }

    // Collected only to serve as a key for the filter effect below.
    val myClientUnitsList by parentViewModel.myClientUnitsListState.collectAsState()
    val filteredUnitsList = remember { mutableStateListOf<UnitResponse>() }

    // Reruns whenever either list changes and recomputes the visible units from scratch. It reads
    // the client id from preferences and the current contact each time, not from Compose state.
    LaunchedEffect(myUnitsList, myClientUnitsList) {
        val storedClientId = PreferenceManager.getInstance().getString("CLIENT_ID", "")
        val contactClientId = ContactManager.getCurrentContact()?.contactResponse?.client
        val profileClientId = ContactManager.getCurrentContact()?.clientInfo?.id

        // Precedence is stored id, then contact client, then profile id. A blank stored id with
        // contact client "c1" gives "c1". A stored "c9" wins over both. If all three are missing,
        // the id is null, and only units whose communityVM or client is null pass the filter,
        // since null equals null in Kotlin.
        val currentClientId = when {
            storedClientId.isNotBlank() -> storedClientId
            !contactClientId.isNullOrBlank() -> contactClientId
            else -> profileClientId
        }
        // Cleared and refilled in place, so the snapshot list notifies the composition below.
        // Clearing first means units from a previous client never linger.
        filteredUnitsList.clear()
        filteredUnitsList.addAll(
            myUnitsList.filter { item -> item.communityVM?.client == currentClientId }
        )
    }

    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .padding(horizontal = 16.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = CardBg),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SectionHeader(
                title = "My Units",
                showViewAll = true,
                onViewAllClick = onShowAll
            )
            SpaceH(10.dp)

            // Loading wording and a progress indicator show while the progress flag is set or
            // pendingRequests is above zero. Only when both are clear does the card say nothing is
            // here and offer the add-request button.
            if (filteredUnitsList.isEmpty()) {
                EmptyHomeScreen(
                    title = if (isProgressDisplayed.value || contactUnitsViewModel.pendingRequests.intValue > 0)
                        stringResource(id = R.string.loading)
                    else
                        stringResource(id = R.string.nothing_here_yet),
                    icon = painterResource(id = R.drawable.ic_search_new),
                    subtitle = if (isProgressDisplayed.value || contactUnitsViewModel.pendingRequests.intValue > 0)
                        stringResource(id = R.string.please_wait)
                    else
                        stringResource(id = R.string.add_your_first_request),
                    showAddRequest = !(isProgressDisplayed.value || contactUnitsViewModel.pendingRequests.intValue > 0),
                    showProgress = isProgressDisplayed,
                    onAddRequestClick = {
                        navHostController.navigate(Screen.Requests.route) {
                            // The add-request shortcut is the one route this section chooses
                            // itself. It drops Home just like the screen's own Requests
                            // navigation.
                            popUpTo(Screen.Home.route) { inclusive = true }
                        }
                    }
                )
            } else {
                LazyRow {
                    // Sorted again on every recomposition. sortedByDescending is stable, so units
                    // sharing the same client keep their filtered order.
                    items(filteredUnitsList.sortedByDescending { it.communityVM?.client }) { item ->
                        MyUnitsItem(item, screenWidth, navHostController, navBaseController)
                    }
                }
            }
        }
    }
}

// ─── Event Calender ──────────────────────────────────────────────────────────

@Composable
fun EventCalenderSection(
    modifier: Modifier = Modifier,
    navParentController: NavHostController,
    snackBarDataSetter: (CustomSnackBarData) -> Unit,
    parentViewModel: WelcomeScreenViewModel,
    isRefreshing: MutableState<Boolean>,
    onShowAll: () -> Unit = {}
) {
    val screenWidth = windowWidthDp().value
    // Starts false, unlike the units flag. The calendar's empty card shows no progress until a
    // Loading result arrives.
    val isProgressDisplayed = remember { mutableStateOf(false) }
    // Drives the blocking dialog shown while a seat booking is in flight. It is separate from the
    // list's progress flag.
    val isDialogLoadingShow = remember { mutableStateOf(false) }

    // The dialog receives the state object itself rather than a plain Boolean.
    if (isDialogLoadingShow.value) LoadingDialog(showDialog = isDialogLoadingShow)

    parentViewModel.responseEvents.observeAsState().value?.let {
        it.getContentIfNotHandled()?.let { response ->
            when (response) {
                is Resource.Loading -> isProgressDisplayed.value = true
                is Resource.Success -> {
                    isProgressDisplayed.value = false
                    isRefreshing.value = false
                    response.response.let {
                        // filterIsInstance drops any element that is not an EventsCalenderResponse
                        // instead of failing on it.
                        val tempData = (it as ArrayList<*>).filterIsInstance<EventsCalenderResponse>()
                        val eventsList = ArrayList<EventsCalenderResponse>()

                        for (item in tempData) {
                            // Keeps only events with no booked seats, where a null count counts as
                            // 0, and whose end time is after now. An event with 0 seats ending
                            // tomorrow stays. One with 3 seats is dropped. One with 0 seats that
                            // ended yesterday is dropped.
                            if ((item.bookedSeatsNumber ?: 0) == 0) {
                                val endDate = item.endsAt ?: Date().toString()
                                // The end time is parsed with the ISO pattern ending in a literal
                                // Z, and the result is compared with the current Date.
                                val getEndDate = MyDateFormatter.getObjFromStr(
                                    endDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                                )
                                if (getEndDate.after(Date())) {
                                    eventsList.add(item)
                                }
                            }
                        }

                        // Sorted descending by startsAt. The result is stored through
                        // updateEventsCalenderList, and the row below reads it back from
                        // eventsCalenderListState rather than from this local list.
                        val sortedItem = eventsList.sortedByDescending { event -> event.startsAt }
                        parentViewModel.updateEventsCalenderList(ArrayList(sortedItem))
                    }
                }
                is Resource.DataError -> {
                    isProgressDisplayed.value = false
                    isRefreshing.value = false
                    (response.response as ErrorManager).error?.let { msg ->
                        snackBarDataSetter(
                            CustomSnackBarData(msg, SnackBarType.ERROR, SnackbarDuration.Short)
                        )
                    }
                }
                is Resource.Exception -> {
                    isProgressDisplayed.value = false
                    isRefreshing.value = false
                    val msg = response.response as String
                    snackBarDataSetter(
                        CustomSnackBarData(msg, SnackBarType.ERROR, SnackbarDuration.Short)
                    )
                }
            }
        }
    }

    // Booking results drive only the dialog and the snackbar. A failed booking leaves the event
    // list untouched.
    parentViewModel.responseBookEventCalenderSeat.observeAsState().value?.let {
        it.getContentIfNotHandled()?.let { response ->
            when (response) {
                is Resource.Loading -> isDialogLoadingShow.value = true
                is Resource.Success -> {
                    isDialogLoadingShow.value = false
                    val eventCalendarBookingResponse = response.response as EventCalendarBookingResponse
                    // A Success whose result is null only closes the dialog, with no refetch and
                    // no snackbar.
                    eventCalendarBookingResponse.result?.let {
                        // Refetching feeds back into responseEvents above. There, events with a
                        // nonzero booked seat count are filtered out before the list is stored
                        // again.
                        parentViewModel.fetchEventsCalender()
                        snackBarDataSetter(
                            CustomSnackBarData(
                                "Booked Successfully",
                                SnackBarType.SUCCESS,
                                SnackbarDuration.Short
                            )
                        )
                    }
                }
                is Resource.DataError -> {
                    isDialogLoadingShow.value = false
                    (response.response as ErrorManager).error?.let { msg ->
                        snackBarDataSetter(
                            CustomSnackBarData(msg, SnackBarType.ERROR, SnackbarDuration.Short)
                        )
                    }
                }
                is Resource.Exception -> {
                    isDialogLoadingShow.value = false
                    val msg = response.response as String
                    snackBarDataSetter(
                        CustomSnackBarData(msg, SnackBarType.ERROR, SnackbarDuration.Short)
                    )
                }
            }
        }
    }

    // Collected after both observers so the row shows whatever the last handled success stored.
    val eventsCalenderList by parentViewModel.eventsCalenderListState.collectAsState()

    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = CardBg),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SectionHeader(title = "Calendar")

            // When the list is empty, EmptyHomeScreen receives the progress state and shows no add
            // button.
            if (eventsCalenderList.isEmpty()) {
                EmptyHomeScreen(
                    title = stringResource(id = R.string.no_events_yet),
                    icon = painterResource(id = R.drawable.ic_event_calender_new),
                    showAddRequest = false,
                    showProgress = isProgressDisplayed,
                    onAddRequestClick = {}
                )
            } else {
                LazyRow {
                    items(eventsCalenderList) { item ->
                        EventCalenderItem(item, screenWidth, navParentController, parentViewModel)
                    }
                }
            }

            // "Show all events" outline button — same style as "Create new request"
            Box(
                modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp),
                contentAlignment = Alignment.Center
            ) {
                // Uses the same styling as the create-request button. It calls onShowAll, which
                // the screen wires to the full calendar on the parent graph.
                CustomOutLineButton(
                    text = "Show all events",
                    borderColor = colorResource(id = R.color.text_primary),
                    modifier = Modifier.wrapContentWidth(),
                    textFontSize = R.dimen.text_tab_size,
                    backgroundColorButton = colorResource(id = R.color.colorWhite),
                    cornerRadius = 100.dp,
                    textColor = colorResource(id = R.color.text_secondary),
                    textFontWeight = FontWeight.SemiBold,
                    icon = painterResource(id = R.drawable.ic_new_plus),
                    iconSize = 10.dp,
                    height = 24.dp,
                    contentPadding = PaddingValues(horizontal = 10.dp, vertical = 12.dp),
                    onClick = onShowAll
                )
            }
        }
    }
}

// ─── Announcements ───────────────────────────────────────────────────────────

@Composable
fun AnnouncementsSection(
    modifier: Modifier = Modifier,
    snackBarDataSetter: (CustomSnackBarData) -> Unit,
    parentViewModel: WelcomeScreenViewModel,
    isRefreshing: MutableState<Boolean>,
    onShowAll: () -> Unit = {}
) {
    // Passed to each AnnouncementsItem, which receives no navigation controller.
    val screenWidthDp = windowWidthDp().value
    // Starts false, so the empty card shows no progress until a Loading result is handled.
    val isProgressDisplayed = remember { mutableStateOf(false) }

    parentViewModel.responseAnnouncements.observeAsState().value?.let {
        it.getContentIfNotHandled()?.let { response ->
            when (response) {
                is Resource.Loading -> isProgressDisplayed.value = true
                is Resource.Success -> {
                    isProgressDisplayed.value = false
                    isRefreshing.value = false
                    // A success with null data passes an empty list, so the empty card appears
                    // instead of failing.
                    parentViewModel.updateAnnouncementsList(response.response?.data ?: arrayListOf())
                }
                is Resource.DataError -> {
                    isProgressDisplayed.value = false
                    // Errors clear both flags and show a snackbar only when error text exists. The
                    // stored list is not changed, so earlier announcements stay visible.
                    isRefreshing.value = false
                    (response.response as ErrorManager).error?.let { msg ->
                        snackBarDataSetter(
                            CustomSnackBarData(msg, SnackBarType.ERROR, SnackbarDuration.Short)
                        )
                    }
                }
                is Resource.Exception -> {
                    isProgressDisplayed.value = false
                    isRefreshing.value = false
                    // An Exception carries its message as a String and is shown unchanged.
                    val msg = response.response as String
                    snackBarDataSetter(
                        CustomSnackBarData(msg, SnackBarType.ERROR, SnackbarDuration.Short)
                    )
                }
            }
        }
    }

    // The row and the empty card read this stored list, not the response directly.
    val announcementsList by parentViewModel.announcementsListState.collectAsState()

    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = CardBg),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(
            modifier = Modifier.padding(14.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SectionHeader(title = "Announcement")
            SpaceH(10.dp)

            if (announcementsList.isEmpty()) {
                EmptyHomeScreen(
                    title = stringResource(id = R.string.no_announcements_yet),
                    icon = painterResource(id = R.drawable.ic_announcement_new),
                    showAddRequest = false,
                    showProgress = isProgressDisplayed,
                    onAddRequestClick = {}
                )
            } else {
                LazyRow {
                    items(announcementsList) { item ->
                        AnnouncementsItem(item, screenWidthDp)
                    }
                }
            }

            SpaceH(10.dp)
            // The expand toggle is wired to onShowAll, so tapping it navigates to the
            // announcements screen rather than expanding this card in place.
            ExpandIcon(modifier = Modifier, onExpandToggle = onShowAll)
        }
    }
}
