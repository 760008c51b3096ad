// Stand-in for the com.lannotix.fortpaymentsdk card-payment SDK (FortSdk), which no registry here
// serves. It is a billing stand-in: no card is ever charged and every payment is answered as declined
// (unpaid). Only a test's own call to setTestPaymentsApproved(true) makes it answer paid; production
// code never calls that.
package com.lannotix.fortpaymentsdk

import android.app.Activity
import android.content.Context
import androidx.annotation.VisibleForTesting
import com.lannotix.fortpaymentsdk.callbacks.LannoTixCallback
import com.lannotix.fortpaymentsdk.domain.model.FortRequest
import com.lannotix.fortpaymentsdk.views.model.PayComponents
import java.util.UUID

object FortSdk {
    private const val PREFS = "fortpaymentsdk"
    private const val KEY_DEVICE_ID = "device_id"

    private var testPaymentsApproved = false

    /**
     * Test hook only: true makes the following payments answer paid, false (the default) declined.
     */
    @VisibleForTesting
    @JvmStatic
    fun setTestPaymentsApproved(approved: Boolean) {
        testPaymentsApproved = approved
    }

    /**
     * An id made on first use and kept in the SDK's preferences, so one install keeps one id.
     */
    @JvmStatic
    fun getDeviceId(activity: Activity): String {
        val prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        return prefs.getString(KEY_DEVICE_ID, null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString(KEY_DEVICE_ID, it).apply()
        }
    }

    /**
     * Answers one payment request through the callback: declined unless a test approved payments.
     */
    internal fun pay(request: FortRequest, payComponents: PayComponents, callback: LannoTixCallback) {
        val requestMap: Map<String, Any> = request.requestMap
        val response = HashMap<String, Any>()
        for (key in listOf("command", "merchant_reference", "amount", "currency", "customer_email")) {
            requestMap[key]?.let { response[key] = it.toString() }
        }
        if (testPaymentsApproved) {
            val cardNumber = payComponents.cardNumberView.text.toString().filter { it.isDigit() }
            response["response_code"] = "14000"
            response["response_message"] = "Success"
            response["fort_id"] = UUID.randomUUID().toString().filter { it.isDigit() }.take(18)
            response["card_number"] = cardNumber.take(6) + "*".repeat(maxOf(cardNumber.length - 10, 0)) + cardNumber.takeLast(4)
            response["expiry_date"] = payComponents.expiryView.text.toString().filter { it.isDigit() }
            callback.onSuccess(requestMap, response)
        } else {
            response["response_code"] = "13000"
            response["response_message"] = "Transaction declined"
            callback.onFailure(requestMap, response)
        }
    }
}
