/*
 * Shows the result screen for a card payment that did not finish normally, filling its text views
 * from intent extras and from the email stored in preferences. The toolbar navigation and the
 * system back button both finish the screen with RESULT_OK, so the caller gets the same result
 * whichever way the user leaves. The response_code extra is parsed into a field only to decide
 * whether the header image and texts are replaced by the verifying-payment variant.
 */
package com.calsavia.socienta.presentation.home.payment_screen.cc_failure

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.R
import com.calsavia.socienta.databinding.ActivityCcResponseFailureBinding
import com.calsavia.socienta.utils.PreferenceManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Instrumented
class CCResponseFailureActivity : Hilt_CCResponseFailureActivity() {

    lateinit var binding: ActivityCcResponseFailureBinding
    /**
     * Stays 0 when no response_code extra arrives, so the special-case branch at the end of
     * onCreate is skipped.
     */
    private var responseCode = 0

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.my_primary)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_cc_response_failure)
        binding.toolbar.setNavigationOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
        onBackPressedDispatcher.addCallback(this) {
            setResult(Activity.RESULT_OK)
            finish()
        }
        val userEmail = PreferenceManager.instance.getString("EMAIL", "")
        binding.txtEmail.text = userEmail
        // This local shadows the field, which is written through this.responseCode; a value that
        // is not numeric makes toInt() throw NumberFormatException. Example: "15777" becomes 15777
        // and selects the branch below.
        val responseCode = intent.getStringExtra("response_code")
        responseCode?.let {
            LogInstrumentation.d(this::class.java.name, "Zed onCreate: $it")
            this.responseCode = it.toInt()
        }
        val responseMessage = intent.getStringExtra("response_message")
        responseMessage?.let {
            LogInstrumentation.d(this::class.java.name, "Zed onCreate: $it")
            binding.txtMessage.text = it
        }
        val merchantId = intent.getStringExtra("merchant_id")
        merchantId?.let {
            LogInstrumentation.d(this::class.java.name, "Zed onCreate: $it")
            binding.txtMerchantId.text = "Merchant ID: $it"
        }

        // Only this exact code changes the header; any other value, including the default 0, keeps
        // the layout's own image and texts.
        if (this.responseCode == 15777) {
            // Payment is still being verified
            binding.imgSuccess.setImageResource(R.drawable.ic_verifying_payment)
            binding.txtCongratulations.text = getString(R.string.verifying_payment)
            binding.txtSuccessfully.text = getString(R.string.verifying_payment_body)
        }
    }
}
