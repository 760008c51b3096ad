/*
 * Shows the current contact's units split into "Units I Own" and "Units I Rent" tabs, with
 * pull-to-refresh, PDF statement downloads, an add-unit request dialog and a helper that opens the
 * payment flow for a unit. Unit lists come from view model StateFlows and are split by
 * setOwnedAndRentedUnits into two remembered snapshot lists, which the LazyColumn and the bottom
 * buttons both read. The two PDF LiveData streams are acted on only when getContentIfNotHandled
 * returns a value; they drive one shared loading dialog and navigate to myPdfFragment on success.
 * The selected tab index is read from the view model, and index 0 always means owned units.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.components

import android.os.Bundle
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavController
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.UnitResponse
import com.calsavia.socienta.model.PaymentAO
import com.calsavia.socienta.model.PaymentPM
import com.calsavia.socienta.presentation.components.ButtonWithBorder
import com.calsavia.socienta.presentation.components.CustomButton
import com.calsavia.socienta.presentation.components.CustomTabs
import com.calsavia.socienta.presentation.components.CustomText
import com.calsavia.socienta.presentation.components.EmptyItems
import com.calsavia.socienta.presentation.components.LoadingProgress
import com.calsavia.socienta.presentation.components.SpaceH
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import com.calsavia.socienta.presentation.home.welcome_screen.provider.MyContactUnitsViewModel
import com.calsavia.socienta.presentation.home.welcome_screen.provider.WelcomeScreenViewModel
import com.calsavia.socienta.ui.theme.EIGHT_PADDING
import com.calsavia.socienta.ui.theme.white
import com.calsavia.socienta.utils.CustomSnackBar
import com.calsavia.socienta.utils.FileModel
import com.calsavia.socienta.utils.PreferenceManager
import com.calsavia.socienta.utils.user_management.ContactManager
import com.calsavia.socienta.R
import java.io.File
import java.util.Locale

/**
 * Builds the tabbed unit list: request state sets the progress and refresh flags, PDF results open
 * the PDF screen or post an error snackbar, and the bottom buttons sit below the list.
 */
