/*
 * Renders the event calendar as a pull-to-refresh list with two tabs, one for all events and one
 * for events with booked seats, and lets the user book a seat, download a ticket, open details or
 * cancel a booking. Three view-model LiveData streams (event list, seat booking, ticket download)
 * are observed. Each value is unwrapped with getContentIfNotHandled and handled only when that
 * yields content; the result updates the local loading flags or shows a snackbar. A successful
 * list fetch is sorted and written back to the view model, and the LazyColumn draws from
 * eventsListState. The list is fetched once on entry, again after each successful booking, and on
 * every pull-to-refresh.
 */
package com.calsavia.socienta.presentation.home.event_calender

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.compose.runtime.livedata.observeAsState
import androidx.navigation.NavController
import androidx.navigation.NavHostController

import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.EventCalendarBookingResponse
import com.calsavia.socienta.data.remote.responses.EventsCalenderResponse
import com.calsavia.socienta.data.remote.responses.stripBase64Images
import com.calsavia.socienta.navigation.ParentScreen
import com.calsavia.socienta.presentation.components.CustomTabs
import com.calsavia.socienta.presentation.components.CustomToolbar
import com.calsavia.socienta.presentation.components.EmptyItems
import com.calsavia.socienta.presentation.components.EventCalenderListItem
import com.calsavia.socienta.presentation.components.LoadingProgress
import com.calsavia.socienta.presentation.home.welcome_screen.components.LoadingDialog
import com.calsavia.socienta.presentation.home.welcome_screen.components.showSnackBar
import com.calsavia.socienta.utils.CustomSnackBar
import com.calsavia.socienta.utils.CustomSnackBarCompose
import com.calsavia.socienta.utils.FileModel

import java.io.File

/**
 * Screen entry point; the view model comes from Hilt unless the caller passes one, and
 * navHostController handles both back navigation and every forward navigation from list items.
 */
