// Stand-in for the com.brimelio product-analytics library (BrimeLio), which no registry here serves.
// It records nothing remote: with the setup's debug flag on, each call is written to the device log.
package com.brimelio

import android.util.Log
import com.brimelio.android.BrimeLioAndroid

object BrimeLio {
    private const val TAG = "BrimeLio"

    fun capture(event: String) {
        log("capture $event")
    }

    fun identify(distinctId: String, userProperties: Map<String, Any>) {
        log("identify $distinctId $userProperties")
    }

    fun screen(screenTitle: String, properties: Map<String, Any>) {
        log("screen $screenTitle $properties")
    }

    private fun log(message: String) {
        if (BrimeLioAndroid.config?.debug == true) Log.d(TAG, message)
    }
}