@Composable
fun MyUnitsScreen(
    navBaseController: NavController,
    snackBarDataSetter: (CustomSnackBar.CustomSnackBarData) -> Unit,
    parentViewModel: WelcomeScreenViewModel,
    contactUnitsViewModel: MyContactUnitsViewModel,
    modifier: Modifier = Modifier
) {
    // Set to true by onRefresh and cleared only by the effect that watches contactUnitsState, when
    // that state stops being Loading.
    val isRefreshing = remember { mutableStateOf(false) }
    val pullToRefreshState = rememberPullToRefreshState()

    // The order of the labels must match the index checks below: index 0 selects ownedList and any
    // other index selects rentedList.
    val tabs = listOf(stringResource(id = R.string.units_i_own), stringResource(id = R.string.units_i_rent))

    // The same MutableIntState is passed to CustomTabs and MyUnitsBottomButtons, so all three read
    // one selected index.
    val selectedTab = contactUnitsViewModel.selectedTab

    val showUnitsProgress = remember {
        mutableStateOf(false)
    }

    // One flag serves both the statement and the consolidated statement downloads, so whichever
    // result arrives first hides the loading dialog.
    val showDialog = remember { mutableStateOf(false) }
    // To store error string
    val errorState = remember { mutableStateOf<String?>(null) }

    // LoadingDialog cannot be dismissed by the user, so only code that sets this flag to false
    // removes it.
    if (showDialog.value) {
        LoadingDialog(showDialog)
    }

    val contactUnitsState = contactUnitsViewModel.contactUnitsListState.collectAsState()

    val myUnitsState = contactUnitsViewModel.myUnitsListState.collectAsState()


    // Track the contact units request to update the progress flags
    LaunchedEffect(contactUnitsState.value) {
        // A null state is ignored. Every other non-Loading result (success, data error or
        // exception) clears both the progress flag and the pull-to-refresh flag.
        contactUnitsState.value?.let {
            when (it) {
                is Resource.Loading<*> -> {
                    showUnitsProgress.value = true
                }

                else -> {
                    showUnitsProgress.value = false
                    isRefreshing.value = false
                }
            }
        }
    }

    // Observe the soaPdfResponse
    contactUnitsViewModel.soaPdfResponse.observeAsState().value?.getContentIfNotHandled()?.let { resource ->
        when (resource) {
            is Resource.Loading<*> -> {
                showDialog.value = true
            }

            is Resource.Success<*> -> {
                // The loading dialog is hidden before navigating, so it is already gone if
                // navigation throws.
                showDialog.value = false
                // A Success result for this stream is cast to File. The PDF screen receives its
                // path and name as a FileModel under the bundle key "FILE".
                val file = resource.response as File
                try {
                    val fileModel = FileModel(file.path, file.name ?: "")
                    val bundle = Bundle()
                    bundle.putParcelable("FILE", fileModel)
                    // Any exception thrown by navigate is caught and dropped, so the user stays on
                    // this screen with no message.
                    navBaseController.navigate(R.id.myPdfFragment, bundle)
                } catch (e: Exception) {
                    // Navigation failures are ignored
                }
            }

            is Resource.DataError<*> -> {
                // The dialog is always hidden, but a snackbar appears only when the ErrorManager
                // carries a non-null error string.
                showDialog.value = false
                (resource.response as ErrorManager).error?.let { error ->
                    snackBarDataSetter(
                        CustomSnackBar.CustomSnackBarData(error, CustomSnackBar.SnackBarType.ERROR, SnackbarDuration.Short)
                    )
                }
            }

            is Resource.Exception<*> -> {
                // For exceptions the response is cast to String and shown as a short error
                // snackbar.
                showDialog.value = false
                snackBarDataSetter(
                    CustomSnackBar.CustomSnackBarData(
                        resource.response as String,
                        CustomSnackBar.SnackBarType.ERROR,
                        SnackbarDuration.Short
                    )
                )
            }
        }
    }

    // Handled the same way as the statement stream above: the same dialog flag, the same "FILE"
    // bundle key and the same PDF destination.
    contactUnitsViewModel.consolidatedStatementResponse.observeAsState().value?.getContentIfNotHandled()?.let { resource ->
        when (resource) {
            is Resource.Loading<*> -> {
                showDialog.value = true
            }

            is Resource.Success<*> -> {
                showDialog.value = false
                val file = resource.response as File
                try {
                    val fileModel = FileModel(file.path, file.name ?: "")
                    val bundle = Bundle()
                    bundle.putParcelable("FILE", fileModel)
                    navBaseController.navigate(R.id.myPdfFragment, bundle)
                } catch (e: Exception) {
                    // Navigation failures are ignored
                }
            }

            is Resource.DataError<*> -> {
                showDialog.value = false
                (resource.response as ErrorManager).error?.let { error ->
                    snackBarDataSetter(
                        CustomSnackBar.CustomSnackBarData(error, CustomSnackBar.SnackBarType.ERROR, SnackbarDuration.Short)
                    )
                }
            }

            is Resource.Exception<*> -> {
                showDialog.value = false
                snackBarDataSetter(
                    CustomSnackBar.CustomSnackBarData(
                        resource.response as String,
                        CustomSnackBar.SnackBarType.ERROR,
                        SnackbarDuration.Short
                    )
                )
            }
        }
    }

    // Both lists are remembered and refilled in place, so the LazyColumn, the empty-state check
    // and the bottom buttons always see the same instances.
    val ownedList = remember { mutableStateListOf<UnitResponse>() }
    val rentedList = remember { mutableStateListOf<UnitResponse>() }


    // A pull sets isRefreshing and requests the units for all contacts again. The indicator stays
    // visible until contactUnitsState reaches a non-Loading value.
    PullToRefreshBox(
        isRefreshing = isRefreshing.value,
        onRefresh = {
            isRefreshing.value = true
            contactUnitsViewModel.getUnitsForAllContacts()
        },
        modifier = modifier,
        state = pullToRefreshState,
        indicator = {
            PullToRefreshDefaults.Indicator(
                state = pullToRefreshState,
                isRefreshing = isRefreshing.value,
                modifier = Modifier.align(Alignment.TopCenter),
                containerColor = MaterialTheme.colorScheme.primaryContainer,
                color = MaterialTheme.colorScheme.onPrimaryContainer,
            )
        }
    ) {
        // Main content
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // weight(1f) gives this column all the height the bottom buttons leave free, which
            // keeps the buttons pinned at the bottom.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .background(colorResource(id = R.color.my_background_white)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CustomTabs(tabs, selectedTab)

                // Split the contact's units into owned and rented lists
                LaunchedEffect(myUnitsState.value) {
                    // Runs again each time myUnitsState emits a new list, rebuilding both lists
                    // from it.
                    setOwnedAndRentedUnits(myUnitsState.value, ownedList, rentedList, contactUnitsViewModel)
                }

                // Refresh the client units whenever the parent's unit list changes
                parentViewModel.myUnitsListState.collectAsState().value.let {
                    // This call is made directly in composition, so it runs on every recomposition
                    // of this column, not only when the parent's list changes.
                    parentViewModel.updateClientUnitsList()
                }

                val clientUnitsList = parentViewModel.myClientUnitsListState.collectAsState().value
                LaunchedEffect(clientUnitsList) {
                    // Keyed on the parent's client units, but it splits myUnitsState.value again.
                    // A change in the client units therefore re-runs the same owned and rented
                    // filter.
                    setOwnedAndRentedUnits(myUnitsState.value, ownedList, rentedList, contactUnitsViewModel)
                }

                // Loading indicator while units are being fetched
                if (showUnitsProgress.value) {
                    // While units load, a fixed 100dp spinner area sits above the list or empty
                    // state.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(100.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        LoadingProgress(true)
                    }
                }
                // The empty message needs all three conditions: no pending requests, no progress,
                // and an empty list for the current tab. For example, with pendingRequests at 1
                // and ownedList empty on tab 0, the LazyColumn is shown and stays empty.
                if (contactUnitsViewModel.pendingRequests.intValue <= 0 && !showUnitsProgress.value &&
                    ((ownedList.isEmpty() && selectedTab.intValue == 0) || (rentedList.isEmpty() && selectedTab.intValue == 1))
                ) {
                    EmptyItems(stringResource(id = R.string.no_units_available))
                } else {
                    LazyColumn {
                        // Any tab index other than 0 shows the rented list.
                        val items = when (selectedTab.intValue) {
                            0 -> ownedList
                            else -> rentedList
                        }
                        // Display units of the selected tab
                        items(items) { unit ->
                            UnitItem(unit, contactUnitsViewModel, navBaseController, errorState)
                        }
                        // Trailing item at the end of the list
                        item { Box {} }
                    }
                }
            }
            // ownedList is passed so the bottom buttons can decide whether to offer the
            // consolidated statement.
            MyUnitsBottomButtons(
                Modifier.background(white),
                contactUnitsViewModel,
                navBaseController,
                selectedTab,
                ownedList
            )
        }
    }
}

