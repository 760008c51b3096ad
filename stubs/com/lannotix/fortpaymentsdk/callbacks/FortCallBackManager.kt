// Stand-in for the com.lannotix.fortpaymentsdk FortCallBackManager, which no registry here serves:
// hands activity results on to the callbacks registered for them (FortCallback).
package com.lannotix.fortpaymentsdk.callbacks

import android.content.Intent

interface FortCallBackManager {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    object Factory {
        @JvmStatic
        fun create(): FortCallBackManager = FortCallback()
    }
}
