/*
 * Runs a three-step request flow inside one Compose screen, choosing which step to show from an
 * integer held by the view model. Step 1 collects basic info and moves to step 2 on success. Step
 * 2 picks a user type, stores it in the view model and moves to step 3, or hands off to the view
 * model's home action when skipped. Step 3 shows unit details for the chosen type. A top bar with
 * a back arrow walks the step back, a bottom link opens a support-ticket destination through the
 * base nav controller, and custom snackbar data is kept in local state and cleared when the
 * snackbar closes.
 */
package com.calsavia.socienta.presentation.auth.new_login_process.request

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.calsavia.socienta.R
import com.calsavia.socienta.model.UserType
import com.calsavia.socienta.presentation.auth.welcome.WelcomeFragment
import com.calsavia.socienta.presentation.auth.welcome.WelcomeViewModel
import com.calsavia.socienta.ui.theme.ContactGray
import com.calsavia.socienta.ui.theme.fonts
import com.calsavia.socienta.ui.theme.ScreenBg
import com.calsavia.socienta.utils.CustomSnackBar
import com.calsavia.socienta.utils.CustomSnackBarCompose

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RequestStepsScreen(
    navBaseController: NavController,
    navHostController: NavHostController,
    fragment: WelcomeFragment,
    viewModel: WelcomeViewModel
) {
    // The step counter is read from the view model rather than created here; reading its intValue
    // inside the scaffold makes both the top bar and the body recompose whenever the step changes.
    val currentStepState = viewModel.currentStepState
    val snackbarHostState = remember { SnackbarHostState() }
    // Null means there is no custom snackbar content to draw; the close callback below resets it
    // to null.
    val snackbarState = remember { mutableStateOf<CustomSnackBar.CustomSnackBarData?>(null) }
    // Mutable state from the view model, written when a type is picked at step 2 and read when
    // step 3 is composed.
    val selectedType = viewModel.selectedType
    Scaffold(
        topBar = {
            // The back bar is only shown after the first step
            if (currentStepState.intValue > 1) {
                TopAppBar(
                    title = {
                    },
                    navigationIcon = {
                        IconButton(
                            onClick = {
                                when{
                                    // The bar is only visible while the step is above 1, so a tap
                                    // steps back by one: from 3 to 2, or from 2 to 1, at which
                                    // point the bar is no longer composed.
                                    currentStepState.intValue > 1 -> {
                                        currentStepState.intValue = currentStepState.intValue - 1
                                    }

                                    else -> {
                                        navHostController.navigateUp()
                                    }
                                }},
                            modifier = Modifier
                                .padding(start = 5.dp)
                                .size(30.dp)
                        ) {
                            Icon(Icons.Default.KeyboardArrowLeft, contentDescription = "Back")
                        }
                    },
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = ScreenBg,
                        titleContentColor = ScreenBg,
                    ),
                )
            }
        },

        bottomBar = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .padding(bottom = 24.dp)
                    .background(ScreenBg),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.contact_support),
                    modifier = Modifier
                        .clip(shape = RoundedCornerShape(12.dp))
                        .clickable {
                            // Navigates with the outer base controller by destination id and
                            // leaves the step counter untouched, so returning shows the same step.
                            navBaseController.navigate(R.id.reportTicketFragment)
                        }
                        .padding(10.dp),
                    color = ContactGray,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = fonts,
                    textAlign = TextAlign.Center
                )
            }
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState) {
                // Draws the custom snackbar only while snackbarState holds data, using its
                // message, duration and type.
                snackbarState.value?.let {
                    CustomSnackBarCompose(
                        title = it.message,
                        duration = it.duration,
                        type = it.type,
                        onClose = { snackbarState.value = null }
                    )
                }
            }
        }
    )
    { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ScreenBg)
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only the values 1, 2 and 3 have branches, so any other step value leaves the column
            // empty.
            when (currentStepState.intValue) {
                1 -> {
                    // Setting the step to 2 on success recomposes the body into the type picker
                    // and makes the back bar appear.
                    ProvideBasicInfoScreen(
                        navHostController = navHostController,
                        onSuccess = {
                            currentStepState.intValue = 2
                        }
                    )
                }
                2 -> {
                    // The type is stored before the step changes, so step 3 reads the new
                    // selection. Skipping leaves the step at 2 and defers to the view model.
                    SelectTypeScreen(
                        onSkip = {
                            viewModel.goToHome()
                        },
                        onTypeSelected = {
                            selectedType.value = it
                            currentStepState.intValue = 3
                        },
                        navHostController
                    )
                }
                3 -> {
                    // If no type has been stored, for example because the step reached 3 without a
                    // selection, TENANT is passed instead.
                    ProvideUnitDetails(
                        navBaseController = navBaseController,
                        navHostController = navHostController,
                        fragment = fragment,
                        selectedType = selectedType.value ?: UserType.TENANT
                    )
                }

            }
        }
    }
}
