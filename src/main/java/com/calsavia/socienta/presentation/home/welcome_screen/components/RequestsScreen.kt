/*
 * Builds the requests tab of the welcome screen: a pull-to-refresh column holding a horizontal row
 * of the user's recent requests and a paged 3x2 grid of buttons for starting new requests. Both
 * sections read LiveData events and StateFlows from a shared WelcomeScreenViewModel, and any error
 * they receive goes to the snackbar callback. getRequestsPagerList decides which buttons appear,
 * using the stored user state, the settings of each community and the dynamic request types.
 * GridPage cuts that list into pages and writes the page count into state that the pager and
 * PageIndicator read. Taps go to openRequestByButton, and the two see-details helpers open
 * existing requests.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.components

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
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
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import com.calsavia.socienta.BuildConfig
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.MyUnitsResponse
import com.calsavia.socienta.data.remote.responses.UnitResponse
import com.calsavia.socienta.data.remote.responses.v2.AvailableRequestsResponse
import com.calsavia.socienta.data.remote.responses.v2.RequestResponseV2
import com.calsavia.socienta.data.remote.responses.v2.toDynamicRequestModel
import com.calsavia.socienta.data.requests.MyUnitsRequests
import com.calsavia.socienta.model.NewRequestType
import com.calsavia.socienta.model.RequestButtonModel
import com.calsavia.socienta.model.RequestType
import com.calsavia.socienta.model.SerializableRequestResponse
import com.calsavia.socienta.model.WhitelabelFlavors
import com.calsavia.socienta.presentation.components.CustomText
import com.calsavia.socienta.presentation.components.EmptyItems
import com.calsavia.socienta.presentation.components.LoadingProgress
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import com.calsavia.socienta.presentation.home.my_requests.provider.MyRequestsViewModel
import com.calsavia.socienta.presentation.home.welcome_screen.MoveInConfigureDialog
import com.calsavia.socienta.presentation.home.welcome_screen.WelcomeScreenFragment
import com.calsavia.socienta.presentation.home.welcome_screen.WelcomeScreenFragmentDirections
import com.calsavia.socienta.presentation.home.welcome_screen.provider.WelcomeScreenViewModel
import com.calsavia.socienta.utils.CustomSnackBar
import com.calsavia.socienta.utils.PreferenceManager
import com.calsavia.socienta.utils.user_management.UserState

/**
 * Root of the tab. isRefreshing is set to true here when the user pulls, and MyRecentRequests sets
 * it back to false when the next recent-requests event arrives, so the spinner stays up until
 * model.refreshStatus() produces a response.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RequestsScreen(
    navBaseController: NavController,
    snackBarDataSetter: (data: CustomSnackBar.CustomSnackBarData) -> Unit,
    modifier: Modifier = Modifier,
    model: WelcomeScreenViewModel = hiltViewModel(),
    fragment: WelcomeScreenFragment
) {
    // Remembered so it survives recomposition; it is passed down as MutableState so that a child
    // can clear it.
    val isRefreshing = remember { mutableStateOf(false) }
    val state = rememberPullToRefreshState()

    PullToRefreshBox(
        isRefreshing = isRefreshing.value,
        onRefresh = remember(model) {
            {
                // Handle refresh logic
                isRefreshing.value = true
                // Only the recent-requests response clears the indicator, through state.value =
                // false in MyRecentRequests; the available-requests result does not.
                model.refreshStatus()
            }
        },
        modifier = modifier,
        state = state,
        indicator = {
            PullToRefreshDefaults.Indicator(
                state = state,
                isRefreshing = isRefreshing.value,
                modifier = Modifier.align(Alignment.TopCenter),
                containerColor = MaterialTheme.colorScheme.primaryContainer,
                color = MaterialTheme.colorScheme.onPrimaryContainer,
            )
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.my_background_white))
                .verticalScroll(rememberScrollState())
        ) {
            // Gets the refresh flag so it can turn the indicator off when a response arrives.
            MyRecentRequests(
                controller = navBaseController,
                function = snackBarDataSetter,
                model = model,
                state = isRefreshing
            )

            // Placed below the recent requests in the same scrolling column, so the whole tab
            // scrolls as one.
            RequestsSection(
                model = model,
                function = snackBarDataSetter,
                controller = navBaseController,
                fragment = fragment
            )
        }
    }
}

/**
 * Shows the header, with a See All link to the full requests screen, then a loading box, an empty
 * message or a horizontal row of request cards. It also consumes responseRequests events: any
 * event ends the pull-to-refresh, and error events become snackbars.
 */