/**
 * Holds the add-unit button, which opens the request-type dialog, and, only on the owned tab, the
 * consolidated statement download, which fills consolidatedStatementResponse.
 */
@Composable
fun MyUnitsBottomButtons(modifier: Modifier = Modifier, viewModel: MyContactUnitsViewModel, navBaseController: NavController, selectedTab: MutableIntState, ownedList: SnapshotStateList<UnitResponse>) {
    val showDialog=remember {
        mutableStateOf(false)
    }
    // The following effect is keyed on a snapshot copy of ownedList, so it recounts whenever the
    // list's contents change. Units with null community or settings count as shown. For example,
    // three owned units with one flagged dontShowSCDataForCustomers give a count of 2.
    val shownUnitsCount = remember { mutableIntStateOf(0) }

    // Keyed on a copy of ownedList, so the count is taken again whenever the owned units change.
    LaunchedEffect(ownedList.toList()) {
        // Compute the count of units where `dontShowSCDataForCustomers` is false
        shownUnitsCount.intValue = ownedList.filter { unit ->
            !(unit.communityVM?.settings?.dontShowSCDataForCustomers ?: false)
        }.size
    }

    // The dialog checks the flag again itself. Both branches close it by setting the same flag to
    // false.
    if (showDialog.value){
        CustomAddUnitAlertDialog(showDialog,navBaseController)
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.vertical_10dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CustomButton(
            text = stringResource(id = R.string.add_unit),
            textColor = colorResource(id = R.color.colorWhite),
            fontSize = fontDimensionResourceSp(id = R.dimen.text_small_size),
            backgroundColor = colorResource(id = R.color.my_primary_10),
            fontWeight = FontWeight.SemiBold,
            cornerRadius = EIGHT_PADDING,
            icon = painterResource(id = R.drawable.ic_add_new),
            iconSize = 12.dp,
            iconPadding = dimensionResource(R.dimen.vertical_5dp),
            modifier = Modifier.fillMaxWidth(),
            textModifier = Modifier.padding(horizontal = dimensionResource(R.dimen.vertical_5dp)),
            onClick = {
                showDialog.value = true
            }
        )
        // A count above 1 is required, so with a single shown unit the consolidated statement
        // button is hidden even on the owned tab.
        if (selectedTab.intValue == 0 && shownUnitsCount.intValue > 1) { // Show only on "Units I Own" tab
            ButtonWithBorder(
                text = stringResource(id = R.string.consolidate_statement),
                textColor = colorResource(id = R.color.my_primary_10),
                fontSize = R.dimen.text_small_size,
                cornerRadius = EIGHT_PADDING,
                borderWidth = 1.5.dp,
                borderColor = colorResource(id = R.color.my_primary_10),
                fontWeight = FontWeight.SemiBold,
                icon = painterResource(id = R.drawable.ic_download_soa_new),
                iconSize = 8.dp,
                contentPadding = PaddingValues(start = 0.dp, top = 0.dp, end = 15.dp, bottom = 0.dp),
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    viewModel.downloadConsolidateStatement()
                }
            )
        }

    }

}