@Composable
fun EventCalenderScreen(
    navBaseController: NavController,
    navHostController: NavHostController,
    modifier: Modifier = Modifier,
    viewModel: EventCalenderViewModel = hiltViewModel()
) {

    // Only the pull gesture sets this flag, and only a Success, DataError or Exception from the
    // list fetch clears it, so the refresh indicator stays up through Loading.
    val isRefreshing = remember {
        mutableStateOf(false)
    }
    val pullToRefreshState = rememberPullToRefreshState()

    val snackBarHostState = remember { SnackbarHostState() }

    // Holds the message and style that the SnackbarHost content below renders; showSnackBar fills
    // it, and the snackbar's onClose resets it to null.
    val snackBar = remember {
        mutableStateOf<CustomSnackBar.CustomSnackBarData?>(null)
    }
    val coroutineScope = rememberCoroutineScope()
    val isLoading = remember { mutableStateOf(false) }
    // Shared by seat booking and ticket download, so both actions show the same blocking
    // LoadingDialog while either is in progress.
    val isBookingLoading = remember { mutableStateOf(false) }
    val isEditSuccessful = remember { mutableStateOf<EventsCalenderResponse?>(null) }

    // The dialog receives the state object itself rather than its value.
    if (isBookingLoading.value) {
        LoadingDialog(isBookingLoading)
    }

    // Keyed on Unit, so the fetch runs once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.getEventCalender()
    }

    val eventCalenderResponse = viewModel.eventCalenderResponse.observeAsState().value
    // Runs during composition, so each branch updates state and triggers snackbars directly from
    // the recompose that delivered the new value.
    eventCalenderResponse?.getContentIfNotHandled()?.also { mainResponse ->
        when (mainResponse) {
            is Resource.Loading -> {
                isLoading.value = true
            }

            is Resource.Success -> {
                isLoading.value = false
                isRefreshing.value = false
                // The cast expects an ArrayList and throws if the response is another list type;
                // sorting by startsAt descending puts the latest-starting event first, so events
                // starting at A earlier than B render as B then A.
                val sortedResponse = (mainResponse.response as ArrayList<EventsCalenderResponse>).sortedByDescending { it.startsAt }
                // Writing the sorted copy into the view model is what updates eventsListState,
                // which the list below collects.
                viewModel.updateEventsList(ArrayList(sortedResponse))
            }

            is Resource.DataError -> {
                isLoading.value = false
                isRefreshing.value = false
                (mainResponse.response as ErrorManager).message?.also { error ->
                    showSnackBar(coroutineScope, snackBar, error, snackBarHostState)
                }
            }

            is Resource.Exception -> {
                isLoading.value = false
                isRefreshing.value = false
                // The exception payload may be null, and only a non-null one is shown to the user.
                mainResponse.response.also { exception ->
                    if (exception != null) {
                        showSnackBar(coroutineScope, snackBar, exception, snackBarHostState)
                    }
                }
            }
        }
    }

    val eventCalenderBookingResponse = viewModel.responseBookEventCalenderSeat.observeAsState().value
    eventCalenderBookingResponse?.getContentIfNotHandled()?.also { mainResponse ->
        when (mainResponse) {
            is Resource.Loading -> {
                isBookingLoading.value = true
            }

            is Resource.Success -> {
                isBookingLoading.value = false
                // Only a non-null result counts as a booking: it shows a success snackbar and
                // refetches so booked seat counts refresh, while a null result just closes the
                // dialog with no message.
                if ((mainResponse.response as EventCalendarBookingResponse).result != null) {
                    showSnackBar(coroutineScope, snackBar, "Booked Successfully", snackBarHostState, type = CustomSnackBar.SnackBarType.SUCCESS)
                    viewModel.getEventCalender()
                }
            }

            is Resource.DataError -> {
                isBookingLoading.value = false
                (mainResponse.response as ErrorManager).message?.also { error ->
                    showSnackBar(coroutineScope, snackBar, error, snackBarHostState)
                }
            }

            is Resource.Exception -> {
                isBookingLoading.value = false
                mainResponse.response.also { exception ->
                    if (exception != null) {
                        showSnackBar(coroutineScope, snackBar, exception, snackBarHostState)
                    }
                }
            }
        }
    }

    // Ticket download follows the same Loading, Success and error pattern as booking, with a File
    // as its success payload.
    val downloadTicketBookingResponse = viewModel.downloadTicketResponse.observeAsState().value
    downloadTicketBookingResponse?.getContentIfNotHandled()?.also { mainResponse ->
        when (mainResponse) {
            is Resource.Loading -> {
                isBookingLoading.value = true
            }

            is Resource.Success -> {
                isBookingLoading.value = false
                val file = mainResponse.response as File
                try {
                    // The downloaded file's path and name are wrapped in a FileModel for the
                    // preview route; any exception while building the route or navigating is
                    // caught and dropped, so the user stays on this screen with no message.
                    val fileModel = FileModel(file.path, file.name ?: "")
                    navHostController?.navigate(ParentScreen.PreviewDocument.passFileModel(fileModel))
                } catch (e: Exception) {

                }
            }

            is Resource.DataError -> {
                isBookingLoading.value = false
                (mainResponse.response as ErrorManager).message?.also { error ->
                    showSnackBar(coroutineScope, snackBar, error, snackBarHostState)
                }
            }

            is Resource.Exception -> {
                isBookingLoading.value = false
                mainResponse.response.also { exception ->
                    if (exception != null) {
                        showSnackBar(coroutineScope, snackBar, exception, snackBarHostState)
                    }
                }
            }
        }
    }
    // collectAsState recomposes this screen whenever the view model emits a new list, including
    // the sorted list written at the Success branch above.
    val eventsList by viewModel.eventsListState.collectAsState()
    Scaffold(
        topBar = {
            CustomToolbar(
                title = stringResource(R.string.event_calendar),
                onBack = { // backClick
                    navHostController.navigateUp()
                })
        },
        snackbarHost = {
            SnackbarHost(snackBarHostState) {
                snackBar.value?.also {
                    CustomSnackBarCompose(
                        title = it.message,
                        type = it.type,
                        duration = it.duration,
                        onClose = { snackBar.value = null },
                    )
                }
            }
        }
    ) {
        // The Scaffold's inner padding is applied through the caller's modifier; a refresh sets
        // the flag before refetching, and the indicator is driven by the same flag, not by the
        // gesture state alone.
        PullToRefreshBox(
            modifier = modifier.padding(it),
            isRefreshing = isRefreshing.value,
            onRefresh = {
                isRefreshing.value = true
                 viewModel.getEventCalender()
            },
            state = pullToRefreshState,
            indicator = {
                PullToRefreshDefaults.Indicator(
                    modifier = Modifier.align(Alignment.TopCenter),
                    state = pullToRefreshState,
                    isRefreshing = isRefreshing.value,
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    containerColor = MaterialTheme.colorScheme.primaryContainer
                )
            }
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = colorResource(id = R.color.my_background_white))
                    .padding(horizontal = dimensionResource(R.dimen.vertical_15dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                val tabList = listOf(stringResource(R.string.all_events), stringResource(R.string.my_events))

                // The tab index is state owned by the view model, so CustomTabs changes it and the
                // filtering below reads it: 0 is all events, any other value is my events.
                val selectedTab = viewModel.selectedTab
                CustomTabs(tabList, selectedTab)

                // "My events" means bookedSeatsNumber above zero, with null treated as 0; for seat
                // counts [null, 0, 2] only the third event qualifies, so this is false.
                val isMyEventsEmpty = eventsList.none { (it.bookedSeatsNumber ?: 0) > 0 }

                // The empty area shows a spinner while the first fetch is loading and otherwise
                // the same "no events" text on either tab.
                if ((selectedTab.intValue == 0 && eventsList.isEmpty()) || (selectedTab.intValue == 1 && isMyEventsEmpty)) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        if (isLoading.value) LoadingProgress(true)
                        else {
                            EmptyItems(stringResource(R.string.no_events_yet))
                        }
                    }
                } else {
                    // Filtering repeats the bookedSeatsNumber test from isMyEventsEmpty, so a
                    // non-empty result is guaranteed whenever this branch runs on tab 1.
                    val filteredList = when (selectedTab.intValue) {
                        0 -> eventsList
                        else -> eventsList.filter { (it.bookedSeatsNumber ?: 0) > 0 }
                    }

                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        // Details navigation passes the event after stripBase64Images, while
                        // cancel navigation passes the event unchanged.
                        items(filteredList) { response ->
                            EventCalenderListItem(
                                response,
                                Modifier
                                    .fillMaxWidth()
                                    .padding(top = dimensionResource(R.dimen.vertical_5dp)),
                                onSeeDetailsClick = {
                                    navHostController?.navigate(ParentScreen.PreviewEvent.passEvent(response.stripBase64Images()))
                                },
                                onBookSeatClick = {
                                    viewModel.bookEventCalenderSeat(response)
                                },
                                onDownloadTicketClick = {
                                    if (response.eventCalendarId != null) {
                                        // The download starts only for events with a non-null
                                        // eventCalendarId; for any other event the tap does
                                        // nothing.
                                        viewModel.downloadTicket(response)
                                    }
                                },
                                onCancelBookingClick = {
                                    isEditSuccessful.value = response
                                    navHostController?.navigate(ParentScreen.CancelEvent.passEvent(response))
                                },
                                textSize = R.dimen.text_tab_size
                            )
                        }
                        // Trailing space after the last event
                        item {
                            Spacer(modifier = Modifier.height(20.dp))
                        }
                    }
                }
            }

        }
    }
}