@Composable
private fun MyRecentRequests(
    modifier: Modifier = Modifier,
    controller: NavController,
    function: (data: CustomSnackBar.CustomSnackBarData) -> Unit,
    model: WelcomeScreenViewModel,
    state: MutableState<Boolean>
) {
    // Read once per composition and passed to every card, so the cards size themselves from the
    // window width.
    val width = windowWidthDp().value

    // The LiveData is observed as Compose state, and the event content is taken through
    // getContentIfNotHandled; only non-null content enters the block below.
    val response = model.responseRequests.observeAsState().value?.getContentIfNotHandled()
    response?.let { data ->
        state.value = false
        if (data is Resource.DataError) {
            // Data errors carry an ErrorManager; a snackbar appears only when its error text is
            // non-null.
            val error = data.response as ErrorManager
            error.error?.let {
                function.invoke(
                    CustomSnackBar.CustomSnackBarData(
                        it,
                        CustomSnackBar.SnackBarType.ERROR,
                        SnackbarDuration.Short
                    )
                )
            }
        } else if (data is Resource.Exception) {
            // Exceptions carry their message as a String, which is always shown.
            val text = data.response as String
            function.invoke(
                CustomSnackBar.CustomSnackBarData(
                    text,
                    CustomSnackBar.SnackBarType.ERROR,
                    SnackbarDuration.Short
                )
            )
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.vertical_10dp))
    ) {
        // Header Row
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(R.dimen.vertical_10dp))
        ) {
            // Title
            CustomText(
                text = stringResource(R.string.my_requests),
                color = colorResource(R.color.my_black_1),
                fontSize = fontDimensionResourceSp(R.dimen.text_normal_size),
                modifier = Modifier
                    .weight(1f)
                    .padding(end = dimensionResource(R.dimen.vertical_5dp)),
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start
            )

            // See All button (always visible)
            CustomText(
                text = stringResource(R.string.see_all),
                color = colorResource(R.color.my_primary_10),
                fontSize = fontDimensionResourceSp(R.dimen.text_normal_size),
                modifier = Modifier.clickable {
                    // Uses the generated directions action from the welcome screen, so this
                    // composable works only while the controller's current destination has that
                    // action.
                    controller.navigate(
                        WelcomeScreenFragmentDirections.actionWelcomeScreenFragmentToMyRequests()
                    )
                },
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.End
            )
        }

        // A list of groups. Each group holds its own list of requests.
        val groupedRequestsList = model.myRequestsListState.collectAsState().value
        // The progress flag wins over the other two branches. The empty message needs both a
        // finished request and an empty list, so an empty list before any request finishes falls
        // through to an empty LazyRow.
        if (model.showRequestsProgress.value) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp),
                contentAlignment = Alignment.Center
            ) {
                LoadingProgress(true)
            }
        } else if (model.isRequestFinished.value && groupedRequestsList.isEmpty()) {
            EmptyItems(stringResource(R.string.no_requests))
        } else {
            // Requests List
            LazyRow {
                // Flattens the groups into one row: each group's requests are added as a run of
                // items in group order, so for example groups of 2 and 3 requests give 5 cards
                // with no separators.
                groupedRequestsList.forEach { requestsGroupItem ->
                    val requestsList = requestsGroupItem.requests
                    items(requestsList) { request ->
                        RequestCardItem(
                            request = request,
                            width = width,
                            controller = controller
                        )
                    }
                }
            }
        }
    }
}

/**
 * Renders one page of the request grid. It also recomputes the total page count from the full list
 * and writes it into countHolder, which RequestsSection's pager reads for its pageCount.
 */
