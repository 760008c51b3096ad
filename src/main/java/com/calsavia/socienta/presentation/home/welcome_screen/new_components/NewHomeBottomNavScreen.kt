/*
 * Builds the signed-in home shell: a modal drawer for picking a client, wrapped around a scaffold
 * with a top bar, a bottom tab bar, a custom snackbar host and a nested tab graph. The user and
 * client names live in two remembered states. setClientAndUserName fills them from ContactManager
 * and PreferenceManager after each composition, and switchClient overwrites them when the user
 * picks a client in the drawer. Error results from both view models are passed to showSnackBar
 * together with the shared snackbarData holder, which the snackbar host renders. Tab navigation
 * uses a local controller shared by the bottom bar and the graph, while the two passed-in
 * controllers handle routes that leave this screen.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.new_components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.ClientInfo
import com.calsavia.socienta.data.remote.responses.MyUnitsResponse
import com.calsavia.socienta.navigation.NewBottomNavGraph
import com.calsavia.socienta.navigation.NewBottomNavItem
import com.calsavia.socienta.navigation.ParentScreen
import com.calsavia.socienta.presentation.components.CustomText
import com.calsavia.socienta.presentation.components.MyNewHomeTopBar
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import com.calsavia.socienta.presentation.home.welcome_screen.WelcomeScreenFragment
import com.calsavia.socienta.presentation.home.welcome_screen.components.ClientItem
import com.calsavia.socienta.presentation.home.welcome_screen.components.getMapCommunitiesPhones
import com.calsavia.socienta.presentation.home.welcome_screen.components.openWhatsApp
import com.calsavia.socienta.presentation.home.welcome_screen.components.showSnackBar
import com.calsavia.socienta.presentation.home.welcome_screen.provider.MyContactUnitsViewModel
import com.calsavia.socienta.presentation.home.welcome_screen.provider.WelcomeScreenViewModel
import com.calsavia.socienta.ui.theme.SMALL_PADDING
import com.calsavia.socienta.ui.theme.LARGE_PADDING
import com.calsavia.socienta.ui.theme.FIVE_PADDING
import com.calsavia.socienta.ui.theme.AccentGreen
import com.calsavia.socienta.ui.theme.white
import com.calsavia.socienta.utils.CustomSnackBar
import com.calsavia.socienta.utils.CustomSnackBarCompose
import com.calsavia.socienta.utils.PreferenceManager
import com.calsavia.socienta.utils.user_management.ContactManager
import kotlinx.coroutines.launch

/**
 * Hosts the whole home layout and owns the state its parts share: names, drawer state, coroutine
 * scope and snackbar payload. WelcomeScreenViewModel is used for unit results, the units refresh
 * and the notification count. MyContactUnitsViewModel defaults to a Hilt instance and is only
 * watched here for errors before being handed to the tab graph.
 */
