// Stand-in for the com.brimelio analytics library's BrimeLioAndroidConfig, which no registry here
// serves: the settings an app hands to BrimeLioAndroid.setup.
package com.brimelio.android

class BrimeLioAndroidConfig(val apiKey: String, val host: String) {
    var sessionReplay: Boolean = false
    var captureScreenViews: Boolean = false
    var debug: Boolean = false
    val sessionReplayConfig = SessionReplayConfig()

    class SessionReplayConfig {
        var maskAllImages: Boolean = true
        var screenshot: Boolean = false
    }
}
