/*
 * Builds the magic-link login screen in Jetpack Compose. LoginMagicLinkScreen holds the shared
 * state (email text, field error, step number, loading flag, snackbar host) and shows
 * EnterEmailSection or CheckYourEmailSection depending on the step. Requesting a link puts the
 * email in a Bundle and opens the magic link web view destination on the base NavController. A
 * Boolean stored under "IS_SUCCESS_LOGIN" in that controller's current back stack entry triggers
 * viewModel.fetchContact. The contact response then drives the loading dialog, the error snackbars
 * and, on success, navigation to the login type selection route; CheckYourEmailSection adds a
 * countdown that gates resending the link.
 */
package com.calsavia.socienta.presentation.auth.new_login_process.magic_link

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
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
import com.calsavia.socienta.presentation.components.CustomButton
import com.calsavia.socienta.presentation.components.CustomIconWithRectBackground
import com.calsavia.socienta.presentation.components.CustomText
import com.calsavia.socienta.presentation.components.fontDimensionResourceDp
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import com.calsavia.socienta.presentation.components.input_field.TextInputEmail
import com.calsavia.socienta.presentation.home.welcome_screen.components.LoadingDialog
import com.calsavia.socienta.presentation.home.welcome_screen.components.showSnackBar
import com.calsavia.socienta.utils.CustomSnackBar
import com.calsavia.socienta.ui.theme.CardBg
import com.calsavia.socienta.ui.theme.ContactGray
import com.calsavia.socienta.ui.theme.DarkTeal
import com.calsavia.socienta.ui.theme.fonts
import com.calsavia.socienta.ui.theme.GreenBG
import com.calsavia.socienta.ui.theme.PrimaryDark
import com.calsavia.socienta.ui.theme.ScreenBg
import com.calsavia.socienta.ui.theme.white
import kotlinx.coroutines.delay

/**
 * Entry composable for the magic-link flow. The base controller carries the web view hand-off and
 * its result, while the host controller moves between AuthScreen routes; fragment is accepted but
 * not read here.
 */
@Composable
fun LoginMagicLinkScreen(
    navBaseController: NavController,
    navHostController: NavHostController,
    fragment: WelcomeFragment,
    viewModel: WelcomeViewModel
) {
    val snackbarHostState = remember { SnackbarHostState() }
    // Shared with every showSnackBar call below, so both error branches write to the same snackbar
    // slot.
    val snackBarShownState: MutableState<CustomSnackBar.CustomSnackBarData?> = remember { mutableStateOf(null) }
    val scope = rememberCoroutineScope()

    //flag to show loading dialog
    val isLoading = remember { mutableStateOf(false) }
    //show loading dialog if flag is true
    if (isLoading.value) {
        // Gets the MutableState itself rather than its value, so the dialog shares the same flag
        // that the response branches set and clear.
        LoadingDialog(showDialog = isLoading)
    }

    // Converts the view model's LiveData into Compose state. Each new event recomposes this
    // function and goes through the when below; the nested let only runs when
    // getContentIfNotHandled returns non-null content.
    val contactResponse = viewModel.contactResponse.observeAsState()
    contactResponse.value?.let { event ->
        event.getContentIfNotHandled()?.let { data ->
            when (data) {

                is Resource.Loading -> {
                    // Shows the dialog while the contact request started by fetchContact is in
                    // flight.
                    isLoading.value = true
                }

                is Resource.Success -> {
                    val response = data.response

                    // Clears the loader first, so it is hidden even when the response is null and
                    // no navigation follows.
                    isLoading.value = false
                    response?.let {
                        // Only a non-null response moves on to the login type selection route on
                        // the host controller.
                        NavigationController.navigate(
                            navHostController,
                            AuthScreen.SelectLoginType.route
                        )

                    }


                }

                is Resource.DataError -> {
                    isLoading.value = false

                    (data.response as ErrorManager).apply {
                        // A null or blank server message falls back to the literal "Unknown
                        // error"; otherwise the message is shown as it is.
                        showSnackBar(
                            scope = scope,
                            snackBarData = snackBarShownState,
                            message = if (message.isNullOrBlank()) "Unknown error" else message!!,
                            snackBarHostState = snackbarHostState
                        )
                    }
                }

                is Resource.Exception -> {
                    isLoading.value = false

                    (data.response as String).apply {
                        // The exception payload is cast to String; a blank string shows "Unknown
                        // error" instead.
                        showSnackBar(
                            scope = scope,
                            snackBarData = snackBarShownState,
                            message = if (isBlank()) "Unknown error" else this,
                            snackBarHostState = snackbarHostState
                        )
                    }
                }

            }
        }
    }



    // The web view flow reports its result through this entry's SavedStateHandle. When there is no
    // current entry, every value down to uaePassResult is null, so the effect below does nothing.
    val savedStateHandle = navBaseController.currentBackStackEntry?.savedStateHandle
    val isSuccessLogin = savedStateHandle?.getStateFlow<Boolean?>("IS_SUCCESS_LOGIN", null)
    val uaePassResult = isSuccessLogin?.collectAsState()
    // Keyed on the collected value, so the effect runs again each time a new Boolean is written;
    // the initial null is skipped by the let.
    LaunchedEffect(uaePassResult?.value) {
        uaePassResult?.value?.let { isSuccess ->
            if (isSuccess) {
                // Only a true result loads the contact, and that starts the Loading → Success path
                // above. A false result is removed without any other action.
                viewModel.fetchContact()
            }
            // Removing the key consumes the result, so the same login outcome is not handled a
            // second time.
            navBaseController.currentBackStackEntry?.savedStateHandle?.remove<Boolean>("IS_SUCCESS_LOGIN")
        }
    }

    val emailState = remember { mutableStateOf("") }
    val errorState = remember { mutableStateOf<String?>(null) }
    // Step 1 is the email entry card and step 2 is the "check your email" card; other values
    // render nothing inside the Box.
    val currentStep = remember { mutableIntStateOf(1) }

    Scaffold(
        modifier = Modifier.background(ScreenBg),

        bottomBar = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .padding(bottom = 24.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // "Cancel" pops the host controller's back stack. It sits in the bottom bar, so it
                // stays visible on both steps.
                Text(
                    text = "Cancel",
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = fonts,
                    modifier = Modifier
                        .clip(RoundedCornerShape(12.dp))
                        .clickable { NavigationController.popBackStack(navHostController) }
                        .padding(10.dp),
                    textAlign = TextAlign.Center,
                    color = ContactGray
                )
            }
        }

    ) { padding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            when (currentStep.intValue) {
                1 -> EnterEmailSection(
                    emailState = emailState,
                    errorMutableState = errorState,
                    currentStepState = currentStep,
                    navBaseController = navBaseController
                )

                // Receives the same emailState that step 1 filled in, so the sent-to text and the
                // resend request use the typed address.
                2 -> CheckYourEmailSection(
                    emailState = emailState,
                    navHostController = navHostController,
                    navBaseController = navBaseController
                )

            }

        }
    }
}