fun openPaymentScreen(unit: UnitResponse, navBaseController: NavController) {
    val bundle = Bundle()
    val ao = PaymentAO()
    ao.amount = unit.closingBalance?.toDoubleOrNull()
    ao.disputedAmount = unit.scDisputedAmountTotal?.toDoubleOrNull()
    ao.scDisputedAmountEntries = unit.scDisputedAmountEntries
    ao.unit = unit.unit
    ao.unitName = unit.unitName
    ao.landlord = unit.landlord
    ao.community = unit.communityVM?.id
    ao.communityName = unit.communityVM?.name
    ao.paymentProcessing = unit.communityVM?.paymentProcessing
    ao.paymentPolicies = unit.paymentPolicies
    // When the unit carries no URLs, they are looked up in the current contact's communities under
    // unit.community, from the unit whose id equals unit.unit. If any step is missing, the result
    // is null.
    ao.amazonPaymentServicesURLs = unit.amazonPaymentServicesURLs ?: ContactManager.getCurrentContact()?.myCommunities?.get(unit.community)?.units?.find { it.id==unit.unit }?.amazonPaymentServicesURLs


    // The pay screen reads its arguments under "DAO", the payment schedule under "PPM".
    bundle.putParcelable("DAO", ao)

    // Debug logs of the amount and unit id that are about to be sent to the payment screen.
    Log.d("TAG", "onPayment: amount ${ao.amount}")
    Log.d("TAG", "onPayment: unit ${ao.unit}")

    // The comparison ignores case and a null type counts as "oa". For example, "PM" becomes "pm"
    // and goes to the schedule, while "OA" or any other value goes to payFragment.
    val unitType = unit.unitType?.lowercase(Locale.ROOT) ?: "oa"
    if (unitType == "pm") {
        // For "pm" units the bundle carries both "DAO" and "PPM". PPM repeats the unit and
        // community identifiers from ao and adds the contract and lease fields.
        bundle.putParcelable("PPM", PaymentPM().apply { this.unit = ao.unit; unitName = ao.unitName; community = ao.community; communityName = ao.communityName
            contractNumber = unit.contractNumber; leaseId = unit.lease; leaseStart = unit.start; leaseEnd = unit.end })
        navBaseController.navigate(R.id.payScheduleFragment, bundle)
    } else {
        navBaseController.navigate(R.id.payFragment, bundle)
    }
}

/**
 * Offers two request types. Each one clears the caller's flag and then navigates to its request
 * screen.
 */
