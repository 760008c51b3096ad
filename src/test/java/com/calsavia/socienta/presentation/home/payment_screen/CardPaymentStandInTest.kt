/*
 * Makes a card payment through the payment SDK's pay button, built the way the app's payment
 * screen builds it, and records the answer through a callback that wraps the app's own
 * PaymentResultCallback. The tests expect a decline unless FortSdk.setTestPaymentsApproved(true)
 * has been called, and the @After step resets that to false so one test's approval cannot carry
 * into the next. pay() fills a fixed request and the four card views, clicks the button and idles
 * the main looper, so the callback has already fired when the Outcome is returned.
 */
package com.calsavia.socienta.presentation.home.payment_screen

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.lannotix.fortpaymentsdk.FortSdk
import com.lannotix.fortpaymentsdk.callbacks.LannoTixCallback
import com.lannotix.fortpaymentsdk.domain.model.FortRequest
import com.lannotix.fortpaymentsdk.views.CardCvvView
import com.lannotix.fortpaymentsdk.views.CardExpiryView
import com.lannotix.fortpaymentsdk.views.CardHolderNameView
import com.lannotix.fortpaymentsdk.views.FortCardNumberView
import com.lannotix.fortpaymentsdk.views.LannotixPayButton
import com.lannotix.fortpaymentsdk.views.model.PayComponents
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The card-payment stand-in declines every payment; only this test's own call makes it answer paid.
 * The payment goes the app's way: a FortRequest as PayFragment builds it, the pay button set up as
 * CCPaymentActivity does, answered through the app's PaymentResultCallback.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardPaymentStandInTest {

    /**
     * Every LannoTixCallback method goes to the app's callback through Kotlin delegation; only
     * success and failure are overridden. They call the app's callback first, so its side effects
     * happen as in the app, and then record the result.
     */
    private class Outcome(private val app: LannoTixCallback = PaymentResultCallback()) : LannoTixCallback by app {
        /**
         * Stays null if neither callback fired, so an assertion of true or false also fails when
         * the SDK never answered.
         */
        var paid: Boolean? = null
        var response: Map<String, Any> = emptyMap()

        override fun onSuccess(requestParamsMap: Map<String, Any>, fortResponseMap: Map<String, Any>) {
            app.onSuccess(requestParamsMap, fortResponseMap)
            paid = true
            response = fortResponseMap
        }

        override fun onFailure(requestParamsMap: Map<String, Any>, fortResponseMap: Map<String, Any>) {
            app.onFailure(requestParamsMap, fortResponseMap)
            paid = false
            response = fortResponseMap
        }
    }

    /**
     * Runs after every test, including one that fails partway through with approval still on.
     */
    @After
    fun backToDefault() = FortSdk.setTestPaymentsApproved(false)

    private fun pay(): Outcome {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val request = FortRequest()
        // These are the keys the request carries, with the amount and the other values given as
        // strings.
        request.requestMap = hashMapOf<String?, Any?>(
            "command" to "PURCHASE", "customer_email" to "resident@example.com", "currency" to "AED",
            "amount" to "15050", "merchant_reference" to "pay-1", "sdk_token" to "token"
        )
        request.isShowResponsePage = false
        val components = PayComponents(
            FortCardNumberView(context).apply { setText("4111 1111 1111 1111") },
            CardCvvView(context).apply { setText("123") },
            CardExpiryView(context).apply { setText("12/30") },
            CardHolderNameView(context).apply { setText("Resident") }
        )
        val outcome = Outcome()
        val button = LannotixPayButton(context)
        // Hands the button the endpoint, the request, the card views and the callback; the click
        // below starts the payment.
        button.setup("https://sbcheckout.lannotix.com", request, components, outcome)
        button.performClick()
        // The answer is delivered through the main looper, so the looper is idled before the
        // outcome is read.
        shadowOf(Looper.getMainLooper()).idle()
        return outcome
    }

    @Test
    fun paymentIsDeclinedByDefault() {
        val outcome = pay()
        assertEquals(false, outcome.paid)
        // A decline carries this response code and no fort_id.
        assertEquals("13000", outcome.response["response_code"])
        assertNull(outcome.response["fort_id"])
    }

    @Test
    fun onlyTheTestsOwnCallMakesItPaid() {
        FortSdk.setTestPaymentsApproved(true)
        val paid = pay()
        assertEquals(true, paid.paid)
        // The keys CCPaymentActivity hands to the response page, all as text.
        for (key in listOf("card_number", "expiry_date", "amount", "currency", "fort_id", "customer_email")) {
            // The lazy message names the key whose value is missing or not a String.
            assert(paid.response[key] is String) { key }
        }
        // The first six and last four digits of the entered card are kept, and the six between
        // them are masked.
        assertEquals("411111******1111", paid.response["card_number"])

        // Switching approval off again within the same test makes the next payment decline.
        FortSdk.setTestPaymentsApproved(false)
        assertEquals(false, pay().paid)
    }
}
