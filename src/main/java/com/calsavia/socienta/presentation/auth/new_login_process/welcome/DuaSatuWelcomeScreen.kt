/*
 * Shows a welcome screen with a logo and two sign-in buttons, and reacts to two sources of login
 * results. A contact response from the view model drives a loading dialog, a snackbar error or
 * navigation to the login-type route. A Boolean flag left in the current back stack entry's saved
 * state starts the fragment's post-login flow and is then cleared. The two controllers have
 * separate jobs: navController navigates by destination id and holds the saved state, while
 * navHostController navigates by route through NavigationController.
 */
package com.calsavia.socienta.presentation.auth.new_login_process.welcome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.navigation.AuthScreen
import com.calsavia.socienta.presentation.auth.welcome.WelcomeFragment
import com.calsavia.socienta.presentation.auth.welcome.WelcomeViewModel
import com.calsavia.socienta.presentation.components.ButtonWithBorder
import com.calsavia.socienta.presentation.components.CustomImage
import com.calsavia.socienta.presentation.components.fontDimensionResourceDp
import com.calsavia.socienta.presentation.home.welcome_screen.components.showSnackBar
import com.calsavia.socienta.presentation.home.welcome_screen.components.LoadingDialog
import com.calsavia.socienta.utils.CustomSnackBar

/**
 * Both controllers, the view model and the hosting fragment must be supplied by the caller, since
 * the screen creates none of them.
 */