@Composable
fun NewHomeBottomNavScreen(
    navHostController: NavHostController,
    navBaseController: NavController,
    viewModel: WelcomeScreenViewModel,
    contactUnitsViewModel: MyContactUnitsViewModel = hiltViewModel(),
    fragment: WelcomeScreenFragment
) {
    val snackbarHostState = remember { SnackbarHostState() }
    // A new controller remembered by this composable; the bottom bar and NewBottomNavGraph both
    // get it, so tab switches stay inside this screen.
    val controller = rememberNavController()
    // Starts empty and is filled by setClientAndUserName.
    val userName = remember { mutableStateOf("") }
    // A blank value means no client is selected; the drawer uses this to turn off gestures and to
    // ignore the switch-client click.
    val clientName = remember { mutableStateOf("") }
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val scope = rememberCoroutineScope()

    val context = LocalContext.current
    // Holds the message, duration and type that the snackbar host draws; it is set before
    // showSnackBar is called and cleared when the snackbar's close action runs.
    val snackbarData = remember { mutableStateOf<CustomSnackBar.CustomSnackBarData?>(null) }

    // SideEffect runs after every successful recomposition, so the names and the current contact
    // are set again from stored values each time this screen recomposes.
    SideEffect {
        setClientAndUserName(userName, clientName)
    }
    // remember keeps the first result, so the phone map is read only once while this composable
    // stays in the composition.
    val mapCommunitiesPhones = remember { mutableStateOf(getMapCommunitiesPhones()) }

    // Collect state from viewModel
    val response by viewModel.response.observeAsState()
    // Runs inside composition, and only when getContentIfNotHandled returns a value, so each
    // status delivered by the LiveData is acted on at most once.
    response?.getContentIfNotHandled()?.let { status ->
        when (status) {
            is Resource.Success -> {
                // A Success response is expected to be an ArrayList; filterIsInstanceTo copies
                // only its MyUnitsResponse elements, so a list holding two units and one other
                // object yields a list of two.
                val responseData = (status.response as ArrayList<*>)
                    .filterIsInstanceTo(ArrayList<MyUnitsResponse>())
                viewModel.updateUnitsList(responseData)
            }

            is Resource.Loading -> {}
            is Resource.DataError -> {
                (status.response as ErrorManager).error?.let { error ->
                    showSnackBar(scope, snackbarData, error, snackbarHostState)
                }
            }
            is Resource.Exception -> {
                // The Exception variant carries its message as a String, which is shown as-is.
                showSnackBar(scope, snackbarData, status.response as String, snackbarHostState)
            }
        }
    }

    // The flow's current value is read as state, so a new emission recomposes this screen and
    // restarts the effect below.
    val contactUnitsListState by contactUnitsViewModel.contactUnitsListState.collectAsState()
    // Keyed on the state value, so the snackbar is shown once per distinct value and is not
    // repeated on ordinary recompositions; Loading and Success need no handling here.
    LaunchedEffect(contactUnitsListState) {
    contactUnitsListState?.let {
        when (it) {
            is Resource.Loading -> {}
            is Resource.Success -> {}
            is Resource.DataError -> {
                ((contactUnitsListState as Resource.DataError).response as ErrorManager).error?.let { error ->
                    showSnackBar(scope, snackbarData, error, snackbarHostState)
                }
            }

            is Resource.Exception -> {
                // Mirrors the DataError branch but uses the raw exception message instead of the
                // ErrorManager error.
                showSnackBar(
                    scope,
                    snackbarData,
                    (contactUnitsListState as Resource.Exception).response as String,
                    snackbarHostState
                )
            }
        }
    }
    }


    // Kept as a State object instead of a delegated value, so the top bar reads the count itself
    // and picks up its changes.
    val notificationCount = viewModel.notificationCountState.collectAsState()

    // Swiping the drawer open is allowed only once a client name exists, matching the check in the
    // top bar's switch-client click.
    val gesturesEnabled = clientName.value.isNotBlank()
    ModalNavigationDrawer(
        drawerContent = {
            NewDrawerContent(
                userName = userName,
                clientName = clientName,
            ) {
                // Called after NewDrawerContent has already run switchClient, so the units list is
                // refreshed for the newly selected client before the drawer closes.
                viewModel.updateClientUnitsList()
                scope.launch { drawerState.close() }
            }
        },
        drawerState = drawerState,
        gesturesEnabled = gesturesEnabled
    ) {
        // Notifications are opened through navBaseController by destination id, and support
        // through navHostController by route. The tab graph gets a setter that stores the custom
        // data and shows it, with an empty message and ERROR type used when null is passed.
        // Scaffold padding goes to the graph so its content clears both bars.
        Scaffold(
            topBar = {
                MyNewHomeTopBar(
                    title = userName,
                    clientName = clientName,
                    onSwitchClientClick = {
                        if (clientName.value.isNotBlank()) scope.launch { drawerState.open() }
                    },
                    onSelectWhatsappPhone = { info ->
                        openWhatsApp(context, info.value, info.key)
                    },
                    onNotificationsClick = {
                        navBaseController.navigate(R.id.notificationsFragment)
                    },
                    onSupportClick = {
                        navHostController.navigate(ParentScreen.CreateFreshDeskTicket.route)
                    },
                    mapCommunitiesPhones = mapCommunitiesPhones,
                    notificationCountState = notificationCount
                )
            },
            bottomBar = {
                NewBottomNavigation(
                    modifier = Modifier,
                    navController = controller
                )
            },
            snackbarHost = {
                SnackbarHost(
                    hostState = snackbarHostState
                ) { data ->
                    snackbarData.value?.let { customData ->
                        CustomSnackBarCompose(
                            title = customData.message,
                            duration = customData.duration,
                            type = customData.type,
                            onClose = { snackbarData.value = null }
                        )
                    }
                }
            }
        ) { paddingValues ->
            NewBottomNavGraph(
                navParentController = navHostController,
                navController = controller,
                navBaseController = navBaseController,
                viewModel = viewModel,
                contactUnitsViewModel = contactUnitsViewModel,
                modifier = Modifier.padding(paddingValues),
                snackBarDataSetter = { data ->
                    snackbarData.value = data
                    showSnackBar(
                        scope,
                        snackbarData,
                        data?.message ?: "",
                        snackbarHostState,
                        data?.type ?: CustomSnackBar.SnackBarType.ERROR
                    )
                },
                fragment = fragment
            )
        }
    }
}


