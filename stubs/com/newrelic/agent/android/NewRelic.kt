// Stand-in for the New Relic Android agent (com.newrelic.agent.android.NewRelic), which no registry
// here serves. No agent runs here, so start() reports nothing anywhere.
package com.newrelic.agent.android

import android.content.Context

class NewRelic private constructor(private val applicationToken: String) {

    fun start(context: Context) {
    }

    companion object {
        @JvmStatic
        fun withApplicationToken(applicationToken: String): NewRelic = NewRelic(applicationToken)
    }
}