@Composable
fun DuaSatuWelcomeScreen(
    navHostController: NavHostController,
    navController: NavController,
    viewModel: WelcomeViewModel,
    fragment: WelcomeFragment
) {
    val snackbarHostState = remember { SnackbarHostState() }
    // Shared with showSnackBar together with snackbarHostState and scope, so all three must stay
    // remembered across recompositions.
    val errorStateValue = remember { mutableStateOf<CustomSnackBar.CustomSnackBarData?>(null) }
    val scope = rememberCoroutineScope()


    // The dialog is shown while this is true, and every branch of the response handler except
    // Loading sets it back to false.
    val loadingState = remember { mutableStateOf(false) }
    if (loadingState.value) {
        LoadingDialog(loadingState)
    }

    val contactResponse = viewModel.contactResponse.observeAsState().value
    // A branch runs only when getContentIfNotHandled returns a result. The state changes below
    // happen during composition, not inside an effect.
    contactResponse?.getContentIfNotHandled()?.let { result ->
        when (result) {
            is Resource.Loading -> {
                loadingState.value = true
            }

            is Resource.Success -> {
                loadingState.value = false
                val data = result.response
                // A Success with a null response turns the dialog off and stays on this screen.
                if (data != null) {
                    NavigationController.navigate(
                        navHostController,
                        AuthScreen.SelectLoginType.route
                    )
                }
            }

            is Resource.DataError -> {
                loadingState.value = false
                // The response must be an ErrorManager for the cast to work. A null or blank
                // message falls back to "Unknown error", so an empty message never shows an empty
                // snackbar.
                showSnackBar(
                    scope,
                    errorStateValue,
                    (result.response as ErrorManager).message?.takeIf { it.isNotBlank() } ?: "Unknown error",
                    snackbarHostState
                )
            }

            is Resource.Exception -> {
                loadingState.value = false
                // Here the response must be a String. For example, a message of spaces only is
                // blank, so ifBlank shows "Unknown error" instead.
                val errorMessage = result.response as String
                showSnackBar(
                    scope,
                    errorStateValue,
                    errorMessage.ifBlank { "Unknown error" },
                    snackbarHostState
                )
            }
        }
    }

    // Login result left in the saved state handle; removed once it has been handled
    val uaePassResult = navController.currentBackStackEntry
        ?.savedStateHandle
        ?.getStateFlow<Boolean?>("IS_SUCCESS_LOGIN", null)
        ?.collectAsState()

    // Keyed on the flag value, so the effect restarts only when the flag changes. If there is no
    // back stack entry, or the flag is still null, nothing happens.
    LaunchedEffect(uaePassResult?.value) {
        uaePassResult?.let { value ->
            value.value?.let { returnedValue ->
                if (returnedValue) {
                    // Only a true result starts the post-login flow. A false result skips it but
                    // is still removed below.
                    fragment.startPostLoginFlow()
                }
                // The handle is read again at this point because the current entry may differ from
                // the one that was current when the flag was first read.
                val handle = navController.currentBackStackEntry?.savedStateHandle
                handle?.remove<Boolean?>("IS_SUCCESS_LOGIN")
            }
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // The string ids given to createRefFor must match the layoutId strings on the children, or
        // those children get no constraints.
        ConstraintLayout(
            constraintSet = ConstraintSet {
                val logoLyt = createRefFor("lyt_logo")
                val uaePassButton = createRefFor("btn_sign_in_with_uae_pass")
                val loginButton = createRefFor("btn_login")

                // The logo area stretches from the top of the screen down to the top of the upper
                // button. It therefore takes whatever height the two buttons leave free.
                constrain(logoLyt) {
                    top.linkTo(parent.top)
                    bottom.linkTo(uaePassButton.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }

                // The buttons stack upward from the bottom. The login button sits 30dp above the
                // bottom edge, and this button sits 12dp above the login button.
                constrain(uaePassButton) {
                    bottom.linkTo(loginButton.top, margin = 12.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent

                }

                // This button anchors the stack: its height comes from its content, and its width
                // spans the full screen.
                constrain(loginButton) {
                    bottom.linkTo(parent.bottom, margin = 30.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent

                }


            },
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color(0xff433317), Color(0xff27221b),
                            Color(0xff1e221e), Color(0xff0e3f2b)
                        )
                    )
                )
        ) {
            // Arrangement.Top keeps the logo box at the top of the space it is given by the
            // constraints.
            Column(
                modifier = Modifier
                    .layoutId("lyt_logo"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The box takes 80% of the column's width and 80% of its height, so the logo is
                // centred inside that reduced area.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.80f)
                        .fillMaxHeight(0.80f)
                ) {
                    // The image size is fixed at 265 by 175 dp. ContentScale.Fit scales the
                    // drawable to fit inside that size without cropping.
                    CustomImage(
                        imageDrawable = painterResource(R.drawable.logo),
                        modifier = Modifier
                            .then(
                                Modifier
                                    .height(175.dp)
                                    .width(265.dp)
                                    .align(Alignment.Center)
                            ),
                        contentScale = ContentScale.Fit
                    )
                }
            }

            // Navigates by destination id through navController. The login result comes back as
            // the saved-state flag that the LaunchedEffect above reads.
            ButtonWithBorder(
                text = stringResource(R.string.sign_in_with_uae_pass),
                textColor = colorResource(R.color.text_primary),
                backgroundColor = colorResource(R.color.colorWhite),
                buttonBorderColor = colorResource(R.color.brand_green),
                leftDrawable = painterResource(id = R.drawable.fingerprint),
                textWeight = FontWeight.SemiBold,
                paddingValues = PaddingValues(vertical = 12.dp),
                horizontalPadding = 10.dp,
                iconSize = 24.dp,
                modifier = Modifier
                    .layoutId("btn_sign_in_with_uae_pass")
                    .padding(horizontal = fontDimensionResourceDp(R.dimen.vertical_16dp)),
                onButtonClick = {
                    navController.navigate(R.id.webViewFragment)

                }
            )

            // Navigates by route through navHostController, as the Success branch does. It does
            // not use the saved-state flag.
            ButtonWithBorder(
                text = stringResource(R.string.login_with_email),
                textColor = colorResource(R.color.text_secondary),
                backgroundColor = colorResource(R.color.colorWhite),
                buttonBorderColor = colorResource(R.color.brand_dark_green),
                textWeight = FontWeight.SemiBold,
                paddingValues = PaddingValues(vertical = 12.dp),
                modifier = Modifier
                    .layoutId("btn_login")
                    .padding(horizontal = fontDimensionResourceDp(R.dimen.vertical_16dp)),
                onButtonClick = {
                    NavigationController.navigate(
                        navHostController,
                        AuthScreen.LoginMagicLink.route
                    )
                }
            )


        }
    }


}
