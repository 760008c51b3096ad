/*
 * Shows a searchable list of communities or buildings loaded by PropertiesViewModel and hands the
 * tapped entry back to the screen below it in the back stack. A one-time effect starts the load,
 * and the view model's result list is sorted and filtered by the search text. The view model's
 * response stream drives local loading and error state, and its actions stream drives navigation.
 * Both streams are observed with observeForever, and the observers are removed in onDispose. The
 * selection path is: tap, selectProperty, a SELECT_PROPERTY action, values written to the previous
 * entry's savedStateHandle, then a back-stack pop.
 */
package com.calsavia.socienta.presentation.auth.properties.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.PropertiesResponse
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.presentation.auth.properties.PropertiesListAction
import com.calsavia.socienta.presentation.auth.properties.PropertiesViewModel
import com.calsavia.socienta.ui.theme.fonts
import com.calsavia.socienta.ui.theme.ScreenBg

/**
 * mine picks which view model call loads the list, and requestType is passed to whichever call
 * runs. communityId only decides which savedStateHandle keys receive the selection. navController
 * is used for returning the result and popping, while navHostController is used only by the back
 * arrow.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PropertiesScreen(
    navController: NavController,
    navHostController: NavHostController,
    mine: Boolean = false,
    requestType: String? = null,
    communityId: String? = null,
    viewModel: PropertiesViewModel = hiltViewModel(),
) {
    // Local UI state created with remember, so it survives recomposition but not configuration
    // changes, which would need rememberSaveable.
    val searchQuery = remember { mutableStateOf("") }
    val isLoading = remember { mutableStateOf(false) }
    // A null value means no error. Any non-null value replaces the list with the retry section.
    val errorMessage = remember { mutableStateOf<String?>(null) }

    val properties = viewModel.result
    // This is recomputed only when the query text or the list reference changes. It sorts by name,
    // then keeps names containing the query in any case. For example, query "pa" on [Sparrow, Oak,
    // Palm] gives [Palm, Sparrow]. An empty query returns the whole sorted list.
    val filteredProperties = remember(searchQuery.value, properties) {
        val sorted = properties.sortedBy { it.name }
        if (searchQuery.value.isEmpty()) sorted
        else sorted.filter { it.name.contains(searchQuery.value, ignoreCase = true) }
    }

    // Keyed on Unit, so the load runs once when the screen enters composition. Later changes to
    // mine or requestType do not reload.
    LaunchedEffect(Unit) {
        if (!mine) viewModel.getProperties(requestType) else viewModel.getMyCommunities(requestType)
    }

    // observeForever is not tied to a lifecycle, so removing the observer in onDispose is what
    // stops callbacks after the screen leaves. The effect re-registers if the actions object
    // itself changes.
    DisposableEffect(viewModel.actions) {
        val observer = EventObserver(object : EventObserver.EventUnhandledContent<PropertiesListAction> {
            override fun onEventUnhandledContent(event: PropertiesListAction) {
                // Only SELECT_PROPERTY is acted on. Any other action value is ignored.
                if (event == PropertiesListAction.SELECT_PROPERTY) {
                    // With a community given, the selection is a building inside it
                    if (communityId.isNullOrEmpty()) {
                        // The result is written before popping so the caller can read it when it
                        // resumes. If there is no previous entry, nothing is stored, but the pop
                        // still runs.
                        navController.previousBackStackEntry?.savedStateHandle?.apply {
                            this["COMMUNITY_ID"] = viewModel.selectedCommunityId
                            this["COMMUNITY_NAME"] = viewModel.selectedCommunityName
                            this["COMMUNITY_OBJECT"] = viewModel.selectedCommunityObject
                        }
                    } else {
                        // The same three selected values are stored, but under building keys, so
                        // the caller can tell a building pick from a community pick.
                        navController.previousBackStackEntry?.savedStateHandle?.apply {
                            this["BUILDING_ID"] = viewModel.selectedCommunityId
                            this["BUILDING_NUM"] = viewModel.selectedCommunityName
                            this["BUILDING_OBJECT"] = viewModel.selectedCommunityObject
                        }
                    }
                    // A NavHostController is popped through the New Relic agent's
                    // NavigationController wrapper. Any other NavController is popped directly.
                    if (navController is NavHostController) {
                        NavigationController.popBackStack(navController)
                    } else {
                        navController.popBackStack()
                    }
                }
            }
        })
        viewModel.actions.observeForever(observer)
        onDispose { viewModel.actions.removeObserver(observer) }
    }

    // Maps each Resource state onto isLoading and errorMessage. Loading and Success both clear any
    // earlier error.
    DisposableEffect(viewModel.response) {
        val observer = EventObserver(object : EventObserver.EventUnhandledContent<Resource<ArrayList<PropertiesResponse>>> {
            override fun onEventUnhandledContent(event: Resource<ArrayList<PropertiesResponse>>) {
                when (event) {
                    is Resource.Loading -> {
                        isLoading.value = true
                        errorMessage.value = null
                    }
                    is Resource.Success -> {
                        isLoading.value = false
                        errorMessage.value = null
                    }
                    is Resource.DataError -> {
                        isLoading.value = false
                        // The message is taken only from an ErrorManager payload. Any other
                        // payload, or a null error, leaves errorMessage null, so the list stays
                        // visible instead of the retry section.
                        errorMessage.value = (event.response as? ErrorManager)?.error
                    }
                    is Resource.Exception -> {
                        isLoading.value = false
                        // Only a String payload becomes the message. Any other type gives null,
                        // with the same effect as above.
                        errorMessage.value = event.response as? String
                    }
                }
            }
        })
        viewModel.response.observeForever(observer)
        onDispose { viewModel.response.removeObserver(observer) }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = ScreenBg,
                    titleContentColor = colorResource(R.color.my_black_1)
                ),
                title = {
                    Text(
                        text = stringResource(id = R.string.pick_community),
                        fontSize = 18.sp,
                        fontFamily = fonts,
                        fontWeight = FontWeight.Medium
                    )
                },
                navigationIcon = {
                    IconButton(
                        onClick = {
                            NavigationController.navigateUp(navHostController)
                        }, enabled = true,
                        modifier = Modifier.padding(start = 5.dp).size(30.dp),
                        content = {
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                contentDescription = null
                            )
                        }
                    )
                }
            )
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = ScreenBg)
                .padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Padded container for the search field, which sits above the list area.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 10.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = colorResource(R.color.colorWhite), RoundedCornerShape(8.dp))
                        .padding(horizontal = 10.dp, vertical = 5.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    Icon(
                        painter = painterResource(R.drawable.search),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = colorResource(R.color.my_hint_gray_color)
                    )
                    // Each keystroke updates searchQuery. That changes the key of the
                    // filteredProperties calculation, so the list refilters on the next
                    // recomposition.
                    BasicTextField(
                        value = searchQuery.value,
                        onValueChange = { searchQuery.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        singleLine = true,
                        textStyle = TextStyle(
                            color = colorResource(R.color.my_black_1),
                            fontSize = 14.sp,
                            fontFamily = fonts
                        ),
                        decorationBox = { innerTextField ->
                            if (searchQuery.value.isEmpty()) {
                                // The hint is drawn only while the query is empty. It shares the
                                // decoration box with the real text field, which is composed after
                                // it.
                                Text(
                                    text = stringResource(R.string.property),
                                    color = colorResource(R.color.my_hint_gray_color),
                                    fontSize = 14.sp,
                                    fontFamily = fonts
                                )
                            }
                            innerTextField()
                        }
                    )
                }
            }

            // fillMaxSize lets the list take the rest of the column and gives the centered
            // overlays below a full area to center in.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // An error takes precedence: while a message is present, the list is not composed
                // at all.
                if (errorMessage.value != null) {
                    // Retry repeats the same choice between getProperties and getMyCommunities
                    // that the initial load made.
                    RetrySection(
                        message = errorMessage.value,
                        onRetry = {
                            if (!mine) viewModel.getProperties(requestType) else viewModel.getMyCommunities(requestType)
                        },
                        modifier = Modifier.align(Alignment.Center)
                    )
                } else {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Keying rows by id keeps each row's identity as filtering adds or removes
                        // items. LazyColumn requires these ids to be unique within the filtered
                        // list.
                        items(
                            count = filteredProperties.size,
                            key = { index -> filteredProperties[index].id },
                            contentType = { _ -> null }
                        ) { index ->
                            val property = filteredProperties[index]
                            // The tap only tells the view model. Navigation happens later, when
                            // the resulting action reaches the actions observer.
                            PropertyListItem(
                                property = property,
                                onClick = { viewModel.selectProperty(property) }
                            )
                        }
                    }
                }

                // Declared after the list or retry section, so the spinner is drawn on top of
                // them, centered, while loading.
                if (isLoading.value) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center),
                        color = colorResource(R.color.my_primary)
                    )
                }
            }
        }
    }
}

/**
 * Error panel showing a message above a retry button, centered horizontally.
 */