/**
 * Email entry card. Its input and error are hoisted into the caller's MutableStates, so the values
 * survive a switch between steps.
 */
@Composable
fun EnterEmailSection(
    modifier: Modifier = Modifier,
    emailState: MutableState<String>,
    errorMutableState: MutableState<String?>,
    currentStepState: MutableState<Int>,
    navBaseController: NavController
) {
    // Read here because onClick is not a composable scope and so cannot call stringResource; the
    // Context resolves the error text at click time.
    val mContext = LocalContext.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(CardBg)
            .padding(vertical = 16.dp, horizontal = 16.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        CustomIconWithRectBackground(
            modifier = Modifier
                .padding(bottom = dimensionResource(R.dimen.vertical_10dp)),
            icon = painterResource(R.drawable.ic_inbox),

            backgroundColor = GreenBG
        )



        CustomText(
            stringResource(R.string.enter_your_email_address_and_we_ll_send_you_a_magic_link_to_login),
            fontSize = fontDimensionResourceSp(R.dimen.text_normal_size),
            fontWeight = FontWeight.Bold,
            color= PrimaryDark,
            textAlign = TextAlign.Start,
            modifier = Modifier.fillMaxWidth()
        )

        // errorMutableState is the same state the onClick checks, so an error held here blocks the
        // request until it is cleared.
        TextInputEmail(
            placeholder = stringResource(R.string.enter_email),
            isRequired = true,
            initialValue = emailState.value,
            errorState = errorMutableState,

            ) { emailState.value = it }

        CustomButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = fontDimensionResourceDp(R.dimen.vertical_5dp)),
            text = stringResource(R.string.request_magic_link),
            fontsize = fontDimensionResourceSp(R.dimen.text_tab_size),
            fontWeight = FontWeight.SemiBold,
            textColor = white,
            insteadIcon = painterResource(R.drawable.ic_stars),
            strokeColor = colorResource(id = R.color.text_secondary),
            onClick = {
                if (emailState.value.isBlank()) {
                    // A blank field, e.g. "   ", sets the required-field error and does not
                    // navigate.
                    errorMutableState.value =
                        mContext.getString(R.string.this_field_is_required)
                } else if (errorMutableState.value == null) {
                    // Reached only for a non-blank email with no pending error; the address goes
                    // in under the "EMAIL" key.
                    val bundle = Bundle()
                    bundle.putString("EMAIL", emailState.value)
                    navBaseController.navigate(R.id.magicLinkwebViewFragment,bundle)
                }
            }
        )
    }
}

/**
 * "Check your email" card with a resend countdown. remainingSeconds drives the button colours, the
 * click behaviour and the hint text together.
 */
