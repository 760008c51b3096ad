/*
 * Shows the user's submitted requests and saved drafts on a Compose screen hosted by this
 * fragment, with pull-to-refresh, a loading state and an empty state, and opens a tapped card in
 * the detail screen for its request type. The view model supplies everything. A LiveData of result
 * events drives the error snackbars and ends the refresh. StateFlows hold the date-grouped
 * requests and the drafts, and selectedTab picks which list is drawn. Tapping a card with v1 data
 * builds a RequestCard, which onRequestV1SeeDetailsClick sends by type string to one handler per
 * type; each handler wraps the body in a SerializableRequestResponse and navigates. A card with
 * only v2 data becomes a dynamic request model and opens in the dynamic request screen, the same
 * screen that editing a draft opens.
 */
package com.calsavia.socienta.presentation.home.my_requests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.v2.RequestResponseV2
import com.calsavia.socienta.data.remote.responses.v2.toDynamicRequestModel
import com.calsavia.socienta.model.RequestType
import com.calsavia.socienta.model.SerializableRequestResponse
import com.calsavia.socienta.presentation.components.CustomText
import com.calsavia.socienta.presentation.components.CustomToolbar
import com.calsavia.socienta.presentation.components.EmptyHomeScreen
import com.calsavia.socienta.presentation.components.LoadingProgress
import com.calsavia.socienta.presentation.components.MyRequestListItem
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import com.calsavia.socienta.presentation.home.my_requests.provider.MyRequestsViewModel
import com.calsavia.socienta.utils.CustomSnackBar
import com.calsavia.socienta.utils.MyDateFormatter
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt's Gradle plugin generates Hilt_MyRequestsFragment as the base class, so this fragment can
 * receive injected dependencies such as the view model below.
 */
