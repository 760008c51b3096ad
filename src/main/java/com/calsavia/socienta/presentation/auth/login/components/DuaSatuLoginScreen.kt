/*
 * Renders an email-only login screen that requests a one-time password and reacts to what the view
 * model reports back. DuaSatuLoginScreen owns the email text, the field error and the loading
 * flag. It observes three LiveData streams of LoginViewModel, each in its own LaunchedEffect:
 * validation results set the field error, connection messages toggle the loading overlay or show a
 * toast, and actions navigate or start HomeActivity. LoginScreenContent is a ConstraintLayout that
 * draws from the values it is given and reports typing and clicks through callbacks, and
 * LoadingOverlay is stacked on top of it while loading. A send click goes to sendVerification, and
 * the view model's replies come back through the observed streams.
 */
package com.calsavia.socienta.presentation.auth.login.components

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.NavController
import com.calsavia.socienta.R
import com.calsavia.socienta.model.LoginModel
import com.calsavia.socienta.model.WhitelabelFlavors
import com.calsavia.socienta.presentation.auth.login.LoginViewModel
import com.calsavia.socienta.presentation.auth.login.provider.LogInConnectionMessage
import com.calsavia.socienta.presentation.auth.login.provider.LogInValidationMessage
import com.calsavia.socienta.presentation.auth.login.provider.LoginActions
import com.calsavia.socienta.presentation.components.CustomButton
import com.calsavia.socienta.presentation.components.CustomCircleIcon
import com.calsavia.socienta.presentation.components.CustomImage
import com.calsavia.socienta.presentation.components.CustomText
import com.calsavia.socienta.presentation.components.fontDimensionResourceDp
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import com.calsavia.socienta.presentation.components.input_field.TextInputEmail
import com.calsavia.socienta.presentation.home.HomeActivity
import com.calsavia.socienta.ui.theme.white
import com.calsavia.socienta.utils.PreferenceManager

// Card content: progress indicator with a "please wait" label.
internal val pleaseWaitCardContent: @Composable ColumnScope.() -> Unit = {
                Row(
                    modifier = Modifier.padding(24.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(40.dp),
                        color = colorResource(id = R.color.my_primary_10),
                        strokeWidth = 4.dp
                    )

                    // A fixed 16dp gap keeps the label from touching the spinner inside the padded
                    // row.
                    Spacer(modifier = Modifier.width(16.dp))

                    CustomText(
                        text = stringResource(id = R.string.please_wait),
                        color = colorResource(id = R.color.colorBlack),
                        fontSize = fontDimensionResourceSp(id = R.dimen.text_normal_size),
                        fontWeight = FontWeight.Medium
                    )
                }
            }

