// Stand-in for the New Relic agent's @Instrumented marker (com.newrelic.agent.android.instrumentation),
// which no registry here serves. It marks classes only; nothing reads it.
package com.newrelic.agent.android.instrumentation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Instrumented {
}
