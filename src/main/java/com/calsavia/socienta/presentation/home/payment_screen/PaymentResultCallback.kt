package com.calsavia.socienta.presentation.home.payment_screen

import com.lannotix.fortpaymentsdk.callbacks.LannoTixCallback
import com.newrelic.agent.android.instrumentation.LogInstrumentation

/**
 * Payment callback kept by PayFragment. It records the outcome in the log by response code only,
 * so no card data is written out.
 */
class PaymentResultCallback : LannoTixCallback {

    override fun startLoading() {
        LogInstrumentation.d(TAG, "startLoading")
    }

    override fun onSuccess(requestParamsMap: Map<String, Any>, fortResponseMap: Map<String, Any>) {
        LogInstrumentation.d(TAG, "onSuccess: response_code ${fortResponseMap["response_code"]}")
    }

    override fun onFailure(requestParamsMap: Map<String, Any>, fortResponseMap: Map<String, Any>) {
        LogInstrumentation.d(TAG, "onFailure: response_code ${fortResponseMap["response_code"]}")
    }

    companion object {
        private const val TAG = "PaymentResultCallback"
    }
}