@Composable
fun DuaSatuLoginScreen(
    viewModel: LoginViewModel,
    navController: NavController,
    isSignUp: Boolean? = null
) {
    // These three states are kept by remember, which lasts across recompositions but not across
    // configuration changes, so a rotation resets the typed email, the error and the loading flag.
    val context = LocalContext.current
    val email = remember { mutableStateOf("") }
    val errorState = remember { mutableStateOf<String?>(null) }
    val isLoading = remember { mutableStateOf(false) }

    // observeAsState yields null until the LiveData holds a value, hence the safe call. The effect
    // is keyed on the posted wrapper, so it restarts each time a new one arrives, and its body
    // runs only when getContentIfNotHandled returns non-null.
    val validationResponse = viewModel.validationResponse.observeAsState()
    LaunchedEffect(validationResponse.value) {
        validationResponse.value?.getContentIfNotHandled()?.let { message ->
            when (message) {
                // Only the two email errors reach the field; VALID and the password cases fall
                // into the empty else, since this screen has no password input.
                LogInValidationMessage.EMPTY_EMAIL,
                LogInValidationMessage.INVALID_EMAIL
                -> {
                    // The text comes from LogInValidationMessage.message() and stays until the
                    // next keystroke, when onEmailChange clears it.
                    errorState.value = message.message()
                }

                else -> {}
            }
        }
    }

    val response = viewModel.response.observeAsState()
    LaunchedEffect(response.value) {
        response.value?.getContentIfNotHandled()?.let {
            when (it) {
                // WAITING raises the overlay, and any other connection message clears it, so every
                // reply after a send click ends the spinner.
                LogInConnectionMessage.WAITING ->
                {
                    isLoading.value = true
                }

                // SIGNED only clears the flag and shows no toast; leaving the screen is handled by
                // actionsEvent.
                LogInConnectionMessage.SIGNED -> {
                    isLoading.value = false
                }

                else -> {
                    // Any other outcome, for example CONNECTION_ERROR or EMAIL_IS_NOT_EXIST, hides
                    // the overlay and shows the message text as a long toast.
                    isLoading.value = false
                    context.showToast(it.message())
                }
            }
        }
    }

    val actionsEvent = viewModel.actionsEvent.observeAsState()
    LaunchedEffect(actionsEvent.value) {
        actionsEvent.value?.getContentIfNotHandled()?.let {
            when (it) {
                LoginActions.GoToHomePage -> {
                    isLoading.value = false
                    context.startActivity(Intent(context, HomeActivity::class.java))
                    // The login Activity is finished only when LocalContext is itself an Activity.
                    // If it is a wrapper context, HomeActivity still starts, but the login screen
                    // stays on the back stack.
                    if (context is Activity)
                        context.finish()
                }

                LoginActions.SHOW_PASSWORD_FIELD -> {
                    isLoading.value = false
                    // The typed email is saved under the key "EMAIL" before the navigate call, so
                    // it is already stored when the verification destination opens.
                    PreferenceManager.getInstance().putString(
                        "EMAIL",
                        email.value
                    )
                    context.showToast(context.getString(R.string.code_sent_successfully))
                    // This navigates by a fragment action id, so the NavController's current
                    // destination must define that action; otherwise navigate throws.
                    navController.navigate(R.id.action_signInFragment_to_verificationFragment)
                }

                LoginActions.GoToForgetPassword -> {
                    // Unlike the other two branches, this one leaves isLoading unchanged.
                    navController.navigate(R.id.action_signInFragment_to_forgetPasswordFragment2)
                }

                else -> {}
            }
        }
    }

    // Box draws its children in order, so LoadingOverlay, added last, covers the whole form.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // onEmailChange clears the error on every keystroke. onSendOtp reads email.value when it
        // is clicked, so it sends the latest text rather than the value at composition time.
        LoginScreenContent(
            isSignUp = isSignUp,
            email = email.value,
            errorState = errorState.value,
            onEmailChange = {
                email.value = it
                errorState.value = null
            },
            onSendOtp = { viewModel.sendVerification(LoginModel(email.value, "")) },
            onBackClick = { navController.navigateUp() },
            onSupportClick = { navController.navigate(R.id.reportTicketFragment) }
        )

        // isLoading is set only by WAITING. It is cleared by any other connection message and by
        // the GoToHomePage and SHOW_PASSWORD_FIELD actions.
        if (isLoading.value) {
            LoadingOverlay()
        }
    }
}

/**
 * Holds no state of its own apart from mirroring the error, so its output depends only on its
 * parameters. isSignUp true selects the welcome-to-app text and the sign-up description, while
 * null or false selects the welcome-back texts.
 */
