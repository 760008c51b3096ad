/*
 * Builds the home screen: a drawer listing clients, a top bar, a five-tab bottom bar and the
 * nested tab graph, all inside one Scaffold. The user and client names live in two MutableStates.
 * They are filled from preferences and ContactManager after each composition, and switchClient
 * overwrites them when a client is picked in the drawer. Errors from both view models, and
 * messages from the tab graph, all go through showSnackBar. It stores a CustomSnackBarData in
 * shared state and then triggers the host with an empty message, so the host's content lambda
 * draws the custom snackbar from that state.
 */
package com.calsavia.socienta.presentation.home.welcome_screen.components

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import coil.compose.rememberAsyncImagePainter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.ClientInfo
import com.calsavia.socienta.data.remote.responses.MyUnitsResponse
import com.calsavia.socienta.navigation.BottomNavGraph
import com.calsavia.socienta.navigation.BottomNavItem
import com.calsavia.socienta.navigation.ParentScreen
import com.calsavia.socienta.presentation.components.CustomText
import com.calsavia.socienta.presentation.components.MyHomeTopBar
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import com.calsavia.socienta.presentation.components.showToast
import com.calsavia.socienta.presentation.home.welcome_screen.WelcomeScreenFragment
import com.calsavia.socienta.presentation.home.welcome_screen.provider.MyContactUnitsViewModel
import com.calsavia.socienta.presentation.home.welcome_screen.provider.WelcomeScreenViewModel
import com.calsavia.socienta.ui.theme.LARGE_PADDING
import com.calsavia.socienta.ui.theme.FIVE_PADDING
import com.calsavia.socienta.ui.theme.SMALL_PADDING
import com.calsavia.socienta.ui.theme.darkGreen
import com.calsavia.socienta.ui.theme.white
import com.calsavia.socienta.utils.CustomSnackBar
import com.calsavia.socienta.utils.CustomSnackBarCompose
import com.calsavia.socienta.utils.PreferenceManager
import com.calsavia.socienta.utils.user_management.ContactManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Wires three navigation controllers. navHostController takes route destinations such as the
 * ticket screen, navBaseController takes destination ids such as the notifications fragment, and a
 * locally remembered controller drives only the bottom tabs. Both view models are handed down to
 * BottomNavGraph, so the tabs share them with this screen.
 */
