// Stand-in for the com.brimelio analytics library's Android setup (BrimeLioAndroid), which no registry
// here serves. It keeps the configuration for the process and contacts no host.
package com.brimelio.android

import android.app.Application

object BrimeLioAndroid {
    internal var config: BrimeLioAndroidConfig? = null
        private set

    fun setup(context: Application, config: BrimeLioAndroidConfig) {
        this.config = config
    }
}