/**
 * Draws a four-tab bar whose selection follows the back stack of the given controller. The Profile
 * tab shows an avatar in place of an icon.
 */
@Composable
fun NewBottomNavigation(
    modifier: Modifier,
    navController: NavController,
) {
    // Bottom navigation items
    val items = listOf(
        NewBottomNavItem.Home,
        NewBottomNavItem.MyUnits,
        NewBottomNavItem.Requests,
        NewBottomNavItem.Profile
    )
    // White background and padding around the bar, so its rounded border is inset from the screen
    // edges.
    Box(
        modifier = modifier
            .background(Color.White)
            .padding(bottom = SMALL_PADDING)
            .padding(horizontal = SMALL_PADDING)

    ) {
        // An Unspecified container color leaves the bar itself unfilled; only the gray rounded
        // border marks its outline over the white Box.
        NavigationBar(
            modifier = Modifier
                .border(
                    1.dp,
                    colorResource(R.color.my_line_gray_color),
                    RoundedCornerShape(20.dp)
                )
                .align(Alignment.BottomCenter),
            containerColor = Color.Unspecified,
            contentColor = colorResource(R.color.colorWhite)
        ) {
            // Reading the back stack as state recomposes the bar on every navigation, so the
            // selected tab always matches the current destination's route.
            val currentRoute = navController.currentBackStackEntryAsState().value?.destination?.route
            items.forEach { item ->
                val selected = currentRoute == item.screenRoute
                NavigationBarItem(
                    selected = selected,
                    onClick = {
                        navController.navigate(item.screenRoute) {
                            // Pops back to the graph's start destination and saves the popped
                            // tabs' state, so the stack never grows past the start plus one tab;
                            // for example, going from Home to MyUnits to Requests leaves only Home
                            // and Requests.
                            navController.graph.startDestinationRoute?.let { route ->
                                popUpTo(route) { saveState = true }
                            }
                            // Tapping the tab that is already on top does not push a second copy.
                            launchSingleTop = true
                            // Returning to a tab brings back the state saved when it was popped.
                            restoreState = true
                        }
                    },
                    icon = {
                        if (item is NewBottomNavItem.Profile) {
                            // The avatar source is read from ContactManager during composition of
                            // the icon.
                            val contact = ContactManager.currentContact
                            val profileImage = contact?.contactResponse?.profileImage
                            // Joins name and surname with a space, using empty strings for missing
                            // parts; for example, name "ana" and surname "ruiz" give "ana ruiz",
                            // and no contact gives " ".
                            val fullName =
                                (contact?.contactResponse?.name ?: "") + " " + (contact?.contactResponse?.surname
                                    ?: "")
                            // Stacks the avatar under a 10dp dot pinned to the bottom-end corner.
                            // The dot is a white circle padded by 1.5dp around a red circle, which
                            // makes a white ring, and it is drawn in both branches.
                            Box {
                                // A remote image is used only for a non-blank URL; ic_profile is
                                // shown while it loads and if loading fails.
                                if (!profileImage.isNullOrBlank()) {
                                    AsyncImage(
                                        model = ImageRequest.Builder(LocalContext.current)
                                            .data(profileImage)
                                            .crossfade(true)
                                            .placeholder(R.drawable.ic_profile)
                                            .error(R.drawable.ic_profile)
                                            .build(),
                                        contentDescription = stringResource(item.title),
                                        modifier = Modifier
                                            .padding(1.5.dp)
                                            .size(24.dp)
                                            .clip(CircleShape),
                                        contentScale = ContentScale.Crop
                                    )
                                } else {
                                    // Show initials
                                    val initials = fullName
                                        .split(" ")
                                        .take(2)
                                        .mapNotNull { it.firstOrNull()?.uppercaseChar() }
                                        .joinToString("")

                                    // The initials come from the first letters of the first two
                                    // words of fullName, in upper case; "ana ruiz" gives "AR",
                                    // while " " splits into two empty parts and gives an empty
                                    // string, leaving a plain gray circle.
                                    Box(
                                        modifier = Modifier
                                            .padding(1.5.dp)
                                            .size(24.dp)
                                            .clip(CircleShape)
                                            .background(colorResource(R.color.text_secondary)),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        Text(
                                            text = initials,
                                            color = Color.White,
                                            fontSize = 8.sp,
                                            fontWeight = FontWeight.Bold
                                        )
                                    }
                                }

                                // Status dot at the bottom-end corner
                                Box(
                                    modifier = Modifier
                                        .size(10.dp)
                                        .clip(CircleShape)
                                        .background(Color.White) // outer white fill
                                        .padding(1.5.dp)
                                        .clip(CircleShape)
                                        .background(Color(0xFFFF2643)) // inner dot
                                        .align(Alignment.BottomEnd)
                                )
                            }
                        } else {
                            // An Unspecified tint draws the drawable in its own colors, and the
                            // item colors below also leave icon colors Unspecified.
                            Icon(
                                painter = painterResource(id = item.icon),
                                contentDescription = stringResource(item.title),
                                modifier = Modifier.size(24.dp),
                                tint = Color.Unspecified
                            )
                        }
                    },
                    label = {
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The label color is the same for every tab, so selection is shown
                            // only by the SemiBold weight and by the bar below.
                            CustomText(
                                text = stringResource(item.title),
                                color = colorResource(R.color.my_hint_gray_color),
                                fontSize = fontDimensionResourceSp(R.dimen.text_small_size),
                                fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                                maxLines = 1
                            )
                            // A 12x4dp green pill appears under the selected tab. Unselected tabs
                            // draw it transparent, so every label keeps the same height and
                            // nothing shifts when the selection changes.
                            Box(
                                modifier = Modifier
                                    .width(12.dp)
                                    .height(4.dp)
                                    .clip(RoundedCornerShape(100.dp))
                                    .background(
                                        color = if (selected) AccentGreen else Color.Transparent
                                    )
                            )
                        }
                    },
                    alwaysShowLabel = true,
                    colors = NavigationBarItemColors(
                        selectedIconColor = Color.Unspecified,
                        selectedTextColor = Color.Unspecified,
                        selectedIndicatorColor = Color.Transparent,
                        unselectedIconColor = Color.Unspecified,
                        unselectedTextColor = Color.Unspecified,
                        disabledIconColor = Color.Unspecified,
                        disabledTextColor = Color.Unspecified,
                    )
                )
            }
        }

    }
}

