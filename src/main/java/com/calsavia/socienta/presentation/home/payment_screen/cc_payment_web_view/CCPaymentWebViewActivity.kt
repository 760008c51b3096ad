/*
 * Runs a card tokenization step in a WebView and then sends the user to a success or failure
 * screen. setUp reads a TokenizationObj from the launching intent, loads an HTML form that submits
 * itself, and shows a loading dialog. The WebViewClient watches each loaded resource and sets a
 * one-time flag when the tokenization response URL appears. setObservers listens to
 * PayViewModel.savePaymentResponse, hides the dialog, and either opens a result activity or shows
 * a toast. onCreate must bind the layout before setUp, and setUp must show the dialog before the
 * observer can hide it.
 */
package com.calsavia.socienta.presentation.home.payment_screen.cc_payment_web_view

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.newrelic.agent.android.instrumentation.Instrumented
import com.calsavia.socienta.R
import com.calsavia.socienta.data.remote.controller.ErrorManager
import com.calsavia.socienta.data.remote.controller.Resource
import com.calsavia.socienta.databinding.ActivityCcPaymentWebViewBinding
import com.calsavia.socienta.model.EventObserver
import com.calsavia.socienta.model.TokenizationObj
import com.calsavia.socienta.presentation.home.payment_screen.PayViewModel
import com.calsavia.socienta.presentation.home.payment_screen.cc_failure.CCResponseFailureActivity
import com.calsavia.socienta.presentation.home.payment_screen.cc_response.CCResponseActivity
import com.calsavia.socienta.utils.CommonUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Instrumented
class CCPaymentWebViewActivity : Hilt_CCPaymentWebViewActivity() {
    /**
     * Assigned in onCreate before setUp runs, because setUp reads binding.webView straight away.
     */
    lateinit var binding: ActivityCcPaymentWebViewBinding
    /**
     * Stays null when the intent has no "TokenizationObj" extra. In that case no form is loaded
     * and no loading dialog appears.
     */
    private var tokenizationObj: TokenizationObj? = null
    private var alertDialog: AlertDialog? = null
    /**
     * Makes the tokenization-response check run once. It turns true only on the first matching
     * resource load, and only while merchant_reference is non-null.
     */
    private var isCalledPaymentProcessing: Boolean = false
    /**
     * Both are read only in the Success branch of setObservers. isSuccess picks CCResponseActivity
     * over CCResponseFailureActivity, and the map supplies that screen's extras.
     */
    private var isSuccess: Boolean = false
    private lateinit var mFortResponseMap: Map<String, *>
    private var timer: CountDownTimer? = null
    /**
     * viewModels() creates the PayViewModel lazily and scopes it to this activity, so it survives
     * configuration changes.
     */
    val viewModel: PayViewModel by viewModels()
    /**
     * Keeps the empty default when the "ENVIRONMENT" extra is absent.
     */
    private var environment: String = ""

