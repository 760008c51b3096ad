/*
 * Shows the one-time-code verification screen after sign-in and then walks the signed-in user
 * through a fixed chain of server calls before leaving the screen. The visible UI is a Compose
 * screen, VerifyScreen, hosted in a ComposeView, while the data-binding layout still supplies the
 * progress bar and password field used by the observers. A successful login result is cached, then
 * triggers fetchMyDocs, whose success triggers getContactsEmail, then fetchUnitsByContacts, then
 * postFCM, and the FCM success finally picks the first-step or welcome destination. Each observer
 * can record a failure code that onRetryClicked later uses to repeat the call that failed.
 */
package com.calsavia.socienta.presentation.auth.verify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.Instrumented
import com.brimelio.BrimeLio
import com.calsavia.socienta.BuildConfig
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.responses.ExpoContactResponse
import com.calsavia.socienta.data.remote.responses.LoginResponse
import com.calsavia.socienta.data.remote.responses.MyUnitsResponse
import com.calsavia.socienta.data.remote.responses.PostFCMResponse
import com.calsavia.socienta.data.remote.responses.UploadFileResponse
import com.calsavia.socienta.databinding.FragmentVerificationBinding
import com.calsavia.socienta.model.ContactM
import com.calsavia.socienta.model.Event
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.LoginModel
import com.calsavia.socienta.model.WhitelabelFlavors
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.password_procedures.PasswordEditTextOverFlowTitleProcedures
import com.calsavia.socienta.model.fragment.fragments_with_loading.ProgressBarFragments
import com.calsavia.socienta.presentation.auth.login.provider.LogInValidationMessage
import com.calsavia.socienta.presentation.components.CustomButton
import com.calsavia.socienta.presentation.components.CustomImage
import com.calsavia.socienta.presentation.components.CustomText
import com.calsavia.socienta.presentation.components.fontDimensionResourceDp
import com.calsavia.socienta.presentation.components.fontDimensionResourceSp
import com.calsavia.socienta.presentation.components.input_field.TextInputPassword
import com.calsavia.socienta.presentation.home.HomeActivity
import com.calsavia.socienta.ui.theme.fonts
import com.calsavia.socienta.ui.theme.white
import com.calsavia.socienta.utils.CustomSnackBar
import com.calsavia.socienta.utils.PreferenceManager
import com.calsavia.socienta.utils.user_management.ContactInfo
import com.calsavia.socienta.utils.user_management.ContactManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject

/**
 * Hilt injects gson when the fragment attaches, so it is ready before saveToCache,
 * saveCurrentContact or the FCM handler use it.
 */
@AndroidEntryPoint
@Instrumented
class VerificationFragment : Hilt_VerificationFragment() {

    /**
     * Built in onCreateView from the stored EMAIL preference with an empty password; the resend
     * actions and the retry paths read its email, so any use before onCreateView throws for an
     * uninitialised lateinit.
     */
    lateinit var model: LoginModel
    lateinit var binding: FragmentVerificationBinding
    /**
     * Holds the procedure object that setEditTexts builds around the bound password field; nothing
     * else in this class reads it.
     */
    private var passField: PasswordEditTextOverFlowTitleProcedures? = null
    /**
     * Tells onRetryClicked which call failed: -1 means nothing to retry, 0 repeats login, 1
     * repeats the units fetch and 2 repeats the documents fetch. Each retry branch sets it back to
     * -1 first, so a single retry press repeats the call only once.
     */
    private var failure: Int = -1
    /**
     * Log tag shared by every Log call in this class except saveCurrentContact, which logs under
     * its own literal tag.
     */
    private val TAG = "LogInFragment"
    /**
     * Scoped to this fragment, so the timer state and all the response LiveData survive
     * recomposition but end when the fragment is destroyed.
     */
    val viewModel: VerificationViewModel by viewModels()