@SuppressLint("StateFlowValueCalledInComposition")
@Composable
fun HomeBottomNavScreen(
    navHostController: NavHostController,
    navBaseController: NavController,
    viewModel: WelcomeScreenViewModel,
    contactUnitsViewModel: MyContactUnitsViewModel = hiltViewModel(),
    fragment: WelcomeScreenFragment
) {
    // Used only to trigger and time a snackbar. Its message is always empty, so the text shown
    // comes from snackBarData.
    val snackBarHostState = remember { SnackbarHostState() }
    val bottomNavController = rememberNavController()
    val userName = remember { mutableStateOf("") }
    val clientName = remember { mutableStateOf("") }
    val drawerState = androidx.compose.material3.rememberDrawerState(DrawerValue.Closed)
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Holds what CustomSnackBarCompose renders. While this is null, the host draws nothing even if
    // a snackbar is active, and the custom snackbar's close action sets it back to null.
    val snackBarData =
        remember {
            mutableStateOf<CustomSnackBar.CustomSnackBarData?>(
                null
            )
        }

    // SideEffect runs after every successful composition, so the names are read again from storage
    // each time. Because mutableStateOf compares values structurally, writing the same strings
    // again does not schedule another recomposition.
    SideEffect {
        setClientAndUserName(userName, clientName)
    }

    // Computed once while this screen stays in composition. A later change to the stored
    // communities is not picked up until the screen is composed afresh.
    val myCommunitiesMap = remember {
        mutableStateOf<Map<String, String>>(getMapCommunitiesPhones())
    }

    // This runs inside composition, not in an effect. It acts only when getContentIfNotHandled
    // returns a non-null Resource, and Loading is deliberately a no-op.
    viewModel.response.observeAsState().value?.getContentIfNotHandled()?.let {
        when (it) {
            is Resource.Success -> {
                // The success payload is cast to a list of units and handed to the view model,
                // which owns the units list the tabs display.
                val response = it.response as ArrayList<MyUnitsResponse>
                viewModel.updateUnitsList(response)
            }

            is Resource.Loading -> {}
            is Resource.DataError -> {
                // A DataError whose error text is null shows no snackbar at all.
                val errorResponse = it.response as ErrorManager
                errorResponse.error
                    ?.let { it1 ->
                        showSnackBar(scope, snackBarData, it1, snackBarHostState)
                    }
            }

            is Resource.Exception -> {
                // For Exception results, the payload itself is the message string.
                val errorResponse = it.response as String
                showSnackBar(scope, snackBarData, errorResponse, snackBarHostState)
            }
        }
    }

    val contactUnitsListState = contactUnitsViewModel.contactUnitsListState.collectAsState().value
    // Unlike the units response above, this is keyed on the collected state. It runs again only
    // when a different state value arrives, and Success is ignored because the tabs consume the
    // list.
    LaunchedEffect(contactUnitsListState) {
    contactUnitsListState?.let {
        when (it) {
            is Resource.Success -> {}

            is Resource.Loading -> {}
            is Resource.DataError -> {
                val errorResponse = it.response as ErrorManager
                errorResponse.error
                    ?.let { it1 ->
                        showSnackBar(scope, snackBarData, it1, snackBarHostState)
                    }
            }

            is Resource.Exception -> {
                val errorResponse = it.response as String
                showSnackBar(scope, snackBarData, errorResponse, snackBarHostState)
            }
        }
    }
    }
    // Passed to the top bar as a State rather than a value, so only readers of it recompose when
    // the count changes.
    val notificationCountState = viewModel.notificationCountState.collectAsState()
    // The drawer can be swiped open only when clientName is non-blank. That happens once
    // setClientAndUserName found at least one available client, or a client was picked in the
    // drawer. With no clients, clientName stays empty and the drawer stays locked.
    ModalNavigationDrawer(
        drawerContent = {
            DrawerContent(userName, clientName, onItemSelected = {
                viewModel.updateClientUnitsList()
                scope.launch {
                    // close() is a suspend function, so it has to run in the composition's
                    // coroutine scope. The units refresh has already been requested before the
                    // drawer closes.
                    drawerState.close()
                }
            })
        },
        drawerState = drawerState,
        gesturesEnabled = clientName.value.isNotBlank()
    )
    {
        Scaffold(
            topBar = {
                MyHomeTopBar(
                    userName, clientName, {
                        // Applies the same guard as gesturesEnabled, so the menu button cannot
                        // open a drawer that swiping cannot open either.
                        if (clientName.value.isNotBlank()) {
                            scope.launch {
                                drawerState.open()
                            }
                        }
                    }, {
                        // The entry's value is passed as the message title and its key as the
                        // phone number.
                        openWhatsApp(context, it.value, it.key)
                    }, {
                        navBaseController.navigate(R.id.notificationsFragment)
                    }, {
                        navHostController.navigate(ParentScreen.CreateFreshDeskTicket.route)
                    }, myCommunitiesMap, notificationCountState
                )
            },
            bottomBar = {
                BottomNavigation(
                    modifier = Modifier,
                    navController = bottomNavController
                )
            },
            snackbarHost = {
                SnackbarHost(hostState = snackBarHostState) {
                    // The SnackbarData the host supplies is ignored. Whatever is currently in
                    // snackBarData is drawn, with its own duration and type.
                    snackBarData.value?.apply {
                        CustomSnackBarCompose(
                            title = message,
                            duration = duration,
                            type = type,
                            onClose = { snackBarData.value = null }
                        )
                    }
                }
            }
        ) {
            // Receives the Scaffold's inner padding so tab content clears the top and bottom bars.
            // In snackBarDataSetter, showSnackBar rebuilds the stored data with a Short duration,
            // so only the supplied message and type survive. A null message becomes an empty
            // string and a null type becomes ERROR.
            BottomNavGraph(
                navParentController = navHostController,
                navController = bottomNavController,
                navBaseController = navBaseController,
                viewModel = viewModel,
                contactUnitsViewModel = contactUnitsViewModel,
                modifier = Modifier.padding(it),
                snackBarDataSetter = { data ->
                    snackBarData.value = data
                    showSnackBar(
                        scope,
                        snackBarData,
                        snackBarData.value?.message ?: "",
                        snackBarHostState,
                        snackBarData.value?.type ?: CustomSnackBar.SnackBarType.ERROR
                    )
                },
                fragment = fragment
            )
        }
    }
}

/**
 * Lays out five tabs in a NavigationBar. Home gets no icon or label in the bar; instead a 60dp
 * Home icon is drawn in a separate overlay raised above the bar. The overlay has no click handler
 * of its own, so navigating to Home goes through the empty Home slot in the bar.
 */
