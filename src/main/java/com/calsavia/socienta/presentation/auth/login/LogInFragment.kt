/*
 * Drives the email step of signing in or signing up. It collects an email, asks LoginViewModel to
 * send a one-time password, and reacts to the view model's events. onCreateView builds both a
 * data-binding layout and a Compose screen. setUp, setEditTexts and setObservers act on the
 * binding, while the returned ComposeView shows either DuaSatuLoginScreen or LoginScreen. The
 * Compose screen and the observers share emailState and errorState, so typed text reaches
 * sendVerification and validation errors reach the input field. Results come back through three
 * LiveData streams wrapped in EventObserver: validation messages, connection progress, and
 * navigation actions such as opening HomeActivity or the verification screen.
 */
package com.calsavia.socienta.presentation.auth.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.R
import com.calsavia.socienta.data.requests.UnitsRequests
import com.calsavia.socienta.databinding.FragmentLogInBinding
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.LoginModel
import com.calsavia.socienta.model.WhitelabelFlavors
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.email_procedures.EmailEditTextOverFlowTitleProcedures
import com.calsavia.socienta.model.field_initializer.edit_text_procedures.password_procedures.PasswordEditTextOverFlowTitleProcedures
import com.calsavia.socienta.presentation.auth.login.components.DuaSatuLoginScreen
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
import com.calsavia.socienta.utils.CustomSnackBar
import com.calsavia.socienta.utils.PreferenceManager
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point. The fragment keeps a data-binding layout that its observers write to,
 * alongside the Compose screen it returns, and several fields below are read by both.
 */
@Instrumented@AndroidEntryPoint
class LogInFragment: Hilt_LogInFragment() {
    /**
     * Assigned at the start of onCreateView. setUp, setEditTexts and every observer dereference
     * it, so none of them may run before that assignment.
     */
    lateinit var binding : FragmentLogInBinding
    /**
     * Wraps the binding's email layout; created and shaped once in setEditTexts.
     */
    private lateinit var emailField : EmailEditTextOverFlowTitleProcedures
    /**
     * Wraps the binding's password layout; created and shaped once in setEditTexts.
     */
    private lateinit var passField : PasswordEditTextOverFlowTitleProcedures
    /**
     * Scoped to this fragment. It receives the view lifecycle owner and unitsViewModel in
     * onCreateView before any observer is attached.
     */
    val viewModel by viewModels<LoginViewModel>()
    /**
     * Not called by the screen itself. It is handed to viewModel after its own viewLifecycleOwner
     * is set.
     */
    private val unitsViewModel by viewModels<UnitsRequests>()
    /**
     * Null until setUp finds arguments. Every check compares it with true, so null and false both
     * select the returning-user texts. It is a plain field, not Compose state, so changing it
     * later does not recompose LoginScreen.
     */
    var isSignUp : Boolean? = null
    /**
     * Shared with TextInputEmail. The validation observer writes EMPTY_EMAIL and INVALID_EMAIL
     * messages here so the Compose field shows them.
     */
    var errorState : MutableState<String?> = mutableStateOf(null)
    /**
     * Latest text typed into the Compose email field, written by emailChange. It is read by
     * signInButtonClick, and as the fallback email when SHOW_PASSWORD_FIELD arrives.
     */
    var emailState : MutableState<String> = mutableStateOf("")