@Composable
private fun GridPage(
    pageIndex: Int,
    modifier: Modifier,
    originalList: SnapshotStateList<RequestButtonModel>,
    countHolder: MutableIntState,
    controller: NavController,
    function: (data: CustomSnackBar.CustomSnackBarData) -> Unit,
    model: WelcomeScreenViewModel,
    fragment: WelcomeScreenFragment
) {
    // Page size; the page-count formula and the padding below use the literal 6, so all three must
    // change together.
    val itemsPerPage = 6 // 3 columns x 2 rows

    val context = LocalContext.current
    // Ceiling division of the item count by 6: 6 items give (6+5)/6 = 1 page, 7 give 12/6 = 2
    // pages and 13 give 18/6 = 3 pages. Every page composed writes the same value.
    countHolder.intValue = (originalList.size + 5) / 6

    // pageItems is the slice for this page. With 8 items, page 0 takes items 0-5, and page 1
    // starts at index 6, keeps 2 items and is padded with 4 nulls, so each page has 6 cells and
    // the fixed-height grid keeps the same layout.
    val startIndex = pageIndex * itemsPerPage
    // Get the items for this page or empty list
    val pageItems = originalList.drop(startIndex).take(itemsPerPage)

    // Always create exactly 6 slots (3 columns x 2 rows)
    val list = (pageItems + List(6 - pageItems.size) { null })


    // Three fixed columns at a fixed 250dp height, so 6 cells fill two rows; the padding nulls are
    // passed to GridItem as empty cells.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = modifier.height(250.dp), // Fixed height for 2 rows
        contentPadding = PaddingValues(0.dp),
    ) {
        // Each cell gets the same modifier that was passed to the page.
        items(list) { item ->
            GridItem(
                item = item,
                modifier = modifier,
                controller = controller,
                snackBarDataSetter = function,
                context = context,
                viewModel = model,
                fragment = fragment
            )
        }
    }
}

/**
 * Builds the request-button section. It gathers the units, the dynamic request types and the
 * available-requests events from the model, keeps the button list in a remembered
 * SnapshotStateList and shows it through a HorizontalPager of GridPage pages with a dot indicator.
 */