@Composable
fun BottomNavigation(modifier: Modifier, navController: NavController) {
    // List order is slot order, which puts Home in the middle of the five.
    val items = listOf(
        BottomNavItem.MyUnits,
        BottomNavItem.Requests,
        BottomNavItem.Home,
        BottomNavItem.Profile,
        BottomNavItem.More,

        )
    Box(
        modifier = modifier
            .background(Color.White)
            .padding(horizontal = SMALL_PADDING),
        contentAlignment = Alignment.TopStart
    ) {
        NavigationBar(
            Modifier.align(Alignment.BottomCenter),
            containerColor = Color.Unspecified,
            contentColor = colorResource(R.color.my_background_white)
        ) {
            // Observing the back stack recomposes the bar after each navigation, and a tab is
            // marked selected when its route equals the current destination's route.
            val navBackStackEntry by navController.currentBackStackEntryAsState()
            val currentRoute = navBackStackEntry?.destination?.route
            items.forEach { item ->
                val showLabel = item != BottomNavItem.Home
                // showLabel is false only for Home. Together with the empty icon and label
                // lambdas, this leaves the middle slot blank.
                NavigationBarItem(selected = currentRoute == item.screenRoute,
                    onClick = {
                        navController.navigate(item.screenRoute) {
                            // Popping to the graph's start destination with saveState keeps at
                            // most the start destination beneath the chosen tab. With
                            // restoreState, returning to a tab brings back its saved back stack,
                            // and launchSingleTop stops a re-tap from stacking a second copy.
                            navController.graph
                                .startDestinationRoute?.let { screen_route ->
                                    popUpTo(screen_route) {
                                        saveState = true
                                    }
                                }
                            launchSingleTop = true
                            restoreState = true
                        }

                    }, icon = {
                        if (item != BottomNavItem.Home) {
                            Icon(
                                painter = painterResource(id = item.icon),
                                contentDescription = stringResource(id = item.title),
                                modifier = Modifier.size(20.dp),
                                tint = Color.Unspecified
                            )
                        }
                    }, label = {
                        if (item != BottomNavItem.Home) {
                            CustomText(
                                text = stringResource(id = item.title),
                                color = colorResource(R.color.my_primary_10),
                                fontSize = fontDimensionResourceSp(R.dimen.text_small_size),
                                fontWeight = FontWeight.SemiBold,
                                maxLines = 1
                            )
                        }
                    },
                    alwaysShowLabel = showLabel,
                    colors = NavigationBarItemColors(
                        selectedIconColor = Color.Unspecified,
                        selectedTextColor = Color.Unspecified,
                        selectedIndicatorColor = colorResource(R.color.my_background_white),
                        unselectedIconColor = Color.Unspecified,
                        unselectedTextColor = Color.Unspecified,
                        disabledIconColor = Color.Unspecified,
                        disabledTextColor = Color.Unspecified
                    )
                )
            }
        }
        // The Material3 NavigationBar pads itself by the system navigation bar inset, so the lift
        // subtracts that inset as well. Example: with a 48dp inset, y is -78dp; with no inset, it
        // is -30dp. zIndex keeps the icon above the bar.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .offset(
                    x = 0.dp,
                    y = -30.dp - navigationBarHeightInDp()
                )
                .zIndex(1f),
            contentAlignment = Alignment.TopStart
        ) {
            Icon(
                painter = painterResource(id = BottomNavItem.Home.icon),
                contentDescription = stringResource(id = BottomNavItem.Home.title),
                modifier = Modifier.size(60.dp),
                tint = Color.Unspecified
            )
        }
    }
}


/**
 * One clickable drawer row: a circular 40dp avatar inside a 50dp box, an optional selection mark,
 * and the client name wrapped to at most two lines. The whole row is the click target.
 */
