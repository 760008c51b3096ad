// Stand-in for the com.lannotix.fortpaymentsdk LannotixPayButton, which no registry here serves: the
// button that starts a card payment with the request and card fields it was set up with. The payment
// is answered by FortSdk, which declines it unless a test approved payments.
package com.lannotix.fortpaymentsdk.views

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.Button
import com.lannotix.fortpaymentsdk.FortSdk
import com.lannotix.fortpaymentsdk.callbacks.LannoTixCallback
import com.lannotix.fortpaymentsdk.domain.model.FortRequest
import com.lannotix.fortpaymentsdk.views.model.PayComponents

class LannotixPayButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Button(context, attrs) {

    fun setup(
        environment: String,
        fortRequest: FortRequest,
        payComponents: PayComponents,
        callback: LannoTixCallback
    ) {
        setOnClickListener {
            callback.startLoading()
            // Answered after this click returns, as a reply from the payment service would be.
            Handler(Looper.getMainLooper()).post { FortSdk.pay(fortRequest, payComponents, callback) }
        }
    }
}