@Composable
private fun RequestsSection(
    modifier: Modifier = Modifier,
    model: WelcomeScreenViewModel,
    function: (data: CustomSnackBar.CustomSnackBarData) -> Unit,
    controller: NavController,
    fragment: WelcomeScreenFragment
) {
    // Shared page count, starting at 1 so that the pager composes page 0; that page's GridPage
    // then replaces it with the real count.
    val visitorRef = remember { mutableIntStateOf(1) }

    // The pageCount lambda reads the state, so a new value from GridPage changes the pager and
    // PageIndicator.
    val pagerState = rememberPagerState(pageCount = { visitorRef.intValue })
    // Set from the general response events and cleared on available-request errors.
    var isLoading by remember { mutableStateOf(false) }
    // Holds only the units where the user is landlord, rebuilt by the effect below whenever the
    // client units change.
    val myUnitsTempMap = remember { mutableStateListOf<UnitResponse>() }
    // Dynamic request types from the server; a change here is one of the keys that rebuild the
    // button list.
    val responseAvailableRequestsDynamicForm = model.responseAvailableRequestsState.collectAsState()
    // Read on every composition and passed into the proof-of-payment button as its
    // isNewProofOfPayment value.
    val isNewProofOfPayment = model.isNewProofOfPayment()
    val context = LocalContext.current
    // A non-null event sets isLoading to true only for Resource.Loading; any other event type sets
    // it to false.
    val requestState = model.response.observeAsState().value?.getContentIfNotHandled()
    requestState?.let {
        isLoading = it is Resource.Loading
    }

    // Observed here only so that its value is read below.
    val myUnitsState = model.myUnitsListState.collectAsState()
    // Read so that changes of the units list recompose this section
    val data = myUnitsState.value
    // Runs during composition, so it is called again on every recomposition of this section,
    // including the ones caused by a new units list.
    model.updateClientUnitsList()
    // Client units grouped by community; this state feeds both the landlord-unit effect and
    // getRequestsPagerList.
    val myUnitsClient = model.myClientUnitsListState.collectAsState()

    // Keyed on the client-units value, so it runs on the first composition and again each time
    // that list changes.
    LaunchedEffect(myUnitsClient.value) {

        // Cleared first so that a rerun replaces the units instead of adding to the old ones.
        myUnitsTempMap.clear()

        // Built in a plain list and added in one call, so the state list changes once per run.
        val list = ArrayList<UnitResponse>()
        myUnitsClient.value.forEach {
            for (value in it.units) {
                // Only isLandLord == true passes; null is treated as not a landlord. A null
                // closing balance is stored as the string "0.0".
                if (value.isLandLord == true) list.add(
                    UnitResponse(
                        unitName = value.name,
                        unit = value.id,
                        communityName = it.name,
                        communityVM = it.communityVM,
                        community = it.community,
                        closingBalance = value.closingBalance?.toString() ?: "0.0"
                    )
                )
            }
        }

        myUnitsTempMap.addAll(list)
    }

    // Success hands a non-null response to the model; the two error kinds clear isLoading and show
    // a snackbar, and Loading does nothing.
    val responseAvailableRequestsState = model.responseAvailableRequests.observeAsState().value?.getContentIfNotHandled()
    responseAvailableRequestsState?.let { requestData ->
        when (requestData) {
            is Resource.Success -> {
                val response = requestData.response
                response?.let { model.updateResponseAvailableRequests(it) }
            }

            is Resource.DataError -> {
                isLoading = false
                // Same error handling as the recent-requests section: the ErrorManager text is
                // shown only when it is non-null.
                val error = requestData.response as ErrorManager
                error.error?.let {
                    function.invoke(
                        CustomSnackBar.CustomSnackBarData(
                            it,
                            CustomSnackBar.SnackBarType.ERROR,
                            SnackbarDuration.Short
                        )
                    )
                }
            }

            is Resource.Exception -> {
                isLoading = false
                // Exception events carry their message as a String.
                val text = requestData.response as String
                function.invoke(
                    CustomSnackBar.CustomSnackBarData(
                        text,
                        CustomSnackBar.SnackBarType.ERROR,
                        SnackbarDuration.Short
                    )
                )
            }

            is Resource.Loading -> {}
        }
    }

    // Created once with an initial build. The effect below then clears and refills this same
    // instance, so GridPage holds one list whose changes recompose it.
    val originalList = remember {
        mutableStateListOf<RequestButtonModel>().apply {
            addAll(
                getRequestsPagerList(
                    myUnitsClient,
                    responseAvailableRequestsDynamicForm,
                    isNewProofOfPayment,
                    context
                )
            )
        }
    }

    // Rebuilds the buttons when the dynamic request types or the client units change. A change to
    // isNewProofOfPayment alone does not trigger a rebuild here.
    LaunchedEffect(responseAvailableRequestsDynamicForm.value, myUnitsClient.value) {
        // Cleared and then refilled, so the list never holds two sets of buttons.
        originalList.clear()
        originalList.addAll(
            getRequestsPagerList(
                myUnitsClient,
                responseAvailableRequestsDynamicForm,
                isNewProofOfPayment,
                context
            )
        )
    }

    // The column is centred horizontally, which centres the indicator row under the pager.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.vertical_10dp)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CustomText(
            text = stringResource(id = R.string.requests),
            color = colorResource(id = R.color.my_black_1),
            fontSize = fontDimensionResourceSp(id = R.dimen.text_normal_size),
            modifier = Modifier.fillMaxWidth(),
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Start
        )

        // Page Content
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.vertical_10dp))
        ) { pageIndex ->
            GridPage(
                pageIndex = pageIndex,
                modifier = Modifier,
                originalList = originalList,
                countHolder = visitorRef,
                controller = controller,
                function = function,
                model = model,
                fragment = fragment
            )
        }

        // Gap between the grid and the page dots.
        Spacer(Modifier.height(dimensionResource(id = R.dimen.vertical_10dp)))

        // Page indicator
        PageIndicator(pagerState)

    }
}

/**
 * Draws one dot per pager page, with the current page in the primary color and the others in light
 * gray. For example, with 3 pages and page 1 shown, the middle dot is highlighted.
 */
@Composable
fun PageIndicator(
    pagerState: PagerState,
    dotSize: Dp = 6.dp,
    dotSpacing: Dp = 2.dp
) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // pageCount comes from the lambda in RequestsSection, so the dots follow the count that
        // GridPage writes.
        repeat(pagerState.pageCount) { iteration ->
            val color =
                if (pagerState.currentPage == iteration) colorResource(R.color.my_primary_10) else colorResource(
                    R.color.my_light_gray_4
                )
            Box(
                modifier = Modifier
                    .padding(horizontal = dotSpacing)
                    .size(dotSize)
                    .background(color, shape = MaterialTheme.shapes.small)
            )
        }
    }
}