@Composable
fun ClientItem(
    iconUrl: String,
    clientName: String,
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
    onItemSelected: () -> Unit
) {
    Row(
        modifier = modifier.clickable {
            onItemSelected()
        },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Box(
            modifier = Modifier.size(50.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Card(
                modifier = Modifier
                    .size(40.dp)
                    .align(Alignment.Center),
                colors = CardDefaults.cardColors(containerColor = colorResource(R.color.my_primary_10)),
                shape = CircleShape,
                elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
            ) {

                // A blank URL falls back to the bundled logo, tinted white with 10dp padding. A
                // non-blank URL loads the remote image untinted with 5dp padding.
                Icon(
                    painter = if (iconUrl.isNotBlank()) rememberAsyncImagePainter(iconUrl) else painterResource(
                        id = R.drawable.ic_client_logo_new
                    ),
                    contentDescription = "Image",
                    modifier = Modifier
                        .size(40.dp)
                        .padding(if (iconUrl.isNotBlank()) 5.dp else 10.dp),
                    tint = if (iconUrl.isNotBlank()) Color.Unspecified else white
                )
            }

            if (isSelected) {
                // The selection mark is a darkGreen circular Card anchored to the bottom-end of
                // the 50dp box and lifted 4dp.
                Card(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .offset(
                            x = 0.dp,
                            y = -4.dp
                        ),
                    colors = CardDefaults.cardColors(containerColor = darkGreen),
                    shape = CircleShape,
                    elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
                ) {

                }
            }
        }
        CustomText(
            text = clientName,
            color = colorResource(R.color.my_black_1),
            fontSize = fontDimensionResourceSp(R.dimen.text_tab_size),
            modifier = Modifier
                .padding(5.dp)
                .fillMaxWidth(),
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Start,
            maxLines = 2
        )
    }
}


/**
 * Reads the bottom navigation-bar inset in pixels and converts it with the current density.
 * Example: 126px at density 2.625 gives 48dp.
 */
@Composable
fun navigationBarHeightInDp(): Dp {
    val density = LocalDensity.current
    return density.run { WindowInsets.navigationBars.getBottom(this).toDp() }
}


@Composable
fun DrawerContent(
    userName: MutableState<String>, clientName: MutableState<String>, onItemSelected: () -> Unit
) {
    // Read straight from preferences during composition. setClientAndUserName never stores
    // CLIENT_ID when it falls back to the first client, so no row is marked selected until the
    // user picks one.
    val currentClientId =
        PreferenceManager.instance.getString("CLIENT_ID", "")
    // Read straight from ContactManager during composition.
    val clients = ContactManager.getAvailableClients()
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .width(340.dp)
            .background(white)
            .padding(SMALL_PADDING)
            .padding(top = 50.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CustomText(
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

        // Sets the vertical gap between the user name and the clients heading.
        Spacer(modifier = Modifier.height(25.dp))

        CustomText(
            text = stringResource(id = R.string.clients),
            color = colorResource(R.color.my_black_1),
            fontSize = 19.sp,
            modifier = Modifier.padding(FIVE_PADDING),
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Start,
            maxLines = 2
        )

        Spacer(
            modifier = Modifier.height(10.dp)
        )

        // On a tap, switchClient runs first, which stores CLIENT_ID and switches the current
        // contact. Only after that does the outer callback refresh the units and close the drawer,
        // so the refresh runs with the new client in place.
        clients.forEach {
            ClientItem(
                iconUrl = it.iconUrl,
                clientName = it.name,
                onItemSelected = {
                    switchClient(it, userName, clientName)
                    onItemSelected()
                },
                isSelected = currentClientId == it.id
            )
        }
    }
}

// Phone numbers of the saved communities that have one, each keyed by itself
fun getMapCommunitiesPhones(): Map<String, String> {
    // An empty stored string returns an empty map without parsing. The stored JSON is an object of
    // MyUnitsResponse values, and its own keys are discarded.
    val response = PreferenceManager.instance.getString("MY_COMMUNITIES", "")

    if (response.isNotEmpty()) {
        val myUnitsResponse =
            Gson().fromJson<HashMap<String, MyUnitsResponse>>(
                response,
                object : TypeToken<HashMap<String, MyUnitsResponse>>() {}.type
            )!!

        // Communities whose phone number is null or blank are dropped. Duplicate numbers collapse
        // into one entry through toMap. Example: two communities both holding +100 yield the
        // single entry +100 to +100.
        val hashMap = myUnitsResponse.filterValues {
            !it.phoneNumber.isNullOrBlank()
        }.map { (_, v) -> v.phoneNumber!! to v.phoneNumber!! }.toMap()
        return hashMap
    }

    return mapOf()
}

/**
 * Derives the names shown in the top bar and drawer. With no available clients, only userName is
 * set and clientName is left as it was. Otherwise the client from CLIENT_ID, or the first client,
 * becomes the current contact and supplies clientName.
 */
private fun setClientAndUserName(
    userName: MutableState<String>,
    clientName: MutableState<String>
) {


    val availableClients = ContactManager.getAvailableClients()


    if (availableClients.isEmpty()) {
        // name2 is built from the current contact, while name22 comes from the stored first and
        // last names.
        val name2 =
            "${ContactManager.currentContact?.contactResponse?.name} ${ContactManager.currentContact?.contactResponse?.surname}"
        val name22 =
            "${PreferenceManager.instance.getString("FIRST_NAME", "") + " " + PreferenceManager.instance.getString("LAST_NAME", "")}"
        // name22 always contains the joining space, so it counts as blank only when both stored
        // names are blank. Example: "" + " " + "" is " ", so name2 is used instead.
        userName.value = if (name22.isNotBlank()) {
            name22
        } else name2
    }

    if (availableClients.isNotEmpty()) {

        val currentClientId =
            PreferenceManager.instance.getString("CLIENT_ID", "")
        // A stored CLIENT_ID that matches none of the available clients falls back to the first
        // client. With no stored id, the first client is used.
        val currentClient = if (currentClientId.isNotEmpty()) availableClients.firstOrNull {
            it.id == currentClientId
        } ?: availableClients.first()
        else availableClients.first()

        // The current contact has to be switched before its name and surname are read, so that
        // name2 describes the chosen client.
        ContactManager.setCurrentContactByClient(currentClient.id)
        val name = ContactManager.currentContact?.contactResponse?.name
        val surName = ContactManager.currentContact?.contactResponse?.surname
        val name2 =
            "${name + " " + surName}"

        val name22 =
            "${PreferenceManager.instance.getString("FIRST_NAME", "") + " " + PreferenceManager.instance.getString("LAST_NAME", "")}"

        userName.value = if (name22.isNotBlank()) {
            name22
        } else name2
        // Only this branch sets clientName, which is what enables the drawer.
        clientName.value = currentClient.name
    }
}


/**
 * Persists the chosen client id, switches the current contact and updates both names. userName
 * comes from the stored first and last names only, with no fallback to the contact's name as in
 * setClientAndUserName.
 */
private fun switchClient(
    it: ClientInfo,
    userName: MutableState<String>,
    clientName: MutableState<String>
) {
    PreferenceManager.instance.putString("CLIENT_ID", it.id)
    ContactManager.setCurrentContactByClient(it.id)
    clientName.value = it.name
    val name2 =
        "${PreferenceManager.instance.getString("FIRST_NAME", "") + " " + PreferenceManager.instance.getString("LAST_NAME", "")}"
    userName.value = name2
}


/**
 * Does nothing when getParentActivity returns null. The message text is URL-encoded as UTF-8, so
 * its spaces become plus signs in the query. Setting the package limits the intent to the WhatsApp
 * app; if that app is not installed, startActivity throws and the catch shows a toast instead.
 */
fun openWhatsApp(context: Context, title: String, number: String) {
    getParentActivity(context)?.let { activity ->
        try {
            val clientSide = "Hi, I am looking help about $title"
            val url: String =
                "https://api.whatsapp.com/send?phone=" + number + "&text=" + URLEncoder.encode(
                    clientSide, "UTF-8"
                )
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            i.setPackage("com.whatsapp")
            activity.startActivity(i)
        } catch (e: Exception) {
            e.printStackTrace()
            showToast(context, context.getString(R.string.whatsapp_isnt_installed))
        }
    }
}

// Only the activity behind a Hilt fragment context wrapper is resolved
fun getParentActivity(context: Context): Activity? {
    // Any other context, including an Activity passed in directly, yields null, because only the
    // wrapper's baseContext is checked.
    val baseContext = (context as? ViewComponentManager.FragmentContextWrapper)?.baseContext
    return baseContext as? Activity
}


/**
 * Sets the displayed data before showing, and the data it builds always has a Short duration.
 * showSnackbar suspends until the snackbar is dismissed and queues behind any snackbar already
 * showing. Because the state is written first, the visible content switches to the newest message
 * at once.
 */
fun showSnackBar(
    scope: CoroutineScope,
    snackBarData: MutableState<CustomSnackBar.CustomSnackBarData?>,
    message: String,
    snackBarHostState: SnackbarHostState,
    type: CustomSnackBar.SnackBarType = CustomSnackBar.SnackBarType.ERROR
) {
    scope.launch {
        snackBarData.value =
            CustomSnackBar.CustomSnackBarData(
                message,
                type,
                SnackbarDuration.Short
            )
        // The empty message only triggers the host; the text drawn comes from snackBarData.
        snackBarHostState.showSnackbar(
            message = ""
        )
    }
}