@AndroidEntryPoint
class MyRequestsFragment : Hilt_MyRequestsFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so its lists and flags persist across
     * recompositions and configuration changes; the composable reads all of its screen state from
     * here.
     */
    val viewModel : MyRequestsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment has no XML layout; its whole UI is this ComposeView, so requireView() below
        // returns this view when showing snackbars.
        return ComposeView(requireContext()).apply {
            setContent {
                MyRequestsScreen()
            }
        }
    }

    /**
     * Declared as a member so the composable can reach viewModel, findNavController and the
     * private click handlers directly; the modifier is applied to the pull-to-refresh box, not to
     * the scaffold.
     */
    @Composable
    @OptIn(ExperimentalMaterial3Api::class)
    @Preview(showBackground = true)
    fun MyRequestsScreen(modifier: Modifier = Modifier) {

        Scaffold(
            topBar = {
                CustomToolbar(title = stringResource(id = R.string.my_requests)) {
                    // The toolbar's back action pops this screen off the navigation stack.
                    findNavController().navigateUp()
                }
            }
        ) { paddingValues ->

            var isRefreshing by remember {
                // Local to the composition, not the view model. It becomes true when the user
                // pulls and is set back to false only where a result event's content is read
                // below.
                mutableStateOf(false)
            }

            // One state object is shared by the box and its indicator, so the indicator follows
            // the same pull distance the box tracks.
            val state = rememberPullToRefreshState()

            // A pull calls getMyRequests again; the new result reaches the screen through
            // responseMyRequests and the StateFlows read below, not through a return value.
            PullToRefreshBox(
                isRefreshing = isRefreshing,
                onRefresh = {
                    isRefreshing = true
                    viewModel.getMyRequests()
                },
                modifier = modifier.padding(paddingValues),
                state = state,
                indicator = {
                    PullToRefreshDefaults.Indicator(
                        state = state,
                        isRefreshing = isRefreshing,
                        modifier = Modifier.align(Alignment.TopCenter),
                        containerColor = MaterialTheme.colorScheme.primaryContainer,
                        color = MaterialTheme.colorScheme.onPrimaryContainer,
                    )
                }
            ) {

                // All three outcomes (loading, empty, list) are drawn inside this column, one at a
                // time, chosen by the if/else chain below.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(colorResource(id = R.color.my_background_white)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The state holder is read here, and its intValue is read by the empty-state
                    // check and inside the list, so a tab change re-runs this column.
                    val selectedTab = viewModel.selectedTab
                    // Work is done only when getContentIfNotHandled returns non-null content; a
                    // null result skips the whole block, including the reset of isRefreshing.
                    viewModel.responseMyRequests.observeAsState().value?.let { event ->
                        event.getContentIfNotHandled()?.let {
                            // Reset before branching, so a success, a data error and an exception
                            // all end the refresh indicator.
                            isRefreshing = false
                            // A DataError shows its ErrorManager's error only when that error is
                            // non-null. Success falls into the empty else branch, because the
                            // lists are drawn from the StateFlows, not from this event.
                            when (it) {
                                is Resource.DataError -> {
                                    (it.response as ErrorManager).error?.let { error ->
                                        requireView().showCustomSnackBar(error,
                                            Snackbar.LENGTH_SHORT,
                                            CustomSnackBar.SnackBarType.ERROR)
                                    }
                                }
                                is Resource.Exception -> {
                                    // The exception payload is expected to be a String; the cast
                                    // throws if it is anything else.
                                    requireView().showCustomSnackBar(it.response as String,
                                        Snackbar.LENGTH_SHORT,
                                        CustomSnackBar.SnackBarType.ERROR)
                                }
                                else -> {}
                            }
                        }
                    }
                    // Both flows are collected on every composition of this column: the drafts
                    // through a delegate, the request groups as a State read through .value.
                    val draftList by viewModel.draftRequestsMutableLiveData.collectAsState()
                    val requestList = viewModel.myRequestsListState.collectAsState()
                    // The loading spinner wins over both the empty state and the list, whatever
                    // tab is selected or whatever data is already loaded.
                    if (viewModel.showRequestsProgress.value)
                    {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            LoadingProgress(
                                loading = true
                            )
                        }

                    }
                    else if(viewModel.isRequestFinished.value && (if (selectedTab.intValue == 0) requestList.value.isEmpty() else draftList.isEmpty()))
                            // Reached only after isRequestFinished is true and the selected tab's
                            // list is empty. Tab 0 checks the request groups, not the requests
                            // inside them; any other tab checks the drafts. For example, on tab 1
                            // with no drafts but some requests loaded, this empty screen shows.
                            Box(
                            modifier = Modifier
                                .padding(bottom = 60.dp)
                                .fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            // showProgress passes the view model's progress state itself, not its
                            // current value, so the empty screen can read it.
                            EmptyHomeScreen(
                                title = stringResource(R.string.nothing_here_yet),
                                icon = painterResource(R.drawable.ic_search_new),
                                modifier = Modifier,
                                subtitle = stringResource(id = R.string.add_your_first_request),
                                containerColor = Color.Transparent,
                                showAddRequest = true,
                                showProgress = viewModel.showRequestsProgress
                            ) {
                                // The empty screen's action does the same as the toolbar back
                                // button: it returns to the previous screen.
                                findNavController().navigateUp()
                            }

                        }
                    else {
                        // Drawn when not loading and the selected list is not empty, or when
                        // isRequestFinished is still false; a list with no entries then draws
                        // nothing.
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(top = dimensionResource(id = R.dimen.vertical_10dp))
                                .background(colorResource(id = R.color.my_background_white))
                        ) {
                            // Tab 0 lists submitted requests grouped by date; any other tab value
                            // lists drafts.
                            if (selectedTab.intValue == 0) {
                                // Each group adds one date header item followed by one item per
                                // request in that group. No keys are given, so items are
                                // identified by position.
                                requestList.value.forEach {
                                    item {
                                        CustomText(
                                            text = it.date,
                                            color = colorResource(id = R.color.my_primary_11),
                                            textSize = fontDimensionResourceSp(id = R.dimen.text_small_size),
                                            fontWeight = FontWeight.Normal,
                                            modifier = Modifier.padding(dimensionResource(id = R.dimen.vertical_10dp))
                                        )
                                    }
                                    items(it.requests) { item ->
                                        MyRequestListItem(
                                            modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.vertical_10dp)),
                                            type = item.type,
                                            refNumber = if(item.requestBody?.datav1?.type == RequestType.VISITOR.newTypeName){
                                                // Only a v1 type equal to VISITOR.newTypeName takes
                                                // this branch; it prefers visitorRefNumber, then
                                                // referenceNumber, then an empty string. A v1
                                                // request whose type matches VISITOR.typeName takes
                                                // the else branch.
                                                item.requestBody?.datav1?.visitorRefNumber ?:  item.requestBody?.datav1?.referenceNumber ?: ""
                                            } else{
                                                // For other requests, the v1 reference number is
                                                // used first, then the v2 request number, then an
                                                // empty string when the card has neither.
                                                item.requestBody?.datav1?.referenceNumber ?: item.requestBody?.datav2?.requestNumber ?: ""
                                            } ,
                                            status = item.status,
                                            detail = if(item.requestBody?.datav1?.adminRemark.isNullOrBlank().not()){
                                                // A non-blank v1 admin remark wins, then a non-blank
                                                // v2 remark; blank strings count as absent, so a
                                                // card whose remarks are all blank shows no detail.
                                                item.requestBody?.datav1?.adminRemark
                                            } else if(item.requestBody?.datav2?.remarks.isNullOrBlank().not()){
                                                item.requestBody?.datav2?.remarks
                                            }else { null},
                                            onClickSeeDetails = {
                                                if(item.requestBody?.datav1 != null) {
                                                    // Any card with v1 data takes the v1 path, even if
                                                    // it also carries v2 data.
                                                    onRequestV1SeeDetailsClick(
                                                        item.requestBody?.datav1.let {
                                                            // Missing v1 fields become empty strings. The
                                                            // creation time is reparsed from an ISO-style UTC
                                                            // timestamp with milliseconds and a literal Z into a
                                                            // day-month-year date with an abbreviated month
                                                            // name. An empty type string later falls through to
                                                            // the logging branch of the dispatcher.
                                                            MyRequestsViewModel.RequestCard(
                                                                status = it?.status
                                                                    ?: "",
                                                                unitId = it?.unit
                                                                    ?: "",
                                                                date = MyDateFormatter.changeFormatFromTo(
                                                                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                                                    it?.createdOn ?: "",
                                                                    "dd-MMM-yyyy"
                                                                ),
                                                                communityId = it?.community
                                                                    ?: "",
                                                                type = it?.type
                                                                    ?: "",
                                                                requestBody = it
                                                            )
                                                        }
                                                    )
                                                }
                                                else{
                                                    // Only cards without v1 data reach here; if the v2
                                                    // data is also null, tapping "see details" does
                                                    // nothing.
                                                    item.requestBody?.datav2?.let {
                                                        openRequestV2SeeDetailsClick(it)
                                                    }
                                                }
                                            },
                                            onClickEditDraft = {},
                                            onClickSendDraftRequest = {}
                                        )
                                    }
                                }
                            } else {
                                // Drafts show a placeholder reference and a fixed "draft" status.
                                // Only the edit action does anything: it passes the draft object
                                // itself to the dynamic request screen.
                                items(draftList) {

                                    MyRequestListItem(
                                        type = it.requestType ?: "",
                                        refNumber = "XXXX-XXX-XXX",
                                        status = "draft",
                                        onClickSeeDetails = {},
                                        onClickEditDraft = {
                                            findNavController().navigate(
                                                MyRequestsFragmentDirections.actionMyRequestsFragmentToDynamicRequestFragment(
                                                    it
                                                )
                                            )
                                        },
                                        onClickSendDraftRequest = {}
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }


    }

    /**
     * Each case matches both the old typeName and the newTypeName of a RequestType, so both
     * spellings of a type open the same screen. A type matching no case is only logged and the tap
     * does nothing.
     */
    private fun onRequestV1SeeDetailsClick(item: MyRequestsViewModel.RequestCard) {
        when (item.type) {
            RequestType.MOVE_IN.typeName,RequestType.MOVE_IN.newTypeName -> {
                onMoveInItemClicked(item)
            }

            RequestType.VISITOR.typeName,RequestType.VISITOR.newTypeName -> {
                onVisitorItemClicked(item)
            }

            RequestType.MOVE_OUT.typeName,RequestType.MOVE_OUT.newTypeName -> {
                onMoveOutItemClicked(item)
            }

            RequestType.GENERAL_REQUEST.typeName,RequestType.GENERAL_REQUEST.newTypeName -> {
                onGeneralRequestItemClicked(item)
            }

            RequestType.MAINTENANCE_REQUEST.typeName,RequestType.MAINTENANCE_REQUEST.newTypeName -> {
                onMaintenanceRequestItemClicked(item)
            }

            RequestType.FACILITY_BOOKING.typeName,RequestType.FACILITY_BOOKING.newTypeName -> {
                onFacilityRequestItemClicked(item)
            }

            RequestType.ACCESS_CARD.typeName,RequestType.ACCESS_CARD.newTypeName -> {
                onAccessCardItemClicked(item)
            }

            RequestType.WORK_PERMIT.typeName,RequestType.WORK_PERMIT.newTypeName -> {
                onWorkPermitItemClicked(item)
            }

            RequestType.REMOTE_BARRIER.typeName,RequestType.REMOTE_BARRIER.newTypeName -> {
                onRemoteRequestItemClicked(item)
            }
            RequestType.BECOME_LANDLORD.typeName,RequestType.BECOME_LANDLORD.newTypeName -> {
                onBecomeLandlordItemClicked(item)
            }

            RequestType.BECOME_TENANT.typeName,RequestType.BECOME_TENANT.newTypeName -> {
                onBecomeTenantItemClicked(item)
            }

            RequestType.VIEW_UNIT.typeName,RequestType.VIEW_UNIT.newTypeName -> {
                onViewUnitItemClicked(item)
            }
            RequestType.LOST_FOUND.typeName,RequestType.LOST_FOUND.newTypeName -> {
                onLostAndFoundItemClicked(item)
            }
            RequestType.PROOF_OF_PAYMENT.typeName,RequestType.PROOF_OF_PAYMENT.newTypeName -> {
                onProofOfPaymentItemClicked(item)
            }
            else -> LogInstrumentation.i(MyRequestsFragment::class.java.simpleName, item.type)
        }
    }

    /**
     * Converts the v2 response into the model that the dynamic request screen takes, then opens
     * that screen with it as the navigation argument.
     */
    private fun openRequestV2SeeDetailsClick(item: RequestResponseV2) {

        val dynamicRequestItem = item.toDynamicRequestModel()
        findNavController().navigate(
            MyRequestsFragmentDirections.actionMyRequestsFragmentToDynamicRequestFragment(
                dynamicRequestItem
            )
        )
    }

    /**
     * Overrides the generated base class's hook. It reissues the same fetch as a pull, but does
     * not set isRefreshing, so no refresh indicator appears.
     */
    override fun onRetryClicked() {
        viewModel.getMyRequests()
    }

    /**
     * Every handler below follows the same steps: a card without a request body does nothing;
     * otherwise the v1 body is stored in a new SerializableRequestResponse's details and passed as
     * that screen's navigation argument.
     */
    private fun onMaintenanceRequestItemClicked(item: MyRequestsViewModel.RequestCard) {
        item.requestBody?.let {
            val data = SerializableRequestResponse()
            data.details = item.requestBody
            findNavController().navigate(MyRequestsFragmentDirections.actionMyRequestsFragmentToMaintenanceRequestFragmentWithArgs(data))

        }
    }

    /**
     * Facility bookings use the generated action that takes the wrapper as its argument, like the
     * other typed actions here.
     */
    private fun onFacilityRequestItemClicked(item: MyRequestsViewModel.RequestCard) {
        item.requestBody?.let {
            val data = SerializableRequestResponse()
            data.details = item.requestBody
            findNavController().navigate(MyRequestsFragmentDirections.actionMyRequestsFragmentToFacilityBookingFragment(data))

        }
    }

    /**
     * The remote-barrier request follows the same wrap-and-navigate steps as the maintenance
     * handler.
     */
    private fun onRemoteRequestItemClicked(item: MyRequestsViewModel.RequestCard) {
        item.requestBody?.let {
            val data = SerializableRequestResponse()
            data.details = item.requestBody
            findNavController().navigate(MyRequestsFragmentDirections.actionMyRequestsFragmentToRemoteBarrierFragmentWithArgs(data))

        }
    }

    /**
     * The work-permit request uses its own generated action with the same wrapper argument.
     */
    private fun onWorkPermitItemClicked(item: MyRequestsViewModel.RequestCard) {
        item.requestBody?.let {
            val data = SerializableRequestResponse()
            data.details = item.requestBody
            findNavController().navigate(MyRequestsFragmentDirections.actionMyRequestsFragmentToWorkPermitFragmentWithArgs(data))

        }
    }

    /**
     * General requests are wrapped the same way before opening their screen.
     */
    private fun onGeneralRequestItemClicked(item: MyRequestsViewModel.RequestCard) {
        item.requestBody?.let {
            val data = SerializableRequestResponse()
            data.details = item.requestBody
            findNavController().navigate(MyRequestsFragmentDirections.actionMyRequestsFragmentToGeneralRequestFragmentWithArgs(data))
        }
    }

    /**
     * Move-out requests open their screen through the matching generated action.
     */
    private fun onMoveOutItemClicked(item: MyRequestsViewModel.RequestCard) {
        item.requestBody?.let {
            val data = SerializableRequestResponse()
            data.details = item.requestBody
            findNavController().navigate(MyRequestsFragmentDirections.actionMyRequestsFragmentToMoveOutFragmentWithArgs(data))
        }
    }

    /**
     * Logs the body's requestFor before wrapping, and the wrapper's requestFor after details is
     * assigned, then navigates like the others.
     */
    private fun onMoveInItemClicked(item: MyRequestsViewModel.RequestCard) {
        item.requestBody?.let {
            LogInstrumentation.d("TAG", "QQQ onMoveInItemClicked: ${it.requestFor}")
            val data = SerializableRequestResponse()
            data.details = item.requestBody
            LogInstrumentation.d("TAG", "QQQQ onMoveInItemClicked: item.requestFor ${data.requestFor}")
            findNavController().navigate(MyRequestsFragmentDirections.actionMyRequestsFragmentToMoveInFragmentWithArgs(data))
        }

    }

    /**
     * The only handler that takes a nullable card; a null card and a null body both skip
     * navigation.
     */
    private fun onVisitorItemClicked(item: MyRequestsViewModel.RequestCard?) {
        item?.requestBody?.let {
            LogInstrumentation.d("TAG", "QQQ onVisitorItemClicked: $it")
            val data = SerializableRequestResponse()
            data.details = item.requestBody
            findNavController().navigate(MyRequestsFragmentDirections.actionMyRequestsFragmentToVisitorFragmentWithArgs(data))
        }

    }

    /**
     * Access-card requests use the same wrap-and-navigate steps as the maintenance handler.
     */
    private fun onAccessCardItemClicked(item: MyRequestsViewModel.RequestCard) {
        item.requestBody?.let {
            val data = SerializableRequestResponse()
            data.details = item.requestBody
            findNavController().navigate(MyRequestsFragmentDirections.actionMyRequestsFragmentToAccessCardFragmentWithArgs(data))

        }
    }

    /**
     * This handler and the four below navigate by destination id with a Bundle instead of a
     * generated action. The destination has to read the wrapper back as a Parcelable under the key
     * "item".
     */
    private fun onBecomeLandlordItemClicked(item: MyRequestsViewModel.RequestCard) {
        item.requestBody?.let {
            val data = SerializableRequestResponse()
            data.details = item.requestBody
            val bundle = Bundle().apply {
                putParcelable("item", data )
            }

            findNavController().navigate(
                R.id.becomeLandLordRequestFragment,
                bundle
            )

        }
    }

    /**
     * Same as the landlord handler, but it targets the tenant request destination.
     */
    private fun onBecomeTenantItemClicked(item: MyRequestsViewModel.RequestCard) {
        item.requestBody?.let {
            val data = SerializableRequestResponse()
            data.details = item.requestBody
            val bundle = Bundle().apply {
                putParcelable("item", data )
            }

            findNavController().navigate(
                R.id.becomeTenantRequestFragment,
                bundle
            )
        }

    }

    /**
     * Same Bundle-and-id steps as the landlord handler, with the view-unit destination as the
     * target.
     */
    private fun onViewUnitItemClicked(item: MyRequestsViewModel.RequestCard) {
        item.requestBody?.let {
            val data = SerializableRequestResponse()
            data.details = item.requestBody
            val bundle = Bundle().apply {
                putParcelable("item", data )
            }

            findNavController().navigate(
                R.id.viewUnitRequestFragment,
                bundle
            )
        }
        
    }

    /**
     * Lost-and-found requests reuse the "item" key, so their destination reads the argument under
     * the same name.
     */
    private fun onLostAndFoundItemClicked(item: MyRequestsViewModel.RequestCard) {
        item.requestBody?.let {
            val data = SerializableRequestResponse()
            data.details = item.requestBody
            val bundle = Bundle().apply {
                putParcelable("item", data )
            }

            findNavController().navigate(
                R.id.lostAndFoundFragment,
                bundle
            )
        }

    }

    /**
     * Proof-of-payment requests are the last type in the dispatcher; they use the same Bundle
     * steps and the "item" key.
     */
    private fun onProofOfPaymentItemClicked(item: MyRequestsViewModel.RequestCard) {
        item.requestBody?.let {
            val data = SerializableRequestResponse()
            data.details = item.requestBody
            val bundle = Bundle().apply {
                putParcelable("item", data )
            }

            findNavController().navigate(
                R.id.proofOfPaymentFragment,
                bundle
            )
        }

    }
}
