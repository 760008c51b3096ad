/*
 * Collects card details for one payment, hands them to the LannoTix pay button, then opens a
 * success or a failure screen. onCreate reads the FortRequest and the display extras, wires the
 * button through callRequest, and starts observing the view model. When the SDK answers, a
 * callback stores the response map and the isSuccess flag, then asks PayViewModel to save that
 * response. The observer on savePaymentResponse then opens the outcome page whatever the save
 * returned. The callback reads community, unitId and deviceId when the SDK answers, not when
 * callRequest runs, so those later extras are already in place by then.
 */
package com.calsavia.socienta.presentation.home.payment_screen.cc_payment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.lannotix.fortpaymentsdk.callbacks.FortCallBackManager
import com.lannotix.fortpaymentsdk.callbacks.LannoTixCallback
import com.lannotix.fortpaymentsdk.domain.model.FortRequest
import com.lannotix.fortpaymentsdk.views.model.PayComponents
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.data.remote.requests.SavePaymentResponseRequest
import com.calsavia.socienta.databinding.ActivityCcPaymentBinding
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.presentation.home.payment_screen.PayViewModel
import com.calsavia.socienta.presentation.home.payment_screen.cc_failure.CCResponseFailureActivity
import com.calsavia.socienta.presentation.home.payment_screen.cc_response.CCResponseActivity
import com.calsavia.socienta.utils.CommonUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Instrumented
class CCPaymentActivity : Hilt_CCPaymentActivity() {

    lateinit var binding: ActivityCcPaymentBinding
    lateinit var payComponents: PayComponents
    private var fortCallback: FortCallBackManager? = null
    private var environment: String = ""
    private lateinit var amount: String
    private lateinit var unit: String
    private var propertyGroup: String? = null
    private var community: String? = null
    private var unitId: String? = null
    private var deviceId: String? = null
    private var isSuccess: Boolean = false
    private var alertDialog: AlertDialog? = null

