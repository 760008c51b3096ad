package com.calsavia.socienta.presentation.home.payment_screen

import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.text.Html
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import com.lannotix.fortpaymentsdk.domain.model.FortRequest
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.requests.AmazonAuthenticationRequest
import com.calsavia.socienta.data.remote.requests.GetIssuersRequest
import com.calsavia.socienta.data.remote.responses.AmazonAuthenticationResponse
import com.calsavia.socienta.data.remote.responses.IssuersResponse
import com.calsavia.socienta.model.PayModel
import com.calsavia.socienta.model.PlanDetails
import com.calsavia.socienta.presentation.home.payment_screen.cc_failure.CCResponseFailureActivity
import com.calsavia.socienta.presentation.home.payment_screen.cc_payment.CCPaymentActivity
import com.calsavia.socienta.utils.PreferenceManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PayFragment : Hilt_PayFragment(), InstallmentPlansAdapter.ItemListener {

    private lateinit var request: AmazonAuthenticationRequest
    private val model: PayModel = PayModel()

    private var selectedIssuer: IssuersResponse? = null
    private var selectedPlanDetails: PlanDetails? = null

    var environment : String? = null

    private var onPaymentCompleteListener : ActivityResultLauncher<Intent>? = null

    private val getIssuersRequest: GetIssuersRequest = GetIssuersRequest()

    private var unitBalance: Double = 0.0

    private var fortRequest: FortRequest? = null

    private fun handleSdkTokenResponse(res: Resource<AmazonAuthenticationResponse>){
        when(res){
            is Resource.Loading -> {
                showLoadingDialog()
            }
            is Resource.Success -> {
                hideLoadingDialog()
                val response = res.response
                // This reads the request assigned in the confirmation dialog, so a Success must
                // only follow a pay call made from there.
                fortRequest = collectRequestMap(response?.sdk_token, response?.installments, request)
                // collectRequestMap always returns a request, so only the token check decides
                // which screen opens.
                if (fortRequest != null) {
                    // An empty or missing token sends the gateway's response code and message to
                    // the failure screen instead of the payment screen.
                    if (!response?.sdk_token.isNullOrEmpty()){
                        openCCPaymentActivity(fortRequest!!)
                    }else{
                        openFailureResponsePage(response?.response_code, response?.response_message)
                    }
                }
            }
            is Resource.DataError -> {
                // DataError carries an ErrorManager, so its error text is what the user sees.
                handleError("${(res.response as ErrorManager).error}")
            }
            is Resource.Exception -> {
                handleError("${res.response}")
            }
        }
    }

    private fun handleError(err: String) {
        hideLoadingDialog()
        showSnack(err)
    }

    private fun openFailureResponsePage(responseCode: Int?, responseMessage: String?) {
        val intent = Intent(requireActivity(), CCResponseFailureActivity::class.java)
        intent.putExtra("response_code", responseCode)
        intent.putExtra("response_message", responseMessage)
        intent.putExtra("merchant_id", getIssuersRequest.merchantIdentifier)
        startActivity(intent)
    }

    private fun openCCPaymentActivity(request: FortRequest) {
        val intent = Intent(requireActivity(), CCPaymentActivity::class.java)
        intent.putExtra("FORT_REQUEST",request)
        intent.putExtra("ENVIRONMENT",environment)
        intent.putExtra("AMOUNT", model.amount)
        intent.putExtra("UNIT_NAME", model.unitName)
        intent.putExtra("PROPERTY_GROUP", model.communityName)
        intent.putExtra("UNIT_ID", model.unit)
        intent.putExtra("DEVICE_ID", getDeviceId())
        intent.putExtra("COMMUNITY", model.community)
        // The launcher is null only before onAttach, and then nothing is launched.
        onPaymentCompleteListener?.launch(intent)
    }

    private fun showPolicyDialog(title:String, description: String) {
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(Html.fromHtml(description, 0))
            .setPositiveButton(getString(R.string.done)){
                dialog,_->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    private fun collectRequestMap(sdkToken: String?, installments: String?, infoRequest: AmazonAuthenticationRequest): FortRequest {
        // The amount is sent in minor units, so "12.34" becomes "1234". toInt drops anything
        // finer, so "12.345" also becomes "1234". A zero amount or an unparsable one keeps this
        // default.
        var amount = "100"
        try {
            if (model.amount?.toDouble() != 0.0) {
                amount = model.amount?.let { (it.toDouble() * 100).toInt() }.toString()
            }
        }catch (e: Exception){
            // Keep the default amount when the entered amount can't be parsed
        }
        // Every optional value falls back to an empty string, so no entry in the map is null.
        val map = hashMapOf<String?, Any?>(
            "command" to "PURCHASE",
            "customer_email" to PreferenceManager.getInstance().getString("EMAIL",""),
            "currency" to "AED",
            "amount" to amount,
            "language" to (infoRequest.language?:""),
            "merchant_reference" to (getViewModel().payRequest.id ?: ""),
            "sdk_token" to (sdkToken?:""),
            "issuer_code" to (infoRequest.issuerCode?:""),
            "plan_code" to (infoRequest.planCode?:""),
            "installments" to (installments ?: ""),
        )
        val fortRequest = FortRequest()
        fortRequest.requestMap = map
        // The SDK's own response page is turned off. The outcome comes back through
        // onPaymentCompleteListener.
        fortRequest.isShowResponsePage = false
        return fortRequest
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Result launchers have to be registered before the fragment is created, which onAttach
        // satisfies.
        onPaymentCompleteListener =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Only a successful payment leaves this screen. Any other result keeps the user
                // here.
                if (it.resultCode == RESULT_OK) {
                    findNavController().navigateUp()
                }
            }
    }

    override fun onItemClicked(item: PlanDetails) {
        selectedPlanDetails = item
        model.planCode = item.plan_code
    }

    enum class PaymentOption {
        FULL_BALANCE,
        AFTER_DISPUTED,
        CUSTOM_AMOUNT
    }

    private fun showConfirmationDialog() {
        val title = "Confirm"
        // A null amount counts as 0.0. An amount above the balance only changes the wording;
        // payment can still go ahead.
        val message = if ((model.amount?.toDouble()?:0.0) > unitBalance)
            "You have entered ${model.amount} a bigger amount than the current balance amount, do you want to proceed?"
        else
            "Are you sure you want to pay ${model.amount}?"

        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("Yes") { dialog, which ->
                request = getViewModel().getTokenizationRequest(getDeviceId(), null)
                // Installment fields are set only when both an issuer and a plan are chosen.
                // Otherwise earlier values on the model are left as they were.
                if (selectedIssuer != null && selectedPlanDetails != null) {
                    model.installments = "HOSTED"
                    model.issuerCode = selectedIssuer?.issuer_code
                    model.planCode = selectedPlanDetails?.plan_code
                    model.installment = true
                }
                getViewModel().pay(request)
                dialog.dismiss()
            }
            .setNegativeButton("No", null)
            .create()
        dialog.show()
    }
}