/**
 * Starts the flow for a tapped request button. Request types that need a community are refused
 * with a snackbar when MyUnitsRequests.communitiesMap is empty; otherwise the type string chooses
 * a navigation target or dialog, and types not listed fall through to the dynamic-request screen.
 */
fun openRequestByButton(
    model: RequestButtonModel,
    navBaseController: NavController,
    snackBarDataSetter: (data: CustomSnackBar.CustomSnackBarData) -> Unit,
    context: Context,
    viewModel: WelcomeScreenViewModel,
    fragment: WelcomeScreenFragment
) {

    // Move in, become landlord and become tenant are allowed with no communities. For example,
    // with an empty map a MOVE_OUT tap shows the error snackbar, while a MOVE_IN tap opens the
    // dialog.
    if (MyUnitsRequests.communitiesMap.isEmpty() && !listOf(
            RequestType.MOVE_IN.typeName,
            RequestType.BECOME_LANDLORD.typeName,
            RequestType.BECOME_TENANT.typeName
        ).contains(model.type)
    ) {
        snackBarDataSetter.invoke(
            CustomSnackBar.CustomSnackBarData(
                context.getString(R.string.srry_u_dnt_ve_communities),
                CustomSnackBar.SnackBarType.ERROR,
                SnackbarDuration.Short
            )
        )
    } else {
        // Matched on typeName strings. Dynamic buttons use the server's requestType as their type,
        // so they reach else unless that string equals one of these names.
        when (model.type) {
            RequestType.MOVE_IN.typeName -> {
                // Shown as a dialog through the fragment's parent fragment manager instead of
                // through navigation; "ModalBottomSheet" is its fragment tag.
                val modalBottomSheet = MoveInConfigureDialog()
                modalBottomSheet.show(
                    fragment.parentFragmentManager,
                    "ModalBottomSheet"
                )
            }

            RequestType.BECOME_LANDLORD.typeName -> {
                navBaseController.navigate(R.id.becomeLandLordRequestFragment)
            }

            RequestType.BECOME_TENANT.typeName -> {
                navBaseController.navigate(R.id.becomeTenantRequestFragment)
            }

            RequestType.MOVE_OUT.typeName -> {
                navBaseController.navigate(R.id.moveOutFragment)
            }

            RequestType.MAINTENANCE_REQUEST.typeName -> {
                navBaseController.navigate(R.id.maintenanceRequestFragment)
            }

            RequestType.GENERAL_REQUEST.typeName -> {
                // Goes to unit selection through a generated action whose argument is the general
                // request type name.
                navBaseController.navigate(
                    WelcomeScreenFragmentDirections
                        .actionWelcomeScreenFragmentToSelectRequestUnitFragment(
                            RequestType.GENERAL_REQUEST.typeName
                        )
                )
            }

            RequestType.WORK_PERMIT.typeName -> {
                navBaseController.navigate(R.id.workPermitFragment)
            }

            RequestType.FACILITY_BOOKING.typeName -> {
                // Also goes to unit selection, but by destination id, with the type passed in the
                // bundle under the "REQUEST" key.
                val bundle = Bundle()
                bundle.putString("REQUEST", RequestType.FACILITY_BOOKING.typeName)
                navBaseController.navigate(R.id.selectRequestUnitFragment, bundle)
            }

            RequestType.ACCESS_CARD.typeName -> {
                navBaseController.navigate(R.id.accessCardFragment)
            }

            RequestType.REMOTE_BARRIER.typeName -> {
                navBaseController.navigate(R.id.remoteBarrierFragment)
            }

            RequestType.VIEW_UNIT.typeName -> {
                navBaseController.navigate(R.id.viewUnitRequestFragment)
            }

            RequestType.VISITOR.typeName -> {
                navBaseController.navigate(R.id.visitorPassRequestFragment)
            }

            RequestType.PROOF_OF_PAYMENT.typeName -> {
                // The flag is set to false before leaving, so the value read through
                // isNewProofOfPayment() on later compositions is false.
                viewModel.setIsNewProofOfPayment(false)
                navBaseController.navigate(R.id.proofOfPaymentFragment)
            }

            RequestType.LOST_FOUND.typeName -> {
                navBaseController.navigate(R.id.lostAndFoundItemsFragment)
            }

            else -> {
                // Navigation happens only when the button carries a dynamic request object; a tap
                // on an unknown type with none does nothing.
                model.dynamicRequestObj?.let {
                    navBaseController.navigate(
                        WelcomeScreenFragmentDirections
                            .actionWelcomeScreenFragmentToPropertyGroupFragment(it)
                    )
                }
            }
        }
    }

}