    @Inject
    lateinit var gson: Gson
    /**
     * Shared with TextInputPassword so that the validation observer can push a message into the
     * Compose field; null means no error is shown.
     */
    var errorState = mutableStateOf<String?>(null)
    /**
     * Lays the screen out as one vertical chain: back arrow, image, title, hint text, code field,
     * confirm button and resend line. Each child is tied to its constraint by a layoutId string,
     * so renaming an id in only one place leaves that child unconstrained.
     */
    @Composable
    @Preview(showBackground = true)
    fun VerifyScreen(modifier: Modifier = Modifier) {
        // Each reference below is created from a string id; these strings must match the layoutId
        // modifiers on the children further down.
        val constraints = ConstraintSet {
            val btnBack = createRefFor("btn_back")
            val signInBuildingImage = createRefFor("sign_in_building_image")
            val verificationText = createRefFor("verification_text")
            val passwordSentText = createRefFor("password_sent_text")
            val passwordEditTextLayout = createRefFor("password_edit_text_layout")
            val verifyButton = createRefFor("verify_button")
            val resendPassword = createRefFor("resend_password")
            // Only the back arrow is pinned to the top of the parent; every later item hangs off
            // the bottom of the item above it.
            constrain(btnBack) {
                top.linkTo(parent.top, margin = 30.dp)
                start.linkTo(parent.start, margin = 20.dp)
                width = Dimension.wrapContent
                height = Dimension.wrapContent
            }
            constrain(signInBuildingImage) {
                top.linkTo(btnBack.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            constrain(verificationText) {
                top.linkTo(signInBuildingImage.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
            }
            constrain(passwordSentText) {
                top.linkTo(verificationText.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
            }
            constrain(passwordEditTextLayout) {
                top.linkTo(passwordSentText.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
            }
            constrain(verifyButton) {
                top.linkTo(passwordEditTextLayout.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
            }
            // Start and end are both linked with wrap-content width, which centres the resend line
            // horizontally under the button.
            constrain(resendPassword) {
                top.linkTo(verifyButton.bottom)
                end.linkTo(parent.end)
                start.linkTo(parent.start)
                width = Dimension.wrapContent
                height = Dimension.wrapContent
            }

        }
        // The vertical scroll lets the chain scroll when it is taller than the screen, for example
        // with the keyboard open on a small device.
        ConstraintLayout(
            constraintSet = constraints,
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(
                    rememberScrollState()
                )
        ) {
            CustomImage(
                drawable = painterResource(R.drawable.back_arrow_main),
                colorFilter = ColorFilter.tint(
                    colorResource(R.color.my_primary_10)
                ),
                modifier = Modifier
                    .clickable {
                        // Goes through the activity's back dispatcher, so any registered back
                        // callbacks run, unlike the bound back button, which calls navigateUp
                        // directly.
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                    .layoutId("btn_back"),
                contentScale = ContentScale.Fit
            )
            CustomImage(
                drawable = painterResource(R.drawable.ic_verify),
                modifier = Modifier
                    .padding(top = 40.dp)
                    .padding(horizontal = 40.dp)
                    .size(dimensionResource(R.dimen.verify_image_size))
                    .layoutId("sign_in_building_image"),
                contentScale = ContentScale.Fit
            )


            // Padding comes from dimension resources through fontDimensionResourceDp rather than
            // literal dp, so the sizes follow the resource values.
            CustomText(
                text = stringResource(R.string.email_sent),
                modifier = Modifier
                    .layoutId("verification_text")
                    .padding(top = 50.dp)
                    .padding(
                        horizontal = fontDimensionResourceDp(id = R.dimen.vertical_20dp)
                    ),
                textColor = colorResource(R.color.colorBlack),
                textSize = fontDimensionResourceSp(id = R.dimen.text_normal_size),
                textFontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start
            )
            CustomText(
                text = stringResource(R.string.we_have_sent_your_password_to_your_inbox),
                modifier = Modifier
                    .layoutId("password_sent_text")
                    .padding(
                        horizontal = fontDimensionResourceDp(
                            id = R.dimen.vertical_20dp
                        )
                    ),
                textColor = Color(0xFF1C1C1C),
                textSize = fontDimensionResourceSp(id = R.dimen.text_tab_size),
                textFontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start
            )
            // Holds the typed code across recompositions; the confirm button passes its current
            // value to the login action.
            var passwordState by remember {
                mutableStateOf("")
            }
            // Every change to the field is copied into passwordState, and errorState lets the
            // validation observer show an error under the field.
            TextInputPassword(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.vertical_20dp))
                    .padding(top = dimensionResource(R.dimen.vertical_12dp))
                    .layoutId("password_edit_text_layout"),
                hint = getString(R.string.enter_ur_otp),
                isRequired = true,
                errorState = errorState,
                onValueChange = {
                    passwordState = it
                },
            )
            // On click, builds a VerifyScreenLoginAction from this fragment and a new state
            // holding the current passwordState, then invokes it at once, so the code sent is
            // whatever was typed at the moment of the click.
            CustomButton(
                text = stringResource(R.string.confirm),
                modifier = Modifier
                    .layoutId("verify_button")
                    .padding(
                        top = fontDimensionResourceDp(
                            R.dimen.vertical_20dp
                        )
                    )
                    .padding(
                        horizontal = fontDimensionResourceDp(
                            R.dimen.vertical_20dp
                        )
                    ),
                textColor = white,
                backgroundColor = colorResource(R.color.my_primary_10),
                textFontSize = fontDimensionResourceSp(id = R.dimen.text_normal_size),
                textFontWeight = FontWeight.SemiBold,
                onButtonClick = {
                    VerifyScreenLoginAction(this@VerificationFragment, mutableStateOf(passwordState))()
                }
            )
            // Observe the remaining seconds
            val remainingSeconds by viewModel.remainingSeconds.collectAsState()
            // Runs once, on first composition, with the value of remainingSeconds at that moment;
            // if a countdown is still running, for example 20 seconds left when the screen is
            // shown again, the timer is started again. A fresh send is instead started from the
            // PASSOWRD_SENT observer.
            LaunchedEffect(Unit) {
                if (remainingSeconds > 0) {
                    viewModel.startTimer()
                }
            }


            // Idle form of the resend line: the resend prompt in one style followed by a space and
            // the resend action text in a bolder style.
            val text = buildAnnotatedString {
                val resentStyle = SpanStyle(
                    color = colorResource(R.color.my_primary_11),
                    fontSize = fontDimensionResourceSp(R.dimen.text_tab_size),
                    fontWeight = FontWeight.Normal,
                    fontFamily = fonts
                )
                withStyle(resentStyle) {
                    append(stringResource(R.string.resend_password))
                    append(" ")
                }
                val couldownStyle = SpanStyle(
                    color = colorResource(R.color.my_primary_9),
                    fontSize = fontDimensionResourceSp(R.dimen.text_tab_size),
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = fonts
                )
                // Despite its name, this style colours the clickable resend action, not the
                // countdown.
                withStyle(couldownStyle) {
                    append(stringResource(R.string.resend))
                }
            }

            // Display "Resend One Time Password in N seconds" or default message
            val countdownText = buildAnnotatedString {
                // Countdown form of the resend line, one span that is rebuilt on every
                // recomposition as remainingSeconds changes.
                val style = SpanStyle(
                    color = colorResource(R.color.my_primary_11),
                    fontSize = fontDimensionResourceSp(R.dimen.text_tab_size),
                    fontWeight = FontWeight.Normal,
                    fontFamily = fonts
                )
                withStyle(style) {
                    // The wording is a literal string, so unlike the other texts on this screen it
                    // does not come from a string resource.
                    append("Resend One Time Password in $remainingSeconds seconds")
                }
            }

            // Show count down cases "Resend One Time Password in N seconds" when remaining time bigger than 0
            val displayedText = if (remainingSeconds > 0) countdownText else text

            // If remaining time bigger than 0 do not be clickable else be clickable and has on click listener
            val modifier = if (remainingSeconds > 0) {
                // While counting down, for example at 30 seconds, the line shows the countdown
                // text and has no click handler, so a new code cannot be requested.
                Modifier
                    .padding(
                        fontDimensionResourceDp(
                            R.dimen.vertical_20dp
                        )
                    )
                    .layoutId("resend_password")
            } else {
                // Once remainingSeconds reaches 0, the idle text is shown and a tap requests a new
                // code for model.email.
                Modifier
                    .padding(
                        fontDimensionResourceDp(
                            R.dimen.vertical_20dp
                        )
                    )
                    .clickable {
                        // The request's result comes back through verifyActions; on PASSOWRD_SENT
                        // the observer resets and restarts the timer, which switches this line
                        // back to the countdown.
                        viewModel.sendVerificationRequest(model.email)
                    }
                    .layoutId("resend_password")
            }

            // Takes the text and modifier chosen above; the layoutId is last in both modifier
            // chains, so it always reaches the constraint set.
            Text(displayedText, modifier)


        }
    }

    /**
     * Inflates the bound layout and wires it up, but returns a ComposeView as the fragment's view;
     * the binding is kept for the views the observers use.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_verification, container, false)
        // Only an AppCompatActivity has a support action bar to hide; for any other host the check
        // is false and the hide is skipped.
        if (requireActivity() is AppCompatActivity) {
            (requireActivity() as AppCompatActivity).supportActionBar?.hide()
        }
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // The email saved earlier under EMAIL becomes the account used for resend, for the fetch
        // chain and for the login retry; if none was saved it is an empty string.
        val email = PreferenceManager.getInstance().getString("EMAIL", "")
        model = LoginModel(email, "")
        binding.loginModel = model

        // The bound password field is set up before the observers are registered, since the
        // validation observer writes errors into it.
        setEditTexts()

        setObservers()

        // Resend click on the bound layout, matching the clickable resend line in the Compose
        // screen.
        binding.resendPassword.setOnClickListener{
            viewModel.sendVerificationRequest( model.email)
        }
        // The Compose tree is set up here and becomes the fragment's root view.
        val composeView = ComposeView(requireContext())
        composeView.setContent { VerifyScreen() }
        return composeView
    }

    /**
     * Configures the bound password field with a hint, a required flag and a title, then applies
     * its shape, and wires the bound back button.
     */
    private fun setEditTexts() {
        passField = PasswordEditTextOverFlowTitleProcedures(
            binding.passEditTextLayout,
            getString(R.string.enter_ur_otp),
            true,
            null,
            getString(R.string.one_time_code)
        ).apply {
            shape()
        }

        // In relative order the arguments are start, top, end and bottom, so the password icon
        // sits at the end of the field; zeros mean no drawable.
        binding.passEditTextLayout.templateEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_password_new,
            0
        )

        // Uses the navigation graph's up action rather than the activity back dispatcher.
        binding.btnBack.setOnSingleCLick {
            findNavController().navigateUp()
        }
    }

    /**
     * Registers one observer per LiveData, each wrapped in EventObserver so that a value is
     * handled once. Success handlers start the next call in order: login, documents, contacts by
     * email, units, FCM post, and finally navigation.
     */
    private fun setObservers() {
        // Validation results feed both the bound field's error and the Compose errorState; VALID
        // needs no UI change, and any other message only updates errorState.
        viewModel.validationResponse.observe(
            viewLifecycleOwner,
            EventObserver(object : EventObserver.EventUnhandledContent<LogInValidationMessage> {
                override fun onEventUnhandledContent(messageState: LogInValidationMessage) {
                    when (messageState) {
                        // An empty code is the one case that also sets the error on the bound
                        // field.
                        LogInValidationMessage.EMPTY_PASS -> {
                            binding.passEditTextLayout.templateEditText.error =
                                messageState.message()
                            errorState.value = messageState.message()
                        }

                        LogInValidationMessage.VALID -> {
                        }

                        else
                        -> errorState.value = messageState.message()
                    }
                }
            })
        )
        // The progress bar is hidden before every branch; only LOADING shows it again, so any
        // other action leaves it hidden.
        viewModel.verifyActions.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<VerifyActions> {
            override fun onEventUnhandledContent(verifyActions: VerifyActions) {
                showProgressBar(binding.signInProgressBar, false)
                when (verifyActions) {
                    VerifyActions.LOADING -> {
                        showProgressBar(binding.signInProgressBar, true)
                    }

                    // A new code was sent: the countdown restarts from its reset value and a
                    // success snackbar is shown.
                    VerifyActions.PASSOWRD_SENT -> {
                        viewModel.resetTimer()
                        viewModel.startTimer()
                        showCustomSnackBar(
                            requireView(),
                            getString(R.string.code_sent_successfully),
                            Snackbar.LENGTH_LONG,
                            type = CustomSnackBar.SnackBarType.SUCCESS
                        )
                    }

                    // Reached when the FCM handler finds a first visit; records a sign-up event
                    // through the capture call and moves to the first-interaction destination.
                    VerifyActions.GO_TO_FIRST_STEP -> {
                        BrimeLio.capture("user_signed_up")
                        findNavController().navigate(
                            VerificationFragmentDirections.actionVerificationFragmentToFirstInteractionFragment()
                        )
                    }

                    // Reached for a returning user; records a sign-in event, opens the home
                    // activity and finishes the current one so back does not return here.
                    VerifyActions.GO_TO_WELCOME -> {
                        BrimeLio.capture("user_signed_in")
                        requireActivity().startActivity(
                            Intent(requireActivity(), HomeActivity::class.java)
                        )
                        requireActivity().finish()
                    }
                }
            }
        })
        )

        // Handles the login result; both error branches set failure to 0, so a retry repeats login
        // with model.
        viewModel.mutableLiveData.observe(
            viewLifecycleOwner,
            EventObserver(object : EventObserver.EventUnhandledContent<Resource<LoginResponse>> {
                override fun onEventUnhandledContent(responseResource: Resource<LoginResponse>) {
                    when (responseResource) {
                        is Resource.DataError -> {
                            showProgressBar(binding.signInProgressBar, false)
                            // The cast assumes every DataError from login carries an ErrorManager;
                            // any other type throws a ClassCastException here.
                            val error = responseResource.response as ErrorManager
                            failure = 0
                            // A snackbar appears only when the message is non-null and not blank;
                            // null or blank errors just hide the progress bar.
                            if (error.message?.isBlank() == false) {
                                showCustomSnackBar(
                                    requireView(), error.message!!, Snackbar.LENGTH_SHORT,
                                    CustomSnackBar.SnackBarType.ERROR
                                )
                            }
                        }

                        is Resource.Exception -> {
                            showProgressBar(binding.signInProgressBar, false)
                            val responseString = responseResource.response.toString()
                            failure = 0
                            if (responseString.isNotBlank()) {
                                showCustomSnackBar(
                                    requireView(), responseString, Snackbar.LENGTH_SHORT,
                                    CustomSnackBar.SnackBarType.ERROR
                                )
                            }
                        }

                        is Resource.Loading -> {
                            Log.i(TAG, "Response is LOADING")
                            showProgressBar(binding.signInProgressBar, true)
                            // The keyboard is hidden while the request runs; if the fragment has
                            // no view at that moment, the call is skipped.
                            view?.let { it.hideKeyboard() }
                        }

                        is Resource.Success -> {
                            val loginResponse = responseResource.response as LoginResponse
                            // Tokens and the contact are cached before the next call starts, so
                            // later steps can read CONTACT_ID and LOGIN_RESPONSE from preferences.
                            saveToCache(loginResponse)
                            // The chain continues only when the response has a contact with an id;
                            // otherwise it stops here with the progress bar still shown from
                            // Loading.
                            loginResponse.contact?.id?.let {
                                viewModel.fetchMyDocs(it)
                            }
                        }
                    }
                }
            })
        )

        // Units result; failures set failure to 1 so that retry refetches units by email, and
        // success moves on to posting the FCM data.
        viewModel.unitsResponseResponse.observe(
            viewLifecycleOwner,
            EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<ArrayList<MyUnitsResponse>>> {
                override fun onEventUnhandledContent(responseResource: Resource<ArrayList<MyUnitsResponse>>) {
                    showProgressBar(binding.signInProgressBar, false)
                    when (responseResource) {
                        is Resource.Exception -> {
                            Log.i(TAG, "Response is Exception")
                            // The cast assumes an Exception from this call carries a String;
                            // another type throws a ClassCastException.
                            val response = responseResource.response as String
                            failure = 1
                            showRetryMessage(response)
                        }

                        is Resource.Loading -> {
                            Log.i(TAG, "Response is LOADING")
                            showProgressBar(binding.signInProgressBar, true)
                            view?.let { it.hideKeyboard() }

                        }

                        is Resource.Success -> {
                            Log.i(TAG, "Response is Success")
                            showProgressBar(binding.signInProgressBar, false)
                            viewModel.postFCM()
                        }

                        is Resource.DataError -> {
                            Log.i(TAG, "Response is DataError")
                            failure = 1
                            // A DataError without a message records the failure code but shows no
                            // retry prompt.
                            responseResource.response.message?.let {
                                showRetryMessage(
                                    it
                                )
                            }
                        }
                    }
                }
            })
        )

        // Contacts-by-email result; on success the matching contacts are stored and the units
        // fetch starts.
        viewModel.contactsEmailResponse.observe(
            viewLifecycleOwner,
            EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<ArrayList<ContactM>>> {
                override fun onEventUnhandledContent(responseResource: Resource<ArrayList<ContactM>>) {
                    when (responseResource) {
                        is Resource.DataError -> {
                            Log.i(TAG, "Response is DataError")
                            showProgressBar(binding.signInProgressBar, false)
                            // A 401 shows only a snackbar and records no failure code, so retry
                            // does nothing; any other code sets failure to 0, which makes retry
                            // repeat login and not this call.
                            when (responseResource.response.code) {
                                401 -> {
                                    responseResource.response.message?.let {
                                        showSnack(it)
                                    }
                                }

                                else -> {
                                    failure = 0
                                    showRetryMessage(responseResource.response.message)
                                }
                            }

                        }

                        is Resource.Exception -> {
                            failure = 0
                            Log.i(TAG, "Response is Exception")
                            val responseString = responseResource.response.toString()
                            showRetryMessage(responseString)
                            showProgressBar(binding.signInProgressBar, false)
                        }

                        is Resource.Loading -> {
                            Log.i(TAG, "Response is LOADING")
                            showProgressBar(binding.signInProgressBar, true)
                        }

                        is Resource.Success -> {
                            val expoContactResponse = responseResource.response
                            // The id of the contact that ContactManager currently marks as
                            // current, or null if it has none; each saved contact is flagged
                            // current only if its id equals this.
                            val currentContactID = ContactManager.getCurrentContact()?.contactResponse?.id
                            // run here only groups the loop; it returns no value that is used.
                            run {
                                expoContactResponse.forEach {
                                    // The build flavor picks the filter: the first two flavors
                                    // keep only contacts whose client equals their own fixed
                                    // identifier, and every other flavor keeps all contacts except
                                    // those with the first flavor's identifier.
                                    if (BuildConfig.FLAVOR == WhitelabelFlavors.DubaiSouth.flavorName()) {
                                        if (it.client == "7e06e21e-6c05-11ee-aeee-47403e7d473e") {
                                            saveCurrentContact(
                                                it.toExpoContactResponse(),
                                                it.id == currentContactID
                                            )
                                        }
                                    } else if (BuildConfig.FLAVOR == WhitelabelFlavors.Peninsula.flavorName()) {
                                        if (it.client == "f08259a2-aa4e-11eb-bf5b-000d3a6bf634") {
                                            saveCurrentContact(
                                                it.toExpoContactResponse(),
                                                it.id == currentContactID
                                            )
                                        }
                                    } else {
                                        if (it.client != "7e06e21e-6c05-11ee-aeee-47403e7d473e") {
                                            saveCurrentContact(
                                                it.toExpoContactResponse(),
                                                it.id == currentContactID
                                            )
                                        }
                                    }
                                }
                            }
                            // Logs each available contact's id and client for debugging; it
                            // changes no state.
                            ContactManager.getAvailableContacts().forEach {
                                Log.d(
                                    TAG,
                                    "finishGetContactsByEmail: " + it.contactResponse.id + " - " + it.contactResponse.client
                                )
                            }
                            // The units fetch uses the email held by the bound model; if the
                            // binding has no model or email, the chain stops here.
                            binding.loginModel?.email?.let {
                                viewModel.fetchUnitsByContacts(it)
                            }
                        }

                    }
                }
            })
        )

        // Documents result; failures set failure to 2 so that retry refetches documents using the
        // stored CONTACT_ID, and success starts the contacts-by-email fetch.
        viewModel.docsResponseResponse.observe(
            viewLifecycleOwner,
            EventObserver(object :
                EventObserver.EventUnhandledContent<Resource<java.util.ArrayList<UploadFileResponse>>> {
                override fun onEventUnhandledContent(responseResource: Resource<java.util.ArrayList<UploadFileResponse>>) {
                    showProgressBar(binding.signInProgressBar, false)
                    when (responseResource) {
                        is Resource.DataError -> {
                            failure = 2
                            val errorManager = responseResource.response
                            showRetryMessage(errorManager.error)
                        }

                        is Resource.Exception -> {
                            failure = 2
                            val error = responseResource.response.toString()
                            showRetryMessage(error)
                        }

                        is Resource.Loading -> {
                            showProgressBar(binding.signInProgressBar, true)
                        }

                        is Resource.Success -> {
                            // Reads the email through the binding's model, which onCreateView set
                            // to the same LoginModel instance as model.
                            binding.loginModel?.email?.let {
                                viewModel.getContactsEmail(it)
                            }
                        }
                    }
                }
            })
        )

        // Last step of the chain: on success it decides where to go and posts that choice to
        // verifyActions, whose observer above does the navigation.
        viewModel.postFCMResponse.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<Resource<PostFCMResponse>> {
            override fun onEventUnhandledContent(messageState: Resource<PostFCMResponse>) {
                showProgressBar(binding.signInProgressBar, false)
                when (messageState) {
                    is Resource.DataError -> {
                        val errorManager = messageState.response
                        // A null error text falls back to a fixed placeholder, so a snackbar is
                        // always shown for this failure.
                        showSnack(errorManager.error ?: "Null Message")
                    }

                    is Resource.Exception -> {
                        val error = messageState.response.toString()
                        showSnack(error)
                    }

                    is Resource.Loading -> {
                        showProgressBar(binding.signInProgressBar, true)
                    }

                    is Resource.Success -> {

                        // Reads the login response cached by saveToCache instead of keeping it in
                        // a field; an empty string means nothing was cached.
                        val response =
                            PreferenceManager.getInstance().getString("LOGIN_RESPONSE", "")

                        val type = object : TypeToken<LoginResponse>() {}.type

                        // Worked cases: an empty cache gives true; a cached contact with
                        // isFirstVisit false gives false; a missing contact or a null flag gives
                        // true. True routes to GO_TO_FIRST_STEP and false to GO_TO_WELCOME.
                        val isFirstVisit2: Boolean =
                            if (response.isNotEmpty())
                                gson.fromJson<LoginResponse?>(response, type)?.contact?.isFirstVisit ?: true
                            else
                                true
                        Log.d(TAG, "RMD onEventUnhandledContent:isFirstVisit = $isFirstVisit2")
                        // Setting value rather than posting assumes this runs on the main thread,
                        // as LiveData observers do.
                        viewModel.verifyActions.value =
                            if (!isFirstVisit2) Event(VerifyActions.GO_TO_WELCOME)
                            else Event(VerifyActions.GO_TO_FIRST_STEP)
                    }
                }

            }
        }))
    }

    /**
     * Writes the token, the full login response, the contact id, the names and the contact JSON to
     * preferences, then registers the contact with ContactManager, passing true as the flag that
     * saveCurrentContact calls isCurrentContact.
     */
    private fun saveToCache(loginResponse: LoginResponse) {
        val contactInformation = ContactInfo()
        // With no jwt, neither the TOKEN preference nor the ContactInfo token is set, but the rest
        // is still saved.
        loginResponse.jwt?.let {
            PreferenceManager.getInstance().putString("TOKEN", it)
            contactInformation.token = it
        }
        // Stored as JSON so that the FCM success handler can later read isFirstVisit back with
        // gson.
        PreferenceManager.getInstance()
            .putString("LOGIN_RESPONSE", gson.toJson(loginResponse))
        loginResponse.contact?.let {
            contactInformation.contactResponse = it
            it.id?.let { it1 ->
                PreferenceManager.getInstance().putString("CONTACT_ID", it1)
            }
            PreferenceManager.getInstance().putString("FIRST_NAME", it.name ?: "")
            PreferenceManager.getInstance().putString("CONTACT_RESPONSE", gson.toJson(it))
            // LAST_NAME is written only for a non-empty surname, so an earlier stored value is
            // kept when the new surname is null or empty; FIRST_NAME by contrast is always
            // written, with an empty string as fallback.
            if (loginResponse.contact?.surname.isNullOrEmpty().not()) {
                val surnameOfUser = loginResponse.contact?.surname ?: ""
                PreferenceManager.getInstance().putString(
                    "LAST_NAME",
                    surnameOfUser
                )
            }
        }
        // Called even when the response has no contact, in which case the ContactInfo is added
        // without a contactResponse.
        ContactManager.addContact(contactInformation, true)
    }

    /**
     * Wraps one filtered contact from the email lookup in a ContactInfo and adds it to
     * ContactManager, flagged current when its id matched the current contact.
     */
    private fun saveCurrentContact(
        expoContactResponse: ExpoContactResponse,
        isCurrentContact: Boolean
    ) {
        val contactInformation = ContactInfo()
        // Serialises the whole contact to JSON just for the debug log.
        Log.d("TAG", "saveCurrentContact: expoContactResponse ${gson.toJson(expoContactResponse)}")
        contactInformation.contactResponse = expoContactResponse
        // Called once per kept contact, so a lookup that returns five matching contacts leads to
        // five addContact calls.
        ContactManager.addContact(contactInformation, isCurrentContact)
    }

    /**
     * Repeats the call that failed according to failure; -1 does nothing, so a retry with no
     * recorded failure, or a second retry, has no effect.
     */
    override fun onRetryClicked() {
        when (failure) {
            -1 -> {}
            // Repeats login with model, which holds the stored email and an empty password.
            0 -> {
                failure = -1
                viewModel.login(model)
            }

            // Refetches units with model.email, the same value the chain normally takes from the
            // binding's model.
            1 -> {
                failure = -1
                viewModel.fetchUnitsByContacts(
                    model.email
                )
            }

            // Uses the CONTACT_ID that saveToCache stored; if login never saved one, the id passed
            // is an empty string.
            2 -> {
                failure = -1
                val id = PreferenceManager.getInstance()
                    .getString("CONTACT_ID", "")
                viewModel.fetchMyDocs(id)
            }
        }
    }

    /**
     * Extension on View so it can be called on the fragment's root view; it closes the soft
     * keyboard for that view's window, using flag 0 for no special hide options.
     */
    fun View.hideKeyboard() {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }
}