    /**
     * Lays out the default Compose login screen with a ConstraintSet. Every createRefFor string
     * must match a layoutId on a child below, or that child is left unconstrained. The whole
     * layout scrolls vertically, so the stacked column stays reachable when it is taller than the
     * screen.
     */
    @Preview(showBackground = true)
    @Composable
    fun LoginScreen() {
        // A fresh empty model on each composition. Only its email is filled, from emailState, when
        // the button is pressed.
        val uiState = LoginModel("","")
        ConstraintLayout(
            constraintSet =  ConstraintSet {
                val btnBack = createRefFor("btn_back")
                val btnSupport = createRefFor("btn_support")
                val imgLogo = createRefFor("img_logo")
                val signInBuildingImage = createRefFor("sign_in_building_image")
                val signInText = createRefFor("sign_in_text")
                val signInText2 = createRefFor("sign_in_text_2")
                val emailEditTextLayout = createRefFor("email_edit_text_layout")
                val signInButton = createRefFor("sign_in_button")

                // Back and support sit 30dp below the top on opposite sides. The logo is tied to
                // the back button's bottom, so leaving out the support icon does not shift the
                // column.
                constrain(btnBack){
                    top.linkTo(parent.top, 30.dp)
                    start.linkTo(parent.start,20.dp)
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                }
                constrain(btnSupport){
                    top.linkTo(parent.top, 30.dp)
                    end.linkTo(parent.end,20.dp)
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                }
                // Each following element links its top to the previous one's bottom, giving one
                // column: logo, building image, two texts, email field, button. percent(0.7f)
                // makes the logo 70% of the parent width.
                constrain(imgLogo){
                    top.linkTo(btnBack.bottom, margin = 30.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.percent(0.7f)
                    height = Dimension.wrapContent
                }
                constrain(signInBuildingImage){
                    top.linkTo(imgLogo.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                constrain(signInText){
                    top.linkTo(signInBuildingImage.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // fillToConstraints stretches the text between parent start and end, so the
                    // horizontal padding on the element sets its inset.
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                }
                constrain(signInText2){
                    top.linkTo(signInText.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                }
                constrain(emailEditTextLayout){
                    top.linkTo(signInText2.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                }
                constrain(signInButton){
                    top.linkTo(emailEditTextLayout.bottom)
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
            // The support icon is composed only when this comparison holds. Otherwise the
            // btn_support reference has no matching child.
            if ("prod" == WhitelabelFlavors.DubaiSouth.flavorName() ) {
                CustomCircleIcon(
                    modifier = Modifier.layoutId("btn_support"),
                    image = painterResource(id = R.drawable.ic_support),
                    backgroundColor = colorResource(R.color.my_primary_10),
                    tint = colorResource(R.color.colorWhite),
                    onClickListener = { btnSupportClick(this@LogInFragment) }
                )
            }

            // The back arrow is an image made clickable, and it pops the back stack through
            // backClick.
            CustomImage(
                modifier = Modifier
                    .clickable(
                        onClick = { backClick(this@LogInFragment) },
                    )
                    .layoutId("btn_back"),
                painter = painterResource(id = R.drawable.back_arrow_main),
                colorFilter = ColorFilter.tint(
                    colorResource(R.color.my_primary_10)
                ),
                contentScale = ContentScale.Fit
            )
            CustomImage(
                modifier = Modifier
                    .layoutId("img_logo")
                    .height(dimensionResource(id = R.dimen.login_logo_height)),
                painter = painterResource(id = R.drawable.colored_socienta_logo_image),
                contentScale = ContentScale.Fit

            )
            CustomImage(
                modifier = Modifier
                    .padding(vertical = dimensionResource(id = R.dimen.vertical_30dp))
                    .width(dimensionResource(id = R.dimen.login_building_width))
                    .height(dimensionResource(id = R.dimen.login_building_height))
                    .layoutId("sign_in_building_image"),
                painter = painterResource(id = R.drawable.logo_image),
                contentScale = ContentScale.Fit

            )
            // Example: when isSignUp is true, the text is welcome_to, a space, app_name and "!".
            // When it is false or null, the text is welcome_back.
            val welcomeText = if (isSignUp == true)
                stringResource(id = R.string.welcome_to) + " " + stringResource(id = R.string.app_name) + "!"
            else stringResource(id = R.string.welcome_back)
            CustomText(
                text = welcomeText,
                color = colorResource(R.color.colorBlack),
                fontSize = fontDimensionResourceSp(id = R.dimen.text_normal_size),
                modifier = Modifier
                    .layoutId("sign_in_text")
                    .padding(horizontal = fontDimensionResourceDp(id = R.dimen.vertical_20dp)),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start,
            )

            // The same switch for the instruction line: sign-up gets the OTP email text, anything
            // else gets the login variant.
            val text2 = if (isSignUp == true)
                stringResource(id = R.string.enter_email_to_receive_otp)
            else stringResource(id = R.string.enter_email_to_receive_otp_for_login)
            CustomText(
                text = text2,
                color = Color(0XFF1C1C1C),
                fontSize = fontDimensionResourceSp(id = R.dimen.text_tab_size),
                modifier = Modifier
                    .layoutId("sign_in_text_2")
                    .padding(horizontal = fontDimensionResourceDp(id = R.dimen.vertical_20dp)),
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start,
            )

            // Starts empty each time it is composed and pushes every edit to emailState. Its error
            // text comes from errorState, which the validation observer sets.
            TextInputEmail(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(id = R.dimen.vertical_20dp))
                    .padding(top = dimensionResource(id = R.dimen.vertical_12dp))
                    .layoutId("email_edit_text_layout"),
                placeholder = getString(R.string.enter_email),
                isRequired = true,
                onValueChange = { email -> emailChange(this@LogInFragment, email) },
                initialValue = "",
                errorState = errorState
            )
            // Sends the OTP: signInButtonClick copies emailState into uiState and calls
            // sendVerification. The outcome returns through the observers registered in
            // setObservers.
            CustomButton(
                modifier = Modifier.layoutId("sign_in_button").padding(fontDimensionResourceDp(id = R.dimen.vertical_20dp)),
                text = stringResource(id = R.string.send_one_time_password),
                textColor = white,
                fontWeight = FontWeight.SemiBold,
                fontSize = fontDimensionResourceSp(id = R.dimen.text_normal_size),
                backgroundColor = colorResource(R.color.my_primary_10),
                onClick = { signInButtonClick(uiState, this@LogInFragment) },
            )
        }
    }
    /**
     * Order matters. The binding is inflated first because setEditTexts, setUp and setObservers
     * all touch its views. The view models receive their owners before observers are registered.
     * The support action bar is hidden only when the host is an AppCompatActivity.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        LogInstrumentation.i("LogInFragment", "On Create")
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_log_in,container,false)
        if (requireActivity() is AppCompatActivity) {
            val activity: AppCompatActivity = requireActivity() as AppCompatActivity
            val supportActionBar: ActionBar? = activity.supportActionBar
            supportActionBar?.hide()
        }
        LogInstrumentation.i("LogInFragment", "Properties are created")
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Both view models receive the view's lifecycle owner rather than the fragment itself.
        viewModel.owner = viewLifecycleOwner
        unitsViewModel.viewLifecycleOwner = viewLifecycleOwner
        viewModel.unitsViewModel = unitsViewModel
        // The binding starts with an empty model; the Compose screen builds its own LoginModel
        // instead.
        binding.loginModel = LoginModel("","")
        setEditTexts()

        setUp()
        setObservers()
        // The view actually shown is this ComposeView. It picks DuaSatuLoginScreen, which gets the
        // view model and nav controller directly, when the comparison holds, and LoginScreen
        // otherwise.
        return ComposeView(requireContext()).apply {
            setContent {
                if("prod" == WhitelabelFlavors.DuaSatu.flavorName())
                    DuaSatuLoginScreen(viewModel = viewModel, navController = findNavController(), isSignUp = isSignUp)
                else LoginScreen()
            }
        }
    }

    /**
     * Reads isSignUp from the arguments and writes the matching texts into the binding layout.
     * getBoolean returns false when the key is missing, so a bundle without it behaves as login.
     * With no bundle at all, isSignUp stays null.
     */
    private fun setUp() {
        if (arguments!=null){
            isSignUp = requireArguments().getBoolean("isSignUp")
            if (isSignUp == true){
                binding.signInText.text = getString(R.string.welcome_to_socienta)
                binding.signInText2.text = getString(R.string.enter_email_to_receive_otp)
            }else{
                binding.signInText.text = getString(R.string.welcome_back)
                binding.signInText2.text = getString(R.string.enter_email_to_receive_otp_for_login)
            }
        }

        // Back on the binding layout navigates up, the same as backClick on the Compose screen.
        binding.btnBack.setOnSingleCLick {
            findNavController().navigateUp()
        }
    }

    /**
     * Builds the field helpers around the binding's email and password layouts, using an empty
     * title when the fragment has no context. It then shapes them and puts an icon in the end slot
     * of each text, which is the third argument of
     * setCompoundDrawablesRelativeWithIntrinsicBounds.
     */
    private fun setEditTexts() {
        emailField = EmailEditTextOverFlowTitleProcedures(binding.emailEditTextLayout,context?.getString(R.string.enter_email) ?: "",true)
        passField = PasswordEditTextOverFlowTitleProcedures(binding.passEditTextLayout,context?.getString(R.string.password) ?: "")
        emailField.shape()
        passField.shape()
        binding.emailEditTextLayout.templateEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.ic_email_new,0)
        binding.passEditTextLayout.templateEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.ic_password_new,0)
    }

    /**
     * Registers the three view-model streams against viewLifecycleOwner, once per onCreateView, so
     * each registration is bound to the current view.
     */
    private fun setObservers() {
        viewModel.validationResponse.observe(viewLifecycleOwner, EventObserver(object : EventObserver.EventUnhandledContent<LogInValidationMessage> {
            override fun onEventUnhandledContent(event: LogInValidationMessage) {
                // Email errors go to both the binding field and errorState, so both UIs show them.
                // Password errors reach only the binding field, and other messages are ignored.
                when (event) {
                    LogInValidationMessage.EMPTY_EMAIL -> {
                        binding.emailEditTextLayout.templateEditText.setError(event.message())
                        errorState.value = (event.message())
                    }

                    LogInValidationMessage.EMPTY_PASS -> binding.passEditTextLayout.templateEditText.setError(event.message())
                    LogInValidationMessage.SHORT_PASSWORD -> binding.passEditTextLayout.templateEditText.setError(event.message())
                    LogInValidationMessage.INVALID_EMAIL -> {
                        binding.emailEditTextLayout.templateEditText.setError(event.message())
                        errorState.value = (event.message())
                    }

                    else -> {}
                }
            }
        }))

        viewModel.response.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<LogInConnectionMessage> {
            override fun onEventUnhandledContent(event: LogInConnectionMessage) {
                // WAITING hides the keyboard, shows the progress bar and returns early, so the
                // final line does not hide the bar again. SIGNED changes nothing here, and every
                // other message is handled as a failure. Both of these then hide the progress bar.
                when (event) {
                    LogInConnectionMessage.WAITING -> {

                        // view is nullable here, hence the safe call.
                        view?.hideKeyboard()
                        showProgressBar(binding.signInProgressBar, true)
                        return
                    }
                    LogInConnectionMessage.SIGNED -> {

                    }
                    else -> {

                        failedSignIn(event)
                    }
                }
                showProgressBar(binding.signInProgressBar, false)

            }

        }))

        viewModel.actionsEvent.observe(viewLifecycleOwner, EventObserver(object :
            EventObserver.EventUnhandledContent<LoginActions> {
                override fun onEventUnhandledContent(event: LoginActions) {
                    when (event) {
                        // Hides the progress bar, starts HomeActivity and finishes the host
                        // activity, so this screen is not left underneath the new one.
                        LoginActions.GoToHomePage -> {
                            showProgressBar(binding.signInProgressBar, false)
                            requireActivity().startActivity(Intent(requireActivity(),HomeActivity::class.java))
                            (requireActivity() as AppCompatActivity).finish()
                        }

                        LoginActions.GoToForgetPassword -> {
                            findNavController().navigate(LogInFragmentDirections.actionSignInFragmentToForgetPasswordFragment2())
                        }

                        // The code has been sent: the email is stored, a success snackbar confirms
                        // it, and the app moves to verification.
                        LoginActions.SHOW_PASSWORD_FIELD -> {
                            showProgressBar(binding.signInProgressBar, false)
                            val temp = binding.emailEditTextLayout.templateEditText.text.toString().ifBlank { emailState.value }
                            PreferenceManager.getInstance()
                                .putString("EMAIL", temp)
                            showCustomSnackBar(requireView(), getString(R.string.code_sent_successfully), 0, CustomSnackBar.SnackBarType.SUCCESS)
                            // Navigation is skipped while onTesting is true, but the email and
                            // snackbar steps above still run.
                            if (!onTesting){
                                findNavController().navigate(LogInFragmentDirections.actionSignInFragmentToVerificationFragment())
                            }
                        }
                        else -> {}
                    }
                }

        }))
        LogInstrumentation.i("LogInFragment", "Observers are done")

    }

    /**
     * A member extension that closes the soft keyboard for the window this view is attached to,
     * using its window token and no flags.
     */
    fun View.hideKeyboard() {
        val imm = this.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    // Handlers of the Compose login screen: support opens the ticket form, back leaves, typing
    // stores the email, and sign-in sends the one-time password to it.
    private fun btnSupportClick(fragment: LogInFragment) {
        // Every call site in LoginScreen passes this@LogInFragment, so fragment is this same
        // instance. The support screen is reached by destination id, not by a generated direction.
        fragment.findNavController().navigate(R.id.reportTicketFragment)
    }

    private fun backClick(fragment: LogInFragment) {
        fragment.findNavController().navigateUp()
    }

    private fun emailChange(fragment: LogInFragment, email: String) {
        fragment.emailState.value = email
    }

    private fun signInButtonClick(loginModel: LoginModel, fragment: LogInFragment) {
        // uiState is recreated on each composition, so the email is copied in at press time rather
        // than kept in the model.
        loginModel.email = fragment.emailState.value
        fragment.viewModel.sendVerification(loginModel)
    }

    /**
     * Runs for every connection message other than WAITING and SIGNED. It logs the message text
     * and shows the same text in a snackbar.
     */
    private fun failedSignIn(message : LogInConnectionMessage){
        LogInstrumentation.i("LogInFragment", "Sign In is failed because of ${message.message()}")
        showSnack(message.message())
    }

    companion object

}