    /**
     * Assigned in both LannoTix callbacks before the save request is sent, so it is set when the
     * Success branch reads it.
     */
    private lateinit var mFortResponseMap: Map<String, Any>
    val viewModel: PayViewModel by viewModels()

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = ContextCompat.getColor(this, R.color.my_primary)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_cc_payment)
        // The toolbar arrow and the back button both go through the confirmation dialog, so
        // leaving this screen needs an explicit Yes.
        binding.toolbar.setNavigationOnClickListener { showConfirmationDialog() }

        onBackPressedDispatcher.addCallback(this) {
            showConfirmationDialog()
        }

        // Groups the four card input views for the SDK; it must exist before callRequest runs
        // below, because callRequest passes it to btnPay.setup.
        payComponents = PayComponents(
            binding.etCardNumberView,
            binding.etCardCvv,
            binding.etCardExpiry,
            binding.cardHolderNameView
        )

        LogInstrumentation.d(this::class.java.name, "Zed onCreate: CCPaymentActivity")
        // Read before callRequest, so the pay button is set up with this environment rather than
        // the field's initial value.
        val environment = intent.getStringExtra("ENVIRONMENT")
        environment?.let {
            LogInstrumentation.d(this::class.java.name, "Zed ENVIRONMENT onCreate: $it")
            this.environment = it
        }
        // Without this extra the pay button is never set up, and no payment callback can fire.
        val request = intent.getSerializableExtra("FORT_REQUEST") as FortRequest?
        request?.let {
            callRequest(it)
        }
        val amount = intent.getStringExtra("AMOUNT")
        amount?.let {
            LogInstrumentation.d(this::class.java.name, "Zed AMOUNT onCreate: $it")
            // Example: an AMOUNT of "250" shows "250 AED", and the same text is kept for the
            // summary below.
            binding.amountTV.text = "$it AED"
            this.amount = "$it AED"
        }
        val unit = intent.getStringExtra("UNIT_NAME")
        unit?.let {
            LogInstrumentation.d(this::class.java.name, "Zed UNIT_NAME onCreate: $it")
            this.unit = it
        }
        val propertyGroup = intent.getStringExtra("PROPERTY_GROUP")
        propertyGroup?.let {
            LogInstrumentation.d(this::class.java.name, "Zed PROPERTY_GROUP onCreate: $it")
            this.propertyGroup = it
        }
        val unitId = intent.getStringExtra("UNIT_ID")
        unitId?.let {
            LogInstrumentation.d(this::class.java.name, "Zed UNIT_ID onCreate: $it")
            this.unitId = it
        }

        val deviceId = intent.getStringExtra("DEVICE_ID")
        deviceId?.let {
            LogInstrumentation.d(this::class.java.name, "Zed DEVICE_ID onCreate: $it")
            this.deviceId = it
        }

        val community = intent.getStringExtra("COMMUNITY")
        community?.let {
            LogInstrumentation.d(this::class.java.name, "Zed COMMUNITY onCreate: $it")
            this.community = it
        }

        // amount and unit are lateinit and set only when their extras exist, so a PROPERTY_GROUP
        // without AMOUNT or UNIT_NAME throws UninitializedPropertyAccessException here.
        this.propertyGroup?.let {
            val desc = getString(R.string.payment_summary_desc)
            // The placeholders in payment_summary_desc are filled in order with the amount text,
            // the unit name and the property group.
            val payment = String.format(desc, this.amount, this.unit, it)
            binding.txtSummary.text = payment
        }

        fortCallback = FortCallBackManager.Factory.create()

        setObservers()
    }

    private fun setObservers() {
        // Every branch except Loading ends in openOutcomePage, so a failed save still leads to an
        // outcome screen; the two error branches first show a toast, and DataError expects its
        // response to be an ErrorManager.
        viewModel.savePaymentResponse.observe(this, EventObserver(object : EventObserver.EventUnhandledContent<Resource<Any>> {
                override fun onEventUnhandledContent(event: Resource<Any>) {
                    when (event) {
                        is Resource.DataError -> {
                            showToast((event.response as ErrorManager).error.toString())
                            openOutcomePage()
                        }

                        is Resource.Exception -> {
                            showToast(event.response.toString())
                            openOutcomePage()
                        }

                        is Resource.Loading -> {}

                        is Resource.Success -> {
                            val response = event.response
                            openOutcomePage()
                        }
                    }
                }
            }
        ))
    }

    /**
     * Whatever the save-payment call answered, the page follows the payment's outcome. isSuccess
     * was set by the LannoTix callback before the save request was sent, so it reflects that
     * callback.
     */
    private fun openOutcomePage() {
        // Closes the dialog opened by the SDK's startLoading callback before this screen is
        // replaced.
        hideLoadingDialog()
        if (isSuccess) {
            openResponsePage(mFortResponseMap)
        } else {
            openFailureResponsePage(mFortResponseMap)
        }
    }

    fun showToast(message: String, length: Int = Toast.LENGTH_LONG) {
        Toast.makeText(this, message, length).show()
    }

    private fun callRequest(fortRequest: FortRequest) {
        val callback = object : LannoTixCallback {
            override fun startLoading() {
                LogInstrumentation.d(this::class.java.name, "onSuccess: callRequest startLoading")
                showLoadingDialog()
            }

            override fun onSuccess(
                requestParamsMap: Map<String, Any>,
                fortResponseMap: Map<String, Any>
            ) {
                LogInstrumentation.d(this::class.java.name, "onSuccess: callRequest")
                // The code comes from the request's requestMap, not from the SDK response, and is
                // cast to Int.
                val cod = (fortRequest.requestMap)["response_code"] as Int?
                mFortResponseMap = fortResponseMap
                // Bundles the SDK response as JSON with the extras and two request values; a
                // missing merchant_reference or customer_email becomes null through the nullable
                // casts.
                val request = SavePaymentResponseRequest(
                    viewModel.getJsonFromMap(fortResponseMap),
                    community,
                    unitId,
                    fortRequest.requestMap["merchant_reference"] as String?,
                    fortRequest.requestMap["customer_email"] as String?,
                    deviceId
                )
                // Example: a cod of 10119 gives false and opens the failure page; any other value,
                // including null when the key is absent, gives true.
                isSuccess = !(cod == 10119)
                viewModel.savePaymentResponseFromMobile(request)
            }

            override fun onFailure(
                requestParamsMap: Map<String, Any>,
                fortResponseMap: Map<String, Any>
            ) {
                // On this path the failure page is shown whatever the save call returns.
                isSuccess = false
                mFortResponseMap = fortResponseMap
                val request = SavePaymentResponseRequest(
                    viewModel.getJsonFromMap(fortResponseMap),
                    community,
                    unitId,
                    fortRequest.requestMap["merchant_reference"] as String?,
                    fortRequest.requestMap["customer_email"] as String?,
                    deviceId
                )
                viewModel.savePaymentResponseFromMobile(request)
                LogInstrumentation.d(this::class.java.name, "onFailure: callRequest")
            }
        }

        LogInstrumentation.d(this::class.java.name, "callRequest: ")
        // The button takes the environment, request, input views and callback; the callback
        // methods run later, when the SDK reports progress or a result.
        binding.btnPay.setup(
            environment,
            fortRequest,
            payComponents,
            callback
        )
    }

    /**
     * Each key must be present with a String value, because the non-null casts throw otherwise.
     * Finishing after startActivity removes this screen, so back from the result screen does not
     * return to the card form.
     */
    private fun openResponsePage(fortResponseMap: Map<String, Any>) {
        val intent = Intent(this, CCResponseActivity::class.java)
        intent.putExtra("card_number", fortResponseMap["card_number"] as String)
        intent.putExtra("expiry_date", fortResponseMap["expiry_date"] as String)
        intent.putExtra("amount", fortResponseMap["amount"] as String)
        intent.putExtra("currency", fortResponseMap["currency"] as String)
        intent.putExtra("fort_id", fortResponseMap["fort_id"] as String)
        intent.putExtra("customer_email", fortResponseMap["customer_email"] as String)
        startActivity(intent)
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * The nullable casts turn missing keys into null extras, and CCResponseFailureActivity skips
     * any text that arrives as null.
     */
    private fun openFailureResponsePage(fortResponseMap: Map<String, Any>) {
        val intent = Intent(this, CCResponseFailureActivity::class.java)
        intent.putExtra("response_code", fortResponseMap["response_code"] as String?)
        intent.putExtra("response_message", fortResponseMap["response_message"] as String?)
        startActivity(intent)
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Yes finishes the activity without calling setResult; No only closes the dialog and keeps the
     * form open.
     */
    private fun showConfirmationDialog() {
        AlertDialog.Builder(this)
            .setTitle("Confirm")
            .setMessage("Are you sure you want to cancel pay?")
            .setPositiveButton("Yes") { dialog, _ ->
                finish()
                dialog.dismiss()
            }
            .setNegativeButton("No", null)
            .show()
    }

    fun showLoadingDialog() {
        // Keeps the reference so hideLoadingDialog can cancel it; a second call replaces the
        // reference, and only the newest dialog is cancelled.
        alertDialog = CommonUtils.showLoadingDialog(this)
    }

    fun hideLoadingDialog() {
        LogInstrumentation.d(this::class.java.name, "hideLoadingDialog: ")
        // Does nothing when no loading dialog was ever opened.
        alertDialog?.cancel()
    }
}