@Composable
private fun RetrySection(
    message: String?,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null message falls back to the generic something_went_wrong string.
        Text(
            text = message ?: stringResource(R.string.something_went_wrong),
            color = colorResource(R.color.my_black_1),
            fontSize = 14.sp,
            fontFamily = fonts
        )
        // The button only forwards the click. Loading state and the new result come back through
        // the response observer.
        Button(
            onClick = onRetry,
            colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.my_primary)),
            content = {
                Text(
                    text = stringResource(id = R.string.retry),
                    color = colorResource(id = R.color.colorWhite),
                    fontFamily = fonts
                )
            }
        )
    }
}

/**
 * One tappable row per entry. The whole card receives the click, not just the text.
 */
@Composable
fun PropertyListItem(
    property: PropertiesResponse,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Card(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = colorResource(R.color.colorWhite)),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        // SpaceBetween pushes the name to the start and the forward arrow to the end of the card.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = property.name,
                color = colorResource(R.color.my_black_1),
                fontSize = 14.sp,
                fontFamily = fonts,
                fontWeight = FontWeight.Medium
            )
            // The arrow is decorative, with no content description, and is tinted the same gray as
            // the search hint.
            Icon(
                painter = painterResource(R.drawable.ic_forward),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = colorResource(R.color.my_hint_gray_color)
            )
        }
    }
}