/**
 * Opens the detail screen for a v1 request card. The card's requestBody is wrapped in a
 * SerializableRequestResponse, which is passed as the navigation argument, so a card with a null
 * body does nothing.
 */
fun onRequestV1SeeDetailsClick(card: MyRequestsViewModel.RequestCard, navBaseController: NavController) {
    card.requestBody?.let { request ->
        SerializableRequestResponse().apply {
            this.details = request

            // Each branch accepts both the old typeName and the newTypeName of a type. A type that
            // matches none of them causes no navigation.
            when (card.type) {

                // These actions come from the my-requests fragment's directions, even though they
                // are reached through WelcomeScreenFragmentDirections.
                RequestType.MOVE_IN.typeName, RequestType.MOVE_IN.newTypeName -> {
                    navBaseController.navigate(
                        WelcomeScreenFragmentDirections.actionMyRequestsFragmentToMoveInFragmentWithArgs(
                            this
                        )
                    )
                }

                RequestType.VISITOR.typeName, RequestType.VISITOR.newTypeName -> {
                    navBaseController.navigate(
                        WelcomeScreenFragmentDirections.actionMyRequestsFragmentToVisitorFragmentWithArgs(
                            this
                        )
                    )
                }

                RequestType.MOVE_OUT.typeName, RequestType.MOVE_OUT.newTypeName -> {
                    navBaseController.navigate(
                        WelcomeScreenFragmentDirections.actionMyRequestsFragmentToMoveOutFragmentWithArgs(
                            this
                        )
                    )
                }

                RequestType.GENERAL_REQUEST.typeName, RequestType.GENERAL_REQUEST.newTypeName -> {
                    navBaseController.navigate(
                        WelcomeScreenFragmentDirections
                            .actionMyRequestsFragmentToGeneralRequestFragmentWithArgs(this)
                    )
                }

                RequestType.MAINTENANCE_REQUEST.typeName, RequestType.MAINTENANCE_REQUEST.newTypeName -> {
                    navBaseController.navigate(
                        WelcomeScreenFragmentDirections
                            .actionMyRequestsFragmentToMaintenanceRequestFragmentWithArgs(this)
                    )
                }

                RequestType.FACILITY_BOOKING.typeName, RequestType.FACILITY_BOOKING.newTypeName -> {
                    navBaseController.navigate(
                        WelcomeScreenFragmentDirections.actionMyRequestsFragmentToFacilityBookingFragment(
                            this
                        )
                    )
                }

                RequestType.ACCESS_CARD.typeName, RequestType.ACCESS_CARD.newTypeName -> {
                    navBaseController.navigate(
                        WelcomeScreenFragmentDirections
                            .actionMyRequestsFragmentToAccessCardFragmentWithArgs(this)
                    )
                }

                RequestType.WORK_PERMIT.typeName, RequestType.WORK_PERMIT.newTypeName -> {
                    navBaseController.navigate(
                        WelcomeScreenFragmentDirections
                            .actionMyRequestsFragmentToWorkPermitFragmentWithArgs(this)
                    )
                }

                RequestType.REMOTE_BARRIER.typeName, RequestType.REMOTE_BARRIER.newTypeName -> {
                    navBaseController.navigate(
                        WelcomeScreenFragmentDirections
                            .actionMyRequestsFragmentToRemoteBarrierFragmentWithArgs(this)
                    )
                }

                RequestType.BECOME_LANDLORD.typeName, RequestType.BECOME_LANDLORD.newTypeName -> {
                    navBaseController.navigate(
                        WelcomeScreenFragmentDirections
                            .actionMyRequestsFragmentToLandlordFragment(this)
                    )
                }

                RequestType.BECOME_TENANT.typeName, RequestType.BECOME_TENANT.newTypeName -> {
                    navBaseController.navigate(
                        WelcomeScreenFragmentDirections
                            .actionMyRequestsFragmentToTenantFragment(this)
                    )
                }

                RequestType.VIEW_UNIT.typeName, RequestType.VIEW_UNIT.newTypeName -> {
                    navBaseController.navigate(
                        WelcomeScreenFragmentDirections
                            .actionMyRequestsFragmentToViewUnitFragment(this)
                    )
                }

                RequestType.LOST_FOUND.typeName, RequestType.LOST_FOUND.newTypeName -> {
                    navBaseController.navigate(
                        WelcomeScreenFragmentDirections
                            .actionMyRequestsFragmentToLostFoundFragment(this)
                    )
                }

                RequestType.PROOF_OF_PAYMENT.typeName, RequestType.PROOF_OF_PAYMENT.newTypeName -> {
                    navBaseController.navigate(
                        WelcomeScreenFragmentDirections
                            .actionMyRequestsFragmentToProofOfPaymentFragment(this)
                    )
                }

            }
        }
    }
}