@SuppressLint("DefaultLocale")
@Composable
fun CheckYourEmailSection(
    modifier: Modifier = Modifier,
    emailState: MutableState<String>,
    navHostController: NavHostController,
    navBaseController: NavController
) {
    // 5 * 60 - 1 = 299 seconds, so the timer first shows 04:59 and reaches 0 about five minutes
    // later.
    val remainingSeconds =  remember { mutableIntStateOf(5 * 60 - 1) }
    // Recomputed on every recomposition. When the count hits 0 this flips to false, which changes
    // the LaunchedEffect key and enables resending.
    val isButtonDisabled =  remainingSeconds.intValue > 0

    // Countdown effect
    LaunchedEffect(isButtonDisabled) {
        // The loop starts again each time the count is reset and stops when the count reaches 0.
        while (remainingSeconds.intValue > 0) {
            // Each one-second tick writes the state, which recomposes the card and refreshes
            // formattedTime.
            delay(1000)
            remainingSeconds.intValue = remainingSeconds.intValue - 1
        }
    }

    // Convert time to mm:ss format
    val hours = remainingSeconds.intValue / 60
    // Worked example: 125 seconds gives hours = 2 and minutes = 5, formatted as "02:05".
    val minutes = remainingSeconds.intValue % 60
    // %02d pads each part to two digits, e.g. 9 → "09".
    val formattedTime = String.format("%02d:%02d", hours, minutes)

    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(CardBg)
            .padding(vertical = 16.dp, horizontal = 16.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        CustomIconWithRectBackground(
            modifier = Modifier
                .padding(bottom = dimensionResource(R.dimen.vertical_10dp)),
            icon = painterResource(R.drawable.ic_email_new),
            backgroundColor = GreenBG,
            iconColor =DarkTeal
        )



        // The typed email is put into the string resource as its format argument.
        CustomText(
            stringResource(R.string.we_have_sent_you_a_magic_link_to_your_registered_email, emailState.value),
            fontSize = fontDimensionResourceSp(R.dimen.text_normal_size),
            fontWeight = FontWeight.Bold,
            color= PrimaryDark,
            textAlign = TextAlign.Start,
            modifier = Modifier.fillMaxWidth()
        )

        CustomText(
            stringResource(R.string.please_check_your_email_and_complete_the_process_to_login),
            fontSize = fontDimensionResourceSp(R.dimen.text_tab_size),
            fontWeight = FontWeight.Normal,
            color= colorResource(id = R.color.my_black_1),
            textAlign = TextAlign.Start,
            modifier = Modifier.fillMaxWidth()
        )



       // The button stays clickable during the countdown; isButtonDisabled only dims its colours
       // and chooses the branch inside onClick.
       ButtonWithBorder(
           modifier = Modifier.fillMaxWidth(),
           text = stringResource(R.string.resend_link),
           backgroundColor =  if (isButtonDisabled) {
               // 40% alpha marks the waiting state; at 0 seconds the full colour returns.
               colorResource(id = R.color.my_hint_gray_color).copy(alpha = 0.4f)
           } else {
               colorResource(id = R.color.my_hint_gray_color)
           },
           strokeColor = if (isButtonDisabled) {
               colorResource(id = R.color.my_line_gray_color).copy(alpha = 0.4f)
           } else {
               colorResource(id = R.color.my_line_gray_color)
           },
           borderWidth = 1.dp,
           cornerRadius = 8.dp,
           fontSize = R.dimen.text_tab_size,
           fontWeight = FontWeight.Bold,
           onClick = {
               // While the countdown runs, the button leads back to the login type selection
               if(!isButtonDisabled){
                   // Setting the count back to 299 puts isButtonDisabled back to true on the next
                   // recomposition. The link is requested again as "Request magic link" does.
                   remainingSeconds.intValue = 5 * 60 - 1
                   // Builds the same "EMAIL" bundle and destination as the request button in
                   // EnterEmailSection.
                   val bundle = Bundle()
                   bundle.putString("EMAIL", emailState.value)
                   navBaseController.navigate(R.id.magicLinkwebViewFragment, bundle)
               } else{
                   NavigationController.navigate(navHostController, AuthScreen.SelectLoginType.route)

               }
             }

         )



        // Hint text that switches between "request now" and "request in" plus the remaining time,
        // following the same isButtonDisabled flag as the button.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = buildAnnotatedString {

                withStyle(
                    style = SpanStyle(
                        color = colorResource(R.color.my_hint_gray_color),
                        fontSize = fontDimensionResourceSp(R.dimen.text_tab_size) ,
                        fontFamily = fonts,
                        fontWeight = FontWeight.Normal
                    )
                ) {
                    // At 0 seconds only the "request another link now" text is shown, with no time
                    // after it.
                    append(if (!isButtonDisabled){
                        stringResource(R.string.you_can_request_another_link_now)
                    }else{
                        stringResource(R.string.you_can_request_another_in)
                    })
                }
                // While counting, a bold span with a space and the mm:ss value follows the
                // normal-weight text, e.g. "… 04:59".
                if (isButtonDisabled){
                    withStyle(
                        style = SpanStyle(
                            color = colorResource(R.color.my_hint_gray_color),
                            fontSize = fontDimensionResourceSp(R.dimen.text_normal_size),
                            fontFamily = fonts,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append(" ")
                        append(formattedTime)
                    }
                }
            },
        )
    }
}