/**
 * Lists the available clients under the user's name and marks the one whose id matches the stored
 * CLIENT_ID. Tapping a client runs switchClient, which updates the shared name states, and then
 * runs the caller's callback.
 */
@Composable
fun NewDrawerContent(
    userName: MutableState<String>,
    clientName: MutableState<String>,
    onItemSelected: () -> Unit
) {
    // Read from preferences on each composition, so the highlight follows the id that switchClient
    // has just stored once the drawer recomposes.
    val selectedClientId = PreferenceManager.instance.getString("CLIENT_ID", "")
    val clients = ContactManager.getAvailableClients()
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .width(340.dp)
            .background(white)
            .padding(SMALL_PADDING)
            .padding(top = 50.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Shows the shared user name state, so it updates as soon as switchClient writes a new
        // value.
        CustomText(
            // userName
            text = userName.value,
            color = colorResource(R.color.my_black_1),
            fontSize = fontDimensionResourceSp(R.dimen.text_normal_size),
            modifier = Modifier
                .padding(top = LARGE_PADDING)
                .padding(horizontal = FIVE_PADDING),
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Start,
            maxLines = 2
        )
        Spacer(modifier = Modifier.height(25.dp))
        CustomText(
            text = stringResource(R.string.clients),
            color = colorResource(R.color.my_black_1),
            fontSize = 19.sp,
            modifier = Modifier.padding(FIVE_PADDING),
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Start,
            maxLines = 2
        )
        Spacer(modifier = Modifier.height(10.dp))
        // Each row runs switchClient before onItemSelected, so the contact and preference are
        // updated before the caller refreshes units and closes the drawer.
        clients.forEach { client ->
            ClientItem(
                iconUrl = client.iconUrl,
                clientName = client.name,
                isSelected = selectedClientId == client.id,
                onItemSelected = {
                    switchClient(client, userName, clientName)
                    onItemSelected()
                }
            )
        }
    }
}