    /**
     * These are set only from matching intent extras. The summary format at the end of setUp reads
     * amount, unit and propertyGroup, so callers must send AMOUNT, UNIT_NAME and PROPERTY_GROUP,
     * or that read throws UninitializedPropertyAccessException.
     */
    private lateinit var amount: String
    private lateinit var unit: String
    private lateinit var propertyGroup: String
    private lateinit var unitId: String
    private lateinit var deviceId: String
    private lateinit var community: String
    private lateinit var customerEmail: String

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.my_primary)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cc_payment_web_view)
        setUp()
        setObservers()
    }

    private fun setUp() {
        // Runs 3000 ms in total with onTick every 1000 ms. onFinish does nothing unless
        // tokenizationObj has been set.
        timer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                if (tokenizationObj != null) {
                    tokenizationObj?.merchant_reference
                }
            }

        }


        // JavaScript must be on for the inline script to submit the form. Without it the page
        // would stay blank behind the loading dialog.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.webViewClient = object : WebViewClient() {
            // Returning the superclass result lets the WebView load every navigation itself,
            // including the gateway's redirect to return_url. The override only logs.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                Log.d("TAG", "WWW shouldOverrideUrlLoading: ${request?.url.toString()}")
                return super.shouldOverrideUrlLoading(view, request)
            }

            // onLoadResource fires for every resource, not just top-level pages. The contains
            // check therefore matches the path anywhere in the URL, for example one followed by a
            // query string.
            override fun onLoadResource(view: WebView?, url: String?) {
                Log.d("TAG", "WWW onLoadResource: $url")

                // Mark once the tokenization response has been reached
                if (!isCalledPaymentProcessing && url?.contains("/paymentProcessing/tokenizationResponse") == true && tokenizationObj != null) {
                    if (tokenizationObj?.merchant_reference != null) {
                        isCalledPaymentProcessing = true
                    }
                }
                super.onLoadResource(view, url)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
            }
        }

        Log.d(CCPaymentWebViewActivity::class.java.name, "Jon onCreate: CCPaymentActivity")

        val temp: TokenizationObj? = intent.getParcelableExtra("TokenizationObj")
        if (temp != null) {
            tokenizationObj = temp
            // Self-submitting tokenization form for the LannoTix payment page
            val html: String = "<form  method=\"post\" name=\"frm\"\n" +
                    "\n" +
                    "  action=\"https://sbcheckout.LannoTix.com/FortAPI/paymentPage\" >\n" +
                    "\n" +
                    "  <input  type=\"hidden\" name=\"access_code\" value=\"" + htmlAttr(tokenizationObj?.access_code) + "\">\n" +
                    "\n" +
                    "  <input  type=\"hidden\" name=\"amount\" value=\"" + htmlAttr(tokenizationObj?.amount) + "\">\n" +
                    "\n" +
                    "  <input  type=\"hidden\" name=\"card_number\" value=\"" + htmlAttr(tokenizationObj?.card_number) + "\">\n" +
                    "\n" +
                    "  <input  type=\"hidden\" name=\"card_security_code\" value=\"" + htmlAttr(tokenizationObj?.card_security_code) + "\">\n" +
                    "\n" +
                    "  <input  type=\"hidden\" name=\"currency\" value=\"" + htmlAttr(tokenizationObj?.currency) + "\">\n" +
                    "\n" +
                    "  <input  type=\"hidden\" name=\"expiry_date\" value=\"" + htmlAttr(tokenizationObj?.expiry_date) + "\">\n" +
                    "\n" +
                    "  <input  type=\"hidden\" name=\"language\" value=\"" + htmlAttr(tokenizationObj?.language) + "\">\n" +
                    "\n" +
                    "  <input  type=\"hidden\" name=\"merchant_identifier\" value=\"" + htmlAttr(tokenizationObj?.merchant_identifier) + "\">\n" +
                    "\n" +
                    "  <input  type=\"hidden\" name=\"merchant_reference\" value=\"" + htmlAttr(tokenizationObj?.merchant_reference) + "\">\n" +
                    "\n" +
                    "  <input  type=\"hidden\" name=\"return_url\"\n" +
                    "\n" +
                    "    value=\"" + htmlAttr(tokenizationObj?.return_url) + "\">\n" +
                    "\n" +
                    "  <input  type=\"hidden\" name=\"service_command\" value=\"" + "TOKENIZATION" + "\">\n" +
                    "\n" +
                    "  <input  type=\"hidden\" name=\"signature\"\n" +
                    "\n" +
                    "    value=\"" + htmlAttr(tokenizationObj?.signature) + "\">\n" +
                    "\n" +
                    "<button id=\"submit-btn\" type=\"submit\" hidden>Submit</button>\n" +
                    "\n" +
                    "</form>\n" +
                    "\n" +
                    "<script>\n" +
                    "\n" +
                    "  document.forms.namedItem( 'frm' ).submit();\n" +
                    "\n" +
                    "</script>"

            // The form's action is an absolute URL, so the post works even though loadData gives
            // the page no base URL.
            binding.webView.loadData(html, "text/html", "UTF-8")
            // This dialog is hidden when the save-payment call reports a Success, DataError or
            // Exception event.
            showLoadingDialog()
        }

        // WEB_PAGE is only logged. Nothing else reads it.
        val webPage = intent.getStringExtra("WEB_PAGE")
        if (webPage != null) {
            Log.d(CCPaymentWebViewActivity::class.java.name, "Jon onCreate: WEB_PAGE $webPage")

        }

        // The local val shadows the field of the same name, so the assignment needs this.
        val environment = intent.getStringExtra("ENVIRONMENT")
        if (environment != null) {
            Log.d(CCPaymentWebViewActivity::class.java.name, "Jon onCreate: ${environment}")
            this.environment = environment
        }

        val amount = intent.getStringExtra("AMOUNT")
        if (amount != null) {
            Log.d(CCPaymentWebViewActivity::class.java.name, "Jon onCreate: ${amount}")
            // Adds the currency suffix before storing, so an AMOUNT of "150.00" is stored as
            // "150.00 AED".
            this.amount = "$amount AED"
        }
        val unitName = intent.getStringExtra("UNIT_NAME")
        if (unitName != null) {
            Log.d(CCPaymentWebViewActivity::class.java.name, "Jon onCreate: ${unitName}")
            this.unit = unitName
        }
        val propertyGroup = intent.getStringExtra("PROPERTY_GROUP")
        if (propertyGroup != null) {
            Log.d(CCPaymentWebViewActivity::class.java.name, "Jon onCreate: ${propertyGroup}")
            this.propertyGroup = propertyGroup
        }
        val unitId = intent.getStringExtra("UNIT_ID")
        if (unitId != null) {
            Log.d(CCPaymentWebViewActivity::class.java.name, "Jon onCreate: ${unitId}")
            this.unitId = unitId
        }
        val deviceId = intent.getStringExtra("DEVICE_ID")
        if (deviceId != null) {
            Log.d(CCPaymentWebViewActivity::class.java.name, "Jon onCreate: ${deviceId}")
            this.deviceId = deviceId
        }
        val community = intent.getStringExtra("COMMUNITY")
        if (community != null) {
            Log.d(CCPaymentWebViewActivity::class.java.name, "Jon onCreate: ${community}")
            this.community = community
        }
        val customerEmail = intent.getStringExtra("CUSTOMER_EMAIL")
        if (customerEmail != null) {
            Log.d(CCPaymentWebViewActivity::class.java.name, "Jon onCreate: ${customerEmail}")
            this.customerEmail = customerEmail
        }
        // The payment_summary_desc placeholders are filled by position with the suffixed amount,
        // the unit name and the property group, in that order.
        val summaryText =
            String.format(
                getString(R.string.payment_summary_desc),
                this.amount,
                this.unit,
                this.propertyGroup
            )
    }

    private fun setObservers() {
        // Passing this as the LifecycleOwner means callbacks arrive only while the activity is
        // active and stop after it is destroyed.
        viewModel.savePaymentResponse.observe(this,
            EventObserver(object : EventObserver.EventUnhandledContent<Resource<Any>> {
                override fun onEventUnhandledContent(event: Resource<Any>) {
                    when (event) {
                        is Resource.Success -> {
                            // In this branch the response body is not used. Only isSuccess and
                            // mFortResponseMap decide where the user goes next.
                            event.response
                            hideLoadingDialog()
                            if (isSuccess) openResponsePage(mFortResponseMap)
                            else openFailureResponsePage(mFortResponseMap)
                        }

                        is Resource.Loading -> {

                        }

                        is Resource.DataError -> {
                            hideLoadingDialog()
                            // The payload is cast to ErrorManager. Any other type throws
                            // ClassCastException. On this path the activity stays open for the
                            // user to retry or go back.
                            showToast((event.response as ErrorManager).error.toString())
                        }

                        is Resource.Exception -> {
                            hideLoadingDialog()
                            showToast(event.response.toString())

                        }
                    }
                }

            })
        )
    }

    /**
     * Escapes values for a double-quoted attribute, so a value like a"b becomes a&quot;b and
     * cannot end the attribute early. A null value becomes the literal text "null".
     */
    private fun htmlAttr(value: Any?): String = TextUtils.htmlEncode(value.toString())

    fun showToast(message: String, duration: Int = Toast.LENGTH_LONG) {
        Toast.makeText(this, message, duration).show()
    }

    private fun openResponsePage(map: Map<String, *>) {
        val intent = Intent(this, CCResponseActivity::class.java)
        // The non-null String casts require every one of these keys. A missing key or a non-String
        // value throws NullPointerException or ClassCastException before the new screen starts.
        intent.putExtra("card_number", map["card_number"] as String)
        intent.putExtra("expiry_date", map["expiry_date"] as String)
        intent.putExtra("amount", map["amount"] as String)
        intent.putExtra("currency", map["currency"] as String)
        intent.putExtra("fort_id", map["fort_id"] as String)
        intent.putExtra("customer_email", map["customer_email"] as String)

        startActivity(intent)
        // setResult runs before finish, so the caller receives RESULT_OK while the result screen
        // takes over.
        setResult(RESULT_OK)
        finish()
    }

    private fun openFailureResponsePage(map: Map<String, *>) {
        val intent = Intent(this, CCResponseFailureActivity::class.java)
        // The nullable casts accept missing keys and pass null extras on to the failure screen.
        intent.putExtra("response_code", map["response_code"] as String?)
        intent.putExtra("response_message", map["response_message"] as String?)
        startActivity(intent)
        setResult(RESULT_OK)
        finish()

    }

    /**
     * Replaces the default back behaviour: leaving this screen always goes through the
     * confirmation dialog.
     */
    override fun onBackPressed() {
        showConfirmationDialog()
    }

    private fun showConfirmationDialog() {
        AlertDialog.Builder(this)
            .setTitle("Confirm")
            .setMessage("Are you sure you want to cancel pay?")
            .setPositiveButton("Yes") { dialog, _ ->
                finish()
                // finish only schedules the activity's teardown, so dismissing here still closes
                // the dialog cleanly. "No" passes a null listener, which just closes the dialog.
                dialog.dismiss()
            }
            .setNegativeButton("No", null)
            .show()
    }

    fun showLoadingDialog() {
        // The reference is kept so hideLoadingDialog can cancel this exact dialog.
        alertDialog = CommonUtils.showLoadingDialog(this)
    }

    fun hideLoadingDialog() {
        Log.d(CCPaymentWebViewActivity::class.java.name, "hideLoadingDialog: ")
        // The safe call makes this a no-op when no dialog was shown, for example when no
        // TokenizationObj arrived.
        alertDialog?.cancel()
    }
}