/**
 * Opens a v2 request by converting it with toDynamicRequestModel and passing the result to the
 * dynamic request screen.
 */
fun openRequestV2SeeDetailsClick(requestV2: RequestResponseV2, navBaseController: NavController) {
    requestV2.toDynamicRequestModel().let { model ->
        navBaseController.navigate(
            WelcomeScreenFragmentDirections
                .actionWelcomeScreenFragmentToDynamicRequestFragment(model)
        )
    }

}


/**
 * Builds the ordered button list for the grid. Move in is always first, then come role buttons
 * chosen by the stored user state, then buttons enabled by at least one community's settings, then
 * dynamic request types that are enabled for one of the user's communities. The result is built
 * fresh on each call.
 */
private fun getRequestsPagerList(
    myUnitsState: State<List<MyUnitsResponse>>,
    responseAvailableRequestsDynamicForm: State<AvailableRequestsResponse?>,
    isNewProofOfPayment: Boolean,
    context: Context
): ArrayList<RequestButtonModel> {
    val list = ArrayList<RequestButtonModel>()
    list.add(
        RequestButtonModel(
            context.getString(R.string.move_in_w),
            RequestType.MOVE_IN.typeName,
            R.drawable.ic_move_in_1
        )
    )

    // The user state is read from preferences under "USER_STATE", with an empty string as the
    // default.
    val saveState = PreferenceManager.instance
        .getString("USER_STATE", "")

    // A blank value skips all role buttons. A non-blank name that matches no UserState constant
    // makes valueOf throw IllegalArgumentException.
    if (saveState.isNotBlank()) {
        when (UserState.valueOf(saveState)) {
            // Users without a unit role get only the landlord and tenant request buttons after
            // move in.
            UserState.NEW, UserState.ON_BOARDING -> {

                list.add(
                    RequestButtonModel(
                        context.getString(R.string.landlord_request),
                        RequestType.BECOME_LANDLORD.typeName,
                        R.drawable.ic_landlord_1
                    )
                )
                list.add(
                    RequestButtonModel(
                        context.getString(R.string.tenant_request),
                        RequestType.BECOME_TENANT.typeName,
                        R.drawable.ic_tenant_1
                    )
                )
            }

            // Landlords and lessees get move out, then maintenance and general request, then work
            // permit if allowed, then facility booking.
            UserState.LANDLORD, UserState.LEASE -> {

                list.add(
                    RequestButtonModel(
                        context.getString(R.string.move_out_w),
                        RequestType.MOVE_OUT.typeName,
                        R.drawable.ic_move_out
                    )
                )

                // Maintenance and general request are left out for one whitelabel flavor only.
                if (BuildConfig.FLAVOR != WhitelabelFlavors.DubaiSouth.flavorName()) {
                    list.add(
                        RequestButtonModel(
                            context.getString(R.string.maintenance),
                            RequestType.MAINTENANCE_REQUEST.typeName,
                            R.drawable.ic_work_1
                        )
                    )

                    list.add(
                        RequestButtonModel(
                            context.getString(R.string.general_request),
                            RequestType.GENERAL_REQUEST.typeName,
                            R.drawable.ic_send_email_1
                        )
                    )
                }


                // Collects communities where both major and minor work are explicitly false; a
                // null setting does not count because null == false is false.
                val temp = ArrayList<MyUnitsResponse>()
                myUnitsState.value.forEach { bx ->
                    val majorWork = bx.communityVM?.settings?.enableMajorWork == false
                    if (majorWork && bx.communityVM?.settings?.enableMinorWork == false) {
                        temp.add(bx)
                    }
                }

                // Work permit appears only when no community disables both kinds of work. For
                // example, with two communities where one has both set to false, temp has one
                // entry and the button is hidden.
                if (temp.isEmpty())
                    list.add(
                        RequestButtonModel(
                            context.getString(R.string.work_permit),
                            RequestType.WORK_PERMIT.typeName,
                            R.drawable.ic_business_1
                        )
                    )

                // Facility booking is added for these two states with no setting check.
                list.add(
                    RequestButtonModel(
                        context.getString(R.string.facility_booking_w),
                        RequestType.FACILITY_BOOKING.typeName,
                        R.drawable.ic_planner_1
                    )
                )
            }
        }
    }


    // With no units, none of the setting-based buttons are added. Each flag below is true when at
    // least one community allows the feature.
    if (myUnitsState.value.isNotEmpty()) {
        // The prevent flags count only an explicit false, so a community with null settings does
        // not enable access cards or barrier remotes.
        val accessCardSettingState = myUnitsState.value
            .count { it.communityVM?.settings?.preventAccessCardRequests == false } >= 1
        val barrierSettingState = myUnitsState.value
            .count { it.communityVM?.settings?.preventBarrierRemoteRequests == false } >= 1

        // These flags count only an explicit true.
        val proofOfPaymentSettingState = myUnitsState.value
            .count { it.communityVM?.settings?.enablePaymentProof == true } >= 1

        val canVisitorEnterState = myUnitsState.value
            .count { it.communityVM?.settings?.enteringVisitor == true } >= 1

        val enableUnitState = myUnitsState.value
            .count { it.communityVM?.settings?.enablleUnitViewing == true } >= 1

        // Added in a fixed order: access card, remote barrier, unit viewing, visitor, proof of
        // payment.
        if (accessCardSettingState)
            list.add(
                RequestButtonModel(
                    context.getString(R.string.access_card),
                    RequestType.ACCESS_CARD.typeName,
                    R.drawable.ic_card_payment_1
                )
            )
        if (barrierSettingState)
            list.add(
                RequestButtonModel(
                    context.getString(R.string.remote_barrier),
                    RequestType.REMOTE_BARRIER.typeName,
                    R.drawable.ic_steering_wheel_1
                )
            )
        if (enableUnitState)
            list.add(
                RequestButtonModel(
                    context.getString(R.string.unit_viewing),
                    RequestType.VIEW_UNIT.typeName,
                    R.drawable.ic_city_buildings_1
                )
            )
        if (canVisitorEnterState)
            list.add(
                RequestButtonModel(
                    context.getString(R.string.visitor),
                    RequestType.VISITOR.typeName,
                    R.drawable.ic_visitor_pass
                )
            )
        // Proof of payment carries the isNewProofOfPayment value that the caller read from the
        // model.
        if (proofOfPaymentSettingState)
            list.add(
                RequestButtonModel(
                    context.getString(R.string.proof_payment),
                    RequestType.PROOF_OF_PAYMENT.typeName,
                    R.drawable.ic_proof_pay,
                    isNewProofOfPayment = isNewProofOfPayment
                )
            )
    }

    // A null response or a null requests list adds no dynamic buttons.
    responseAvailableRequestsDynamicForm.value?.requests?.let { requests ->
        for (item in requests) {
            // Set to true when any of the user's communities has an enabled available property
            // group for this request.
            var found = false

            // Compares each group's propertyGroupId with the community's communityVM id. For
            // example, a request whose groups are [A enabled, B disabled] is shown to a user whose
            // community id is A but not to one whose id is B.
            myUnitsState.value.forEach { unit ->
                val temp = item.availablePropertyGroups?.filter { av ->
                    av.propertyGroupId == unit.communityVM?.id && av.enabled == true
                }

                if (!temp.isNullOrEmpty()) found = true
            }

            // The server's requestType is used as both the label and the type, and a null
            // requestType gives an empty string. The happiness-center type gets the smiley icon
            // and all others get the lost-and-found icon.
            if (found)
                list.add(
                    RequestButtonModel(
                        item.requestType ?: "",
                        item.requestType ?: "",
                        if (item.requestType == NewRequestType.HAPPINESS_CENTER.typeName) R.drawable.smiley else R.drawable.ic_lost_found,
                        dynamicRequestObj = item

                    )
                )
        }
    }

    // Order matters because GridPage pages this list in sixes, so the order here decides which
    // page each button lands on.
    return list
}