/**
 * Fills the two name states. With no clients, only the user name is set and the client name stays
 * as it was, which keeps drawer gestures off while it is blank. Otherwise a client is chosen, made
 * the current contact, and both names are set.
 */
private fun setClientAndUserName(
    userName: MutableState<String>,
    clientName: MutableState<String>
) {
    val clients = ContactManager.getAvailableClients()
    // This path never sets the current contact by client; the user name falls back to whatever
    // contact is already current.
    if (clients.isEmpty()) {
        // No clients available, set username from current contact
        val contactUser = ContactManager.currentContact?.contactResponse?.name +
                " " + ContactManager.currentContact?.contactResponse?.surname
        val user =
            PreferenceManager.instance.getString("FIRST_NAME", "") + " " + PreferenceManager.instance.getString(
                "LAST_NAME",
                ""
            )
        // FIRST_NAME and LAST_NAME are preferred; with both empty the result is " ", which counts
        // as blank, so the contact's names are used instead. FIRST_NAME "Ana" with an empty
        // LAST_NAME gives "Ana ", which is kept.
        userName.value = if (user.isNotBlank()) user else contactUser
    } else {
        // Restore previously selected client or default to first
        val selectedClientId = PreferenceManager.instance.getString("CLIENT_ID", "")
        // Uses the stored id when present; an empty stored id goes straight to the first client.
        val selectedClient = if (selectedClientId.isNotEmpty()) {
            // The first client is used when the stored id is not among the available clients.
            clients.firstOrNull { it.id == selectedClientId } ?: clients.first()
        } else {
            clients.first()
        }
        // Has to run before the contact is read on the next line, so the fallback name belongs to
        // the selected client's contact.
        ContactManager.setCurrentContactByClient(selectedClient.id)
        val contactUser = ContactManager.currentContact?.contactResponse?.name +
                " " + ContactManager.currentContact?.contactResponse?.surname
        val user =
            PreferenceManager.instance.getString("FIRST_NAME", "") + " " + PreferenceManager.instance.getString(
                "LAST_NAME",
                ""
            )
        userName.value = if (user.isNotBlank()) user else contactUser
        // The client name is set only in this branch, so with at least one client it is never
        // blank here.
        clientName.value = selectedClient.name
    }
}

/**
 * Handles a client pick from the drawer. It stores the id so that later runs of
 * setClientAndUserName and the drawer highlight resolve to this client. It then sets the current
 * contact and the client name.
 */
private fun switchClient(
    client: ClientInfo,
    userName: MutableState<String>,
    clientName: MutableState<String>
) {
    // Stored first, so the SideEffect run after the next recomposition selects this same client
    // and does not revert to the previous one.
    PreferenceManager.instance.putString("CLIENT_ID", client.id)
    ContactManager.setCurrentContactByClient(client.id)
    clientName.value = client.name
    // Here the user name comes only from the stored first and last names, with no fallback to the
    // contact's names as in setClientAndUserName.
    userName.value =
        PreferenceManager.instance.getString("FIRST_NAME", "") + " " + PreferenceManager.instance.getString(
            "LAST_NAME",
            ""
        )
}
