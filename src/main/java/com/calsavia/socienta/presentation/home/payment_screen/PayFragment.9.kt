package com.calsavia.socienta.presentation.home.payment_screen

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import com.newrelic.agent.android.instrumentation.Instrumented
import com.lannotix.fortpaymentsdk.FortSdk
import com.lannotix.fortpaymentsdk.callbacks.FortCallBackManager
import com.lannotix.fortpaymentsdk.callbacks.LannoTixCallback
import com.lannotix.fortpaymentsdk.domain.model.FortRequest
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.requests.AmazonAuthenticationRequest
import com.calsavia.socienta.data.remote.requests.GetIssuersRequest
import com.calsavia.socienta.data.remote.requests.PaymentAuthenticationRequest
import com.calsavia.socienta.data.remote.responses.AmazonAuthenticationResponse
import com.calsavia.socienta.data.remote.responses.CreatePaymentResponse
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.PayModel
import com.calsavia.socienta.model.PaymentAO
import com.calsavia.socienta.model.fragment.fragments_with_messages.MessagesFragments
import com.calsavia.socienta.utils.PreferenceManager
import dagger.hilt.android.AndroidEntryPoint

// Payment screen fragment: builds the Compose view, reads the arguments into the model,
// wires the view model observers and handles the payment, policy and tokenization responses.
@AndroidEntryPoint
@Instrumented
class PayFragment : BaseFragment(), InstallmentPlansAdapter.ItemListener {

    private lateinit var fortCallback: FortCallBackManager
    private var fortRequest: FortRequest? = null
    /**
     * This is set on payment success and read on tokenization success.
     */
    private var request: AmazonAuthenticationRequest? = null
    private var unitBalance: Double = 0.0
    private val getIssuersRequest = GetIssuersRequest()
    lateinit var callback: LannoTixCallback
    private val model: PayModel = PayModel()
    /**
     * This stays null until setUp reads a DAO.
     */
    private var environment: String? = null

    // Device id held as Compose state
    private val deviceId: MutableState<String> = mutableStateOf("")

    /**
     * FULL_BALANCE and CUSTOM_AMOUNT prefill the unit balance, while AFTER_DISPUTED prefills the
     * balance minus the disputed amount.
     */
    enum class PaymentOption {
        FULL_BALANCE,
        AFTER_DISPUTED,
        CUSTOM_AMOUNT
    }

    // Setters for the screen's Compose state
    private fun setPaymentOption(state: MutableState<PaymentOption>, option: PaymentOption) {
        state.value = option
    }