@Composable
fun CustomAddUnitAlertDialog(showDialog: MutableState<Boolean>,navBaseController: NavController){
    if (showDialog.value){
        // Tapping outside or pressing back clears the flag, which removes the dialog on the next
        // composition.
        Dialog(
            onDismissRequest = { showDialog.value = false },
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(white, shape = RoundedCornerShape(8.dp))
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        CustomText(
                            text = "Choose Request Type:",
                            color = colorResource(id = R.color.my_primary_10),
                            fontSize = fontDimensionResourceSp(id = R.dimen.text_tab_size),
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = 16.dp)
                                .padding(top = 16.dp),
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Start
                        )
                        // Clears the flag like the dismiss request does.
                        IconButton(onClick = {
                            showDialog.value = false
                        }, content = {})

                    }

                    SpaceH(height = 10.dp)
                    // Landlord request option

                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .clip(RoundedCornerShape(20.dp))
                            .background(colorResource(id = R.color.my_light_gray_3))
                            .clickable {
                                // The flag is cleared before navigating, so the dialog is not
                                // composed again when this screen is recomposed.
                                showDialog.value = false
                                navBaseController.navigate(R.id.becomeLandLordRequestFragment)
                            },
                        contentAlignment = Alignment.Center

                    ) {
                        CustomText(
                            text = stringResource(id = R.string.become_a_landlord),
                            color = colorResource(id = R.color.my_dark_gray),
                            fontSize = fontDimensionResourceSp(id = R.dimen.text_normal_size),
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(20.dp))
                                .padding(horizontal = 10.dp, vertical = 3.dp),
                            fontWeight = FontWeight.Medium,
                        )
                    }
                    SpaceH(height = 10.dp)

                    // Tenant request option
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .clip(RoundedCornerShape(20.dp))
                            .background(colorResource(id = R.color.my_light_gray_3))
                            .clickable {
                                // Same order as the landlord option: close the dialog, then open
                                // the tenant request screen.
                                showDialog.value = false
                                navBaseController.navigate(R.id.becomeTenantRequestFragment)
                            },
                        contentAlignment = Alignment.Center

                    ) {
                        CustomText(
                            text = stringResource(id = R.string.become_a_tenant),
                            color = colorResource(id = R.color.my_dark_gray),
                            fontSize = fontDimensionResourceSp(id = R.dimen.text_normal_size),
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(20.dp))
                                .padding(horizontal = 10.dp, vertical = 3.dp),
                            fontWeight = FontWeight.Medium,
                        )
                    }
                }
            }
        }

    }
}

/**
 * A non-dismissable spinner dialog. Back press and outside taps are disabled, so the owner must
 * set showDialog to false to hide it.
 */
@Composable
fun LoadingDialog(showDialog: MutableState<Boolean>) {

    Dialog(
        onDismissRequest = { showDialog.value = false },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,

            )


    ) {

        LoadingProgress(loading = true)

    }
}


/**
 * Replaces the contents of both lists with the units that belong to the resolved client, split by
 * contract type.
 */
fun setOwnedAndRentedUnits(
    myUnitsList: List<UnitResponse>,
    ownedUnits: SnapshotStateList<UnitResponse>,
    rentedUnits: SnapshotStateList<UnitResponse>,
    viewModel: MyContactUnitsViewModel
) {
    // The client id comes from the saved preference. If that is blank, the contact's client is
    // used when it is non-blank, otherwise clientInfo's id, which may be null. For example, a
    // blank preference, a null contact client and a clientInfo id of "c1" give "c1".
    val savedClientId = PreferenceManager.getInstance().getString("CLIENT_ID", "")
    val contactClient = ContactManager.getCurrentContact()?.contactResponse?.client
    val clientInfoId = ContactManager.getCurrentContact()?.clientInfo?.id
    // Fall back to the contact's client, then to the client info id
    val clientID = savedClientId.ifBlank {
        if (!contactClient.isNullOrBlank()) contactClient else clientInfoId
    }

    // Filter and add owned units
    ownedUnits.clear()
    // The comparison uses ==, so if clientID resolves to null, only units whose communityVM or
    // client is null match. Owned requires contractType exactly "landlord" (case-sensitive).
    ownedUnits.addAll(myUnitsList.filter { unit ->
        unit.communityVM?.client == clientID && unit.contractType == "landlord"
    })

    // Filter and add rented units
    rentedUnits.clear()
    // Rented takes every other contractType, including null, so each matching unit lands in
    // exactly one of the two lists. Units of other clients appear in neither list.
    rentedUnits.addAll(myUnitsList.filter { unit ->
        unit.communityVM?.client == clientID && unit.contractType != "landlord"
    })
}
