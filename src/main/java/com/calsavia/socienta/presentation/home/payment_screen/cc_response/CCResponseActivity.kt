/*
 * Shows the result of a card payment using optional intent extras: card number, receipt email,
 * transaction id and amount, plus today's date. Any extra that is absent leaves its view as the
 * layout defines it. The toolbar's navigation icon and the system back action both set RESULT_OK
 * and finish, so the calling screen gets the same result either way.
 */
package com.calsavia.socienta.presentation.home.payment_screen.cc_response

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.calsavia.socienta.R
import com.calsavia.socienta.databinding.ActivityCcResponseBinding
import com.calsavia.socienta.utils.MyDateFormatter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class CCResponseActivity : Hilt_CCResponseActivity() {
    lateinit var binding: ActivityCcResponseBinding

    @SuppressLint("SetTextI18n")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.my_primary)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cc_response)
        // The callback registered below repeats these two calls, so both ways out report RESULT_OK
        // and the caller cannot tell them apart.
        binding.toolbar.setNavigationOnClickListener {
            setResult(RESULT_OK)
            finish()
        }

        // The activity is passed as lifecycle owner, so the callback is tied to this screen's
        // lifecycle and needs no manual removal.
        onBackPressedDispatcher.addCallback(this) {
            setResult(RESULT_OK)
            finish()
        }



        val cardNumber = intent.getStringExtra("card_number")
        if (cardNumber != null) {
            binding.txtCardNumber.setText(cardNumber)
        }

        val email = intent.getStringExtra("customer_email")
        if (email != null) {
            // The receipt message resource is a format pattern, and the email fills its
            // placeholder.
            binding.txtHelp.setText(
                String.format(
                    getString(R.string.we_have_sent_the_receipt_to_your_e_mail_address),
                    email
                )

            )
        }

        val transId = intent.getStringExtra("fort_id")
        if (transId != null) {
            LogInstrumentation.d(
                CCResponseActivity::class.java.name,
                "Kim onCreate: $transId"
            )
            binding.txtTransactionId.setText(transId)
        }

        val amount = intent.getStringExtra("amount")
        if (amount != null) {
            LogInstrumentation.d(
                CCResponseActivity::class.java.name,
                "Kim onCreate: $amount"
            )
            // For example "12550" becomes 125.5 and shows as "AED 125.5". A non-numeric value is
            // swallowed by the empty catch, and txtTotal keeps its previous text.
            try {
                // Amount arrives in minor units (fils)
                val newPrice = amount.toDouble() / 100
                binding.txtTotal.text = "AED $newPrice"
            } catch (e: Exception) {
            }
        }

        val currency = intent.getStringExtra("currency")
        // The currency extra is only logged; the total label above is prefixed with AED in every
        // case.
        if (currency != null) {
            LogInstrumentation.d(
                CCResponseActivity::class.java.name,
                "Kim onCreate: $currency"
            )
        }

        // The pay date comes from the device clock when the screen is created, not from any
        // payment extra.
        val currentDate = MyDateFormatter.getStringDate(Date(), "dd/MM/yyyy")
        binding.txtPayDate.text = currentDate
    }
}