    private fun setFlagOne(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    private fun setFlagTwo(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    private fun setFlagThree(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    private fun setFlagFour(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    private fun setDeviceId(value: String) {
        deviceId.value = value
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // setUp runs before the observers are attached, so the view model already holds the filled
        // model when the first event is delivered.
        setUp()
        setObservers()

        // Return ComposeView hosting the payment screen
        return ComposeView(requireContext()).apply { setContent { PaymentScreen() } }
    }

    @SuppressLint("SetTextI18n")
    private fun setUp() {
        // API 33 and above need the typed getParcelable overload; older releases only have the
        // untyped one.
        val paymentDAO: PaymentAO? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        arguments?.getParcelable("DAO", PaymentAO::class.java)
                else arguments?.getParcelable("DAO")
        // Without a DAO argument, the model keeps its defaults, unitBalance stays 0.0 and
        // environment stays null.
        paymentDAO?.let {
            it.communityName?.let { it1 -> model.communityName = it1 }
            it.unit?.let { it2 -> model.unit = it2 }
            it.unitName?.let { it3 -> model.unitName = it3 }
            // Only this exact production purchase URL selects the production checkout host; any
            // other value, including a null URL or policy block, falls back to the sandbox host.
            environment =
                    when (it.amazonPaymentServicesURLs?.purchaseURL) {
                        "https://paymentservices.lannotix.com/FortAPI/paymentApi" ->
                                "https://checkout.lannotix.com"
                        else -> "https://sbcheckout.lannotix.com"
                    }
            it.landlord?.let { it36 -> model.landlord = it36 }
            it.community?.let { it4 -> model.community = it4 }
            it.paymentPolicies?.let { it5 -> model.paymentPolicies = it5 }
            it.paymentProcessing?.let { it6 -> model.paymentProcessing = it6 }
            // A missing amount is stored as "0.0", so later parsing always sees a number.
            model.amount = (it.amount ?: 0.0).toString()
            model.disputedAmount = (it.disputedAmount ?: 0.0).toString()
            // A missing entries list becomes an empty list, so the model never holds null here
            // once a DAO is present.
            it.scDisputedAmountEntries?.let { it7 -> model.scDisputedAmountEntries = it7 }
                    ?: run { model.scDisputedAmountEntries = ArrayList() }
            // This balance is the base that every payment option derives its prefilled amount
            // from.
            unitBalance = it.amount ?: 0.0
            // The currency is fixed to AED no matter what the DAO holds.
            getIssuersRequest.currency = "AED"
            getIssuersRequest.community = it.community
            getIssuersRequest.accessCode = it.paymentProcessing?.definition?.accessCode
            getIssuersRequest.merchantIdentifier =
                    it.paymentProcessing?.definition?.merchantIdentifier
            // The issuers amount is the balance times 100, stringified as a Double: an amount of
            // 150.5 gives "15050.0", and a missing amount gives "0.0".
            getIssuersRequest.amount = ((it.amount ?: 0.0) * 100).toString()
        }

        // A new callback manager and device id are created every time the view is created.
        fortCallback = FortCallBackManager.Factory.create()

        // Initialize device ID state

        setDeviceId(FortSdk.getDeviceId(requireActivity()))
        callback = PaymentResultCallback()
        viewModel.model = model
    }

    private fun onPaymentOptionSelected(
            optionsError: MutableState<String?>,
            focusManager: FocusManager,
            fragment: PayFragment,
            selectedPaymentOption: MutableState<PaymentOption>,
            selectedAmount: MutableState<String>,
            option: PaymentOption
    ) {
        setPaymentOption(selectedPaymentOption, option)
        optionsError.value = null
        focusManager.clearFocus()

        // The amount is derived from the option just written, so it always matches the state set
        // above.
        val currentOption = selectedPaymentOption(selectedPaymentOption)
        val amountText =
                when (currentOption) {
                    PayFragment.PaymentOption.FULL_BALANCE -> fragment.unitBalance.toString()
                    // A disputed amount that is missing or unparseable counts as 0, so a balance
                    // of 1000.0 with "250.0" disputed gives "750.0", and with no dispute gives
                    // "1000.0".
                    PayFragment.PaymentOption.AFTER_DISPUTED ->
                            (fragment.unitBalance - (fragment.model.disputedAmount
                                            ?.toDoubleOrNull()
                                            ?: 0.0))
                                    .toString()
                    // A custom amount starts from the full balance, leaving the user to edit it.
                    PayFragment.PaymentOption.CUSTOM_AMOUNT -> fragment.unitBalance.toString()
                }
        setSelectedAmount(selectedAmount, amountText)
    }

    /* ---------------------------------------------------------------------------------------------
     *  Notification banner about currency usage
     * ------------------------------------------------------------------------------------------- */
    @Composable
    private fun CurrencyNotificationBanner() {
        Surface(
                modifier = Modifier
                        .fillMaxWidth(),
                color = Color(0xFF78999E)
        ) {
            Text(text = stringResource(R.string.currency_usage_notification))
        }
    }

    /* ---------------------------------------------------------------------------------------------
     *  Helper functions
     * ------------------------------------------------------------------------------------------- */
    private fun toggleCheckbox(setter: (Boolean) -> Unit, current: Boolean) {
        // The setter receives the inverse of the value passed in, so callers must pass the current
        // state.
        setter(!current)
    }

    private fun setObservers() {
        // Each observer passes on only the content that EventObserver reports as unhandled, so a
        // replayed event is not handled a second time.
        viewModel.actions.observe(
                viewLifecycleOwner,
                EventObserver(
                        object : EventObserver.EventUnhandledContent<PayActions> {
                            override fun onEventUnhandledContent(t: PayActions) {
                                handlePayAction(t)
                            }
                        }
                )
        )

        viewModel.validationResponse.observe(
                viewLifecycleOwner,
                EventObserver(
                        object : EventObserver.EventUnhandledContent<PayValidation> {
                            override fun onEventUnhandledContent(t: PayValidation) {
                                handleValidation(t)
                            }
                        }
                )
        )

        viewModel.payResponse.observe(
                viewLifecycleOwner,
                EventObserver(
                        object : EventObserver.EventUnhandledContent<Resource<CreatePaymentResponse>> {
                            override fun onEventUnhandledContent(t: Resource<CreatePaymentResponse>) {
                                handlePayResponse(t)
                            }
                        }
                )
        )

        viewModel.tokenizationResponse.observe(
                viewLifecycleOwner,
                EventObserver(
                        object : EventObserver.EventUnhandledContent<Resource<AmazonAuthenticationResponse>> {
                            override fun onEventUnhandledContent(t: Resource<AmazonAuthenticationResponse>) {
                                handleTokenizationResponse(t)
                            }
                        }
                )
        )

        viewModel.sdkTokenResponse.observe(
                viewLifecycleOwner,
                EventObserver(
                        object : EventObserver.EventUnhandledContent<Resource<AmazonAuthenticationResponse>> {
                            override fun onEventUnhandledContent(t: Resource<AmazonAuthenticationResponse>) {
                                handleSdkTokenResponse(t)
                            }
                        }
                )
        )
    }

    private fun handlePayAction(action: PayActions) {
        when (action) {
            PayActions.PAY_CLICKED -> {
                val amount = model.amount?.toDoubleOrNull() ?: 0.0
                // The check uses model.amount, not the selected amount; anything below 1, such as
                // 0.5, or text that does not parse, shows the snackbar instead of the confirmation
                // dialog.
                if (amount >= 1) {
                    showConfirmationDialog()
                } else {
                    MessagesFragments.showSnack(
                            this,
                            getString(R.string.please_enter_positive_amount)
                    )
                }
            }
            PayActions.TERMS_AND_CONDITIONS -> {
                val title = getString(R.string.terms_conditions)
                showPolicyDialogIfAvailable(
                        title,
                        model.paymentPolicies?.termsAndConditions,
                        getString(R.string.no_terms)
                )
            }
            PayActions.PRIVACY_POLICY -> {
                val title = getString(R.string.privacy_policy)
                showPolicyDialogIfAvailable(
                        title,
                        model.paymentPolicies?.privacyPolicy,
                        getString(R.string.no_privacy_policy)
                )
            }
            PayActions.REFUND_POLICY -> {
                val title = getString(R.string.refund_policy)
                showPolicyDialogIfAvailable(
                        title,
                        model.paymentPolicies?.refundPolicy,
                        getString(R.string.no_refund_policy)
                )
            }
            PayActions.CONTACT_US -> {
                val title = getString(R.string.contact_us)
                showPolicyDialogIfAvailable(
                        title,
                        model.paymentPolicies?.contactUs,
                        getString(R.string.no_contact_info)
                )
            }
            PayActions.ABOUT_US -> {
                val title = getString(R.string.about_us)
                showPolicyDialogIfAvailable(
                        title,
                        model.paymentPolicies?.aboutUs,
                        getString(R.string.no_about_us_info)
                )
            }
        }
    }

    private fun showPolicyDialogIfAvailable(
            title: String,
            content: String?,
            fallback: String
    ) {
        // Null and empty policy text both fall back to the snackbar message.
        if (!content.isNullOrEmpty()) {
            showPolicyDialog(title, content)
        } else {
            MessagesFragments.showSnack(this, fallback)
        }
    }

    private fun handleValidation(validation: PayValidation) {
        // REMOVE_ERRORS only clears errors and never shows a snackbar.
        if (validation != PayValidation.REMOVE_ERRORS) {
            MessagesFragments.showSnack(this, validation.validationMessage)
        }
    }

    private fun handlePayResponse(response: Resource<CreatePaymentResponse>) {
        when (response) {
            is Resource.Loading -> showLoadingDialog()
            is Resource.Success -> {
                hideLoadingDialog()
                MessagesFragments.showSnack(this, getString(R.string.success))
                val r = response.response
                // The tokenization request is kept in a field because handleTokenizationResponse
                // reads it later, so this must run before any tokenization success arrives.
                request = viewModel.getTokenizationRequest(getDeviceId(), r)
                // An id that is not yet set on payRequest becomes an empty payment reference
                // rather than aborting the SDK token call.
                val paymentReference = viewModel.payRequest.id ?: ""
                val sdkRequest = PaymentAuthenticationRequest(model.community, getDeviceId(), model.unit,
                        paymentReference, PreferenceManager.getInstance().getString("EMAIL", ""))
                viewModel.sdkTokenPayment(sdkRequest)
            }
            is Resource.DataError -> {
                // DataError payloads must be ErrorManager instances; any other type makes this
                // cast throw.
                val error = (response.response as ErrorManager)
                handleError(error.error.toString())
            }
            is Resource.Exception -> handleError(response.response.toString())
        }
    }

    private fun handleTokenizationResponse(response: Resource<AmazonAuthenticationResponse>) {
        when (response) {
            is Resource.Loading -> showLoadingDialog()
            is Resource.Success -> {
                hideLoadingDialog()
                val sdkToken = response.response?.token?.sdk_token
                // The stored request from the payment success is combined with the SDK token,
                // which may be null; the card payment screen opens only when a FortRequest comes
                // back.
                val fortRequest = collectRequestMap(sdkToken, null, request)
                this.fortRequest = fortRequest
                fortRequest?.let { openCCPaymentActivity(it) }
            }
            is Resource.DataError -> {
                val error = (response.response as ErrorManager)
                handleError(error.error.toString())
            }
            is Resource.Exception -> handleError(response.response.toString())
        }
    }

}