@Composable
private fun LoginScreenContent(
    isSignUp: Boolean?,
    email: String,
    errorState: String?,
    onEmailChange: (String) -> Unit,
    onSendOtp: () -> Unit,
    onBackClick: () -> Unit,
    onSupportClick: () -> Unit
) {
    // verticalScroll lets the stacked content scroll when it is taller than the screen, for
    // example on small devices or with the keyboard open.
    ConstraintLayout(
        constraintSet = ConstraintSet {
            // Each string here must match a Modifier.layoutId below; a child whose id has no
            // matching reference gets no constraints and sits at the parent's origin.
            val backButton = createRefFor("btn_back")
            val supportButton = createRefFor("btn_support")
            val logo = createRefFor("img_logo")
            val building = createRefFor("sign_in_building_image")
            val welcomeText = createRefFor("sign_in_text")
            val descriptionText = createRefFor("sign_in_text_2")
            val emailField = createRefFor("email_edit_text_layout")
            val sendOtpButton = createRefFor("sign_in_button")

            // The back and support buttons both sit 30dp below the top, each 20dp in from opposite
            // edges. Everything else hangs below the back button in one vertical stack.
            constrain(backButton) {
                top.linkTo(parent.top, 30.dp)
                start.linkTo(parent.start, 20.dp)
                width = Dimension.wrapContent
                height = Dimension.wrapContent
            }

            constrain(supportButton) {
                top.linkTo(parent.top, 30.dp)
                end.linkTo(parent.end, 20.dp)
                width = Dimension.wrapContent
                height = Dimension.wrapContent
            }

            // Linking both start and end to the parent centres the logo, and percent(0.7f) makes
            // it 70 percent of the parent width, for example 252dp on a 360dp-wide screen.
            constrain(logo) {
                top.linkTo(backButton.bottom, 30.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.percent(0.7f)
                height = Dimension.wrapContent
            }

            // No width or height is set here, so the building keeps the fixed size from its own
            // modifiers and is centred between the parent edges.
            constrain(building) {
                top.linkTo(logo.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }

            constrain(welcomeText) {
                top.linkTo(building.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // fillToConstraints stretches the text across the full parent width; the
                // horizontal padding on the composable supplies the side margins.
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
            }

            constrain(descriptionText) {
                top.linkTo(welcomeText.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
            }

            // The email field and the button follow the same full-width pattern, each placed
            // directly below the element before it.
            constrain(emailField) {
                top.linkTo(descriptionText.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
            }

            constrain(sendOtpButton) {
                top.linkTo(emailField.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
            }
        },
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        // Support Button (Conditional)
        if ("prod" == WhitelabelFlavors.DubaiSouth.flavorName()) {
            CustomCircleIcon(
                modifier = Modifier.layoutId("btn_support"),
                icon = painterResource(R.drawable.ic_support),
                backgroundColor = colorResource(R.color.my_primary_10),
                iconColor = colorResource(R.color.colorWhite),
                onClick = onSupportClick
            )
        }

        // Back Button
        CustomImage(
            drawable = painterResource(R.drawable.back_arrow_main),
            modifier = Modifier
                .clickable(
                    onClick = onBackClick
                )
                .layoutId("btn_back"),
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(colorResource(R.color.my_primary_10))
        )

        // Logo
        CustomImage(
            modifier = Modifier
                .layoutId("img_logo")
                .height(dimensionResource(R.dimen.login_logo_height)),
            drawable = painterResource(R.drawable.colored_socienta_logo_image),
            contentScale = ContentScale.Fit
        )

        // Building Image
        CustomImage(
            modifier = Modifier
                .padding(horizontal = 0.dp, vertical = dimensionResource(R.dimen.vertical_30dp))
                .width(dimensionResource(R.dimen.login_building_width))
                .height(dimensionResource(R.dimen.login_building_height))
                .layoutId("sign_in_building_image"),
            drawable = painterResource(R.drawable.logo_image),
            contentScale = ContentScale.Fit
        )

        // Welcome Text
        CustomText(
            modifier = Modifier
                .layoutId("sign_in_text")
                .padding(horizontal = fontDimensionResourceDp(R.dimen.vertical_20dp)),
            text = if (isSignUp == true)
                stringResource(R.string.welcome_to) + " " +
                        stringResource(R.string.app_name) + "!"
            else stringResource(R.string.welcome_back),
            textSize = fontDimensionResourceSp(R.dimen.text_normal_size),
            fontWeight = FontWeight.SemiBold,
            textColor = colorResource(R.color.colorBlack),
            align = TextAlign.Start
        )

        // Description Text
        CustomText(
            modifier = Modifier
                .layoutId("sign_in_text_2")
                .padding(horizontal = fontDimensionResourceDp(R.dimen.vertical_20dp)),
            text = if (isSignUp == true)
                stringResource(R.string.enter_email_to_receive_otp)
            else
                stringResource(R.string.enter_email_to_receive_otp_for_login),
            textColor = Color(0xFF1C1C1C),
            textSize = fontDimensionResourceSp(R.dimen.text_tab_size),
            fontWeight = FontWeight.Normal,
            align = TextAlign.Start
        )

        // TextInputEmail takes a MutableState rather than a value, so a local state mirrors
        // errorState. remember captures only the first value, and the LaunchedEffect keyed on
        // errorState copies each later value in.
        val error = remember {
            mutableStateOf(errorState)
        }
        LaunchedEffect(errorState) {
            error.value = errorState
        }

        // Email Input
        TextInputEmail(
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.vertical_20dp))
                .padding(top = dimensionResource(R.dimen.vertical_12dp))
                .layoutId("email_edit_text_layout"),
            label = stringResource(R.string.enter_email),
            isRequired = true,
            errorState = error,
            onValueChange = onEmailChange,
            initialValue = email
        )

        // Send OTP Button
        CustomButton(
            text = stringResource(R.string.send_one_time_password),
            backgroundColor = colorResource(R.color.my_primary_10),
            textColor = white,
            onClick = onSendOtp,
            textSize = fontDimensionResourceSp(R.dimen.text_normal_size),
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier
                .layoutId("sign_in_button")
                .padding(all = fontDimensionResourceDp(R.dimen.vertical_20dp))
        )
    }
}

/**
 * Dims the whole screen with a 40 percent black scrim and centres a white card holding a spinner.
 * The clickable is created disabled, so its empty handler is never invoked.
 */
@Composable
private fun LoadingOverlay() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.4f))
            .clickable(enabled = false) { },
        contentAlignment = Alignment.Center
    ) {
        Card(
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(
                containerColor = colorResource(R.color.colorWhite),
            ),
            elevation = CardDefaults.cardElevation(8.dp),
        ) {
            CircularProgressIndicator(modifier = Modifier.padding(24.dp))
        }
    }
}

/**
 * Uses LENGTH_LONG; it shows the failed connection messages and the code-sent notice.
 */
private fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG)
        .show()
}
