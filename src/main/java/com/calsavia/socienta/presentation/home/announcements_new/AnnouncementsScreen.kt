/*
 * Shows a community's announcements in two tabs, Active and Past, with pull-to-refresh and
 * snackbar errors. A launched effect asks the Hilt view model for announcements once. Each result
 * from announcementsResponse then updates local loading and refresh flags, passes a list sorted
 * newest first back to the view model, or shows a snackbar. The rendered list is collected from
 * announcementsListState and split by comparing each parsed dateSent with the current time.
 * Tapping an item navigates to a preview route built from that item.
 */
package com.calsavia.socienta.presentation.home.announcements_new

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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.AnnouncementsResponse
import com.calsavia.socienta.model.AnnouncementModel
import com.calsavia.socienta.navigation.ParentScreen
import com.calsavia.socienta.presentation.components.AnnouncementListItem
import com.calsavia.socienta.presentation.components.CustomTabs
import com.calsavia.socienta.presentation.components.CustomToolbar
import com.calsavia.socienta.presentation.components.EmptyItems
import com.calsavia.socienta.presentation.components.LoadingProgress
import com.calsavia.socienta.presentation.home.welcome_screen.components.showSnackBar
import com.calsavia.socienta.utils.CustomSnackBar
import com.calsavia.socienta.utils.CustomSnackBarCompose
import com.calsavia.socienta.utils.MyDateFormatter
import java.util.Date

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AnnouncementsScreen(
    navHostController: NavHostController,
    modifier: Modifier = Modifier,
    viewModel: AnnouncementsViewModel = hiltViewModel(),
) {
    // Drives only the pull indicator. It turns true in onRefresh and false in every result branch
    // except Loading, so the spinner stays up until a success or error arrives.
    val isRefreshing = remember { mutableStateOf(false) }
    val pullRefreshState = rememberPullToRefreshState()

    // The host only triggers display. The message, duration and type live in snackbarData, which
    // the custom snackbar below reads.
    val snackbarHostState = remember { SnackbarHostState() }
    val snackbarData = remember { mutableStateOf<CustomSnackBar.CustomSnackBarData?>(null) }
    val coroutineScope = rememberCoroutineScope()

    // Starts true so the first frames show a progress indicator rather than the "no announcements"
    // text before the first request has answered.
    val isLoading = remember { mutableStateOf(true) }

    // Sample announcements, not shown on screen
    val announcementsList: ArrayList<AnnouncementModel> = arrayListOf(
        AnnouncementModel(
            "63a046a0-68aa-11ec-8201-af5628c6c092",
            "Sent: 230",
            "Upgrading System",
            "<p>body</p>",
            "Astra Tower",
            "https://picsum.photos/200/300",
            "community@company.example",
            "community@company.example",
            "20251229",
            "20251229",
            null,
            true,
            "f08259a2-aa4e-11eb-bf5b-000d3a6bf634",
            "demo.user.example"
        ),
        AnnouncementModel(
            "For building 2A",
            "",
            "Upgrading System",
            "For all residents in building 2A, on January 1st beetween 1:30 - 2:00 PM...",
            "\u0650Alpha Tower",
            "",
            "resident@mail.example",
            "",
            "",
            "2025-05-02T16:00:00.000Z",
            "",
            false,
            "",
            ""
        ),
    )


    // Keyed on Unit, so it runs once while the composable stays in composition. Later loads come
    // only from pull-to-refresh.
    LaunchedEffect(Unit) {
        viewModel.getAnnouncements()
    }

    // The response is read through getContentIfNotHandled. When that gives null, none of the
    // branches below run on this recomposition, so flags and snackbars are not applied twice for
    // one result.
    val state = viewModel.announcementsResponse.observeAsState().value?.getContentIfNotHandled()
    state?.let {
        when (it) {
            is Resource.Loading -> {
                isLoading.value = true
            }

            is Resource.Success<*> -> {
                isLoading.value = false
                isRefreshing.value = false
                // A null response or null data gives an empty list, which leads to the empty state
                // in both tabs rather than a crash.
                val response = it.response as AnnouncementsResponse?
                val announcements =
                    response?.data ?: ArrayList()
                // dateSent is compared as a string, so this is chronological only while every
                // value shares the same fixed-width timestamp layout. Items with a null dateSent
                // sort last in descending order. The sorted copy is handed to the view model
                // rather than kept here.
                viewModel.updateAnnouncementList(ArrayList(announcements.sortedByDescending { item -> item.dateSent }))
            }

            is Resource.DataError -> {
                // Both flags are cleared before the message is shown, so a failed refresh still
                // stops the spinner. A null message clears the flags but shows no snackbar.
                isLoading.value = false
                isRefreshing.value = false
                (it.response as ErrorManager).message?.let { message ->
                    showSnackBar(coroutineScope, snackbarData, message, snackbarHostState)
                }
            }

            is Resource.Exception<*> -> {
                // Here the payload is cast to a nullable String. A null message only resets the
                // flags.
                isLoading.value = false
                isRefreshing.value = false
                (it.response as String?)?.let { message ->
                    showSnackBar(coroutineScope, snackbarData, message, snackbarHostState)
                }
            }
        }
    }


    // The tabs and lists below read this state, so they recompose whenever the view model emits a
    // new list.
    val announcementState = viewModel.announcementsListState.collectAsState()



    Scaffold(
        topBar = {
            CustomToolbar(
                title = stringResource(R.string.announcements),
                onBack = {
                    navHostController?.navigateUp()
                }
            )
        },
        snackbarHost = {
            SnackbarHost(snackbarHostState) {
                // Renders nothing while snackbarData is null, even if the host is showing.
                snackbarData.value?.let {
                    CustomSnackBarCompose(it.message, duration = it.duration, type = it.type) {
                        // Clearing the data on dismiss removes the custom snackbar on the next
                        // recomposition.
                        snackbarData.value = null
                    }
                }
            }
        }
    ) { pv ->

        PullToRefreshBox(
            isRefreshing = isRefreshing.value,
            onRefresh = {
                isRefreshing.value = true
                viewModel.getAnnouncements()
            },
            modifier = modifier.padding(pv),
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
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(id = R.color.my_background_white))
                    .padding(horizontal = dimensionResource(R.dimen.vertical_15dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {


                // Index 0 is Active and index 1 is Past. The filters below depend on this order.
                val tabs = listOf<String>(stringResource(R.string.active), stringResource(R.string.past))
                val selectedTab = viewModel.selectedTab

                // The selected index comes from the view model, so it is held there rather than in
                // this composable.
                CustomTabs(tabTitles = tabs, selectedTab)

                // Show the empty state when no announcement belongs to the selected tab
                if ((selectedTab.intValue == 0 && announcementState.value.all {
                                // An item counts as active only if dateSent (a backend date) is
                                // after now. A null date fails both this test and the past test,
                                // so that item is never listed in either tab.
                                it.dateSent?.let { date -> MyDateFormatter.getObjFromStr(date, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") }?.after(Date()) != true
                    }
                            ) || ((selectedTab.intValue == 1 && announcementState.value.all {
                                // This mirrors the Active test with before(). The condition is
                                // also true for an empty list, since all{} on an empty list is
                                // true, so an empty response shows the empty state in either tab.
                                it.dateSent?.let { date -> MyDateFormatter.getObjFromStr(date, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") }?.before(Date()) != true
                    }))) {

                    // This box serves both the first load and a truly empty tab. isLoading decides
                    // which one it shows.
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        // The Loading branch sets this flag again on refresh, so an empty tab
                        // shows the centered loader during a refresh as well.
                        if (isLoading.value) {
                            LoadingProgress(true)
                        } else {
                            EmptyItems(stringResource(R.string.no_announcements_yet))
                        }
                    }

                } else {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize()
                    ) {
                        // These filters use the same parse and compare as the emptiness check
                        // above, so the list is never empty when it is shown. For example, an item
                        // dated an hour ahead is Active now and moves to Past once that time has
                        // passed and the screen recomposes. Date() is taken fresh on each
                        // recomposition.
                        items(if (selectedTab.intValue == 0) {
                            announcementState.value.filter {
                                it.dateSent?.let { date -> MyDateFormatter.getObjFromStr(date, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") }?.after(
                                    Date()
                                ) == true
                            }
                        }else{
                            // Items whose date fails to parse match neither filter, the same way a
                            // null dateSent fails both tests.
                            announcementState.value.filter {
                                it.dateSent?.let { date -> MyDateFormatter.getObjFromStr(date, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") }?.before(
                                    Date()
                                ) == true
                            }
                        } ) { item ->
                            AnnouncementListItem(
                                title = item.subject ?: "",
                                body = "${if (!item.dateSent.isNullOrBlank()) "on " + MyDateFormatter.changeFormat("dd-MM-yyyy HH:mm", item.dateSent!!) else ""}${if (!item.communityName.isNullOrBlank()) ", community: ${item.communityName}" else ""}${if (!item.from.isNullOrBlank()) ", from: ${item.from}" else ""}",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = dimensionResource(R.dimen.vertical_5dp)),
                                onReadMoreClick = {
                                    NavigationController.navigate(
                                        navHostController,
                                        ParentScreen.PreviewAnnouncement.passAnnouncement(
                                            item
                                        )
                                    )
                                }
                            )
                        }
                        // Trailing space so the last card is not flush with the bottom edge.
                        item {
                            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.vertical_15dp)))
                        }
                    }
                }
            }
        }
    }
}
