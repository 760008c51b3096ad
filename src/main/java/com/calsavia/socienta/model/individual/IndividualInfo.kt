package com.calsavia.socienta.model.individual

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Has no members, so instances carry no data.
 */
@Instrumented
class IndividualInfo : AbstractIndividualInfo()
